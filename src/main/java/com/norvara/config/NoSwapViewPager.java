/*
 * A ViewPager that reacts to touch only when pagingEnabled is true and isSwipe accepts the event.
 * Otherwise both touch hooks report the event as not handled. isSwipe checks the event's x value
 * against a fixed threshold.
 */
package com.norvara.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NoSwapViewPager extends ViewPager {
    /**
     * Boxed, so a null value makes both touch hooks throw at checkNotNull.
     */
    public Boolean pagingEnabled = true;

    public NoSwapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Boolean bool = this.pagingEnabled;
        Intrinsics.checkNotNull(bool);
        return bool.booleanValue() && isSwipe(event) ? super.onInterceptTouchEvent(event) : false;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Boolean bool = this.pagingEnabled;
        Intrinsics.checkNotNull(bool);
        return bool.booleanValue() && isSwipe(event) ? super.onTouchEvent(event) : false;
    }

    /**
     * Subtracting zero leaves the raw x, and true requires x below -100. For example, x = -150
     * gives true, and x = -50 or 50 gives false. Any exception is printed and gives false.
     */
    public static boolean isSwipe(MotionEvent event) {
        boolean z;
        try {
            float f = event.getX() - 0;
            if (Math.abs(f) > ((float) 100) && f <= 0.0f) z = true;
            else z = false;
        } catch (Exception exception) {
            exception.printStackTrace();
            z = false;
        }
        return z;
    }

    public final void setPagingEnabled(boolean value) {
        this.pagingEnabled = value;
    }
}
