/*
 * Holds seven string fields, each starting as an empty string, and compares instances by value.
 * equals checks all seven in declaration order, hashCode folds them together, and toString prints
 * them under the label DataWalletLog.
 */
package app.ui;

import java.util.Objects;

public final class WalletLog {
    public String walletType = "";
    public String price = "";
    public String trackingCode = "";
    public String description = "";
    public String walletTypeName = "";
    public String date = "";
    public String clock = "";

    /**
     * The int argument is ignored, so both constructors leave every field empty.
     */
    public WalletLog(int mask) {
    }

    public WalletLog() {
        this(0);
    }

    @Override
    public final String toString() {
        // The last field, clock, is written through TextUtils2.appendWithSuffix together with the
        // closing parenthesis.
        return TextUtils2.appendWithSuffix(new StringBuilder("DataWalletLog(walletType=").append(walletType).append(", price=").append(price)
                .append(", trackingCode=").append(trackingCode).append(", description=").append(description).append(", walletTypeName=")
                .append(walletTypeName).append(", date=").append(date).append(", clock="), clock, ')');
    }

    @Override
    public final int hashCode() {
        // Hashing starts from walletType's hash times 31 and combines price, trackingCode,
        // description, walletTypeName and date in turn, each with multiplier 31. Clock's hash is
        // added last, outside any combine.
        return clock.hashCode() + ShopHashUtil.hashCombine(date, ShopHashUtil.hashCombine(walletTypeName, ShopHashUtil.hashCombine(description, ShopHashUtil.hashCombine(trackingCode, ShopHashUtil.hashCombine(price, walletType.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletLog)) {
            return false;
        }
        // The fields are compared in declaration order, and the first mismatch returns false.
        WalletLog other = (WalletLog) o;
        if (!Objects.equals(walletType, other.walletType)) {
            return false;
        }
        if (!Objects.equals(price, other.price)) {
            return false;
        }
        if (!Objects.equals(trackingCode, other.trackingCode)) {
            return false;
        }
        if (!Objects.equals(description, other.description)) {
            return false;
        }
        if (!Objects.equals(walletTypeName, other.walletTypeName)) {
            return false;
        }
        if (!Objects.equals(date, other.date)) {
            return false;
        }
        if (!Objects.equals(clock, other.clock)) {
            return false;
        }
        return true;
    }
}
