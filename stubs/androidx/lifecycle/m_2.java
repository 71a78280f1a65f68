// Stand-in for an unidentified minified class (androidx.lifecycle.m) that ContextHolder names only as an abstract return type.
package androidx.lifecycle;

public interface m_2 {
}
