/*
 * Callback interface that receives two byte arrays in a single call.
 */
package app.crypto;

public interface PairHandler {
    void handle(byte[] one, byte[] two);
}
