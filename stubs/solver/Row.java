// Stand-in for the ConstraintLayout solver's row base class (ArrayRow), not served here.
package solver;

public abstract class Row {
    public SolverVariable constantVariable;
    public RowVariables rowVariables;
    public float constantValue;

    public Row(Cache cache) {
    }

    public abstract boolean isEmpty();

    public abstract SolverVariable pickPivot(boolean[] done);

    public abstract void updateFromRow(LinearSystem system, Row definition, boolean removeFromDefinition);

    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    }
}
