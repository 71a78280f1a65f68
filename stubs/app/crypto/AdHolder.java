// Stand-in for the ads SDK overlay holder that HtmlLoadListener reads.
package app.crypto;

public class AdHolder {
    public Object webViewReference;
    public Object htmlId;
}
