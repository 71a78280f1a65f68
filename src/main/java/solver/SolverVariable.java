/*
 * Holds one solver unknown: a priority used for ordering, a nine-slot coefficient vector that
 * GoalRow reads and writes, constant state, and the rows that reference it. Rows register through
 * addRow, and updateRows and setConstantValue push a change to every registered row and then
 * forget them all.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float constantValue;
    public float[] coefficients = new float[9];
    public boolean inGoal;
    public boolean isConstant = false;
    public int pivotCount = 0;
    public int priority = -1;
    public int index = -1;
    public int rowCount = 0;
    public int nextIndex = 0;
    public Row[] rows = new Row[16];
    public float[] tempCoefficients = new float[9];
    public int type;

    @Override
    public final String toString() {
        return new StringBuilder("").append(this.priority).toString();
    }

    public SolverVariable(int i) {
        this.type = i;
    }

    /**
     * Readies the variable for reuse: type becomes 5 rather than the constructor value, the row
     * list is emptied and the coefficients are zeroed; tempCoefficients is left as it is.
     */
    public final void reset() {
        this.type = 5;
        this.pivotCount = 0;
        this.priority = -1;
        this.index = -1;
        this.constantValue = 0.0f;
        this.isConstant = false;
        for (int i2 = 0; i2 < this.rowCount; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.nextIndex = 0;
        this.inGoal = false;
        Arrays.fill(this.coefficients, 0.0f);
    }

    /**
     * Ignores a row that is already listed; otherwise appends it, doubling capacity when full (16,
     * then 32).
     */
    public final void addRow(Row row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        Row[] rowArr = this.rows;
        int i2 = this.rowCount;
        if (i2 >= rowArr.length) {
            this.rows = Arrays.copyOf(rowArr, rowArr.length * 2);
        }
        Row[] rowArr2 = this.rows;
        i2 = this.rowCount;
        rowArr2[i2] = row;
        this.rowCount = i2 + 1;
    }

    /**
     * Asks each registered row to absorb row, then empties the list, also dropping any rows
     * registered during the loop.
     */
    public final void updateRows(LinearSystem linearSystem, Row row) {
        int i = 0;
        int count = this.rowCount;
        while (i < count) {
            this.rows[i].updateFromRow(linearSystem, row, false);
            i++;
        }
        this.rowCount = 0;
    }

    /**
     * The value, flag and index are set before the rows are notified, so each row sees the final
     * state; the row list is emptied afterwards.
     */
    public final void setConstantValue(LinearSystem linearSystem, float f) {
        this.constantValue = f;
        this.isConstant = true;
        int i = 0;
        int count = this.rowCount;
        this.index = -1;
        while (i < count) {
            this.rows[i].updateFromVariable(linearSystem, this, false);
            i++;
        }
        this.rowCount = 0;
    }

    public final void removeRow(Row row) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == row) {
                while (i2 < i - 1) {
                    Row[] rowArr = this.rows;
                    int i3 = i2 + 1;
                    rowArr[i2] = rowArr[i3];
                    i2 = i3;
                }
                this.rowCount--;
                return;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Ascending priority by subtraction, matching VariableComparator.
        return this.priority - ((SolverVariable) obj).priority;
    }
}
