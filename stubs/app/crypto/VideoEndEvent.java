// Stand-in for an ads SDK native-ad event record.
package app.crypto;

public class VideoEndEvent {
}
