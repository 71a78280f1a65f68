/*
 * Handles a pick in the parent-category spinner: it shows the name, parses the id at the same
 * position in the static list, resets operator and category to -1 and the name field to its
 * prompt, then requests sub-categories for that id.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norvara.R;

import app.api.ServiceRequests;
import app.ui.TextUtils2;

public final class CategoryParentSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ServicesFragment owner;

    public CategoryParentSelectionListener(ServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TextView txtCategoryParentName = this.owner.txtCategoryParentName;
        txtCategoryParentName.setText(ServicesFragment.parentCategoryAdapter.getItem(i));
        this.owner.selectedSubCategoryId = Integer.parseInt((String) ServicesFragment.unusedList.get(i));
        this.owner.selectedOperatorId = -1;
        this.owner.selectedCategoryId = -1;
        ServicesFragment fragment = this.owner;
        TextView textView = fragment.txtCategoryName;
        TextUtils2.setTextFromResource(R.string.pleaseSelect, textView);
        // Unlike the other selections, this keeps the spinner position itself, not a parsed id.
        this.owner.selectedParentCategoryId = i;
        ServiceRequests.loadSubCategories(String.valueOf(fragment.selectedSubCategoryId), true);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
