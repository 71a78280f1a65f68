package app.toast;

import android.widget.Toast;

import com.norvara.config.App;

public class Toaster {

    public static void show(String message) {
        Toast.makeText(App.AppHelpers.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
