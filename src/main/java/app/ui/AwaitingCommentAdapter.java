/*
 * Shows a RecyclerView list of products still waiting for a comment, one row per entry in the list
 * handed to the constructor. onCreateViewHolder inflates item_awaiting_comment, and the view
 * holder looks up the name, picture and submit views once per row view. onBindViewHolder then
 * fills those views from the entry at the row's position, loads the picture through Picasso and
 * attaches an AwaitingCommentClickListener that carries the adapter and that position. The adapter
 * keeps the caller's list object itself, not a copy.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import com.squareup.picasso.Picasso;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

public final class AwaitingCommentAdapter extends RecyclerView.Adapter {

    /**
     * Read by getItemCount and onBindViewHolder, and read again by the click listener at tap time.
     * A click therefore uses whatever entry sits at the bound position when the tap happens.
     */
    public final List<AwaitingComments> items;

    public final class AwaitingCommentViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * Every element must be an AwaitingComments. The raw list is not checked here, so any other
     * element type fails with ClassCastException only when its row is bound.
     */
    public AwaitingCommentAdapter(ArrayList allData) {
        this.items = allData;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever creates AwaitingCommentViewHolder.
        AwaitingCommentViewHolder holder = (AwaitingCommentViewHolder) viewHolder;
        AwaitingComments awaitingComments = this.items.get(i);
        holder.productNameView.setText(awaitingComments.productName);
        // Picasso loads the image asynchronously into the recycled ImageView. The null callback
        // means nothing here learns of success or failure.
        Picasso.get().load(awaitingComments.productPicture).into(holder.productImage, null);
        // A fresh listener is made on every bind so that it holds the current position of the
        // recycled row.
        holder.submitCommentLayout.setOnClickListener(new AwaitingCommentClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_awaiting_comment, parent, false);
        return new AwaitingCommentViewHolder(itemView);
    }
}
