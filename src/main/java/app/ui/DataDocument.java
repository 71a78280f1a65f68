/*
 * Holds one document entry made of an image, a value, a description, a file and a file type, with
 * value-based equality, hashing and a readable toString over all five fields. The masked
 * constructor swaps chosen arguments for defaults and then rejects any remaining null. The
 * no-argument constructor yields empty strings and new File("").
 */
package app.ui;

import androidx.annotation.Nullable;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DataDocument {
    public String image;
    public String value;
    public String description;
    public File valueFile;
    public String typeFile;

    public DataDocument() {
        // 31 is binary 11111, which sets all five default bits, so every argument is replaced and
        // the nulls passed here never reach the checks.
        this(null, null, null, null, null, 31);
    }

    public DataDocument(String image, String value, String description, File valueFile, String typeFile, int mask) {
        // each set bit of mask replaces the matching argument with its default
        image = (mask & 1) != 0 ? "" : image;
        value = (mask & 2) != 0 ? "" : value;
        description = (mask & 4) != 0 ? "" : description;
        valueFile = (mask & 8) != 0 ? new java.io.File("") : valueFile;
        typeFile = (mask & 16) != 0 ? "" : typeFile;
        // An argument that is still null because its bit was clear fails its check and throws, so
        // a constructed instance holds no null field.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        Intrinsics.checkNotNullParameter(valueFile, "valueFile");
        this.valueFile = valueFile;
        Intrinsics.checkNotNullParameter(typeFile, "typeFile");
        this.typeFile = typeFile;
    }

    public String getValue() {
        return this.value;
    }

    public File getValueFile() {
        return this.valueFile;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataDocument(image=");
        builder.append(this.image);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", valueFile=");
        builder.append(this.valueFile);
        builder.append(", typeFile=");
        // The builder, the last field and ')' go to TextUtils2.appendWithSuffix, and its result is
        // returned as the string.
        return TextUtils2.appendWithSuffix(builder, this.typeFile, ')');
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the same order that equals compares them, so equal instances
        // hash alike. The fields are public and mutable, so changing one after the object is
        // stored in a hash set or map leaves it filed under its old hash.
        return this.typeFile.hashCode() + ((this.valueFile.hashCode() + ShopHashUtil.hashCombine(this.description, ShopHashUtil.hashCombine(this.value, this.image.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DataDocument))
            return false;
        DataDocument that = (DataDocument) other;
        if (!Intrinsics.areEqual(this.image, that.image))
            return false;
        if (!Intrinsics.areEqual(this.value, that.value))
            return false;
        if (!Intrinsics.areEqual(this.description, that.description))
            return false;
        if (!Intrinsics.areEqual(this.valueFile, that.valueFile))
            return false;
        if (!Intrinsics.areEqual(this.typeFile, that.typeFile))
            return false;
        return true;
    }
}
