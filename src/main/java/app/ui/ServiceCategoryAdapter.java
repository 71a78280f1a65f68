/*
 * Lists service categories, each with a title and an image loaded through Picasso. When parentId
 * is neither the text "null" nor "-1", the row at ServicesFragment's selectedCategoryPosition gets
 * a red stroke and the other rows get a gray one. When parentId is one of those two strings, the
 * layout's own background is left untouched. Each row's click goes to a CategoryClickListener3
 * that carries this adapter and the row position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ServicesFragment;
import android.view.ViewGroup;

public final class ServiceCategoryAdapter extends RecyclerView.Adapter {
    public final List<ServiceCategoryData> items;
    public final String parentId;

    /**
     * The list is held by reference, not copied.
     */
    public ServiceCategoryAdapter(String parentID, ArrayList<ServiceCategoryData> allData) {
        this.items = allData;
        this.parentId = parentID;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_categories, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ServiceCategoryViewHolder viewHolder = (ServiceCategoryViewHolder) holder;
        ServiceCategoryData item = this.items.get(pos);
        viewHolder.titleView.setText(item.title);

        // No callback is passed, so the image loads with no follow-up once it finishes or fails.
        Picasso.get().load(item.image).into(viewHolder.imageView, null);

        // Only sub-categories mark the selected item
        if (!"null".equals(this.parentId) && !"-1".equals(this.parentId)) {
            LinearLayout linearLayout = viewHolder.clickLayout;
            Context context = App.Companion.getAppContext();
            // The stroke is re-chosen on every bind, so a recycled holder never keeps a frame from
            // another position.
            int background = ServicesFragment.InstanceHolder.getInstance().selectedCategoryPosition == pos
                    ? R.drawable.ln_red_stroke_without_background
                    : R.drawable.ln_gray_light_stroke;
            linearLayout.setBackground(ContextCompat.getDrawable(context, background));
        }

        // A new listener is built on each bind so that it carries the current position.
        viewHolder.clickLayout.setOnClickListener(new CategoryClickListener3(this, pos));
    }

    public final class ServiceCategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public RoundedImageView imageView;

        public ServiceCategoryViewHolder(View itemView) {
            super(itemView);
            this.clickLayout = (LinearLayout) itemView.findViewById(R.id.lnClick);
            this.titleView = (TextView) itemView.findViewById(R.id.txtTitle);
            this.imageView = (RoundedImageView) itemView.findViewById(R.id.imgService);
        }
    }
}
