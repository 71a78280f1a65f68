package app.access;

import android.util.TypedValue;

import com.norvara.config.App;

public class DimenUtils {

    public static float applyDimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, App.AppHelpers.getAppContext().getResources().getDisplayMetrics());
    }
}
