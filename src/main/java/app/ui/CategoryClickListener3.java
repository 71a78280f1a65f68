/*
 * Handles a tap on one row of either of two category lists, the kind chosen by which constructor
 * built the listener. In mode 0 the row belongs to a CategoryAdapter: tapping an inner entry cuts
 * MainActivity.pendingEntries back to that entry and points the ProductsFragment singleton at the
 * chosen category. In mode 1 the row belongs to a ServiceCategoryAdapter: the tap writes the
 * selection into the ServicesFragment singleton's views and fields, then loads either
 * subcategories or operators. Both paths change shared static state and need those fragments to
 * already hold their views.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ProductCategoryProvider;
import app.api.ServiceRequests;
import app.ui2.ProductsFragment;
import app.ui2.ServicesFragment;
import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class CategoryClickListener3 implements View.OnClickListener {
    // 0: click in a CategoryAdapter, 1: click in a ServiceCategoryAdapter
    public final int mode;
    /**
     * Row index captured when the listener was created; onClick never reads a position from the
     * tapped view.
     */
    public final int position;

    /**
     * Held as the common supertype; onClick casts it back to CategoryAdapter when mode is 0 and to
     * ServiceCategoryAdapter otherwise.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Both constructors take the same two values, so only the argument order selects the overload
     * and with it the mode.
     */
    public CategoryClickListener3(int position, CategoryAdapter categoryAdapter) {
        this.mode = 0;

        this.position = position;
        this.adapter = categoryAdapter;
    }

    public CategoryClickListener3(ServiceCategoryAdapter serviceCategoryAdapter, int position) {
        this.mode = 1;

        this.adapter = serviceCategoryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int clickedPosition = this.position;
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                // The first and last rows are ignored, so only an inner entry changes the path.
                // With 5 items, tapping index 0 or 4 returns at once, while tapping index 2 goes
                // on.
                if (clickedPosition != categoryAdapter.items.size() - 1 && clickedPosition != 0) {
                    ArrayList pathEntries = new ArrayList();
                    int size = categoryAdapter.items.size();
                    // Copies entries 0 through clickedPosition into a new list, so clickedPosition
                    // 2 keeps three entries. MainActivity.pendingEntries must hold at least
                    // clickedPosition + 1 entries, or get throws IndexOutOfBoundsException.
                    for (int index = 0; index < size; index++) {
                        if (index <= clickedPosition) {
                            pathEntries.add(MainActivity.pendingEntries.get(index));
                        }
                    }
                    // The static list is replaced rather than edited in place, before
                    // setupCategoryPath rebuilds the path from it.
                    MainActivity.pendingEntries = pathEntries;
                    ProductsFragment.InstanceHolder.getInstance().setupCategoryPath();
                    ProductsFragment.instance.removeFiltersText.callOnClick();
                    // Paging restarts at the first page for the newly chosen category.
                    ProductsFragment.InstanceHolder.getInstance().pageNumber = 1;
                    ProductsFragment productsFragment = ProductsFragment.InstanceHolder.getInstance();
                    // checkNotNullParameter throws if the item's id, or below its parentId, is
                    // null, before the fragment field is assigned.
                    String categoryId = categoryAdapter.items.get(clickedPosition).id;
                    Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
                    productsFragment.categoryId = categoryId;
                    productsFragment = ProductsFragment.InstanceHolder.getInstance();
                    String parentId = categoryAdapter.items.get(clickedPosition).parentId;
                    Intrinsics.checkNotNullParameter(parentId, "<set-?>");
                    productsFragment.categoryParentId = parentId;
                    ProductsFragment.instance.removeFiltersText.callOnClick();
                    // onResume is called by hand only after categoryId, categoryParentId and
                    // pageNumber hold the new values, so whatever it reads sees the new selection.
                    ProductsFragment.instance.onResume();
                    ProductCategoryProvider.requestProductCategories("PRODUCTS_FRAGMENT", null, 0, null, 30);
                    return;
                } else {
                    return;
                }
            default:
                ServiceCategoryAdapter serviceCategoryAdapter = (ServiceCategoryAdapter) this.adapter;
                int selectedPosition = this.position;
                Intrinsics.checkNotNullParameter(serviceCategoryAdapter, "this$0");
                // Logs the adapter's parentId, which decides the branch taken below.
                Logger.log(Intrinsics.stringPlus("zzz ==> ", serviceCategoryAdapter.parentId));
                // A parentId of the text "null" or "-1" takes this branch: the row's title fills
                // the parent name and its id becomes selectedSubCategoryId. Operator and category
                // selections reset to -1, and subcategories for that id are loaded. Any other
                // parentId takes the operator branch.
                if (Intrinsics.areEqual(serviceCategoryAdapter.parentId, "null") || Intrinsics.areEqual(serviceCategoryAdapter.parentId, "-1")) {
                    ServicesFragment servicesFragment = ServicesFragment.InstanceHolder.getInstance();
                    TextView parentNameView = servicesFragment.txtCategoryParentName;
                    if (parentNameView != null) {
                        parentNameView.setText(serviceCategoryAdapter.items.get(selectedPosition).title);
                        // Integer.parseInt throws NumberFormatException if the row id is not a
                        // decimal integer, after the parent name text has already been set.
                        ServicesFragment.InstanceHolder.getInstance().selectedSubCategoryId = Integer.parseInt(serviceCategoryAdapter.items.get(selectedPosition).id);
                        ServicesFragment.InstanceHolder.getInstance().selectedOperatorId = -1;
                        ServicesFragment.InstanceHolder.getInstance().selectedCategoryId = -1;
                        TextView categoryNameView = ServicesFragment.InstanceHolder.getInstance().txtCategoryName;
                        if (categoryNameView != null) {
                            categoryNameView.setText(App.Companion.getAppContext().getString(R.string.pleaseSelect));
                            // Stores the row's list position, not its id.
                            ServicesFragment.InstanceHolder.getInstance().selectedParentCategoryId = selectedPosition;
                            View informationView = ServicesFragment.InstanceHolder.getInstance().lnInformation;
                            if (informationView != null) {
                                // 8 is View.GONE: the information block is hidden on this branch
                                // and shown again on the operator branch.
                                informationView.setVisibility(8);
                                ServiceRequests.loadSubCategories(serviceCategoryAdapter.items.get(selectedPosition).id, true);
                                return;
                            }
                            // Reached only while the fragment field is still null. The Kotlin
                            // helper throws UninitializedPropertyAccessException naming the field,
                            // so throw null never runs, and assignments made earlier in this
                            // branch stay applied.
                            Intrinsics.throwUninitializedPropertyAccessException("lnInformation");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("txtCategoryName");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtCategoryParentName");
                        throw null;
                    }
                } else {
                    ServicesFragment servicesFragment = ServicesFragment.InstanceHolder.getInstance();
                    TextView categoryNameView = servicesFragment.txtCategoryName;
                    if (categoryNameView != null) {
                        categoryNameView.setText(serviceCategoryAdapter.items.get(selectedPosition).title);
                        TextView descriptionsView = ServicesFragment.InstanceHolder.getInstance().txtDescriptions;
                        if (descriptionsView != null) {
                            descriptionsView.setText(serviceCategoryAdapter.items.get(selectedPosition).description);
                            // Integer.parseInt throws NumberFormatException on a non-integer row
                            // id, after the name and description texts have already changed.
                            ServicesFragment.InstanceHolder.getInstance().selectedOperatorId = Integer.parseInt(serviceCategoryAdapter.items.get(selectedPosition).id);
                            ServicesFragment.InstanceHolder.getInstance().selectedCategoryPosition = selectedPosition;
                            // Choosing an operator clears the category choice to -1 and keeps both
                            // the operator id and the row position.
                            ServicesFragment.InstanceHolder.getInstance().selectedCategoryId = -1;
                            View informationView = ServicesFragment.InstanceHolder.getInstance().lnInformation;
                            if (informationView != null) {
                                // 0 is View.VISIBLE.
                                informationView.setVisibility(0);
                                // Forces every row of this adapter to rebind after the selection
                                // fields change.
                                serviceCategoryAdapter.notifyDataSetChanged();
                                ServiceRequests.loadOperators(serviceCategoryAdapter.items.get(selectedPosition).id, true);
                                // A ScrollToBottomTask is posted to the main looper to run 500 ms
                                // after operators are requested; the click returns without waiting
                                // for it.
                                new Handler(Looper.getMainLooper()).postDelayed(new ScrollToBottomTask(), 500L);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("lnInformation");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("txtDescriptions");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("txtCategoryName");
                    throw null;
                }
        }
    }
}
