// Stand-in for the protobuf-lite Unsafe field access, embedded in the ads SDK.
package app.crypto;

public class MemoryAccess {
    public static Object getObject(long offset, Object target) {
        return null;
    }

    public static void putObject(long offset, Object target, Object value) {
    }
}
