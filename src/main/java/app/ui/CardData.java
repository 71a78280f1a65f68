/*
 * Mutable record for a card offer. All six of its fields are strings that default to empty, and
 * its equals, hashCode and toString cover every field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public String id = "";
    public String monthCount = "";
    public String price = "";
    public String discount = "";
    public String freeDeliveryCount = "";
    public String image = "";

    /**
     * The int argument is not read; both constructors leave every field at its empty-string
     * default.
     */
    public CardData(int marker) {
    }

    public CardData() {
        this(0);
    }

    /**
     * Starts from 31 times the id hash and folds in the remaining fields in declaration order, the
     * same order equals uses. It ends by adding the image hash without a further multiply.
     */
    public int hashCode() {
        int result = 31 * this.id.hashCode();

        result = ShopHashUtil.hashCombine(this.monthCount, result, 31);

        result = ShopHashUtil.hashCombine(this.price, result, 31);

        result = ShopHashUtil.hashCombine(this.discount, result, 31);

        result = ShopHashUtil.hashCombine(this.freeDeliveryCount, result, 31);

        return result + this.image.hashCode();
    }

    public String toString() {
        return TextUtils2.appendWithSuffix(new StringBuilder("DataCard(id=").append(this.id).append(", monthCount=").append(this.monthCount).append(", price=").append(this.price).append(", discount=").append(this.discount).append(", freeDeliveryCount=").append(this.freeDeliveryCount).append(", image="), this.image, ')');
    }

    /**
     * Compares fields null-safely in declaration order and returns false at the first mismatch.
     * Number-like fields such as price are compared as text, so "10" and "10.0" differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData) other;
        if (!Intrinsics.areEqual(this.id, cardData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthCount, cardData.monthCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, cardData.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, cardData.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeDeliveryCount, cardData.freeDeliveryCount)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, cardData.image);
    }
}
