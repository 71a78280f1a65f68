package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;

import com.norvara.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A fragment showing one banner. The image given at construction is loaded into imgBanner.
 */
public final class BannerFragment2 extends m_2 {
    public final String image;
    public View rootView;

    public BannerFragment2(String image) {
        g8.e_2.e(image, "image");
        this.image = image;
    }

    /**
     * The layout is inflated unattached (false) because the fragment's container adds the returned
     * view.
     */
    @Override
    public final View x(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        g8.e_2.e(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_product_banner_cell, viewGroup, false);
        g8.e_2.d(inflate, "inflater.inflate(R.layou\u2026r_cell, container, false)");
        this.rootView = inflate;
        View findViewById = inflate.findViewById(R.id.imgBanner);
        g8.e_2.d(findViewById, "views.findViewById(R.id.imgBanner)");
        q7.t_2.d().e(this.image).a((RoundedImageView) findViewById, null);
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        g8.e_2.j("views");
        throw null;
    }
}
