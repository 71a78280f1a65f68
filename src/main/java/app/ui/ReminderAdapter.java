/*
 * Lists reminders in a RecyclerView. Each row is inflated from item_reminder, and its
 * ReminderViewHolder looks up the title, date, image and content views once. Binding copies a
 * ReminderData's title, time and message into the text views and loads its picture with Picasso,
 * and it sets no click listeners.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.squareup.picasso.Picasso;

public final class ReminderAdapter extends RecyclerView.Adapter {

    @NonNull
    public final List<ReminderData> items;

    public ReminderAdapter(@NonNull ArrayList<ReminderData> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        ReminderData data = items.get(position);
        viewHolder.titleText.setText(data.title);
        // The time field goes into the date view as is, with no formatting here.
        viewHolder.dateText.setText(data.time);
        viewHolder.contentText.setText(data.message);

        // Picasso loads the picture asynchronously with no callback, so the image may appear after
        // the text.
        Picasso.get().load(data.picture).into(viewHolder.image, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
        return new ReminderViewHolder(view);
    }

    // ─── Container ─────────────────────────────────────────────────────────────

    public final class ReminderViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public TextView titleText;
        @NonNull
        public TextView dateText;
        @NonNull
        public ImageView image;
        @NonNull
        public TextView contentText;

        /**
         * Each lookup is null-checked, so item_reminder must contain all four ids or creating the
         * holder throws.
         */
        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ReminderAdapter.this, "this$0");
            View titleView = itemView.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.txtTitle)");
            titleText = (TextView) titleView;
            View dateView = itemView.findViewById(R.id.txtDate);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.txtDate)");
            dateText = (TextView) dateView;
            View imageView = itemView.findViewById(R.id.imageReminder);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.imageReminder)");
            image = (ImageView) imageView;
            View contentView = itemView.findViewById(R.id.txtContent);
            Intrinsics.checkNotNullExpressionValue(contentView, "itemView.findViewById(R.id.txtContent)");
            contentText = (TextView) contentView;
        }

    }
}
