/*
 * Runs a comments screen with two tabs, awaiting comments and the user's own comments, plus a
 * comment panel with a text box, a send button and a one-to-five star rating. onCreateView binds
 * every view, makes the fragment the click listener for all of them, sends two list requests
 * tagged "USER_COMMENTS_FRAGMENT" and selects the awaiting tab by simulating a click on it.
 * onClick is the single dispatcher for back, both tabs, the send button and the stars.
 * showAwaitingComments and showMyComments rebuild the two lists from static ArrayLists that this
 * class only reads, and a static instance field exposes the fragment that last created its view.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.api.ApiRequests;
import app.api.ApiRequests2;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.ui.AwaitingCommentAdapter;
import app.ui.CommentsAdapter;
import app.ui.RecyclerViewUtils;
import app.toast.Toaster;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own View.OnClickListener, so every view it registers reports to the one onClick
 * below, which tells them apart by comparing the clicked view with each bound field.
 */
public final class UserCommentsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    /**
     * Static and shared by every instance: showAwaitingComments wraps it in a new adapter and the
     * awaiting tab reads its size for the empty-state view. It lives as long as the class, so
     * items stay across visits to the screen.
     */
    public static ArrayList awaitingComments = new ArrayList();
    /**
     * Same role for the my-comments tab: showMyComments does nothing while it is empty, and
     * selecting the tab shows the empty-state view when its size is zero.
     */
    public static ArrayList myComments = new ArrayList();
    public LinearLayout lnAwaitingComment;
    public AwaitingCommentAdapter adapterAwaitingComments;
    public ImageView imgCommentRateFive;
    public TextView txtAwaitingComment;
    public TextView txtMyComments;
    /**
     * The back arrow clears it when closing the panel, and the send branch reads it twice, once to
     * test for empty text and once to send it.
     */
    public EditText edtComment;
    /**
     * Empty-state view shared by both tabs. Each tab click sets it from its own list's size,
     * showAwaitingComments sets it only while the awaiting list is visible, and showMyComments
     * only ever hides it, and only while its own list is visible.
     */
    public LinearLayout lnRcNull;
    public RecyclerView rcMyComments;
    public ImageView imgCommentRateFour;
    public ImageView imgCommentRateOne;
    public ImageView imgCommentRateThree;
    public ImageView imgBack;
    public RecyclerView rcAwaitingComments;
    public ImageView imgCommentRateTwo;
    public CommentsAdapter adapterMyComments;
    /**
     * Rating sent with a comment; the star branches of onClick keep it between 1 and 5. It starts
     * at 1 and is reset neither after a send nor when back closes the panel, so the next comment
     * reuses the last choice.
     */
    public int getRate = 1;
    /**
     * Root of the inflated layout; onCreateView binds all views but imgBack through it and returns
     * it as the fragment's view.
     */
    public View views;
    public FancyButton btnConfirmComment;
    public LinearLayout lnMyComments;
    public TextView txtTitlePage;
    /**
     * Its visibility decides what the back arrow does; it is read through getCommentPage, which
     * throws while it is unbound.
     */
    public LinearLayout lnCommentPage;
    /**
     * These four strings go unchanged into submitComment. They start empty and nothing in this
     * class assigns them, so unless other code sets them first a send carries empty values.
     */
    public String targetId = "";
    public String targetType = "";
    public String senderName = "";
    public String senderId = "";
    /**
     * Holds the fragment whose onCreateView ran most recently; a newer instance replaces it and
     * nothing here clears it. The suppression covers lint's warning about a view-holding object in
     * a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static UserCommentsFragment instance;

    /**
     * Order matters: views are bound before listeners are set, listeners before the awaiting tab
     * is clicked, and instance is assigned before the two requests go out, so any code reading
     * instance from then on reaches this fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Records this screen's name in a global status field and applies the "OTHER" status bar
        // style before any view exists.
        App.lastStatus = "UserCommentsFragment";
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        instance = this;
        // The false keeps the inflated view detached from the container, as a fragment must, since
        // the framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_comments, viewGroup, false);
        // Throws at once with the given text if inflate returned null, so views is never assigned
        // null below.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026mments, container, false)");
        this.views = inflate;
        // imgBack is bound straight from the inflated root; every other view is bound through the
        // views field.
        View findViewById = inflate.findViewById(R.id.imgBack);
        Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.imgBack)");
        ImageView imageView = (ImageView) findViewById;
        this.imgBack = imageView;
        // Starts null and gets txtAwaitingComment near the end, only after that field is known to
        // be bound, just before its callOnClick.
        TextView textView = null;
        // views was just set from a non-null inflate, so this and each nested check on views pass,
        // and the matching else branches that throw for an unbound views are not reached on this
        // path.
        if (inflate != null) {
            View findViewById2 = inflate.findViewById(R.id.txtTitlePage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "views.findViewById(R.id.txtTitlePage)");
            this.txtTitlePage = (TextView) findViewById2;
            View view = this.views;
            if (view != null) {
                View findViewById3 = view.findViewById(R.id.txtAwaitingComment);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "views.findViewById(R.id.txtAwaitingComment)");
                this.txtAwaitingComment = (TextView) findViewById3;
                View view2 = this.views;
                if (view2 != null) {
                    View findViewById4 = view2.findViewById(R.id.txtMyComments);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "views.findViewById(R.id.txtMyComments)");
                    // Written without this, but it is the same instance field the onClick branches
                    // read.
                    txtMyComments = (TextView) findViewById4;
                    View view3 = this.views;
                    if (view3 != null) {
                        // The two tab containers and the two lists bound here are switched in
                        // pairs by the tab branches of onClick.
                        View findViewById5 = view3.findViewById(R.id.lnAwaitingComment);
                        Intrinsics.checkNotNullExpressionValue(findViewById5, "views.findViewById(R.id.lnAwaitingComment)");
                        this.lnAwaitingComment = (LinearLayout) findViewById5;
                        View view4 = this.views;
                        if (view4 != null) {
                            View findViewById6 = view4.findViewById(R.id.lnMyComments);
                            Intrinsics.checkNotNullExpressionValue(findViewById6, "views.findViewById(R.id.lnMyComments)");
                            this.lnMyComments = (LinearLayout) findViewById6;
                            View view5 = this.views;
                            if (view5 != null) {
                                View findViewById7 = view5.findViewById(R.id.rcAwaitingComments);
                                Intrinsics.checkNotNullExpressionValue(findViewById7, "views.findViewById(R.id.rcAwaitingComments)");
                                this.rcAwaitingComments = (RecyclerView) findViewById7;
                                View view6 = this.views;
                                if (view6 != null) {
                                    View findViewById8 = view6.findViewById(R.id.rcMyComments);
                                    Intrinsics.checkNotNullExpressionValue(findViewById8, "views.findViewById(R.id.rcMyComments)");
                                    this.rcMyComments = (RecyclerView) findViewById8;
                                    View view7 = this.views;
                                    if (view7 != null) {
                                        View findViewById9 = view7.findViewById(R.id.lnCommentPage);
                                        Intrinsics.checkNotNullExpressionValue(findViewById9, "views.findViewById(R.id.lnCommentPage)");
                                        this.lnCommentPage = (LinearLayout) findViewById9;
                                        View view8 = this.views;
                                        if (view8 != null) {
                                            // Widgets of the comment panel: the text box read by
                                            // the send branch and the send button itself.
                                            View findViewById10 = view8.findViewById(R.id.edtComment);
                                            Intrinsics.checkNotNullExpressionValue(findViewById10, "views.findViewById(R.id.edtComment)");
                                            this.edtComment = (EditText) findViewById10;
                                            View view9 = this.views;
                                            if (view9 != null) {
                                                View findViewById11 = view9.findViewById(R.id.btnConfirmComment);
                                                Intrinsics.checkNotNullExpressionValue(findViewById11, "views.findViewById(R.id.btnConfirmComment)");
                                                this.btnConfirmComment = (FancyButton) findViewById11;
                                                View view10 = this.views;
                                                if (view10 != null) {
                                                    // The five stars are bound in order one to five;
                                                    // onClick depends on each field holding the matching
                                                    // star, since tapping star N fills fields one to N.
                                                    View findViewById12 = view10.findViewById(R.id.imgCommentRateOne);
                                                    Intrinsics.checkNotNullExpressionValue(findViewById12, "views.findViewById(R.id.imgCommentRateOne)");
                                                    this.imgCommentRateOne = (ImageView) findViewById12;
                                                    View view11 = this.views;
                                                    if (view11 != null) {
                                                        View findViewById13 = view11.findViewById(R.id.imgCommentRateTwo);
                                                        Intrinsics.checkNotNullExpressionValue(findViewById13, "views.findViewById(R.id.imgCommentRateTwo)");
                                                        this.imgCommentRateTwo = (ImageView) findViewById13;
                                                        View view12 = this.views;
                                                        if (view12 != null) {
                                                            View findViewById14 = view12.findViewById(R.id.imgCommentRateThree);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById14, "views.findViewById(R.id.imgCommentRateThree)");
                                                            this.imgCommentRateThree = (ImageView) findViewById14;
                                                            View view13 = this.views;
                                                            if (view13 != null) {
                                                                View findViewById15 = view13.findViewById(R.id.imgCommentRateFour);
                                                                Intrinsics.checkNotNullExpressionValue(findViewById15, "views.findViewById(R.id.imgCommentRateFour)");
                                                                this.imgCommentRateFour = (ImageView) findViewById15;
                                                                View view14 = this.views;
                                                                if (view14 != null) {
                                                                    View findViewById16 = view14.findViewById(R.id.imgCommentRateFive);
                                                                    Intrinsics.checkNotNullExpressionValue(findViewById16, "views.findViewById(R.id.imgCommentRateFive)");
                                                                    this.imgCommentRateFive = (ImageView) findViewById16;
                                                                    View view15 = this.views;
                                                                    if (view15 != null) {
                                                                        // Every findViewById result was checked for null, so
                                                                        // from here each bound field holds a view.
                                                                        View findViewById17 = view15.findViewById(R.id.lnRcNull);
                                                                        Intrinsics.checkNotNullExpressionValue(findViewById17, "views.findViewById(R.id.lnRcNull)");
                                                                        this.lnRcNull = (LinearLayout) findViewById17;
                                                                        // Each field is read back and checked again before
                                                                        // use; after the binding above these checks cannot
                                                                        // fail, but each would throw with the field's name
                                                                        // if one did.
                                                                        ImageView imageView2 = this.imgBack;
                                                                        if (imageView2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                                                                            throw null;
                                                                        }
                                                                        // Every clickable view gets this fragment as
                                                                        // listener, so all clicks arrive at the single
                                                                        // onClick and are told apart there.
                                                                        imageView2.setOnClickListener(this);
                                                                        TextView textView2 = this.txtAwaitingComment;
                                                                        if (textView2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("txtAwaitingComment");
                                                                            throw null;
                                                                        }
                                                                        textView2.setOnClickListener(this);
                                                                        TextView textView3 = txtMyComments;
                                                                        if (textView3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("txtMyComments");
                                                                            throw null;
                                                                        }
                                                                        textView3.setOnClickListener(this);
                                                                        FancyButton btnConfirmCommentView = this.btnConfirmComment;
                                                                        if (btnConfirmCommentView == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("btnConfirmComment");
                                                                            throw null;
                                                                        }
                                                                        btnConfirmCommentView.setOnClickListener(this);
                                                                        ImageView imageView3 = this.imgCommentRateOne;
                                                                        if (imageView3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                                                                            throw null;
                                                                        }
                                                                        imageView3.setOnClickListener(this);
                                                                        ImageView imageView4 = this.imgCommentRateTwo;
                                                                        if (imageView4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                                                            throw null;
                                                                        }
                                                                        imageView4.setOnClickListener(this);
                                                                        ImageView imageView5 = this.imgCommentRateThree;
                                                                        if (imageView5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                                                            throw null;
                                                                        }
                                                                        imageView5.setOnClickListener(this);
                                                                        ImageView imageView6 = this.imgCommentRateFour;
                                                                        if (imageView6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                                                            throw null;
                                                                        }
                                                                        imageView6.setOnClickListener(this);
                                                                        ImageView imageView7 = this.imgCommentRateFive;
                                                                        if (imageView7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                                                            throw null;
                                                                        }
                                                                        imageView7.setOnClickListener(this);
                                                                        // The panel gets the listener too; in onClick a tap
                                                                        // on it changes nothing, but a view with a click
                                                                        // listener is clickable and so takes the taps on its
                                                                        // area.
                                                                        getCommentPage().setOnClickListener(this);
                                                                        TextView textView4 = this.txtTitlePage;
                                                                        if (textView4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("txtTitlePage");
                                                                            throw null;
                                                                        }
                                                                        textView4.setText(App.AppHelpers.getAppContext().getString(R.string.comments));
                                                                        // Both requests use the tag
                                                                        // "USER_COMMENTS_FRAGMENT". This class never calls
                                                                        // showAwaitingComments or showMyComments itself, so
                                                                        // the lists are filled only when other code calls
                                                                        // those methods.
                                                                        ApiRequests2.getAwaitingComments("USER_COMMENTS_FRAGMENT", true);
                                                                        ApiRequests.getCommentsByType(null, "USER_COMMENTS_FRAGMENT", 5);
                                                                        // The simulated tap selects the awaiting tab through
                                                                        // the same onClick branch a user tap takes, which
                                                                        // also sets the empty-state view from the static
                                                                        // list: items left from an earlier visit start it
                                                                        // hidden, an empty list starts it visible.
                                                                        TextView textView5 = this.txtAwaitingComment;
                                                                        // The throw helper never returns, so textView is
                                                                        // non-null at callOnClick even though only the else
                                                                        // branch assigns it.
                                                                        if (textView5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("txtAwaitingComment");
                                                                        } else {
                                                                            textView = textView5;
                                                                        }
                                                                        textView.callOnClick();
                                                                        // The root is returned for the framework to attach;
                                                                        // the failing branches below only match the
                                                                        // unreachable checks on views above.
                                                                        View view16 = this.views;
                                                                        if (view16 != null) {
                                                                            return view16;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("views");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("views");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }

    /**
     * Static accessor for the fragment that last created its view: it returns instance, or throws
     * Kotlin's uninitialized-property exception if no fragment has run onCreateView yet. Nothing
     * clears instance, so after the screen is gone it still returns the old fragment.
     */
    public static final class InstanceHolder {
        public static UserCommentsFragment getInstance() {
            UserCommentsFragment userCommentsFragment = UserCommentsFragment.instance;
            if (userCommentsFragment != null) {
                return userCommentsFragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    /**
     * Tests the clicked view in a fixed order: back arrow, awaiting tab, my-comments tab, send
     * button, stars one to five. Each test first checks that its field is bound, so a click while
     * a field is still unbound throws at the first such field in that order.
     */
    @Override
    public final void onClick(View view) {
        ImageView backView = this.imgBack;
        // Used by the back and send branches; each assigns it only after its field check, and the
        // throw helper never returns, so it is non-null when used.
        TextView textView2 = null;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        } else if (Intrinsics.areEqual(view, backView)) {
            // Visibility 0 is VISIBLE and 8 is GONE: with the panel open, back closes it and
            // clears the typed text, not the rating, instead of leaving the screen; only with the
            // panel closed does back reach the activity.
            if (getCommentPage().getVisibility() == 0) {
                getCommentPage().setVisibility(8);
                TextView textView3 = this.edtComment;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                } else {
                    textView2 = textView3;
                }
                textView2.setText("");
                return;
            }
            // Hands the back press to the activity, reached through its companion's static
            // instance.
            MainActivity.Companion.getInstance().onBackPressed();
        } else {
            // Holds GONE (8) for the empty-state view and becomes VISIBLE (0) only when the
            // selected tab's list is empty; both tab branches use it.
            int i = 8;
            TextView textView4 = this.txtAwaitingComment;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtAwaitingComment");
                throw null;
            } else if (Intrinsics.areEqual(view, textView4)) {
                // Selecting the awaiting tab shows its container and list, while the other list
                // becomes GONE.
                LinearLayout linearLayout = this.lnAwaitingComment;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnAwaitingComment");
                    throw null;
                }
                linearLayout.setVisibility(0);
                LinearLayout linearLayout2 = this.lnMyComments;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnMyComments");
                    throw null;
                }
                // INVISIBLE (4) hides the other tab's container but keeps its space in the layout,
                // unlike the GONE used for the list.
                linearLayout2.setVisibility(4);
                RecyclerView recyclerView = this.rcAwaitingComments;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rcAwaitingComments");
                    throw null;
                }
                recyclerView.setVisibility(0);
                RecyclerView recyclerView2 = this.rcMyComments;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rcMyComments");
                    throw null;
                }
                recyclerView2.setVisibility(8);
                LinearLayout linearLayout3 = this.lnRcNull;
                if (linearLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
                    throw null;
                }
                // Example: with three awaiting comments i stays 8 and the empty-state view is
                // hidden; with none, i becomes 0 and it shows. Only the static list's size is
                // read, not the adapter, so this holds even before showAwaitingComments has run.
                if (awaitingComments.size() == 0) {
                    i = 0;
                }
                linearLayout3.setVisibility(i);
            } else {
                TextView textView5 = txtMyComments;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtMyComments");
                    throw null;
                } else if (Intrinsics.areEqual(view, textView5)) {
                    // Mirror of the awaiting branch with the roles swapped: its own container and
                    // list show, the awaiting container turns INVISIBLE and the awaiting list
                    // GONE.
                    LinearLayout linearLayout4 = this.lnAwaitingComment;
                    if (linearLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnAwaitingComment");
                        throw null;
                    }
                    linearLayout4.setVisibility(4);
                    LinearLayout linearLayout5 = this.lnMyComments;
                    if (linearLayout5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnMyComments");
                        throw null;
                    }
                    linearLayout5.setVisibility(0);
                    RecyclerView recyclerView3 = this.rcAwaitingComments;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rcAwaitingComments");
                        throw null;
                    }
                    recyclerView3.setVisibility(8);
                    RecyclerView recyclerView4 = this.rcMyComments;
                    if (recyclerView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rcMyComments");
                        throw null;
                    }
                    recyclerView4.setVisibility(0);
                    LinearLayout linearLayout6 = this.lnRcNull;
                    if (linearLayout6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
                        throw null;
                    }
                    // Same rule for myComments, so selecting this tab can show the empty-state
                    // view, which showMyComments itself never does.
                    if (myComments.size() == 0) {
                        i = 0;
                    }
                    linearLayout6.setVisibility(i);
                } else {
                    FancyButton btnConfirmCommentView = this.btnConfirmComment;
                    if (btnConfirmCommentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnConfirmComment");
                        throw null;
                    } else if (Intrinsics.areEqual(view, btnConfirmCommentView)) {
                        // Send button: the comment text is read first to decide whether to send at
                        // all.
                        TextView textView6 = this.edtComment;
                        if (textView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                            throw null;
                        }
                        CharSequence text = textView6.getText();
                        // Only null or zero-length text is refused, with a message taken from app
                        // state; text made only of spaces has a length above zero and is sent.
                        if (text == null || text.length() == 0) {
                            Toaster.show(App.appState.emptyCommentMessage);
                            return;
                        }
                        // Sends the current rating, the target and sender fields and the text as a
                        // String. This branch does not clear the text, reset the rating or close
                        // the panel.
                        int i2 = this.getRate;
                        String str = this.targetId;
                        String str2 = this.targetType;
                        String str3 = this.senderId;
                        String str4 = this.senderName;
                        TextView textView7 = this.edtComment;
                        if (textView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                        } else {
                            textView2 = textView7;
                        }
                        ApiRequests2.submitComment(i2, "USER_COMMENTS_FRAGMENT", str, str2, str3, str4, textView2.getText().toString(), true);
                    } else {
                        // Every star branch follows one rule: tapping star N shows the filled
                        // drawable on stars 1 to N and the outline on the rest, then sets getRate
                        // to N. Each branch redraws all five, so a lower tap also empties higher
                        // stars; going from 4 to 2 outlines stars 3 and 4.
                        ImageView imageView = this.imgCommentRateOne;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                            throw null;
                        } else if (Intrinsics.areEqual(view, imageView)) {
                            ImageView imageView2 = this.imgCommentRateOne;
                            if (imageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                                throw null;
                            }
                            imageView2.setImageResource(R.drawable.ic_star_fill);
                            ImageView imageView3 = this.imgCommentRateTwo;
                            if (imageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                throw null;
                            }
                            imageView3.setImageResource(R.drawable.ic_star);
                            ImageView imageView4 = this.imgCommentRateThree;
                            if (imageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                throw null;
                            }
                            imageView4.setImageResource(R.drawable.ic_star);
                            ImageView imageView5 = this.imgCommentRateFour;
                            if (imageView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                throw null;
                            }
                            imageView5.setImageResource(R.drawable.ic_star);
                            ImageView imageView6 = this.imgCommentRateFive;
                            if (imageView6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                throw null;
                            }
                            imageView6.setImageResource(R.drawable.ic_star);
                            // Lowest rating; no branch sets getRate below 1 or above 5.
                            this.getRate = 1;
                        } else {
                            ImageView imageView7 = this.imgCommentRateTwo;
                            if (imageView7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                throw null;
                            } else if (Intrinsics.areEqual(view, imageView7)) {
                                ImageView imageView8 = this.imgCommentRateOne;
                                if (imageView8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                                    throw null;
                                }
                                imageView8.setImageResource(R.drawable.ic_star_fill);
                                ImageView imageView9 = this.imgCommentRateTwo;
                                if (imageView9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                    throw null;
                                }
                                imageView9.setImageResource(R.drawable.ic_star_fill);
                                ImageView imageView10 = this.imgCommentRateThree;
                                if (imageView10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                    throw null;
                                }
                                imageView10.setImageResource(R.drawable.ic_star);
                                ImageView imageView11 = this.imgCommentRateFour;
                                if (imageView11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                    throw null;
                                }
                                imageView11.setImageResource(R.drawable.ic_star);
                                ImageView imageView12 = this.imgCommentRateFive;
                                if (imageView12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                    throw null;
                                }
                                imageView12.setImageResource(R.drawable.ic_star);
                                this.getRate = 2;
                            } else {
                                ImageView imageView13 = this.imgCommentRateThree;
                                if (imageView13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                    throw null;
                                } else if (Intrinsics.areEqual(view, imageView13)) {
                                    ImageView imageView14 = this.imgCommentRateOne;
                                    if (imageView14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                                        throw null;
                                    }
                                    imageView14.setImageResource(R.drawable.ic_star_fill);
                                    ImageView imageView15 = this.imgCommentRateTwo;
                                    if (imageView15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                        throw null;
                                    }
                                    imageView15.setImageResource(R.drawable.ic_star_fill);
                                    ImageView imageView16 = this.imgCommentRateThree;
                                    if (imageView16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                        throw null;
                                    }
                                    imageView16.setImageResource(R.drawable.ic_star_fill);
                                    ImageView imageView17 = this.imgCommentRateFour;
                                    if (imageView17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                        throw null;
                                    }
                                    imageView17.setImageResource(R.drawable.ic_star);
                                    ImageView imageView18 = this.imgCommentRateFive;
                                    if (imageView18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                        throw null;
                                    }
                                    imageView18.setImageResource(R.drawable.ic_star);
                                    this.getRate = 3;
                                } else {
                                    ImageView imageView19 = this.imgCommentRateFour;
                                    if (imageView19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                        throw null;
                                    } else if (Intrinsics.areEqual(view, imageView19)) {
                                        ImageView imageView20 = this.imgCommentRateOne;
                                        if (imageView20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                                            throw null;
                                        }
                                        imageView20.setImageResource(R.drawable.ic_star_fill);
                                        ImageView imageView21 = this.imgCommentRateTwo;
                                        if (imageView21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                            throw null;
                                        }
                                        imageView21.setImageResource(R.drawable.ic_star_fill);
                                        ImageView imageView22 = this.imgCommentRateThree;
                                        if (imageView22 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                            throw null;
                                        }
                                        imageView22.setImageResource(R.drawable.ic_star_fill);
                                        ImageView imageView23 = this.imgCommentRateFour;
                                        if (imageView23 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                            throw null;
                                        }
                                        imageView23.setImageResource(R.drawable.ic_star_fill);
                                        ImageView imageView24 = this.imgCommentRateFive;
                                        if (imageView24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                            throw null;
                                        }
                                        imageView24.setImageResource(R.drawable.ic_star);
                                        this.getRate = 4;
                                    } else {
                                        ImageView imageView25 = this.imgCommentRateFive;
                                        if (imageView25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                            throw null;
                                        } else if (!Intrinsics.areEqual(view, imageView25)) {
                                            Intrinsics.areEqual(view, getCommentPage());
                                        } else {
                                            ImageView imageView26 = this.imgCommentRateOne;
                                            if (imageView26 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateOne");
                                                throw null;
                                            }
                                            imageView26.setImageResource(R.drawable.ic_star_fill);
                                            ImageView imageView27 = this.imgCommentRateTwo;
                                            if (imageView27 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateTwo");
                                                throw null;
                                            }
                                            imageView27.setImageResource(R.drawable.ic_star_fill);
                                            ImageView imageView28 = this.imgCommentRateThree;
                                            if (imageView28 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateThree");
                                                throw null;
                                            }
                                            imageView28.setImageResource(R.drawable.ic_star_fill);
                                            ImageView imageView29 = this.imgCommentRateFour;
                                            if (imageView29 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFour");
                                                throw null;
                                            }
                                            imageView29.setImageResource(R.drawable.ic_star_fill);
                                            ImageView imageView30 = this.imgCommentRateFive;
                                            if (imageView30 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("imgCommentRateFive");
                                                throw null;
                                            }
                                            imageView30.setImageResource(R.drawable.ic_star_fill);
                                            // Top rating; all five stars are filled.
                                            this.getRate = 5;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the awaiting list each call: a new adapter over the static awaitingComments, a new
     * layout manager and nested scrolling turned off. It throws if rcAwaitingComments is unbound,
     * that is before onCreateView has run.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showAwaitingComments() {
        // A fresh adapter per call wraps the shared static list; the field keeps only the latest
        // one.
        this.adapterAwaitingComments = new AwaitingCommentAdapter(awaitingComments);
        App.AppHelpers.getCurrentActivity();
        RecyclerView recyclerView = this.rcAwaitingComments;
        if (recyclerView != null) {
            // A new layout manager on each call, so a scroll position held by the previous manager
            // is not carried over.
            LinearLayoutManager createLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView, false, true);
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView recyclerView2 = this.rcAwaitingComments;
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(createLayoutManager);
                RecyclerView recyclerView3 = this.rcAwaitingComments;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(this.adapterAwaitingComments);
                    // Refreshing right after setAdapter makes the adapter draw every row from the
                    // list as it is now; lint's warning about the broad refresh is suppressed on
                    // the method.
                    this.adapterAwaitingComments.notifyDataSetChanged();
                    // While the awaiting tab is selected, the empty-state view shows exactly when
                    // this list is empty; on the other tab it is left as that tab set it.
                    LinearLayout linearLayout = this.lnRcNull;
                    if (linearLayout != null) {
                        // Example: on the awaiting tab an empty list sets 0 (VISIBLE) and two
                        // items set 8 (GONE).
                        if (recyclerView3.getVisibility() == 0) linearLayout.setVisibility(awaitingComments.isEmpty() ? 0 : 8);
                    } else {
                        // An unbound lnRcNull throws even though the list was already updated
                        // above.
                        Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rcAwaitingComments");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rcAwaitingComments");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcAwaitingComments");
            throw null;
        }
    }

    /**
     * Shows the user's comments. With an empty list the method does nothing, and the empty-state
     * view, the adapter and the list keep their current state. Otherwise it hides the empty-state
     * view while the my-comments tab is selected, and attaches a new adapter built from the static list, with a fresh layout manager.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showMyComments() {
        LinearLayout linearLayout = this.lnRcNull;
        // lnRcNull is checked before the list size, so a call before onCreateView throws even with
        // an empty list.
        if (linearLayout != null) {
            if (!myComments.isEmpty()) {
                // The extra null check only guards the visibility read: when the list is hidden
                // the empty-state view is left alone, and an unbound list throws a few lines
                // below.
                if (this.rcMyComments != null && this.rcMyComments.getVisibility() == 0) linearLayout.setVisibility(8);
                // The "MY_COMMENTS" label is passed to the adapter as it stands, together with the
                // shared static list.
                this.adapterMyComments = new CommentsAdapter("MY_COMMENTS", myComments);
                App.AppHelpers.getCurrentActivity();
                RecyclerView recyclerView = this.rcMyComments;
                if (recyclerView != null) {
                    LinearLayoutManager createLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView, false, true);
                    recyclerView.setNestedScrollingEnabled(false);
                    RecyclerView recyclerView2 = this.rcMyComments;
                    if (recyclerView2 != null) {
                        recyclerView2.setLayoutManager(createLayoutManager);
                        RecyclerView recyclerView3 = this.rcMyComments;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(this.adapterMyComments);
                            // Unlike showAwaitingComments, nothing here makes the empty-state view
                            // visible; for this tab only the tab branch of onClick does that.
                            this.adapterMyComments.notifyDataSetChanged();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rcMyComments");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rcMyComments");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rcMyComments");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
            throw null;
        }
    }

    /**
     * Accessor for the comment panel used by onCreateView and onClick; before onCreateView has
     * bound lnCommentPage it throws Kotlin's uninitialized-property exception naming it, rather
     * than returning null.
     */
    public final LinearLayout getCommentPage() {
        LinearLayout linearLayout = this.lnCommentPage;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lnCommentPage");
        throw null;
    }
}
