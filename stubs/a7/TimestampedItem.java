// Stand-in for a push SDK internal: an item with its time.
package a7;

public class TimestampedItem {
    public long timestamp;
}
