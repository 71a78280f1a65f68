/*
 * Value class for one item inside an order postage: ids, price, discount, card discount, count,
 * picture, shop name, title and a DataOrderPostageItemsMeta. The no-argument constructor delegates
 * to the int one, which sets every string to empty and creates a fresh meta, so a new instance has
 * no null fields. equals, hashCode and toString all walk the same fourteen fields in the same
 * order, giving field-by-field value equality.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PostageItemData {
    /**
     * Money and count values are kept as strings, so equality is textual: "10" and "10.0" compare
     * unequal.
     */
    public String cardDiscount;
    public String count;
    public String discount;
    public String id;
    /**
     * Compared through its own equals and hashed through its own hashCode, so those decide how
     * this item compares.
     */
    public DataOrderPostageItemsMeta meta;
    public String orderMetaID;
    public String picture;
    public String price;
    public String productID;
    public String shopID;
    public String shopName;
    public String shopProductID;
    public String shopProductMetaID;
    public String title;

    public PostageItemData() {
        this(0);
    }

    /**
     * The int argument is ignored; it only gives the no-argument constructor something to delegate
     * to.
     */
    public PostageItemData(int unused) {
        DataOrderPostageItemsMeta itemsMeta = new DataOrderPostageItemsMeta(0);
        this.id = "";
        this.orderMetaID = "";
        this.shopID = "";
        this.productID = "";
        this.shopProductID = "";
        this.shopProductMetaID = "";
        this.price = "";
        this.discount = "";
        this.cardDiscount = "";
        this.count = "";
        this.picture = "";
        this.shopName = "";
        this.title = "";
        this.meta = itemsMeta;
    }

    /**
     * Returns false at the first differing field. Intrinsics.areEqual is null-tolerant, so a field
     * set to null after construction equals only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostageItemData)) {
            return false;
        }
        PostageItemData dataOrderPostageItems = (PostageItemData) obj;
        String str = this.id;
        String str2 = dataOrderPostageItems.id;

        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.orderMetaID;
        String str4 = dataOrderPostageItems.orderMetaID;

        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        String str5 = this.shopID;
        String str6 = dataOrderPostageItems.shopID;

        if (!Intrinsics.areEqual(str5, str6)) {
            return false;
        }
        String str7 = this.productID;
        String str8 = dataOrderPostageItems.productID;

        if (!Intrinsics.areEqual(str7, str8)) {
            return false;
        }
        String str9 = this.shopProductID;
        String str10 = dataOrderPostageItems.shopProductID;

        if (!Intrinsics.areEqual(str9, str10)) {
            return false;
        }
        String str11 = this.shopProductMetaID;
        String str12 = dataOrderPostageItems.shopProductMetaID;

        if (!Intrinsics.areEqual(str11, str12)) {
            return false;
        }
        String str13 = this.price;
        String str14 = dataOrderPostageItems.price;

        if (!Intrinsics.areEqual(str13, str14)) {
            return false;
        }
        String str15 = this.discount;
        String str16 = dataOrderPostageItems.discount;

        if (!Intrinsics.areEqual(str15, str16)) {
            return false;
        }
        String str17 = this.cardDiscount;
        String str18 = dataOrderPostageItems.cardDiscount;

        if (!Intrinsics.areEqual(str17, str18)) {
            return false;
        }
        String str19 = this.count;
        String str20 = dataOrderPostageItems.count;

        if (!Intrinsics.areEqual(str19, str20)) {
            return false;
        }
        String str21 = this.picture;
        String str22 = dataOrderPostageItems.picture;

        if (!Intrinsics.areEqual(str21, str22)) {
            return false;
        }
        String str23 = this.shopName;
        String str24 = dataOrderPostageItems.shopName;
        if (!Intrinsics.areEqual(str23, str24)) {
            return false;
        }
        String str25 = this.title;
        String str26 = dataOrderPostageItems.title;
        if (!Intrinsics.areEqual(str25, str26)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, dataOrderPostageItems.meta)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field with the usual multiply-by-31 pattern, over the same fields equals uses, so
     * equal objects hash alike. Each field's hashCode is called directly, so every field must be
     * non-null here. With all strings empty, each string hash is 0 and the result is just the
     * meta's hashCode.
     */
    @Override
    public final int hashCode() {
        String str = this.id;

        int hashCode = str.hashCode() * 31;
        String str2 = this.orderMetaID;

        int hashCode2 = (hashCode + str2.hashCode()) * 31;
        String str3 = this.shopID;

        int hashCode3 = (hashCode2 + str3.hashCode()) * 31;
        String str4 = this.productID;

        int hashCode4 = (hashCode3 + str4.hashCode()) * 31;
        String str5 = this.shopProductID;

        int hashCode5 = (hashCode4 + str5.hashCode()) * 31;
        String str6 = this.shopProductMetaID;

        int hashCode6 = (hashCode5 + str6.hashCode()) * 31;
        String str7 = this.price;

        int hashCode7 = (hashCode6 + str7.hashCode()) * 31;
        String str8 = this.discount;

        int hashCode8 = (hashCode7 + str8.hashCode()) * 31;
        String str9 = this.cardDiscount;

        int hashCode9 = (hashCode8 + str9.hashCode()) * 31;
        String str10 = this.count;

        int hashCode10 = (hashCode9 + str10.hashCode()) * 31;
        String str11 = this.picture;

        int hashCode11 = (hashCode10 + str11.hashCode()) * 31;
        String str12 = this.shopName;

        int hashCode12 = (hashCode11 + str12.hashCode()) * 31;
        String str13 = this.title;

        return (((hashCode12 + str13.hashCode()) * 31) + this.meta.hashCode());
    }

    /**
     * The output is labelled DataOrderPostageItems(...) rather than with this class's name, so
     * search logs for that label.
     */
    @Override
    public final String toString() {
        return "DataOrderPostageItems(id=" + this.id + ", orderMetaID=" + this.orderMetaID + ", shopID=" + this.shopID + ", productID=" + this.productID + ", shopProductID=" + this.shopProductID + ", shopProductMetaID=" + this.shopProductMetaID + ", price=" + this.price + ", discount=" + this.discount + ", cardDiscount=" + this.cardDiscount + ", count=" + this.count + ", picture=" + this.picture + ", shopName=" + this.shopName + ", title=" + this.title + ", meta=" + this.meta + ')';
    }
}
