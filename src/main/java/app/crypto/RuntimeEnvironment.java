/*
 * Probes once, at class load, for libcore.io.Memory and the Robolectric class, and caches the
 * results in two constants.
 */
package app.crypto;

public final class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> robolectricClass = null;
        Class<?> memClass = null;
        try {
            // Any Throwable is caught, not only ClassNotFoundException, so a class that fails to
            // load in any way counts as absent.
            memClass = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
        }
        memoryClass = memClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }
        isRobolectric = robolectricClass != null;
    }

    // True on a real Android runtime, not under Robolectric.
    public static boolean isAndroidRuntime() {
        return (memoryClass == null || isRobolectric) ? false : true;
    }
}
