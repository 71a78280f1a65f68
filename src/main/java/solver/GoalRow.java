/*
 * Holds a linear system's goal as a list of variables kept in ascending priority order, each
 * carrying a nine-slot coefficient vector. addVariable and removeVariable maintain the list and
 * each variable's inGoal flag. pickPivot chooses the variable with the smallest negative vector.
 * updateFromRow substitutes a solved row into the goal. The cell field is a shared cursor that
 * these methods point at the variable in hand.
 */
package solver;

import java.util.Arrays;

public final class GoalRow extends Row {
    /**
     * Slots 0 to size-1 hold the goal variables in ascending priority; sortedVariables is scratch
     * space for re-sorting.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortedVariables = new SolverVariable[128];
    public int size = 0;
    public GoalCell cell = new GoalCell();

    public final class GoalCell {
        public SolverVariable variable;

        public GoalCell() {
        }

        @Override
        public final String toString() {
            String str = "[ ";
            if (this.variable != null) {
                for (int i = 0; i < 9; i++) {
                    str = new StringBuilder(str).append(this.variable.coefficients[i]).append(" ").toString();
                }
            }
            return new StringBuilder(str).append("] ").append(this.variable).toString();
        }
    }

    public GoalRow(Cache cache) {
        super(cache);
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Appends the variable and doubles capacity when full. The list is re-sorted only when the new
     * priority is below the previous last one: priorities 2 and 5 plus 3 give 2, 3, 5, while
     * adding 7 just appends. Arrays.sort on objects is stable, so equal priorities keep their
     * insertion order. Presence is not checked, so adding the same variable twice lists it twice.
     * The variable is then flagged inGoal and records this row through addRow.
     */
    public final void addVariable(SolverVariable solverVariable) {
        int i = this.size + 1;
        SolverVariable[] solverVariableArr = this.variables;
        if (i > solverVariableArr.length) {
            this.variables = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
            this.sortedVariables = Arrays.copyOf(this.variables, this.variables.length * 2);
        }
        solverVariableArr = this.variables;
        i = this.size;
        solverVariableArr[i] = solverVariable;
        this.size = i + 1;
        // Re-sort the variables by priority when the new one is out of order
        if (this.size > 1 && solverVariableArr[this.size - 2].priority > solverVariable.priority) {
            for (i = 0; i < this.size; i++) {
                this.sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new VariableComparator());
            for (i = 0; i < this.size; i++) {
                this.variables[i] = this.sortedVariables[i];
            }
        }
        solverVariable.inGoal = true;
        solverVariable.addRow(this);
    }

    /**
     * Shifts later entries left over the first match and clears inGoal; a variable that is not
     * listed leaves the list and its flag unchanged.
     */
    public final void removeVariable(SolverVariable solverVariable) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                int i2 = i;
                for (int i3 = i2; i3 < this.size - 1; i3++) {
                    SolverVariable[] solverVariableArr = this.variables;
                    int i4 = i3 + 1;
                    solverVariableArr[i3] = solverVariableArr[i4];
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final SolverVariable pickPivot(boolean[] zArr) {
        int i = -1;
        boolean z;
        for (int i2 = 0; i2 < this.size; i2++) {
            if (!zArr[this.variables[i2].priority]) {
                this.cell.variable = this.variables[i2];
                if (i == -1) {
                    // The first candidate needs its highest non-zero coefficient to be negative
                    z = false;
                    for (int i3 = 8; i3 >= 0; i3--) {
                        float f = this.cell.variable.coefficients[i3];
                        if (!(f > 0.0f)) {
                            if (!(f < 0.0f)) {
                                continue;
                            }
                            z = true;
                        }
                        break;
                    }
                    if (z) {
                        i = i2;
                    }
                } else {
                    // Later candidates replace the current one when their first differing coefficient is smaller
                    int i4;
                    SolverVariable solverVariable = this.variables[i];
                    z = false;
                    i4 = 8;
                    while (i4 >= 0) {
                        float f2 = solverVariable.coefficients[i4];
                        float f3 = this.cell.variable.coefficients[i4];
                        if (f3 != f2) {
                            if (f3 < f2) {
                                z = true;
                            }
                            break;
                        } else {
                            i4--;
                        }
                    }
                    if (z) {
                        i = i2;
                    }
                }
            }
        }
        if (i == -1) {
            return null;
        }
        return this.variables[i];
    }

    @Override
    public final void updateFromRow(LinearSystem linearSystem, Row row, boolean z) {
        SolverVariable solverVariable = row.constantVariable;
        if (solverVariable != null) {
            RowVariables rowVariables = row.rowVariables;
            int size = rowVariables.size();
            for (int i = 0; i < size; i++) {
                SolverVariable variable = rowVariables.getVariable(i);
                float variableValue = rowVariables.getVariableValue(i);
                this.cell.variable = variable;
                boolean z2;
                int i2;
                if (this.cell.variable.inGoal) {
                    z2 = true;
                    for (i2 = 0; i2 < 9; i2++) {
                        float[] fArr = this.cell.variable.coefficients;
                        fArr[i2] = fArr[i2] + (solverVariable.coefficients[i2] * variableValue);
                        if (Math.abs(this.cell.variable.coefficients[i2]) < 1.0E-4f) {
                            this.cell.variable.coefficients[i2] = 0.0f;
                        } else {
                            z2 = false;
                        }
                    }
                    if (z2) {
                        GoalRow.this.removeVariable(this.cell.variable);
                    }
                    // Reset so that a variable that was already in the goal, removed or not, is
                    // not added again below.
                    z2 = false;
                } else {
                    z2 = true;
                    for (i2 = 0; i2 < 9; i2++) {
                        float f = solverVariable.coefficients[i2];
                        if (f != 0.0f) {
                            f *= variableValue;
                            if (Math.abs(f) < 1.0E-4f) {
                                f = 0.0f;
                            }
                            this.cell.variable.coefficients[i2] = f;
                        } else {
                            this.cell.variable.coefficients[i2] = 0.0f;
                        }
                    }
                }
                if (z2) {
                    addVariable(variable);
                }
                this.constantValue += row.constantValue * variableValue;
            }
            removeVariable(solverVariable);
        }
    }

    @Override
    public final String toString() {
        String concat = new StringBuilder("").append(" goal -> (").append(this.constantValue).append(") : ").toString();
        for (int i = 0; i < this.size; i++) {
            this.cell.variable = this.variables[i];
            concat = new StringBuilder(concat).append(this.cell).append(" ").toString();
        }
        return concat;
    }
}
