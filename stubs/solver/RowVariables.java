// Stand-in for the ConstraintLayout solver's row variable list (ArrayRow.ArrayRowVariables), not served here.
package solver;

public interface RowVariables {
    int size();

    SolverVariable getVariable(int index);

    float getVariableValue(int index);
}
