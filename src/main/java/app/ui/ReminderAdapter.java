package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminder list. Each row has a title, a time, a message and a picture loaded from data.picture.
 */
public final class ReminderAdapter extends RecyclerView.e_2 {

    @NonNull
    public final List<ReminderData> items;

    public ReminderAdapter(@NonNull ArrayList<ReminderData> allData) {
        g8.e_2.e(allData, "allData");
        // The adapter shares the caller's list. Rows reflect edits to it only when they are bound
        // again.
        this.items = allData;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void d(RecyclerView.z_2 holder, int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        ReminderData data = items.get(position);
        viewHolder.titleText.setText(data.title);
        // The time string is shown exactly as stored, with no formatting.
        viewHolder.dateText.setText(data.time);
        viewHolder.contentText.setText(data.message);

        // The picture is loaded on every bind. A recycled row may briefly show the previous
        // picture until the new one arrives.
        q7.t_2.d().e(data.picture).a(viewHolder.image, null);
    }

    @NonNull
    @Override
    public RecyclerView.z_2 e(@NonNull RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        View view = h.ViewInflater.b(parent, R.layout.item_reminder, parent, false, "from(parent.context).inf…_reminder, parent, false)");
        return new ReminderViewHolder(view);
    }

    // ─── Container ─────────────────────────────────────────────────────────────

    public final class ReminderViewHolder extends RecyclerView.z_2 {

        @NonNull
        public TextView titleText;
        @NonNull
        public TextView dateText;
        @NonNull
        public ImageView image;
        @NonNull
        public TextView contentText;

        /**
         * Each id must exist in item_reminder with the matching view type, or the cast throws.
         */
        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            g8.e_2.e(ReminderAdapter.this, "this$0");
            View titleView = itemView.findViewById(R.id.txtTitle);
            g8.e_2.d(titleView, "itemView.findViewById(R.id.txtTitle)");
            titleText = (TextView) titleView;
            View dateView = itemView.findViewById(R.id.txtDate);
            g8.e_2.d(dateView, "itemView.findViewById(R.id.txtDate)");
            dateText = (TextView) dateView;
            View imageView = itemView.findViewById(R.id.imageReminder);
            g8.e_2.d(imageView, "itemView.findViewById(R.id.imageReminder)");
            image = (ImageView) imageView;
            View contentView = itemView.findViewById(R.id.txtContent);
            g8.e_2.d(contentView, "itemView.findViewById(R.id.txtContent)");
            contentText = (TextView) contentView;
        }

    }
}
