// Stand-in for a push SDK internal: a provider type.
package app.ads;

public interface AdProvider {
}
