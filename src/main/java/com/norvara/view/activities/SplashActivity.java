/*
 * Splash screen that starts the app's first network call and leaves what follows to that call's
 * handler. If SessionStore reports an earlier login, it posts the stored phone number and password
 * to the login endpoint, and LoginResponseCallback handles the reply. Otherwise it posts a fixed
 * version code to the version-check endpoint, and UpdateCheckHandler handles the reply. onCreate
 * stores the activity in a static field that InstanceHolder hands out.
 */
package com.norvara.view.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;

import app.api.ApiEndpoints;
import app.api.LoginResponseCallback;
import app.api.SessionStore;
import app.api.UpdateCheckHandler;
import kotlin.jvm.internal.Intrinsics;

import com.androidnetworking.common.ANRequest;

import locale.LocaleWrapper;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    @SuppressLint({"StaticFieldLeak"})
    public static SplashActivity instance;
    public ImageView gifView;
    public RelativeLayout rtSplash;

    public static final class InstanceHolder {
        /**
         * Throws UninitializedPropertyAccessException if read before onCreate has run.
         */
        public static SplashActivity getInstance() {
            SplashActivity splashActivity = instance;
            if (splashActivity != null) {
                return splashActivity;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.lastStatus = "SplashActivity";
        // The window flags and system UI visibility are set before super.onCreate and the content
        // view.
        getWindow().setFlags(512, 512);
        getWindow().getDecorView().setSystemUiVisibility(4098);
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_splash);
        View findViewById = findViewById(R.id.gif);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.gif)");
        this.gifView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.rtSplash);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rtSplash)");
        this.rtSplash = (RelativeLayout) findViewById2;
        if (SessionStore.getLogin()) {
            // logged in before: log in again with the stored credentials
            String n = SessionStore.getPhoneNumber();
            String pwd = SessionStore.getPassword();
            String loginUrl = ApiEndpoints.LOGIN_URL;
            // The form fields and method are written straight into the builder's public fields
            // rather than through builder methods.
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(loginUrl);
            builder.params.put("mobile_number", n);
            builder.params.put("password", pwd);
            builder.method = 2;
            // The same number and password are handed to the callback along with the request.
            new ANRequest<>(builder).getAsJSONObject(new LoginResponseCallback(n, pwd, true));
        } else {
            String checkVersionUrl = ApiEndpoints.CHECK_VERSION_URL;
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(checkVersionUrl);
            // The version code is a fixed string literal, not read from the installed package.
            builder.params.put("version_code", "79");
            builder.params.put("type", "1");
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new UpdateCheckHandler("SPLASH_ACTIVITY", true));
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The base context is passed through LocaleWrapper before it is attached.
        super.attachBaseContext(LocaleWrapper.Companion.wrap(newBase));
    }
}
