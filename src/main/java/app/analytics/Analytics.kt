package app.analytics

import app.api.ApiEndpoints
import app.api.ProductListCallback
import app.api.SessionStore
import com.androidnetworking.common.ANRequest

/**
 * The product-list request (lists, search, filters, a shop's products, bookmarks): posts the
 * filters with the session credentials and hands the reply to ProductListCallback.
 */
object Analytics {

    @JvmStatic
    @JvmOverloads
    fun requestProducts(
        tag: String,
        categoryId: String? = "",
        shopId: String? = "",
        labelId: String? = "",
        amazingSale: Boolean = false,
        brandId: String? = "",
        searchText: String? = "",
        minPrice: String? = "",
        maxPrice: String? = "",
        available: Boolean = false,
        sortType: String? = "",
        bookmark: String? = "",
        brandList: String? = "",
        page: String? = "1",
        retry: Boolean = true
    ) {
        val builder = ANRequest.PostRequestBuilder<Any?>(ApiEndpoints.productListUrl)
        if (SessionStore.getPhoneNumber() != "") {
            builder.params["mobile_number"] = SessionStore.getPhoneNumber()
            builder.params["password"] = SessionStore.getPassword()
        }
        builder.params["category_id"] = categoryId.orEmpty()
        builder.params["shop_id"] = shopId.orEmpty()
        builder.params["label_id"] = labelId.orEmpty()
        builder.params["is_amazing_sale"] = if (amazingSale) "1" else "0"
        builder.params["brand_id"] = brandId.orEmpty()
        builder.params["search"] = searchText.orEmpty()
        builder.params["min_price"] = minPrice.orEmpty()
        builder.params["max_price"] = maxPrice.orEmpty()
        builder.params["available"] = if (available) "1" else "0"
        builder.params["sort_type"] = sortType.orEmpty()
        builder.params["is_bookmark"] = bookmark.orEmpty()
        builder.params["brand_list"] = brandList.orEmpty()
        builder.params["page"] = page ?: "1"
        builder.method = 2
        ANRequest<Any?>(builder).getAsJSONObject(
            ProductListCallback(
                tag, categoryId, shopId, labelId, brandId, searchText, minPrice, maxPrice, sortType,
                bookmark, brandList, page, retry, amazingSale, available
            )
        )
    }
}
