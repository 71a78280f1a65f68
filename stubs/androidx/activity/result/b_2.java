// Stand-in for an unidentified minified class (androidx.activity.result.b) that ConfigAdapter names only as an abstract return type.
package androidx.activity.result;

public interface b_2 {
}
