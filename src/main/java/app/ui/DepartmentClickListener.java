/*
 * Click handler bound to one row of a DepartmentAdapter. On click it copies that row's id into the
 * static ContactUsFragment.instance as departmentId, shows the row's title in the fragment's
 * department-name text view, and dismisses the fragment's dialog. The row is read by the position
 * captured at construction, so the adapter's list must still hold that index when the click
 * arrives.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui2.ContactUsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentClickListener implements View.OnClickListener {
    public final DepartmentAdapter owner;
    public final int position;

    public DepartmentClickListener(DepartmentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        DepartmentAdapter owner = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ContactUsFragment contactUsFragment = ContactUsFragment.instance;
        // ContactUsFragment.instance is read again before each use. If it, or the text view, is
        // null, an UninitializedPropertyAccessException naming the missing property is thrown, and
        // the steps done before that stay applied.
        if (contactUsFragment != null) {
            String str = owner.items.get(i).id;
            // Throws if the row's id is null, before departmentId is changed.
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            contactUsFragment.departmentId = str;
            ContactUsFragment contactUsFragment2 = ContactUsFragment.instance;
            if (contactUsFragment2 != null) {
                TextView textView = contactUsFragment2.txtDepartmentName;
                if (textView != null) {
                    textView.setText(owner.items.get(i).title);
                    ContactUsFragment contactUsFragment3 = ContactUsFragment.instance;
                    if (contactUsFragment3 != null) {
                        contactUsFragment3.getDialog().dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("txtDepartmentName");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }
}
