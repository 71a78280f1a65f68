// Stand-in for the ads SDK event list holder.
package app.crypto;

public class ListHolder {
    public Object items;
}
