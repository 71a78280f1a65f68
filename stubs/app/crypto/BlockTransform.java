// Stand-in for the ads SDK cipher-routine interface that CipherWrapper implements.
package app.crypto;

public interface BlockTransform {
    void handle(byte[] src, byte[] dst);
}
