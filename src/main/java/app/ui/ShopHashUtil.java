/*
 * Returns (str.hashCode() + i_hash) * i in int arithmetic, which wraps on overflow; for "a" (97),
 * 3 and 31 that gives 3100, and a null str throws NullPointerException.
 */
package app.ui;

public final class ShopHashUtil {
    
    public final static int hashCombine(String str,int i_hash,int i) {
        return (str.hashCode() + i_hash) * i;
    }
}
