/*
 * Orders solver variables by ascending priority, as SolverVariable.compareTo does; GoalRow sorts
 * with it.
 */
package solver;

import java.util.Comparator;

public final class VariableComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((SolverVariable) obj).priority - ((SolverVariable) obj2).priority;
    }

    public VariableComparator() {
    }
}
