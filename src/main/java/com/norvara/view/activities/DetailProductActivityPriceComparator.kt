/*
 * Orders DataProductMeta items by ascending finalPrice; compareValues puts a null price before any
 * value.
 */
package com.norvara.view.activities

import app.ui.DataProductMeta
import java.util.Comparator

class DetailProductActivityPriceComparator: Comparator<DataProductMeta> {
    override fun compare(o1: DataProductMeta, o2: DataProductMeta): Int {
        return compareValues(o1.finalPrice, o2.finalPrice)
    }


}
