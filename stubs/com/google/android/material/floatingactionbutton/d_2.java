// Stand-in for material's package-private FloatingActionButtonImpl (minified d), the base that app.fab.impl extends.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

public abstract class d_2 {
    public final FloatingActionButton q;
    public final ShadowViewDelegate r;
    public boolean b;
    public float d;
    public float e;
    public float f;
    public float j;
    public TimeInterpolator x;
    public int[] y_3;
    public int[] z;
    public int[] A;
    public int[] B;
    public int[] C;
    public int[] D;

    public d_2(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.q = view;
        this.r = shadowViewDelegate;
    }

    public int getSizeDimension() {
        return q.getSizeDimension();
    }

    public void f(Rect outRect) {
    }

    public abstract float e();

    public abstract void g();

    public abstract void h();

    public abstract void i(int[] state);

    public abstract void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void l();

    public abstract void m();

    public void n() {
    }
}
