/*
 * Shows the frequently asked questions screen. onCreateView inflates the layout, wires the back
 * button, sets the title and starts an asynchronous request to the FAQ endpoint with a FaqCallback
 * built with true. setupFaqList, when called, binds the shared static faqItems list to the
 * recycler view, so it needs rcFaq from onCreateView to be set first. The static instance gives
 * code outside the fragment a handle to the current screen.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.api.ApiEndpoints;
import app.api.FaqCallback;
import app.api.ViewUtils;
import com.androidnetworking.common.ANRequest;
import app.ui.FaqAdapter;
import app.ui.RecyclerViewUtils;
import app.ui.TextUtils2;

import java.util.ArrayList;

public final class FaqFragment extends Fragment implements View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    public static FaqFragment instance;
    /**
     * Shared across instances; setupFaqList reads it as it stands, so whatever fills it must do so
     * before that call.
     */
    public static final ArrayList faqItems = new ArrayList<>();
    
    public View views;
    public ImageView imgBack;
    public TextView txtTitlePage;
    public RecyclerView rcFaq;
    public FaqAdapter adapterFaq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.lastStatus = "FaqFragment";
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        // Assigned before inflation so the static reference always points at the newest screen.
        instance = this;
        
        views = inflater.inflate(R.layout.fragment_faq, container, false);
        
        imgBack = views.findViewById(R.id.imgBack);
        txtTitlePage = views.findViewById(R.id.txtTitlePage);
        rcFaq = views.findViewById(R.id.rcFaq);
        
        imgBack.setOnClickListener(this);
        
        TextUtils2.setTextFromResource(R.string.commonQuestions, txtTitlePage);

        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.FAQ_URL);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new FaqCallback(true));

        return views;
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            MainActivity.Companion.getInstance().onBackPressed();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupFaqList() {
        // A new adapter is built on each call, so the list is rebound from scratch rather than
        // updated in place.
        adapterFaq = new FaqAdapter(faqItems);
        App.AppHelpers.getCurrentActivity();

        LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(
                1, 1, rcFaq, false, true
        );

        rcFaq.setNestedScrollingEnabled(false);
        rcFaq.setLayoutManager(layoutManager);
        rcFaq.setAdapter(adapterFaq);
        adapterFaq.notifyDataSetChanged();
    }
}
