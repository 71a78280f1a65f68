// Stand-in for FancyButtons' FancyButton (the library is not served here): a layout showing one centred text, with the colours and border it is given.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {

    private final TextView textView;
    private int backgroundColor = Color.TRANSPARENT;
    private Integer focusBackgroundColor;
    private int borderColor = Color.TRANSPARENT;

    public FancyButton(Context context) {
        this(context, null);
    }

    /**
     * Only android:text is read from the layout, so colours, border, radius and icon set there are
     * ignored here, unlike the library, which reads them from its own attributes.
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        addView(textView);
        // A layout gives the label as android:text.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        textView.setText(array.getText(0));
        array.recycle();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        updateBackground();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        if (focusBackgroundColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor));
        }
        states.addState(new int[0], shape(backgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The border here is always 2dp wide and is only hidden by its default transparent colour;
        // in the library the width is set through setBorderWidth or a layout attribute.
        drawable.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), borderColor);
        return drawable;
    }
}
