package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A product record. Every String starts as "" and every list as an empty ArrayList, so none of
 * them is null after construction. All fields are public and mutable, though.
 */
public final class DataProduct {
    public String id;
    public int counter;
    public int categoryId;
    public String title;
    public String picture;
    public String weight;
    public String shortDescription;
    public String description;
    public String labelId;
    public String productDayClearLog;
    public String productLimit;
    public String isDiscountWorking;
    public String isMarketRegulation;
    public String orderCount;
    public String shopId;
    public String isAmazingSale;
    public String expireAmazingSale;
    public String status;
    public String labelText;
    public boolean isBookmark;
    public String metaType;
    public String rank;
    public String brandTitle;
    public String brand;
    public List<ProductStoreData> stores;
    public List<ProductSpec> specs;
    public List<ProductSpec> specsImportant;
    public List<ProductImageData> images;

    public DataProduct() {
        this(null);
    }

    /**
     * The marker argument is ignored, and the no-arg constructor passes null for it. Each instance
     * gets its own new lists, so adding to one product's stores never changes another's.
     */
    public DataProduct(Object marker) {
        List<ProductStoreData> arrayList = new ArrayList<>();
        List<ProductSpec> arrayList2 = new ArrayList<>();
        List<ProductSpec> arrayList3 = new ArrayList<>();
        List<ProductImageData> arrayList4 = new ArrayList<>();
        this.id = "";
        this.counter = 0;
        this.categoryId = 0;
        this.title = "";
        this.picture = "";
        this.weight = "";
        this.shortDescription = "";
        this.description = "";
        this.labelId = "";
        this.productDayClearLog = "";
        this.productLimit = "";
        this.isDiscountWorking = "";
        this.isMarketRegulation = "";
        this.orderCount = "";
        this.shopId = "";
        this.isAmazingSale = "";
        this.expireAmazingSale = "";
        this.status = "";
        this.labelText = "";
        this.isBookmark = false;
        this.metaType = "";
        this.rank = "";
        this.brandTitle = "";
        this.brand = "";
        this.stores = arrayList;
        this.specs = arrayList2;
        this.specsImportant = arrayList3;
        this.images = arrayList4;
    }

    /**
     * Folds the same fields that equals compares, in the same order, multiplying by 31 between
     * fields. For example, with id hash h, counter 2 and categoryId 5, the running value is
     * ((h*31+2)*31+5)*31 before title is folded in. Int overflow wraps silently. isBookmark adds 1
     * or 0. id and the four lists are called directly, so setting any of them to null makes this
     * throw NullPointerException. Changing a field after the product is used as a HashMap key or
     * stored in a HashSet changes its hash, and it can then no longer be found.
     */
    @Override
    public final int hashCode() {
        int i10 = ((((this.id.hashCode() * 31) + this.counter) * 31) + this.categoryId) * 31;
        int a10 = ShopHashUtil.hashCombine(this.title, i10, 31);
        int a11 = ShopHashUtil.hashCombine(this.picture, a10, 31);
        int a12 = ShopHashUtil.hashCombine(this.weight, a11, 31);
        int a13 = ShopHashUtil.hashCombine(this.shortDescription, a12, 31);
        int a14 = ShopHashUtil.hashCombine(this.description, a13, 31);
        int a15 = ShopHashUtil.hashCombine(this.labelId, a14, 31);
        int a16 = ShopHashUtil.hashCombine(this.productDayClearLog, a15, 31);
        int a17 = ShopHashUtil.hashCombine(this.productLimit, a16, 31);
        int a18 = ShopHashUtil.hashCombine(this.isDiscountWorking, a17, 31);
        int a19 = ShopHashUtil.hashCombine(this.isMarketRegulation, a18, 31);
        int a20 = ShopHashUtil.hashCombine(this.orderCount, a19, 31);
        int a21 = ShopHashUtil.hashCombine(this.shopId, a20, 31);
        int a22 = ShopHashUtil.hashCombine(this.isAmazingSale, a21, 31);
        int a23 = ShopHashUtil.hashCombine(this.expireAmazingSale, a22, 31);
        int a24 = ShopHashUtil.hashCombine(this.status, a23, 31);
        int a25 = ShopHashUtil.hashCombine(this.labelText, a24, 31);
        int i11 = this.isBookmark ? 1 : 0;
        int i12 = (a25 + i11) * 31;
        int a26 = ShopHashUtil.hashCombine(this.metaType, i12, 31);
        int a27 = ShopHashUtil.hashCombine(this.rank, a26, 31);
        int a28 = ShopHashUtil.hashCombine(this.brandTitle, a27, 31);
        int a29 = ShopHashUtil.hashCombine(this.brand, a28, 31);
        int i13 = (this.stores.hashCode() + a29) * 31;
        int i14 = (this.specs.hashCode() + i13) * 31;
        int i15 = (this.specsImportant.hashCode() + i14) * 31;
        return this.images.hashCode() + i15;
    }

    /**
     * Prints every field in declaration order. The labels categoryID and shopID differ in case
     * from the field names categoryId and shopId. Lists are printed through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder b10 = new StringBuilder("DataProduct(id=");
        b10.append(this.id);
        b10.append(", counter=");
        b10.append(this.counter);
        b10.append(", categoryID=");
        b10.append(this.categoryId);
        b10.append(", title=");
        b10.append(this.title);
        b10.append(", picture=");
        b10.append(this.picture);
        b10.append(", weight=");
        b10.append(this.weight);
        b10.append(", shortDescription=");
        b10.append(this.shortDescription);
        b10.append(", description=");
        b10.append(this.description);
        b10.append(", labelId=");
        b10.append(this.labelId);
        b10.append(", productDayClearLog=");
        b10.append(this.productDayClearLog);
        b10.append(", productLimit=");
        b10.append(this.productLimit);
        b10.append(", isDiscountWorking=");
        b10.append(this.isDiscountWorking);
        b10.append(", isMarketRegulation=");
        b10.append(this.isMarketRegulation);
        b10.append(", orderCount=");
        b10.append(this.orderCount);
        b10.append(", shopID=");
        b10.append(this.shopId);
        b10.append(", isAmazingSale=");
        b10.append(this.isAmazingSale);
        b10.append(", expireAmazingSale=");
        b10.append(this.expireAmazingSale);
        b10.append(", status=");
        b10.append(this.status);
        b10.append(", labelText=");
        b10.append(this.labelText);
        b10.append(", isBookmark=");
        b10.append(this.isBookmark);
        b10.append(", metaType=");
        b10.append(this.metaType);
        b10.append(", rank=");
        b10.append(this.rank);
        b10.append(", brandTitle=");
        b10.append(this.brandTitle);
        b10.append(", brand=");
        b10.append(this.brand);
        b10.append(", stores=");
        b10.append(this.stores);
        b10.append(", specs=");
        b10.append(this.specs);
        b10.append(", specsImportant=");
        b10.append(this.specsImportant);
        b10.append(", images=");
        b10.append(this.images);
        b10.append(')');
        return b10.toString();
    }

    /**
     * Compares the same field set as hashCode, so equal products always hash alike. It returns
     * false at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataProduct)) {
            return false;
        }
        DataProduct product_data = (DataProduct) obj;
        if (!Intrinsics.areEqual(this.id, product_data.id)) return false;
        if (this.counter != product_data.counter) return false;
        if (this.categoryId != product_data.categoryId) return false;
        if (!Intrinsics.areEqual(this.title, product_data.title)) return false;
        if (!Intrinsics.areEqual(this.picture, product_data.picture)) return false;
        if (!Intrinsics.areEqual(this.weight, product_data.weight)) return false;
        if (!Intrinsics.areEqual(this.shortDescription, product_data.shortDescription)) return false;
        if (!Intrinsics.areEqual(this.description, product_data.description)) return false;
        if (!Intrinsics.areEqual(this.labelId, product_data.labelId)) return false;
        if (!Intrinsics.areEqual(this.productDayClearLog, product_data.productDayClearLog)) return false;
        if (!Intrinsics.areEqual(this.productLimit, product_data.productLimit)) return false;
        if (!Intrinsics.areEqual(this.isDiscountWorking, product_data.isDiscountWorking)) return false;
        if (!Intrinsics.areEqual(this.isMarketRegulation, product_data.isMarketRegulation)) return false;
        if (!Intrinsics.areEqual(this.orderCount, product_data.orderCount)) return false;
        if (!Intrinsics.areEqual(this.shopId, product_data.shopId)) return false;
        if (!Intrinsics.areEqual(this.isAmazingSale, product_data.isAmazingSale)) return false;
        if (!Intrinsics.areEqual(this.expireAmazingSale, product_data.expireAmazingSale)) return false;
        if (!Intrinsics.areEqual(this.status, product_data.status)) return false;
        if (!Intrinsics.areEqual(this.labelText, product_data.labelText)) return false;
        if (this.isBookmark != product_data.isBookmark) return false;
        if (!Intrinsics.areEqual(this.metaType, product_data.metaType)) return false;
        if (!Intrinsics.areEqual(this.rank, product_data.rank)) return false;
        if (!Intrinsics.areEqual(this.brandTitle, product_data.brandTitle)) return false;
        if (!Intrinsics.areEqual(this.brand, product_data.brand)) return false;
        if (!Intrinsics.areEqual(this.stores, product_data.stores)) return false;
        if (!Intrinsics.areEqual(this.specs, product_data.specs)) return false;
        if (!Intrinsics.areEqual(this.specsImportant, product_data.specsImportant)) return false;
        if (!Intrinsics.areEqual(this.images, product_data.images)) return false;
        return true;
    }
}
