/*
 * Shows one home banner image and makes it tappable. The banner data travels in the fragment
 * arguments under the key "data": the data constructor stores it there, and onCreateView reads it
 * back. It then loads the image URL into the rounded image view with Picasso and attaches a
 * BannerClickListener that routes taps by the banner's type.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;

import com.norvara.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerFragment extends Fragment {
    public DataHomeBanner data;

    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_home_banner_cell, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…r_cell, container, false)");
        this.rootView = inflate;
        // Replaces the field with the value held in the arguments, so the click listener attached
        // below works from the arguments' data, including after re-creation through the
        // no-argument constructor.
        data = (DataHomeBanner) requireArguments().getSerializable("data");
        View findViewById = inflate.findViewById(R.id.imgBanner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.imgBanner)");
        RoundedImageView roundedImageView = (RoundedImageView) findViewById;
        // Loading runs asynchronously into the view, and passing null means no callback is told of
        // success or failure.
        Picasso.get().load(data.image).into(roundedImageView, null);
        roundedImageView.setOnClickListener(new BannerClickListener(this));
        View view = rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    // The fragment manager re-creates a saved banner through this constructor, then gives it the
    // arguments that the other one set, which onCreateView reads back.
    public BannerFragment() {
        this(new DataHomeBanner());
    }

    /**
     * Keeps the data in both the field and the arguments bundle; putSerializable requires
     * DataHomeBanner to be Serializable.
     */
    public BannerFragment(DataHomeBanner dataHomeBanner) {
        Intrinsics.checkNotNullParameter(dataHomeBanner, "data");
        this.data = dataHomeBanner;
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", dataHomeBanner);
        setArguments(arguments);
    }
}
