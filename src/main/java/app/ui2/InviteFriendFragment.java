/*
 * Shows the invite-a-friend screen, with the stored phone number displayed as the user's invite
 * code. The back image goes through the main activity's back handling. The invite button either
 * opens the login dialog when the session is not logged in, or builds a plain-text share message
 * and opens the system chooser. The message is a fixed promotional text, then the store link from
 * App.storeUrl, then a labeled line with the phone number.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.api.AppUtils;
import app.api.SessionStore;
import app.api.ViewUtils;
import app.ui.TextUtils2;

import mehdi.sakout.fancybuttons.FancyButton;

public final class InviteFriendFragment extends Fragment implements View.OnClickListener {
    public View views;
    public ImageView imgBack;
    public TextView txtTitlePage;
    public FancyButton btnInviteFriend;
    public TextView txtYourInviteCode;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.lastStatus = "InviteFriendFragment";
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        
        views = inflater.inflate(R.layout.fragment_invite_friend, container, false);
        
        imgBack = views.findViewById(R.id.imgBack);
        txtTitlePage = views.findViewById(R.id.txtTitlePage);
        btnInviteFriend = views.findViewById(R.id.btnInviteFriend);
        txtYourInviteCode = views.findViewById(R.id.txtYourInviteCode);
        
        imgBack.setOnClickListener(this);
        btnInviteFriend.setOnClickListener(this);
        
        TextUtils2.setTextFromResource(R.string.introduceToFriends, txtTitlePage);
        // The phone number doubles as the invite code shown on screen.
        txtYourInviteCode.setText(SessionStore.getPhoneNumber());
        
        return views;
    }
    
    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            MainActivity.Companion.getInstance().onBackPressed();
        } else if (view == btnInviteFriend) {
            // Guests are sent to login instead of sharing; the second argument tags this screen as
            // the caller.
            if (!SessionStore.getLogin()) {
                AppUtils.showLoginDialog(null, "INVITE_FRIEND_FRAGMENT");
            } else {
                // The action string is the same value as Intent.ACTION_SEND, which hands text to
                // another app.
                Intent intent = new Intent("android.intent.action.SEND");
                // Inside this branch the session is already logged in, so the conditional below
                // always appends the identification line.
                StringBuilder str = new StringBuilder();
                str.append("\u0628\u0627\u0632\u0627\u0631\u0686\u0647 \u0646\u0645\u0648\u0646\u0647 \u0631\u0648 \u0646\u0635\u0628 \u06a9\u0646 \u0648 \u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u062e\u0631\u06cc\u062f\u0627\u06cc \u0631\u0648\u0632\u0627\u0646\u062a\u0648 \u0627\u0646\u062c\u0627\u0645 \u0628\u062f\u0647 \u0648 \u062f\u064e\u0631\u0650 \u062e\u0648\u0646\u0647 \u062a\u062d\u0648\u06cc\u0644 \u0628\u06af\u06cc\u0631!\ud83d\ude0a \n\n")
                        .append(App.storeUrl)
                        .append(SessionStore.getLogin()? "\n\n"+
                                App.AppHelpers.getAppContext().getString(R.string.identificationNumber)+" "+
                                SessionStore.getPhoneNumber():"");
                
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str.toString());
                // Wrapping the intent in a chooser shows the app picker on every share instead of
                // reusing a remembered default.
                App.AppHelpers.getCurrentActivity().startActivity(Intent.createChooser(intent, "ارسال با ..."));
            }
        }
    }
}
