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

/**
 * One adapter class serves every category list; filterType decides the item layout, which views
 * the holder looks up and how each row is bound. The same type string must therefore reach both e
 * and onBindViewHolder.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {

    public final String filterType;
    public final List<CategoryData> items;
    public CategoryAdapter(String filterType, List<CategoryData> items) {
        g8.e_2.e(items, "allData");
        this.items = items;
        this.filterType = filterType;
    }

    /**
     * Only the fields that the current filterType looks up are set; the rest stay null.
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
            g8.e_2.e(CategoryAdapter.this, "this$0");
            String str = CategoryAdapter.this.filterType;
            // A null filterType throws NullPointerException here, since Java switches on a String
            // cannot take null.
            switch (str) {
                case "CATEGORY_FRAGMENT_PARENT":
                    View findViewById = view.findViewById(R.id.cdClick);
                    g8.e_2.d(findViewById, "itemView.findViewById(R.id.cdClick)");
                    this.clickCard = (CardView) findViewById;
                    View findViewById2 = view.findViewById(R.id.txtCategoryName);
                    g8.e_2.d(findViewById2, "itemView.findViewById(R.id.txtCategoryName)");
                    this.categoryName = (TextView) findViewById2;
                    View findViewById3 = view.findViewById(R.id.imgOpenOrClose);
                    g8.e_2.d(findViewById3, "itemView.findViewById(R.id.imgOpenOrClose)");
                    this.openCloseIcon = (ImageView) findViewById3;
                    View findViewById4 = view.findViewById(R.id.cdChilds);
                    g8.e_2.d(findViewById4, "itemView.findViewById(R.id.cdChilds)");
                    this.childrenCard = (CardView) findViewById4;
                    View findViewById5 = view.findViewById(R.id.rcCategoryChilds);
                    g8.e_2.d(findViewById5, "itemView.findViewById(R.id.rcCategoryChilds)");
                    this.childrenList = (RecyclerView) findViewById5;
                    return;
                // These three types leave the switch and share the lookups after it.
                case "CATEGORY_FRAGMENT_SUB":
                case "PRODUCT_FRAGMENT_CHILD":
                case "PRODUCT_FRAGMENT_SIMILAR":
                    break;
                // Filter lists get an expand icon and a nested list, but no image and no cards.
                case "PRODUCT_FRAGMENT_FILTER":
                case "STORE_FRAGMENT_FILTER":
                    View findViewById6 = view.findViewById(R.id.lnClick);
                    g8.e_2.d(findViewById6, "itemView.findViewById(R.id.lnClick)");
                    this.clickLayout = (LinearLayout) findViewById6;
                    View findViewById7 = view.findViewById(R.id.imgOpenOrClose);
                    g8.e_2.d(findViewById7, "itemView.findViewById(R.id.imgOpenOrClose)");
                    this.openCloseIcon = (ImageView) findViewById7;
                    View findViewById8 = view.findViewById(R.id.txtCategoryName);
                    g8.e_2.d(findViewById8, "itemView.findViewById(R.id.txtCategoryName)");
                    this.categoryName = (TextView) findViewById8;
                    View findViewById9 = view.findViewById(R.id.rcCategoryChilds);
                    g8.e_2.d(findViewById9, "itemView.findViewById(R.id.rcCategoryChilds)");
                    this.childrenList = (RecyclerView) findViewById9;
                    return;
                // Path rows have a separator text and no icon or nested list.
                case "PRODUCT_FRAGMENT_PATH":
                    View findViewById10 = view.findViewById(R.id.lnClick);
                    g8.e_2.d(findViewById10, "itemView.findViewById(R.id.lnClick)");
                    this.clickLayout = (LinearLayout) findViewById10;
                    View findViewById11 = view.findViewById(R.id.txtCategoryName);
                    g8.e_2.d(findViewById11, "itemView.findViewById(R.id.txtCategoryName)");
                    this.categoryName = (TextView) findViewById11;
                    View findViewById12 = view.findViewById(R.id.txtSpace);
                    g8.e_2.d(findViewById12, "itemView.findViewById(R.id.txtSpace)");
                    this.spaceText = (TextView) findViewById12;
                    return;
                // Any other type leaves every view field null.
                default:
                    return;
            }
            // Reached only for the three types that break out of the switch.
            View findViewById13 = view.findViewById(R.id.lnClick);
            g8.e_2.d(findViewById13, "itemView.findViewById(R.id.lnClick)");
            this.clickLayout = (LinearLayout) findViewById13;
            View findViewById14 = view.findViewById(R.id.txtCategoryName);
            g8.e_2.d(findViewById14, "itemView.findViewById(R.id.txtCategoryName)");
            this.categoryName = (TextView) findViewById14;
            View findViewById15 = view.findViewById(R.id.imgCategory);
            g8.e_2.d(findViewById15, "itemView.findViewById(R.id.imgCategory)");
            this.categoryImage = (ImageView) findViewById15;
        }

        /**
         * The getters never return null; when the field was not set for this list type they end by
         * throwing.
         */
        public final ImageView getOpenCloseIcon() {
            ImageView imageView = this.openCloseIcon;
            if (imageView != null) {
                return imageView;
            }
            g8.e_2.j("imgOpenOrClose");
            throw null;
        }

        public final LinearLayout getClickLayout() {
            LinearLayout linearLayout = this.clickLayout;
            if (linearLayout != null) {
                return linearLayout;
            }
            g8.e_2.j("lnClick");
            throw null;
        }

        public final RecyclerView getChildrenList() {
            RecyclerView recyclerView = this.childrenList;
            if (recyclerView != null) {
                return recyclerView;
            }
            g8.e_2.j("rcCategoryChilds");
            throw null;
        }

        public final TextView getCategoryName() {
            TextView textView = this.categoryName;
            if (textView != null) {
                return textView;
            }
            g8.e_2.j("txtCategoryName");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        // Each list type has its own item layout
        int layoutId;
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
            // CATEGORY_FRAGMENT_PARENT, like any type not listed, uses item_categories.
            default:
                layoutId = R.layout.item_categories;
                break;
        }
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        g8.e_2.d(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        return new CategoryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // position must be inside items.
        CategoryData data = this.items.get(position);

        holder.getCategoryName().setText(data.title);
        String str = this.filterType;
        // 8 is View.GONE and 0 is View.VISIBLE, as used throughout this method.
        int i = 8;
        switch (str) {
            case "CATEGORY_FRAGMENT_PARENT":
                // Sub-categories are shown in a nested three-column grid, built only when there
                // are children.
                if (data.children.size() > 0) {
                    RecyclerView.Adapter adapter = new CategoryAdapter("CATEGORY_FRAGMENT_SUB", data.children);
                    App.AppHelpers.getCurrentActivity();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
                    gridLayoutManager.W0(1);
                    RecyclerView recyclerView = holder.getChildrenList();

                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(gridLayoutManager);

                    holder.getChildrenList().setAdapter(adapter);
                }

                View  view = holder.childrenCard;
                if (view != null) {
                    // The child card is visible when g8.e_2.a(App.selectedId, data.id) holds,
                    // otherwise it is gone. Setting it on every bind keeps recycled rows from
                    // showing a previous item's state.
                    view.setVisibility(g8.e_2.a(App.selectedId, data.id) ? 0 : i);
                    CardView cardView = holder.clickCard;
                    if (cardView != null) {
                        cardView.setOnClickListener(new ActionClickListener(0, holder));
                        return;
                    }
                    g8.e_2.j("cdClick");
                    throw null;
                }
                g8.e_2.j("cdChilds");
                throw null;
            // CATEGORY_FRAGMENT_SUB, PRODUCT_FRAGMENT_CHILD and PRODUCT_FRAGMENT_SIMILAR load
            // data.image into imgCategory and differ only in the click listener.
            case "CATEGORY_FRAGMENT_SUB":
                q7.x_2 e2 = q7.t_2.d().e(data.image);
                ImageView img = holder.categoryImage;
                if (img != null) {
                    e2.a(img, null);
                    holder.getClickLayout().setOnClickListener(new CategoryClickListener2(position, this));
                    return;
                }
                g8.e_2.j("imgCategory");
                throw null;
            case "PRODUCT_FRAGMENT_CHILD":
                q7.x_2 e3 = q7.t_2.d().e(data.image);
                ImageView img2 = holder.categoryImage;
                if (img2 != null) {
                    e3.a(img2, null);
                    holder.getClickLayout().setOnClickListener(new CategoryReplaceClickListener(position, this));
                    return;
                }
                g8.e_2.j("imgCategory");
                throw null;
            // The icon is set in both branches so that a recycled row does not keep a visible icon
            // for an item with no children.
            case "PRODUCT_FRAGMENT_FILTER":
                if (!data.children.isEmpty()) {
                    holder.getOpenCloseIcon().setVisibility(0);
                } else {
                    holder.getOpenCloseIcon().setVisibility(8);
                }
                if (data.children.size() > 0) {
                    // Children reuse the same filter type, so every depth of the tree gets the
                    // same layout and click handling.
                    RecyclerView.Adapter adapter2 = new CategoryAdapter("PRODUCT_FRAGMENT_FILTER", data.children);
                    App.AppHelpers.getCurrentActivity();
                    RecyclerView recyclerView2 = holder.getChildrenList();
                    LinearLayoutManager linearLayoutManager2 = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView2, false, true);

                    recyclerView2.setNestedScrollingEnabled(false);
                    recyclerView2.setLayoutManager(linearLayoutManager2);

                    holder.getChildrenList().setAdapter(adapter2);

                    // The nested list starts gone on every bind.
                    holder.getChildrenList().setVisibility(8);
                }
                holder.getClickLayout().setOnClickListener(new CategoryExpandClickListener(this, position, holder));
                return;
            case "PRODUCT_FRAGMENT_PATH":
                // The last entry is found through ProductsFragment.pathCategories, not items, so
                // both lists must have the same size. The last entry hides its separator and gets
                // color555770; earlier entries show the separator and get color8F90A6.
                if (ProductsFragment.pathCategories.size() - 1 == position) {
                    TextView textView = holder.spaceText;
                    if (textView != null) {
                        textView.setVisibility(8);
                        TextView textView2 = holder.getCategoryName();
                        textView2.setTextColor(w.a_2.b(App.AppHelpers.getAppContext(), R.color.color555770));
                    } else {
                        g8.e_2.j("txtSpace");
                        throw null;
                    }
                } else {
                    TextView textView3 = holder.spaceText;
                    if (textView3 != null) {
                        textView3.setVisibility(0);
                        TextView textView4 = holder.getCategoryName();
                        textView4.setTextColor(w.a_2.b(App.AppHelpers.getAppContext(), R.color.color8F90A6));
                    } else {
                        g8.e_2.j("txtSpace");
                        throw null;
                    }
                }
                holder.getClickLayout().setOnClickListener(new CategoryClickListener3(position, this));
                return;
            case "STORE_FRAGMENT_FILTER":
                // The typeface is set in both branches so that a recycled row does not stay bold.
                if (g8.e_2.a(data.id, StoreFragment.InstanceHolder.getInstance().currentBrandFilter.id)) {
                    holder.getCategoryName().setTypeface(UiUtils.boldTypeface);
                } else {
                    holder.getCategoryName().setTypeface(UiUtils.regularTypeface);
                }
                if (!data.children.isEmpty()) {
                    holder.getOpenCloseIcon().setVisibility(0);
                } else {
                    holder.getOpenCloseIcon().setVisibility(8);
                }
                // Nested lists for the store filter are built the same way as for the product
                // filter, with their own click listener.
                if (data.children.size() > 0) {
                    RecyclerView.Adapter adapter3 = new CategoryAdapter("STORE_FRAGMENT_FILTER", data.children);
                    App.AppHelpers.getCurrentActivity();
                    RecyclerView recyclerView3 = holder.getChildrenList();
                    LinearLayoutManager linearLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView3, false, true);

                    recyclerView3.setNestedScrollingEnabled(false);
                    recyclerView3.setLayoutManager(linearLayoutManager);

                    holder.getChildrenList().setAdapter(adapter3);

                    holder.getChildrenList().setVisibility(8);
                }
                holder.getClickLayout().setOnClickListener(new CategoryExpandClickListener2(this, position, holder));
                return;
            case "PRODUCT_FRAGMENT_SIMILAR":
                q7.x_2 e = q7.t_2.d().e(data.image);
                ImageView imgCategory = holder.categoryImage;
                if (imgCategory != null) {
                    e.a(imgCategory, null);

                    holder.getClickLayout().setOnClickListener(new CategoryItemClickListener(position, this));
                    return;
                }
                g8.e_2.j("imgCategory");
                throw null;
            default:
                return;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
