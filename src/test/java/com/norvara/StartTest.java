package com.norvara;

import static org.junit.Assert.assertTrue;

import app.ui2.CartFragment;
import app.ui2.CategoriesFragment;
import app.ui2.HomeFragment;
import app.ui2.LoginFragment;
import org.junit.Test;

/** The start: Splash checks the version with the server and opens Main, which shows Home; the four tabs switch the page. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensHomeFilledFromTheServerAndTheTabsSwitchPages() {
        MainActivity main = startApp();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        // a home list title from the server's data
        waitFor("home lists", () -> texts(main.getWindow().getDecorView()).contains("کالای دیجیتال"));

        main.findViewById(R.id.lnCategory).performClick();
        waitFor("Categories", () -> shown(main) instanceof CategoriesFragment);
        main.findViewById(R.id.lnBasket).performClick();
        waitFor("Cart", () -> shown(main) instanceof CartFragment);
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("Login (logged out)", () -> shown(main) instanceof LoginFragment);
        main.findViewById(R.id.lnHome).performClick();
        waitFor("Home again", () -> shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.frameLayout).isShown());
        // turning the device re-creates the page, with the banners that the pager saved
        waitFor("banners", () -> ((HomeFragment) shown(main)).bannerPager.getChildCount() > 0);
        followed.recreate();
        MainActivity again = (MainActivity) followed.get();
        waitFor("Home after the turn", () -> shown(again) instanceof HomeFragment && texts(again.getWindow().getDecorView()).contains("کالای دیجیتال"));
    }
}
