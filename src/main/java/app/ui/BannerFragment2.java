package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvara.R;
import com.makeramen.roundedimageview.RoundedImageView;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;

/**
 * A fragment showing one banner. The image given at construction is loaded into imgBanner.
 */
public final class BannerFragment2 extends Fragment {
    public String image;
    public View rootView;

    // The fragment manager re-creates a saved banner through this constructor, then gives it the
    // arguments that the other one set, which onCreateView reads back.
    public BannerFragment2() {
        this("");
    }

    public BannerFragment2(String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        Bundle arguments = new Bundle();
        arguments.putString("image", image);
        setArguments(arguments);
    }

    /**
     * The layout is inflated unattached (false) because the fragment's container adds the returned
     * view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_product_banner_cell, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026r_cell, container, false)");
        this.rootView = inflate;
        this.image = requireArguments().getString("image");
        View findViewById = inflate.findViewById(R.id.imgBanner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.imgBanner)");
        Picasso.get().load(this.image).into((RoundedImageView) findViewById, null);
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
