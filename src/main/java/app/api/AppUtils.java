/*
 * Builds and shows the app's modal dialogs: a disabled-app notice, a popup from DataPopup,
 * bank-account and national-code prompts, a connection check, an error or success message, login,
 * logout and update prompts, plus a splash restart after a refused login. Each dialog method
 * repeats the same steps: create a Dialog on an activity, drop the title bar, inflate a layout,
 * clear the window background, size the window, look up views, fill them, attach listener objects
 * and show. Most methods use App.AppHelpers.getCurrentActivity(); showConnectionDialog uses the
 * splash instance it is given. The disable and update dialogs make the back key close the splash
 * activity's whole task. Callers need the UI thread, since dialog windows are created and shown
 * here.
 */
package app.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.SplashActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;

import app.ui.DataPopup;

import mehdi.sakout.fancybuttons.FancyButton;
import logging.Logger;

/**
 * Holds no state, and each call builds a new Dialog without checking for one already open, so two
 * calls stack two dialogs.
 */
public final class AppUtils {

    @SuppressLint("SetTextI18n")
    public static void showDisableApp(String message) {
        // custom dialog
        Dialog dialog = new Dialog(App.AppHelpers.getCurrentActivity());
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_disable_app);
        // A transparent window background leaves the layout's own background as the only visible
        // frame, instead of the default dialog panel.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called after setContentView; MATCH_PARENT in both directions makes this dialog cover the
        // whole screen instead of the default dialog width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // set values for custom dialog components - text, image and button
        ImageView imgDisableApp = dialog.findViewById(R.id.imgDisableApp);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        FancyButton btnBack = dialog.findViewById(R.id.btnBack);

        txtTitle.setText(message);

        // The image load is tied to the splash activity's lifecycle, not the dialog's activity, so
        // the splash instance must not be destroyed yet; Glide refuses loads for a destroyed
        // activity.
        Glide.with(SplashActivity.InstanceHolder.getInstance())
                .load(R.drawable.disable_app)
                .listener(new RequestListener<Drawable>() {
                    // Only animated results get special handling; a still drawable goes straight
                    // to the view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // an animated image is played only once
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // Limits the animation to a single loop, so it stops on its last
                            // frame.
                            gifDrawable.setLoopCount(1);
                            // BannerImageTarget is registered for the animation's start and end
                            // callbacks.
                            gifDrawable.registerAnimationCallback(new BannerImageTarget());
                        }
                        // Returning false lets Glide still place the drawable into imgDisableApp;
                        // returning true would mark it handled and leave the view empty.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // False keeps Glide's normal failure handling on the target.
                        return false;
                    }
                })
                .into(imgDisableApp);

        btnBack.setOnClickListener(new ExitClickListener());

        // the back key closes the whole app
        final class BackKeyExitListener implements View.OnKeyListener, DialogInterface.OnKeyListener {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                boolean handled;
                // Returning true for the back key consumes it, so the dialog never runs its
                // default cancel; any other key returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // finishAffinity closes the splash activity and the activities below it in its
                    // task that share its affinity; finish is then called on the splash activity
                    // itself.
                    SplashActivity.InstanceHolder.getInstance().finishAffinity();
                    SplashActivity.InstanceHolder.getInstance().finish();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }

            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                boolean handled;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SplashActivity.InstanceHolder.getInstance().finishAffinity();
                    SplashActivity.InstanceHolder.getInstance().finish();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
        dialog.setOnKeyListener(new BackKeyExitListener());

        dialog.show();
    }

    /**
     * The dialog spans the screen width, and its height wraps the content; currentPage and
     * dataPopup are handed to the button's listener unchanged.
     */
    public static void showPopup(String currentPage, DataPopup dataPopup) {
        Dialog dialog = new Dialog(App.AppHelpers.getCurrentActivity());
        // custom dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // set values for custom dialog components - text, image and button
        FancyButton btnOpenLink = dialog.findViewById(R.id.btnOpenLink);
        ImageView imgPopup = dialog.findViewById(R.id.imgPopup);
        ImageView imgBack = dialog.findViewById(R.id.imgBack);
        TextView txtDescriptions = dialog.findViewById(R.id.txtDescriptions);

        txtDescriptions.setText(dataPopup.text);

        Picasso.get().load(dataPopup.image).into(imgPopup, null);

        btnOpenLink.setVisibility(
                "".equals(dataPopup.link) && "".equals(dataPopup.categoryID) ? View.GONE : View.VISIBLE);

        // Both the empty string and the literal text "null" count as missing, e.g. text "null"
        // hides the view and text "Hi" shows it.
        txtDescriptions.setVisibility(
                !"".equals(dataPopup.text) && !"null".equals(dataPopup.text) ? View.VISIBLE : View.GONE);

        imgBack.setOnClickListener(new DismissClickListener(dialog));

        Logger.log("POPP ==> " + dataPopup.categoryID + " || " + dataPopup.link);
        // Decides the button's final visibility. Example: link "", categoryID "12", type "0"
        // enters this branch, hides the button, then shows it again because the category is
        // usable. With link "x", categoryID "null", type "0", the first test fails, so the else
        // branch shows it. Any type other than "0" also shows it.
        if (("".equals(dataPopup.link) || !"null".equals(dataPopup.categoryID))
                && "0".equals(dataPopup.type)) {
            btnOpenLink.setVisibility(View.GONE);
            // In this branch only a category ID that is neither empty nor "null" makes the button
            // visible; e.g. categoryID "null" leaves it hidden whatever the link is.
            if (!"".equals(dataPopup.categoryID) && !"null".equals(dataPopup.categoryID)) {
                btnOpenLink.setVisibility(View.VISIBLE);
            }
        } else {
            btnOpenLink.setVisibility(View.VISIBLE);
        }

        // The listener also receives the dialog, along with the popup data and page.
        btnOpenLink.setOnClickListener(new DialogActionClickListener(dataPopup, currentPage, dialog));

        dialog.show();
    }

    /**
     * Full-screen dialog in which two text views act as buttons; each listener is given the
     * dialog.
     */
    public static void showBankAccountDialog() {

        // custom dialog
        Dialog dialog = new Dialog(App.AppHelpers.getCurrentActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // set values for custom dialog components - text, image and button
        TextView txtAddBankDetail = dialog.findViewById(R.id.txtAddBankDetail);
        TextView txtBack = dialog.findViewById(R.id.txtBack);

        txtAddBankDetail.setOnClickListener(new DismissAndOpenClickListener(dialog));
        txtBack.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }

    public static void showConnectionDialog(SplashActivity instance) {
        // custom dialog
        Dialog dialog = new Dialog(instance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_connection);
        // Back presses and outside touches cannot close this dialog, so it only leaves through
        // ConnectionCheckClickListener.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // set values for custom dialog components - text, image and button
        FancyButton btnCheckConnection = dialog.findViewById(R.id.btnCheckConnection);

        btnCheckConnection.setOnClickListener(new ConnectionCheckClickListener(dialog));

        dialog.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void showErrorDialog(String title, boolean isError) {
        // custom dialog
        Dialog dialog = new Dialog(App.AppHelpers.getCurrentActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // set values for custom dialog components - text, image and button
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        FancyButton btnBack = dialog.findViewById(R.id.btnBack);

        // The colour is resolved with the application context; isError true gives the red border
        // and false the green one.
        btnBack.setBorderColor(ContextCompat.getColor(App.AppHelpers.getAppContext(),
                isError ? R.color.colorRed : R.color.colorGreen));
        txtTitle.setText(title);

        btnBack.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }

    public static void showLoginDialog(Activity activity, String message) {
        // A null activity falls back to the current activity, so callers without one can still
        // show the dialog.
        if (activity == null) {
            activity = App.AppHelpers.getCurrentActivity();
        }
        // custom dialog
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_login);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // set values for custom dialog components - text, image and button
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        FancyButton btnLogin = dialog.findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new LoginClickListener(dialog));
        imgClose.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }

    public static void showNationalCodeDialog(Activity activity) {
        // Same null fallback to the current activity as in showLoginDialog.
        if (activity == null) {
            activity = App.AppHelpers.getCurrentActivity();
        }
        // custom dialog
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_national_code);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // set values for custom dialog components - text, image and button
        TextView txtAddNationalCode = dialog.findViewById(R.id.txtAddNationalCode);
        TextView txtBack = dialog.findViewById(R.id.txtBack);

        txtAddNationalCode.setOnClickListener(new DismissAndFinishClickListener(dialog));
        txtBack.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }

    /**
     * Full-screen dialog with one button; LogoutClickListener is the only handler attached, and it
     * is given the dialog.
     */
    public static void showLogoutDialog() {

        // custom dialog
        Dialog dialog = new Dialog(App.AppHelpers.getCurrentActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout_require);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // set values for custom dialog components - text, image and button
        FancyButton btnLogout = dialog.findViewById(R.id.btnLogout);

        btnLogout.setOnClickListener(new LogoutClickListener(dialog));

        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public static void showUpdateDialog(
            String currentPage,
            String text,
            String longText,
            String version,
            String link,
            boolean forceUpdate
    ) {
        // custom dialog
        Dialog dialog = new Dialog(App.AppHelpers.getCurrentActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // set values for custom dialog components - text, image and button
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDescriptions = dialog.findViewById(R.id.txtDescriptions);
        FancyButton btnUpdate = dialog.findViewById(R.id.btnUpdate);
        TextView txtLater = dialog.findViewById(R.id.txtLater);
        TextView txtVersion = dialog.findViewById(R.id.txtVersion);

        txtTitle.setText(text);
        // Joins the version string resource and the given version with a space, e.g. "Version" and
        // "2.1" give "Version 2.1".
        txtVersion.setText(App.AppHelpers.getAppContext().getString(R.string.version) + " " + version);
        txtDescriptions.setText(longText);

        // With forceUpdate the later option is both hidden and made unclickable, so btnUpdate is
        // the only visible action.
        txtLater.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        txtLater.setClickable(!forceUpdate);

        btnUpdate.setOnClickListener(new LinkClickListener(link));

        txtLater.setOnClickListener(new MultiClickListener(dialog, currentPage, 0));

        // the back key closes the whole app
        final class UpdateBackKeyExitListener implements View.OnKeyListener, DialogInterface.OnKeyListener {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                boolean handled;
                // The back key exits the task whether or not forceUpdate is set; only txtLater
                // depends on that flag.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SplashActivity.InstanceHolder.getInstance().finishAffinity();
                    SplashActivity.InstanceHolder.getInstance().finish();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }

            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                boolean handled;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SplashActivity.InstanceHolder.getInstance().finishAffinity();
                    SplashActivity.InstanceHolder.getInstance().finish();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
        dialog.setOnKeyListener(new UpdateBackKeyExitListener());
        dialog.show();
    }

    /**
     * The stored login was refused at splash: forget it and start splash again as a guest.
     */
    public static void handleLoginFailure() {
        // The session is cleared before recreate, so the restarted splash starts with no stored
        // login.
        SessionStore.logout();
        SplashActivity.InstanceHolder.getInstance().recreate();
    }
}
