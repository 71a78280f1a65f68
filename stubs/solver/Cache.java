// Stand-in for the ConstraintLayout solver's Cache, not served here.
package solver;

public class Cache {
}
