/*
 * Shows the user's favorite products as a two-column grid. onCreateView inflates the layout, wires
 * the back button, sets the title and calls Analytics.requestProducts tagged "PIN_FRAGMENT" with
 * "1" as its last argument. setupProductGrid binds the shared static favoriteProducts list and
 * toggles the empty placeholder, so it needs rcProducts and lnRcNull from onCreateView to be set
 * first. Back replaces the screen with a new HomeFragment. The static instance, also exposed
 * through InstanceAccessor, gives outside code a handle to the current screen.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.analytics.Analytics;
import app.api.ViewUtils;
import app.ui.ProductAdapter;
import app.ui.TextUtils2;

import java.util.ArrayList;

public final class PinFragment extends Fragment implements View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    public static PinFragment instance;
    
    /**
     * Shared across instances; setupProductGrid reads it directly, so it must hold the data before
     * that call.
     */
    public static final ArrayList favoriteProducts = new ArrayList<>();
    
    public View views;
    public RecyclerView rcProducts;
    public ImageView imgBack;
    public TextView txtTitlePage;
    public LinearLayout lnRcNull;
    public ProductAdapter adapterProduct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.lastStatus = "PinFragment";
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        instance = this;
        
        views = inflater.inflate(R.layout.fragment_pin, container, false);
        
        rcProducts = views.findViewById(R.id.rcProducts);
        imgBack = views.findViewById(R.id.imgBack);
        txtTitlePage = views.findViewById(R.id.txtTitlePage);
        lnRcNull = views.findViewById(R.id.lnRcNull);
        
        imgBack.setOnClickListener(this);
        TextUtils2.setTextFromResource(R.string.favorites, txtTitlePage);
        
        Analytics.requestProducts("PIN_FRAGMENT", "", "", "", false, "", "", "", "", false, "", "1");
        
        return views;
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            MainActivity.Companion.getInstance().replaceFragment(new HomeFragment(), "");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupProductGrid() {
        adapterProduct = new ProductAdapter(MainActivity.Companion.getInstance(), favoriteProducts, "PIN_FRAGMENT");
        App.AppHelpers.getCurrentActivity();
        
        // Two spans per row in a vertical layout make two columns, filled left to right and then
        // downward.
        LinearLayoutManager layoutManager = new GridLayoutManager(App.AppHelpers.getCurrentActivity(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        
        rcProducts.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        rcProducts.setHasFixedSize(true);
        rcProducts.setNestedScrollingEnabled(false);
        rcProducts.setLayoutManager(layoutManager);
        rcProducts.setAdapter(adapterProduct);
        adapterProduct.notifyDataSetChanged();
        
        // The empty-list placeholder is shown only when there are no favorites
        lnRcNull.setVisibility(favoriteProducts.size() != 0 ? View.GONE : View.VISIBLE);
    }
    
    /**
     * Static accessor that returns the most recently created PinFragment, or null if none has been
     * created yet.
     */
    public static final class InstanceAccessor {
        public static PinFragment getInstance() {
            return instance;
        }
    }
}
