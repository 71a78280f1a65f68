package com.norvara;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.norvara.view.activities.SplashActivity;
import com.squareup.picasso.PicassoProvider;
import app.api.SessionStore;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.json.JSONObject;
import server.ShopServer;

/** Plays the host: the replacement server on the port the app's setting names, and the activities the app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seeded user of the server's data. */
    public static final String PHONE = "09170000001";

    private FileLock port;

    @Before
    public void startServer() throws IOException {
        // one test run at a time holds the port on this machine
        port = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "norvara-18080.lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        ShopServer.start(18080);
        // the host creates the content providers of the manifest; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class, "com.norvara.com.squareup.picasso");
    }

    @After
    public void stopServer() throws IOException {
        ShopServer.stop();
        port.channel().close();
    }

    /** Stores the seeded user's session as LoginCallback does. */
    public static void logIn() {
        SessionStore.setPhoneNumber(PHONE);
        SessionStore.setPassword("demotoken1");
        SessionStore.setFullName("کاربر نمونه");
        SessionStore.setLogin(true);
    }

    /** Posts a form to the server as the seeded user, as the app's requests do (to put things in place before the user starts); returns the reply. */
    public static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.baseUrl() + "api/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("mobile_number=" + PHONE + "&password=demotoken1&" + form).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Lets the main looper run, with the server's replies coming in, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** The controller of the activity that follow created last, to re-create it as a turn of the device does. */
    public static ActivityController<? extends Activity> followed;

    /** Waits for the app to start an activity of the given class, then creates and shows it. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, next[0]).setup();
        followed = controller;
        return controller.get();
    }

    /** From SplashActivity, as the launcher starts the app, to MainActivity. */
    public static MainActivity startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return follow(MainActivity.class);
    }

    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** The texts of the shown TextViews (buttons included) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
