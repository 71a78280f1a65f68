/*
 * Drives q's shadow through its elevation and translationZ properties. On API 21 exactly, i sets
 * these values directly from the enabled, pressed, focused and hovered state. On other versions, j
 * installs a StateListAnimator whose entries come from createElevationAnimator. f and
 * shouldAddPadding share one rule for when padding applies, and both h and the padding branch of j
 * call n() and then throw.
 */
package app.fab.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;
import java.util.List;

public final class ElevationFabImpl extends d_2 {
	public ElevationFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
		super(view, shadowViewDelegate);
	}

	@Override
	public final void f(final Rect outRect) {
		// With compat padding enabled, the parent's f fills outRect; otherwise the offset is
		// computed here.
		if(((ShadowViewDelegate)r).isCompatPaddingEnabled()) {
			super.f(outRect);

		} else {
			// Padding applies only when b is set and the size is negative. The offset is half its
			// magnitude: a size of -10 gives 5 on every side, and -7 gives 3 after integer
			// division.
			final boolean shouldPad = b && getSizeDimension() < 0;
			final int offset = shouldPad ? (0 - getSizeDimension()) / 2 : 0;

			outRect.set(offset, offset, offset, offset);
		}
	}

	/**
	 * True when compat padding is on or when the same negative-size rule used in f holds.
	 */
	public final boolean shouldAddPadding() {
		final boolean shouldPad = b && getSizeDimension() < 0;
		boolean reverseOrClip = ((ShadowViewDelegate)r).isCompatPaddingEnabled();
		return reverseOrClip || shouldPad;
	}

	@Override
	public final float e() {
		// Reports the live elevation read from q rather than a stored value.
		return q.getElevation();
	}

	@Override
	public final void g() {}

	@Override
	public final void h() {
		// After n() runs, the method throws, so it never returns normally.
		n();
		throw null;
	}

	@Override
	public final void i(int[] stateList) {
		// Only API 21 sets the values directly. Pressed is tested first, so a view that is both
		// pressed and focused gets translationZ f, and a disabled view drops both elevation and
		// translationZ to zero.
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
			if(q.isEnabled()) {
				q.setElevation(d);
				if(q.isPressed()) {
					q.setTranslationZ(f);
				} else if(q.isFocused() || q.isHovered()) {
					q.setTranslationZ(e);
				} else {
					q.setTranslationZ(0.0f);
				}
			} else {
				q.setElevation(0.0f);
				q.setTranslationZ(0.0f);
			}
		}
	}

	@Override
	public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
			// On API 21 the drawable state is refreshed; later versions get a StateListAnimator.
			q.refreshDrawableState();
		} else {
			StateListAnimator stateListAnimator = new StateListAnimator();

			// A StateListAnimator runs the first entry whose state set matches, so this order
			// decides precedence: y_3 gets the pressed value, while z, A and B share the hovered
			// or focused value.
			stateListAnimator.addState(y_3, createElevationAnimator(elevation,
					pressedTranslationZ));
			stateListAnimator.addState(z, createElevationAnimator(elevation,
					hoveredFocusedTranslationZ));
			stateListAnimator.addState(A, createElevationAnimator(elevation,
					hoveredFocusedTranslationZ));
			stateListAnimator.addState(B, createElevationAnimator(elevation,
					hoveredFocusedTranslationZ));

			// For state C, elevation is set at once and translationZ then falls to 0 over 100 ms,
			// with the steps played one after another.
			final AnimatorSet set = new AnimatorSet();
			final List<Animator> animators = new ArrayList<>();
			animators.add(
					ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0));

			// On API 22 to 24, an extra 100 ms step animates translationZ to its current value
			// first, which delays the drop to 0.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
				final View view = q;
				animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ()).setDuration(
						100));
			}
			animators.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0.0f).setDuration(100));
			set.playSequentially(animators.toArray(new Animator[0]));
			set.setInterpolator(x);
			stateListAnimator.addState(C, set);

			// D, added last, zeroes both elevation and translationZ.
			stateListAnimator.addState(D, createElevationAnimator(0.0f, 0.0f));

			q.setStateListAnimator(stateListAnimator);
		}
		// Uses the same test as f's padding branch; when it holds, n() runs and the method then
		// throws.
		if(shouldAddPadding()) {
			n();
			throw null;
		}
	}

	@Override
	public final void l() {}

	@Override
	public final void m() {}

	/**
	 * Builds a set in which elevation jumps instantly (duration 0) while translationZ animates to
	 * its target over 100 ms, both using interpolator x.
	 */
	public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(
				ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0))
				.with(ObjectAnimator.ofFloat(q,
						View.TRANSLATION_Z,
						translationZ).setDuration(100));
		animatorSet.setInterpolator(x);

		return animatorSet;
	}
}
