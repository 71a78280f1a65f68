/*
 * Shows a contact form with a department picker, phone, title and description fields, plus links
 * to a FAQ screen and back navigation. onCreateView binds every view and registers this fragment
 * as the one click listener for the four tappable views. It also pre-fills the phone when a
 * session is logged in and starts an asynchronous department-list request. onClick works out which
 * view was tapped: the department row opens a full-screen dialog over the shared static
 * departments list, and the submit button checks the fields in a fixed order before passing them
 * to ApiRequests.addContactUs.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.App.AppHelpers;
import com.norvara.config.BaseActivity;

import app.api.ApiEndpoints;
import app.api.ApiRequests;
import app.api.DepartmentListCallback;
import app.api.DialogOrFragmentClickListener;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.ui.DepartmentAdapter;
import app.toast.Toaster;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;
import com.androidnetworking.common.ANRequest;

public final class ContactUsFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance. Each time the picker dialog opens, a new
     * DepartmentAdapter is built over this same list, so the grid shows whatever the list holds at
     * tap time.
     */
    public static final ArrayList departments = new ArrayList();
    /**
     * Points at the most recently created fragment, set in onCreateView. It keeps that fragment
     * reachable after it leaves the screen, which is what the suppressed lint warning is about.
     */
    @SuppressLint("StaticFieldLeak")
    public static ContactUsFragment instance;
    /**
     * The empty string set in the constructor marks "nothing chosen", and onClick refuses to
     * submit while it stays empty.
     */
    public String departmentId;
    public DepartmentAdapter adapterDepartment;
    public View views;
    public TextView txtTitlePage;
    public ImageView imgBack;
    /**
     * Created anew on every tap of the department row and read through getDialog, which throws
     * until the first such tap.
     */
    public Dialog dialog;
    public TextView txtDepartmentName;
    public EditText edtPhoneNumber;
    public EditText edtTitle;
    public EditText edtDescription;
    public FancyButton btnAddInstallment;
    public TextView txtFaq;
    public LinearLayout lnDepartmentName;

    /**
     * Starting departmentId as the empty string rather than null lets onClick treat "unselected"
     * with a plain equality test.
     */
    public ContactUsFragment() {
        this.departmentId = "";
    }

    @Override
    public final void onClick(View v) {
        ImageView imageView = imgBack;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        if (Intrinsics.areEqual(v, imageView)) {
            // Back is delegated to the host activity's own back handling rather than handled here.
            MainActivity.Companion.getInstance().onBackPressed();
        } else {
            LinearLayout linearLayout = lnDepartmentName;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnDepartmentName");
                throw null;
            }
            if (Intrinsics.areEqual(v, linearLayout)) {
                // Builds a fresh dialog on the current activity for each tap, so no state carries
                // over from an earlier opening.
                BaseActivity currentActivity = AppHelpers.getCurrentActivity();
                dialog = new Dialog(currentActivity);
                // requestWindowFeature has to run before setContentView, because Android rejects
                // window features requested after content has been added.
                getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                getDialog().setContentView(R.layout.dialog_department);
                Window window = getDialog().getWindow();
                Intrinsics.checkNotNull(window);
                // Colour 0 is fully transparent, so only the layout's own background shows; the
                // next step stretches the window to match the parent in both directions.
                window.setBackgroundDrawable(new ColorDrawable(0));
                Window window2 = getDialog().getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View findViewById = getDialog().findViewById(R.id.imgClose);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.imgClose)");
                ImageView imageView2 = (ImageView) findViewById;
                View findViewById2 = getDialog().findViewById(R.id.txtPage);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.txtPage)");
                TextView textView = (TextView) findViewById2;
                View findViewById3 = getDialog().findViewById(R.id.rcDepartment);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(R.id.rcDepartment)");
                RecyclerView recyclerView = (RecyclerView) findViewById3;
                textView.setText(AppHelpers.getAppContext().getString(R.string.selectDepartmentList));
                // A new adapter over the shared static list replaces any earlier one on each
                // opening. The grid below lays it out in two columns that scroll vertically.
                this.adapterDepartment = new DepartmentAdapter(departments);
                BaseActivity currentActivity2 = AppHelpers.getCurrentActivity();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity2, 2);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                // Nested scrolling is turned off and the size is declared fixed, so the list
                // scrolls on its own inside the dialog and adapter changes do not trigger a
                // re-measure of the RecyclerView.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(gridLayoutManager);
                DepartmentAdapter departmentAdapter = adapterDepartment;
                if (departmentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDepartment");
                    throw null;
                }
                recyclerView.setAdapter(departmentAdapter);
                DepartmentAdapter departmentAdapter2 = adapterDepartment;
                if (departmentAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDepartment");
                    throw null;
                }
                // Forces a full rebind from the current contents of departments before the dialog
                // appears.
                departmentAdapter2.notifyDataSetChanged();

                // The close icon gets a listener built from this fragment and the value 1. The
                // dialog is shown only after it is fully wired.
                imageView2.setOnClickListener(
                    new DialogOrFragmentClickListener(this, 1)
                );

                getDialog().show();
                return;
            }
            TextView textView2 = txtFaq;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtFaq");
                throw null;
            }
            // Any view other than the FAQ text goes on to the submit check below. The FAQ text
            // skips this block and reaches the FaqFragment replacement at the end.
            if (!Intrinsics.areEqual(v, textView2)) {
                FancyButton fancyButton = btnAddInstallment;
                if (fancyButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAddInstallment");
                    throw null;
                }
                if (Intrinsics.areEqual(v, fancyButton)) {
                    // Checks stop at the first failure and show exactly one toast, in this order:
                    // department, phone, title, description. For example, a chosen department, a
                    // valid phone and an empty title show only the empty-title message, and the
                    // description is never looked at.
                    if (Intrinsics.areEqual(departmentId, "")) {
                        Toaster.show(App.appState.msgSelectDepartment);
                        return;
                    }
                    EditText editText = edtPhoneNumber;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtPhoneNumber");
                        throw null;
                    }
                    // The phone format is judged by AppHelpers.isValidPhone on the raw field text,
                    // with no trimming here.
                    if (!AppHelpers.isValidPhone(editText.getText().toString())) {
                        Toaster.show(App.appState.invalidPhoneMessage);
                        return;
                    }
                    EditText editText2 = edtTitle;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtTitle");
                        throw null;
                    }
                    // Only the length is tested, so a title made of spaces counts as filled.
                    if (editText2.getText() == null || editText2.getText().length() == 0) {
                        Toaster.show(App.appState.msgEmptyTitle);
                        return;
                    }
                    EditText editText3 = edtDescription;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                        throw null;
                    }
                    // With a non-empty description, all four values are read again from their
                    // views as plain strings. They go to addContactUs together with true; sending
                    // and response handling happen inside ApiRequests.
                    if (!(editText3.getText() == null || editText3.getText().length() == 0)) {
                        String str = departmentId;
                        EditText editText4 = edtPhoneNumber;
                        if (editText4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtPhoneNumber");
                            throw null;
                        }
                        String obj = editText4.getText().toString();
                        EditText editText5 = edtTitle;
                        if (editText5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtTitle");
                            throw null;
                        }
                        String obj2 = editText5.getText().toString();
                        EditText editText6 = edtDescription;
                        if (editText6 != null) {
                            ApiRequests.addContactUs(str, obj, obj2, editText6.getText().toString(), true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                            throw null;
                        }
                    }
                    // Reached only when the description is empty after the department, phone and
                    // title checks have all passed.
                    Toaster.show(App.appState.msgEmptyDescription);
                    return;
                }
                return;
            }
            // Replaces this screen with a new FaqFragment through the host activity, passing an
            // empty string as the second argument.
            MainActivity.Companion.getInstance().replaceFragment(new FaqFragment(), "");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Records this screen's name in the app-wide status and publishes this fragment as the
        // static instance before any view work begins.
        App.lastStatus = "ContactUsFragment";
        ViewUtils.setStatusBarStyle(AppHelpers.getCurrentActivity(), "OTHER");
        instance = this;
        View inflate = inflater.inflate(R.layout.fragment_contact_us, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026act_us, container, false)");
        views = inflate;
        View findViewById = inflate.findViewById(R.id.imgBack);
        Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.imgBack)");
        imgBack = (ImageView) findViewById;
        View view = views;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById2 = view.findViewById(R.id.txtTitlePage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "views.findViewById(R.id.txtTitlePage)");
        txtTitlePage = (TextView) findViewById2;
        View view2 = views;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById3 = view2.findViewById(R.id.lnDepartmentName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "views.findViewById(R.id.lnDepartmentName)");
        lnDepartmentName = (LinearLayout) findViewById3;
        View view3 = views;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById4 = view3.findViewById(R.id.txtDepartmentName);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "views.findViewById(R.id.txtDepartmentName)");
        txtDepartmentName = (TextView) findViewById4;
        View view4 = views;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById5 = view4.findViewById(R.id.edtPhoneNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "views.findViewById(R.id.edtPhoneNumber)");
        edtPhoneNumber = (EditText) findViewById5;
        View view5 = views;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById6 = view5.findViewById(R.id.edtTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "views.findViewById(R.id.edtTitle)");
        edtTitle = (EditText) findViewById6;
        View view6 = views;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById7 = view6.findViewById(R.id.edtDescription);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "views.findViewById(R.id.edtDescription)");
        edtDescription = (EditText) findViewById7;
        View view7 = views;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById8 = view7.findViewById(R.id.btnAddInstallment);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "views.findViewById(R.id.btnAddInstallment)");
        btnAddInstallment = (FancyButton) findViewById8;
        View view8 = views;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById9 = view8.findViewById(R.id.txtFaq);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "views.findViewById(R.id.txtFaq)");
        TextView textView = (TextView) findViewById9;
        txtFaq = textView;
        // This fragment is the single listener for the FAQ text, back icon, department row and
        // submit button, and onClick tells them apart by identity.
        textView.setOnClickListener(this);
        ImageView imageView = imgBack;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView.setOnClickListener(this);
        LinearLayout linearLayout = lnDepartmentName;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnDepartmentName");
            throw null;
        }
        linearLayout.setOnClickListener(this);
        FancyButton fancyButton = btnAddInstallment;
        if (fancyButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAddInstallment");
            throw null;
        }
        fancyButton.setOnClickListener(this);
        TextView txtFaq2;
        Spanned fromHtml;
        // On API 24 and above, the hint comes from FaqHint.getHintText(). Below that, the
        // one-argument Html.fromHtml parses a fixed string whose font tag colours part of it blue.
        if (Build.VERSION.SDK_INT >= 24) {
            txtFaq2 = txtFaq;
            if (txtFaq2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtFaq");
                throw null;
            }
            fromHtml = FaqHint.getHintText();
        } else {
            txtFaq2 = txtFaq;
            if (txtFaq2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtFaq");
                throw null;
            }
            fromHtml = Html.fromHtml("\u0644\u0637\u0641\u0627\u064b \u067e\u06cc\u0634 \u0627\u0632 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u060c <font color=\"blue\">\u067e\u0631\u0633\u0634 \u0647\u0627\u06cc \u0645\u062a\u062f\u0627\u0648\u0644</font> \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f!");
        }
        txtFaq2.setText(fromHtml);
        TextView txtTitlePage2 = txtTitlePage;
        if (txtTitlePage2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitlePage");
            throw null;
        }
        txtTitlePage2.setText(AppHelpers.getAppContext().getString(R.string.contactUs));
        // Pre-fills the phone only for a logged-in session; otherwise the field keeps whatever the
        // layout gives it.
        if (SessionStore.getLogin()) {
            EditText editText = edtPhoneNumber;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtPhoneNumber");
                throw null;
            }
            editText.setText(SessionStore.getPhoneNumber());
        }
        // Builds a request to the department-list endpoint, sets the builder's method field to 2
        // before constructing it, and passes the JSON response to DepartmentListCallback. That
        // response is handled later, not before this method returns.
        String str = ApiEndpoints.DEPARTMENT_LIST;
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(str);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new DepartmentListCallback(true));
        View view9 = views;
        if (view9 != null) {
            return view9;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Returns the dialog from the latest department-row tap. Before any such tap the field is
     * null, so this throws UninitializedPropertyAccessException.
     */
    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
