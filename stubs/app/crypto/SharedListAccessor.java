// Stand-in for the protobuf-lite list-field accessor for shared lists, embedded in the ads SDK.
package app.crypto;

public class SharedListAccessor {
}
