/*
 * Handles a pick in the operator spinner: it shows the chosen label, parses the id at the same
 * position in the static operatorItems list into selectedCategoryId, and keeps the raw position in
 * selectedAddressPosition. It starts no request.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ServicesFragment owner;

    public FilterSpinnerListener(ServicesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ServicesFragment fragment = this.owner;
        fragment.getOperatorNameView().setText(ServicesFragment.operatorAdapter.getItem(i));

        this.owner.selectedCategoryId = Integer.parseInt((String) ServicesFragment.operatorItems.get(i));
        this.owner.selectedAddressPosition = i;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
