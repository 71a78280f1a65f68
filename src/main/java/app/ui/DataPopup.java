/*
 * Holds one popup's six string fields, all empty by default, and gives them value semantics.
 * equals compares the six fields in order, hashCode folds them through ShopHashUtil.hashCombine
 * with multiplier 31, and toString prints them in the same order as DataPopup(id=…, …,
 * categoryID=…).
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataPopup {
    public String categoryID;

    public String id;

    public String image;

    public String link;

    public String text;

    public String type;

    public DataPopup() {
        this.id = "";
        this.image = "";
        this.type = "";
        this.link = "";
        this.text = "";
        this.categoryID = "";
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds in image, type, link and text, and finally adds
        // categoryID's hash. Objects equal under equals get equal hashes because the same six
        // fields drive both. id and categoryID are dereferenced directly, so they must not be
        // null.
        return categoryID.hashCode() + ShopHashUtil.hashCombine(text, ShopHashUtil.hashCombine(link, ShopHashUtil.hashCombine(type, ShopHashUtil.hashCombine(image, id.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPopup(id=");
        sb.append(id);
        sb.append(", image=");
        sb.append(image);
        sb.append(", type=");
        sb.append(type);
        sb.append(", link=");
        sb.append(link);
        sb.append(", text=");
        sb.append(text);
        sb.append(", categoryID=");
        return TextUtils2.appendWithSuffix(sb, categoryID, ')');
    }

    public DataPopup(int i) {
        this.id = "";
        this.image = "";
        this.type = "";
        this.link = "";
        this.text = "";
        this.categoryID = "";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in the same order as toString and returns false at the first mismatch;
        // Intrinsics.areEqual counts two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPopup)) {
            return false;
        }
        DataPopup dataPopup = (DataPopup) obj;
        if (!Intrinsics.areEqual(id, dataPopup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, dataPopup.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, dataPopup.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, dataPopup.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, dataPopup.text)) {
            return false;
        }
        return Intrinsics.areEqual(categoryID, dataPopup.categoryID);
    }
}
