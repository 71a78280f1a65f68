package app.fab.impl;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class PreDrawRotationListener implements ViewTreeObserver.OnPreDrawListener {
	public final d_2 fab;

	public PreDrawRotationListener(d_2 fab) {
		this.fab = fab;
	}

	@Override
	public final boolean onPreDraw() {
		// Store the rotation and notify only when it has changed since the last draw.
		final float rotation = fab.q.getRotation();
		if(fab.j != rotation) {
			fab.j = rotation;
			fab.m();
		}
		// Returning true lets the pending frame draw; this listener never cancels one.
		return true;
	}
}
