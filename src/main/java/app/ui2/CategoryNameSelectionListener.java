/*
 * Handles a pick in a services-screen spinner: it shows the chosen row's label and description,
 * stores that row's id as the selected operator, and requests the operator list for it. The
 * adapter and the static lists are all read at the same position i, so they must stay the same
 * length and order.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.api.ServiceRequests;

public final class CategoryNameSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ServicesFragment owner;

    public CategoryNameSelectionListener(ServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TextView textView = this.owner.txtCategoryName;
        textView.setText(ServicesFragment.subCategoryAdapter.getItem(i));
        TextView textView2 = this.owner.txtDescriptions;
        textView2.setText((CharSequence) ServicesFragment.subCategoryItems.get(i));
        ServicesFragment fragment = this.owner;
        fragment.selectedOperatorId = Integer.parseInt((String) ServicesFragment.parentCategoryItems.get(i));
        // Clears the downstream choice so an old category is not kept after the operator changes.
        this.owner.selectedCategoryId = -1;
        ServiceRequests.loadOperators((String) ServicesFragment.parentCategoryItems.get(i), true);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
