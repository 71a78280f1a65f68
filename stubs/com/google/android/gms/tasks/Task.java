// Stand-in for the Play services Task (not served here).
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract T g();
}
