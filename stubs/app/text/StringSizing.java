// Stand-in for the outlined StringBuilder-capacity helper of the ads SDK (string length plus extra).
package app.text;

public final class StringSizing {
    public static int capacity(String value, int extra) {
        return String.valueOf(value).length() + extra;
    }
}
