/*
 * One FAQ entry, a question and its answer, both starting as empty strings. Equality, hashing and
 * toString all work over just these two fields.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DataFaq {
    @NonNull
    public String question = "";
    @NonNull
    public String answer = "";

    public DataFaq(int mask) {
    }

    public DataFaq() {
        this(0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataFaq(question=");
        builder.append(this.question);
        builder.append(", answer=");
        return TextUtils2.appendWithSuffix(builder, this.answer, ')');
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DataFaq))
            return false;
        DataFaq that = (DataFaq) other;
        // Intrinsics.areEqual compares with equals and also accepts nulls on either side.
        if (!Intrinsics.areEqual(this.question, that.question))
            return false;
        if (!Intrinsics.areEqual(this.answer, that.answer))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The question's hash times 31 plus the answer's hash. Both fields are dereferenced here,
        // so assigning null to either one makes this throw.
        return this.answer.hashCode() + (this.question.hashCode() * 31);
    }
}
