// Stand-in for the ConstraintLayout solver's LinearSystem, not served here.
package solver;

public class LinearSystem {
}
