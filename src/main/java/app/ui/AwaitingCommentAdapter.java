package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import app.image.ImageLoader;
import app.view.ViewInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * The list passed in is stored, not copied, so later changes by the caller change what the adapter
 * sees.
 */
public final class AwaitingCommentAdapter extends RecyclerView.e_2 {

    public final List<AwaitingComments> items;

    public final class AwaitingCommentViewHolder extends RecyclerView.z_2 {

        public final ImageView productImage;

        public final TextView productNameView;

        public final LinearLayout submitCommentLayout;

        public AwaitingCommentViewHolder(View view) {
            super(view);
            // The clickable row is looked up but not kept.
            view.findViewById(R.id.lnClick);
            View nameView = view.findViewById(R.id.txtProductName);
            this.productNameView = (TextView) nameView;
            View submitView = view.findViewById(R.id.lnSubmitComment);
            this.submitCommentLayout = (LinearLayout) submitView;
            View imageView = view.findViewById(R.id.imgProduct);
            this.productImage = (ImageView) imageView;
        }
    }

    public AwaitingCommentAdapter(ArrayList allData) {
        this.items = allData;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    /**
     * Binds row i. A fresh click listener holding position i is set on every bind, so a recycled
     * row never keeps the position of the row it showed before.
     */
    @Override
    public final void d(RecyclerView.z_2 viewHolder, int i) {
        AwaitingCommentViewHolder holder = (AwaitingCommentViewHolder) viewHolder;
        AwaitingComments awaitingComments = this.items.get(i);
        holder.productNameView.setText(awaitingComments.productName);
        ImageLoader.getInstance().load(awaitingComments.productPicture).into(holder.productImage, null);
        holder.submitCommentLayout.setOnClickListener(new AwaitingCommentClickListener(this, i));
    }

    /**
     * Builds a new row from item_awaiting_comment and wraps it in a holder.
     */
    @Override
    public final RecyclerView.z_2 e(RecyclerView parent) {
        View itemView = ViewInflater.inflate(parent, R.layout.item_awaiting_comment, parent, false, "from(parent.context).inf…g_comment, parent, false)");
        return new AwaitingCommentViewHolder(itemView);
    }
}
