/*
 * Mutable record of a wallet request with five string fields: price, request and answer times,
 * description and status. All start empty, and equals, hashCode and toString each use all five in
 * that order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRequestData {

    public String price;

    public String requestTime;

    public String answerTime;

    public String description;

    public String status;

    /**
     * Delegates to the int constructor, whose argument is ignored. The defaults come from the
     * instance initializer, which runs before either constructor body even though it is written
     * below them.
     */
    public WalletRequestData() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // price seeds the hash times 31, the three middle strings go through
        // ShopHashUtil.hashCombine, and status's hash is added last. Any field set to null makes
        // this throw.
        int hash = this.price.hashCode() * 31;
        int withRequestTime = ShopHashUtil.hashCombine(requestTime, hash, 31);
        int withAnswerTime = ShopHashUtil.hashCombine(answerTime, withRequestTime, 31);
        int withDescription = ShopHashUtil.hashCombine(description, withAnswerTime, 31);
        return status.hashCode() + withDescription;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataWalletRequest(price=");
        builder.append(price);
        builder.append(", requestTime=");
        builder.append(requestTime);
        builder.append(", answerTime=");
        builder.append(answerTime);
        builder.append(", description=");
        builder.append(description);
        builder.append(", status=");
        return TextUtils2.appendWithSuffix(builder, status, ')');
    }

    {
        price = "";
        requestTime = "";
        answerTime = "";
        description = "";
        status = "";
    }

    public WalletRequestData(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WalletRequestData)) return false;
        WalletRequestData other = (WalletRequestData) obj;
        if (!Intrinsics.areEqual(price, other.price)) return false;
        if (!Intrinsics.areEqual(requestTime, other.requestTime)) return false;
        if (!Intrinsics.areEqual(answerTime, other.answerTime)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (!Intrinsics.areEqual(status, other.status)) return false;
        return true;
    }
}
