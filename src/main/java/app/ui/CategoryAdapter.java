/*
 * One adapter class serves several category lists, picked by the filterType string: it chooses the
 * item layout, which views the holder looks up, and what each bind shows and which click listener
 * it sets. Parent rows nest a new CategoryAdapter of type CATEGORY_FRAGMENT_SUB in a three-column
 * grid. Both filter types nest an adapter of their own type for the children, so the tree recurses
 * and each nested list starts hidden. Binding also reads shared state from outside:
 * App.selectedId, ProductsFragment.pathCategories and the current brand filter of the
 * StoreFragment instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;

import com.norvara.R;
import com.norvara.config.App;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Compared by exact string in all three switches; a null value makes those Java switches throw
     * NullPointerException.
     */
    public final String filterType;
    /**
     * Rows are bound by index into this list and getItemCount reports its size; the reference is
     * stored as given.
     */
    public final List<CategoryData> items;
    public CategoryAdapter(String filterType, List<CategoryData> items) {
        // The check reports the parameter under the name "allData".
        Intrinsics.checkNotNullParameter(items, "allData");
        this.items = items;
        this.filterType = filterType;
    }

    /**
     * Which fields get set depends on the adapter's filterType, and the rest stay null; the
     * getters throw UninitializedPropertyAccessException for a field this type never looked up.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView openCloseIcon;
        public LinearLayout clickLayout;

        public TextView categoryName;
        public RecyclerView childrenList;
        public ImageView categoryImage;
        public CardView childrenCard;
        public CardView clickCard;
        public TextView spaceText;

        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(CategoryAdapter.this, "this$0");
            String str = CategoryAdapter.this.filterType;
            // Each case looks up only the ids its layout from onCreateViewHolder contains; a
            // missing id makes findViewById return null, and the following check then throws.
            switch (str) {
                case "CATEGORY_FRAGMENT_PARENT":
                    View findViewById = view.findViewById(R.id.cdClick);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cdClick)");
                    this.clickCard = (CardView) findViewById;
                    View findViewById2 = view.findViewById(R.id.txtCategoryName);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtCategoryName)");
                    this.categoryName = (TextView) findViewById2;
                    View findViewById3 = view.findViewById(R.id.imgOpenOrClose);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.imgOpenOrClose)");
                    this.openCloseIcon = (ImageView) findViewById3;
                    View findViewById4 = view.findViewById(R.id.cdChilds);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.cdChilds)");
                    this.childrenCard = (CardView) findViewById4;
                    View findViewById5 = view.findViewById(R.id.rcCategoryChilds);
                    Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.rcCategoryChilds)");
                    this.childrenList = (RecyclerView) findViewById5;
                    return;
                // These three types leave the switch and share the lookups after it: click layout,
                // name and image.
                case "CATEGORY_FRAGMENT_SUB":
                case "PRODUCT_FRAGMENT_CHILD":
                case "PRODUCT_FRAGMENT_SIMILAR":
                    break;
                // Filter rows get a click layout, an open or close icon, the name and a nested
                // list, but no image.
                case "PRODUCT_FRAGMENT_FILTER":
                case "STORE_FRAGMENT_FILTER":
                    View findViewById6 = view.findViewById(R.id.lnClick);
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.lnClick)");
                    this.clickLayout = (LinearLayout) findViewById6;
                    View findViewById7 = view.findViewById(R.id.imgOpenOrClose);
                    Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.imgOpenOrClose)");
                    this.openCloseIcon = (ImageView) findViewById7;
                    View findViewById8 = view.findViewById(R.id.txtCategoryName);
                    Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.txtCategoryName)");
                    this.categoryName = (TextView) findViewById8;
                    View findViewById9 = view.findViewById(R.id.rcCategoryChilds);
                    Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.rcCategoryChilds)");
                    this.childrenList = (RecyclerView) findViewById9;
                    return;
                // Path rows add a separator text, which is shown or hidden by position during
                // binding.
                case "PRODUCT_FRAGMENT_PATH":
                    View findViewById10 = view.findViewById(R.id.lnClick);
                    Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.lnClick)");
                    this.clickLayout = (LinearLayout) findViewById10;
                    View findViewById11 = view.findViewById(R.id.txtCategoryName);
                    Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.txtCategoryName)");
                    this.categoryName = (TextView) findViewById11;
                    View findViewById12 = view.findViewById(R.id.txtSpace);
                    Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.txtSpace)");
                    this.spaceText = (TextView) findViewById12;
                    return;
                // Any other type looks up no views at all.
                default:
                    return;
            }
            // Reached only from the SUB, CHILD and SIMILAR cases, since every other case returns
            // inside the switch.
            View findViewById13 = view.findViewById(R.id.lnClick);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.lnClick)");
            this.clickLayout = (LinearLayout) findViewById13;
            View findViewById14 = view.findViewById(R.id.txtCategoryName);
            Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.id.txtCategoryName)");
            this.categoryName = (TextView) findViewById14;
            View findViewById15 = view.findViewById(R.id.imgCategory);
            Intrinsics.checkNotNullExpressionValue(findViewById15, "itemView.findViewById(R.id.imgCategory)");
            this.categoryImage = (ImageView) findViewById15;
        }

        /**
         * Each getter returns its field, or throws with the view id name when that field was never
         * set for this filterType.
         */
        public final ImageView getOpenCloseIcon() {
            ImageView imageView = this.openCloseIcon;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgOpenOrClose");
            throw null;
        }

        public final LinearLayout getClickLayout() {
            LinearLayout linearLayout = this.clickLayout;
            if (linearLayout != null) {
                return linearLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("lnClick");
            throw null;
        }

        public final RecyclerView getChildrenList() {
            RecyclerView recyclerView = this.childrenList;
            if (recyclerView != null) {
                return recyclerView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rcCategoryChilds");
            throw null;
        }

        public final TextView getCategoryName() {
            TextView textView = this.categoryName;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("txtCategoryName");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each list type has its own item layout
        int layoutId;
        // CATEGORY_FRAGMENT_PARENT has no case here, so it uses the default item_categories
        // layout, which has to hold the card and list ids that the holder looks up for that type.
        switch (this.filterType) {
            case "STORE_FRAGMENT_FILTER":
            case "PRODUCT_FRAGMENT_FILTER":
                layoutId = R.layout.item_categories_filter;
                break;
            case "PRODUCT_FRAGMENT_SIMILAR":
                layoutId = R.layout.item_similar_categories;
                break;
            case "CATEGORY_FRAGMENT_SUB":
                layoutId = R.layout.item_categories_sub;
                break;
            case "PRODUCT_FRAGMENT_CHILD":
                layoutId = R.layout.item_child_categories;
                break;
            case "PRODUCT_FRAGMENT_PATH":
                layoutId = R.layout.item_path_categories;
                break;
            default:
                layoutId = R.layout.item_categories;
                break;
        }
        // The view is not attached to parent here because RecyclerView adds item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        return new CategoryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CategoryData data = this.items.get(position);

        // Runs for every type before the switch, so it requires the holder to have looked up
        // txtCategoryName.
        holder.getCategoryName().setText(data.title);
        String str = this.filterType;
        // 8 is View.GONE and 0 is View.VISIBLE, the visibility values used throughout this method.
        int i = 8;
        switch (str) {
            case "CATEGORY_FRAGMENT_PARENT":
                // A parent row with children gets a fresh nested SUB adapter on every bind, laid
                // out as a vertical grid of three columns.
                if (data.children.size() > 0) {
                    RecyclerView.Adapter adapter = new CategoryAdapter("CATEGORY_FRAGMENT_SUB", data.children);
                    App.AppHelpers.getCurrentActivity();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getChildrenList().getContext(), 3);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    RecyclerView recyclerView = holder.getChildrenList();

                    recyclerView.setNestedScrollingEnabled(false);
                    // Declares that the nested list's size does not change with its adapter
                    // contents.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(gridLayoutManager);

                    holder.getChildrenList().setAdapter(adapter);
                } else {
                    // Clearing the adapter stops a recycled row from still showing an earlier
                    // item's children.
                    holder.getChildrenList().setAdapter(null);
                }

                // Both card lookups throw when the holder never found them, which happens when the
                // layout lacks cdChilds or cdClick.
                View  view = holder.childrenCard;
                if (view != null) {
                    // The child card is visible when Intrinsics.areEqual(App.selectedId, data.id) holds,
                    // otherwise it is gone. Setting it on every bind keeps recycled rows from
                    // showing a previous item's state.
                    view.setVisibility(Intrinsics.areEqual(App.selectedId, data.id) ? 0 : i);
                    CardView cardView = holder.clickCard;
                    if (cardView != null) {
                        // A new listener is set on each bind and holds the holder, so it refers to
                        // whatever row the holder currently shows.
                        cardView.setOnClickListener(new ActionClickListener(0, holder));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cdClick");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cdChilds");
                throw null;
            case "CATEGORY_FRAGMENT_SUB":
                // The image loads asynchronously with no callback, so a failed load leaves the
                // view as it is.
                RequestCreator e2 = Picasso.get().load(data.image);
                ImageView img = holder.categoryImage;
                if (img != null) {
                    e2.into(img, null);
                    // The listener keeps the bind-time position and this adapter.
                    holder.getClickLayout().setOnClickListener(new CategoryClickListener2(position, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                throw null;
            case "PRODUCT_FRAGMENT_CHILD":
                RequestCreator e3 = Picasso.get().load(data.image);
                ImageView img2 = holder.categoryImage;
                if (img2 != null) {
                    e3.into(img2, null);
                    holder.getClickLayout().setOnClickListener(new CategoryReplaceClickListener(position, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                throw null;
            case "PRODUCT_FRAGMENT_FILTER":
                // The icon is shown only for rows with children, for example 2 children give
                // VISIBLE and none give GONE.
                if (!data.children.isEmpty()) {
                    holder.getOpenCloseIcon().setVisibility(0);
                } else {
                    holder.getOpenCloseIcon().setVisibility(8);
                }
                if (data.children.size() > 0) {
                    RecyclerView.Adapter adapter2 = new CategoryAdapter("PRODUCT_FRAGMENT_FILTER", data.children);
                    App.AppHelpers.getCurrentActivity();
                    RecyclerView recyclerView2 = holder.getChildrenList();
                    LinearLayoutManager linearLayoutManager2 = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView2, false, true);

                    recyclerView2.setNestedScrollingEnabled(false);
                    recyclerView2.setLayoutManager(linearLayoutManager2);

                    holder.getChildrenList().setAdapter(adapter2);

                    // The nested list is set to GONE on every bind, so a recycled row always
                    // starts collapsed, whether or not it has children.
                    holder.getChildrenList().setVisibility(8);
                } else {
                    holder.getChildrenList().setAdapter(null);
                    holder.getChildrenList().setVisibility(8);
                }
                // The holder is passed along so the listener can reach this row's icon and nested
                // list.
                holder.getClickLayout().setOnClickListener(new CategoryExpandClickListener(this, position, holder));
                return;
            case "PRODUCT_FRAGMENT_PATH":
                // The last entry of ProductsFragment.pathCategories is compared with this
                // position, not the size of this adapter's own list. With 3 path entries, position
                // 2 hides the separator and uses color555770, while positions 0 and 1 show it and
                // use color8F90A6.
                if (ProductsFragment.pathCategories.size() - 1 == position) {
                    TextView textView = holder.spaceText;
                    if (textView != null) {
                        textView.setVisibility(8);
                        TextView textView2 = holder.getCategoryName();
                        textView2.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtSpace");
                        throw null;
                    }
                } else {
                    TextView textView3 = holder.spaceText;
                    if (textView3 != null) {
                        textView3.setVisibility(0);
                        TextView textView4 = holder.getCategoryName();
                        textView4.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color8F90A6));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtSpace");
                        throw null;
                    }
                }
                holder.getClickLayout().setOnClickListener(new CategoryClickListener3(position, this));
                return;
            case "STORE_FRAGMENT_FILTER":
                // Intrinsics.areEqual also holds when both values are null; a match sets the bold
                // typeface, anything else the regular one.
                if (Intrinsics.areEqual(data.id, StoreFragment.InstanceHolder.getInstance().currentBrandFilter.getFirst())) {
                    holder.getCategoryName().setTypeface(UiUtils.boldTypeface);
                } else {
                    holder.getCategoryName().setTypeface(UiUtils.regularTypeface);
                }
                if (!data.children.isEmpty()) {
                    holder.getOpenCloseIcon().setVisibility(0);
                } else {
                    holder.getOpenCloseIcon().setVisibility(8);
                }
                // As in the product filter case, the children get a nested adapter of the same
                // type, so deeper levels bind the same way.
                if (data.children.size() > 0) {
                    RecyclerView.Adapter adapter3 = new CategoryAdapter("STORE_FRAGMENT_FILTER", data.children);
                    App.AppHelpers.getCurrentActivity();
                    RecyclerView recyclerView3 = holder.getChildrenList();
                    LinearLayoutManager linearLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView3, false, true);

                    recyclerView3.setNestedScrollingEnabled(false);
                    recyclerView3.setLayoutManager(linearLayoutManager);

                    holder.getChildrenList().setAdapter(adapter3);

                    holder.getChildrenList().setVisibility(8);
                } else {
                    holder.getChildrenList().setAdapter(null);
                    holder.getChildrenList().setVisibility(8);
                }
                holder.getClickLayout().setOnClickListener(new CategoryExpandClickListener2(this, position, holder));
                return;
            case "PRODUCT_FRAGMENT_SIMILAR":
                RequestCreator e = Picasso.get().load(data.image);
                ImageView imgCategory = holder.categoryImage;
                if (imgCategory != null) {
                    e.into(imgCategory, null);

                    holder.getClickLayout().setOnClickListener(new CategoryItemClickListener(position, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                throw null;
            // Other types only get their title set above.
            default:
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Counts this list only, never the nested children.
        return this.items.size();
    }
}
