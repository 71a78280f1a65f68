// Stand-in for a push SDK internal: a marker type.
package registry;

public interface Registrable {
}
