package com.norvara;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import app.ui2.HomeFragment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: the app from Splash to Home against the replacement server; the texts and a picture of the screen. */
public class StartExample extends AppTestBase {

    @Test
    public void start() {
        MainActivity main = startApp();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        waitFor("the server's data", () -> texts(main.getWindow().getDecorView()).size() > 8);
        for (String text : texts(main.getWindow().getDecorView())) System.out.println(text);
    }

    /**
     * Robolectric draws real pixels only in its native graphics mode, where the splash's reveal animation
     * never ends (this host runs no render thread), so the picture starts at MainActivity as the splash starts it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        waitFor("the server's data", () -> texts(main.getWindow().getDecorView()).size() > 8);
        View screen = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start.png");
    }
}
