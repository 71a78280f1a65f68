/*
 * Delayed step after a comment is posted from the product detail screen. It toasts the server msg.
 * On success it hides the progress view and, if the comment form is open, closes the form, clears
 * the typed text, shows the product details and hides the add/show-comment panel. When error is
 * true it only hides progress. Each view reference is null-checked. A missing one throws an
 * uninitialized-property exception naming it, and the catch rethrows that exception.
 */
package app.api;

import android.view.View;
import android.widget.TextView;

import com.norvara.view.activities.DetailProductActivity;

import app.toast.Toaster;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CommentSuccessRunnable implements Runnable {
    public final JSONObject response;

    @Override
    public final void run() {
        try {
            JSONObject response = this.response;
            Intrinsics.checkNotNullParameter(response, "$response");
            String msg = response.getString("msg");
            Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
            Toaster.show(msg);
            if (!response.getBoolean("error")) {
                DetailProductActivity instance = DetailProductActivity.instance;
                DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                // The progress view is hidden here on success, and in the else branch when
                // error is true.
                View view = detailProductActivity.lnProgress;
                if (view != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE in these setVisibility calls.
                    view.setVisibility(8);
                    View view2 = detailProductActivity.lnCommentPage;
                    if (view2 != null) {
                        // The remaining steps run only while the comment form is visible; if it is
                        // already hidden, only the progress view changes.
                        if (view2.getVisibility() == 0) {
                            View view3 = detailProductActivity.lnCommentPage;
                            if (view3 != null) {
                                view3.setVisibility(8);
                                TextView textView = detailProductActivity.edtComment;
                                if (textView != null) {
                                    // Clears the typed comment so the form is empty if it is
                                    // reopened.
                                    textView.setText("");
                                    View view4 = detailProductActivity.lnViewDetailsProduct;
                                    if (view4 != null) {
                                        view4.setVisibility(0);
                                        // The details view is shown before this panel is hidden,
                                        // so a failure here leaves both the details view and the
                                        // panel visible.
                                        View view5 = detailProductActivity.lnAddOrShowCommentOrOtherSeller;
                                        if (view5 != null) {
                                            view5.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("lnAddOrShowCommentOrOtherSeller");
                                            // Never reached, since the call above always throws;
                                            // the same holds for each throw null below.
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnViewDetailsProduct");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("lnCommentPage");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lnCommentPage");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lnProgress");
                    throw null;
                }
            } else {
                DetailProductActivity.Companion.getInstance().hideProgress();
            }
        } catch (Throwable thrown) {
            // JSON failures and the uninitialized-property exceptions above leave run() unchecked,
            // so the remaining view changes are skipped.
            throw sneakyThrow(thrown);
        }
    }

    public CommentSuccessRunnable(JSONObject response) {
        this.response = response;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
