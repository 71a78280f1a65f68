/*
 * Shows the shopping basket. onCreateView binds the layout's views and registers the fragment in
 * the static instance field. onResume then either asks BasketApi to load the basket for a
 * logged-in user or shows the empty state. updateCart and updatePrices redraw the list and totals
 * from the static cartItems list and the three price fields. The view getters and InstanceHolder
 * throw an UninitializedPropertyAccessException when read before onCreateView has assigned them,
 * so the view must exist before those methods run.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.BasketApi;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.ui.CartAdapter;
import app.ui.RecyclerViewUtils;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;
import mehdi.sakout.fancybuttons.FancyButton;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CartFragment extends androidx.fragment.app.Fragment
        implements View.OnClickListener {

    /**
     * Every view field below stays null until onCreateView assigns it from the inflated layout,
     * and a read through a getter or an inline null check before then ends in an
     * UninitializedPropertyAccessException.
     */
    public FancyButton continueButton;
    public RecyclerView cartRecycler;

    public LinearLayout emptyCartLayout;
    public LinearLayout progressLayout;

    public TextView priceOfProductsText;
    public TextView discountText;
    public TextView totalPriceText;

    public View views;
    /**
     * updateCart replaces this adapter on every call with a new one built over the shared static
     * cartItems list.
     */
    public CartAdapter cartAdapter;

    // Creates the fragment's view from the cart layout.
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This is set before anything else so that InstanceHolder.getInstance, which updateCart
        // uses, finds a fragment; each new view creation overwrites it.
        instance = this;
        ViewUtils.setStatusBarStyle(App.Companion.getCurrentActivity(), "OTHER");
        views = inflater.inflate(R.layout.fragment_cart, container, false);
        Intrinsics.checkNotNullExpressionValue(views, "inflater.inflate(R.layou\u2026t_cart, container, false)");
        {
            final View findViewById = views.findViewById(R.id.rcCart);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.rcCart)");
            cartRecycler = ((RecyclerView) findViewById);
        }
        {
            final View findViewById = views.findViewById(R.id.txtPriceOfProducts);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.txtPriceOfProducts)");
            priceOfProductsText = ((TextView) findViewById);
        }
        {
            final View findViewById = views.findViewById(R.id.txtDiscountOfProducts);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.txtDiscountOfProducts)");
            discountText = ((TextView) findViewById);
        }
        {
            final View findViewById = views.findViewById(R.id.txtTotalCartPrice);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.txtTotalCartPrice)");
            totalPriceText = ((TextView) findViewById);
        }
        {
            final View findViewById = views.findViewById(R.id.btnContinueCart);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.btnContinueCart)");
            continueButton = ((FancyButton) findViewById);
        }
        {
            final View findViewById = views.findViewById(R.id.lnCartNull);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.lnCartNull)");
            emptyCartLayout = ((LinearLayout) findViewById);
        }
        {
            final View findViewById = views.findViewById(R.id.lnProgress);
            Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.lnProgress)");
            progressLayout = ((LinearLayout) findViewById);
        }
        // Clicks go to onClick below, which handles only this button.
        getContinueButton().setOnClickListener(this);
        final TextView txtTotalCartPrice = totalPriceText;
        if (txtTotalCartPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTotalCartPrice");
            throw null;
        } else {
            // Only the total gets the bold typeface; the other two price texts keep the layout's
            // style.
            txtTotalCartPrice.setTypeface(UiUtils.boldTypeface);
        }
        return views;
    }

    /**
     * Hides both status layouts (8 is View.GONE), then shows the empty layout (0 is View.VISIBLE)
     * and greys out and disables the continue button for an empty list, or re-enables the button
     * with mainColor otherwise. Status layouts are reached through both
     * InstanceHolder.getInstance() and this fragment's own getters, which give the same views only
     * when this fragment is the registered instance.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateCart() {
        CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(8);
        CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(8);

        {
            // Zero items leaves the button unclickable, so taps do not reach onClick; with items,
            // lnCartNull stays hidden from the first step.
            final ArrayList cartItems = CartFragment.cartItems;
            if (cartItems.size() == 0) {
                CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(0);
                getProgressLayout().setVisibility(8);
                getEmptyCartLayout().setVisibility(0);
                getContinueButton().setClickable(false);
                getContinueButton().setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.color8F90A6));
            } else {
                getContinueButton().setClickable(true);
                getContinueButton().setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.mainColor));
            }
        }
        // Each call builds a fresh adapter over the same static list instead of updating the
        // previous adapter.
        cartAdapter = new CartAdapter("CART_FRAGMENT", cartItems);
        App.Companion.getCurrentActivity();
        final RecyclerView cartRecycler = this.cartRecycler;
        if (cartRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcCart");
            throw null;
        } else {
            // The layout manager is rebuilt on every call, and nested scrolling is switched off
            // for the list.
            final LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 1, cartRecycler, false, true);
            cartRecycler.setNestedScrollingEnabled(false);
            cartRecycler.setLayoutManager(layoutManager);
        }
        final RecyclerView cartRecycler2 = this.cartRecycler;
        if (cartRecycler2 != null) {
            final RecyclerView e = cartRecycler2;
            final CartAdapter cartAdapter = this.cartAdapter;
            if (cartAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterCart");
                throw null;
            }
            // notifyDataSetChanged right after setAdapter rebinds every row, and the method's
            // annotation suppresses the lint warning for it.
            e.setAdapter(cartAdapter);
            {
                final RecyclerView.Adapter e2 = this.cartAdapter;
                if (e2 != null) {
                    e2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCart");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcCart");
            throw null;
        }
    }

    // Lifecycle callback of the base fragment; reloads the basket when the user is logged in.
    @Override
    public final void onResume() {
        // marks the base class callback as handled
        super.onResume();
        // This records this screen in the app-wide lastStatus field.
        App.lastStatus = "CartFragment";
        if (SessionStore.getLogin()) {
            // The three instance totals are zeroed first, so updatePrices shows 0 until new values
            // are written. loadBasket gets the CART_FRAGMENT tag, which is also the tag updateCart
            // passes to CartAdapter.
            priceOfProducts = 0;
            discount = 0;
            totalPrice = 0;
            BasketApi.loadBasket("CART_FRAGMENT", true);
        } else {
            // Logged-out users get the same empty state as an empty cart without a call to
            // updateCart, so the list keeps whatever adapter it already had.
            getProgressLayout().setVisibility(8);
            getEmptyCartLayout().setVisibility(0);
            getContinueButton().setClickable(false);
            getContinueButton().setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.color8F90A6));
        }
    }

    /**
     * Writes the three int totals through UiUtils.formatNumber, and throws if any text view is
     * still unbound.
     */
    public final void updatePrices() {
        final TextView txtPriceOfProducts = priceOfProductsText;
        if (txtPriceOfProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPriceOfProducts");
            throw null;
        } else {
            txtPriceOfProducts.setText(UiUtils.formatNumber(priceOfProducts));
            final TextView txtDiscountOfProducts = discountText;
            if (txtDiscountOfProducts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtDiscountOfProducts");
                throw null;
            }
            txtDiscountOfProducts.setText(UiUtils.formatNumber(discount));
            final TextView txtTotalCartPrice = totalPriceText;
            if (txtTotalCartPrice != null) {
                txtTotalCartPrice.setText(UiUtils.formatNumber(totalPrice));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txtTotalCartPrice");
                throw null;
            }
        }
    }

    /**
     * Like the next two getters, this returns the bound view or throws
     * UninitializedPropertyAccessException with the layout id's name.
     */
    public final FancyButton getContinueButton() {
        final FancyButton btnContinueCart = continueButton;
        if (btnContinueCart != null) {
            return btnContinueCart;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnContinueCart");
        throw null;
    }

    public final LinearLayout getEmptyCartLayout() {
        final LinearLayout lnCartNull = emptyCartLayout;
        if (lnCartNull != null) {
            return lnCartNull;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lnCartNull");
        throw null;
    }

    public final LinearLayout getProgressLayout() {
        final LinearLayout lnProgress = progressLayout;
        if (lnProgress != null) {
            return lnProgress;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lnProgress");
        throw null;
    }

    @Override
    public final void onClick(final View view) {
        // The purchasing screen is opened through the current activity held by App, not through
        // this fragment's context.
        if (Intrinsics.areEqual(view, getContinueButton())) {
            App.Companion.getCurrentActivity().openActivity(new PurchasingProcessActivity());
        }
    }

    /**
     * getInstance gives static access to the registered fragment and throws instead of returning
     * null before any view exists.
     */
    public static final class InstanceHolder {
        public static CartFragment getInstance() {
            final CartFragment instance = CartFragment.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static CartFragment instance;
    /**
     * These totals are per instance, while cartItems below is static.
     */
    public int priceOfProducts;
    public int discount;
    public int totalPrice;
    /**
     * A raw list created empty at class load and never reassigned in this class, so every
     * CartFragment and every CartAdapter built by updateCart share it.
     */
    public static ArrayList cartItems;

    static {
        final ArrayList cartItems = new ArrayList();
        CartFragment.cartItems = cartItems;
    }
}
