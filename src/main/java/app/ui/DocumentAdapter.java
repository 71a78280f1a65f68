/*
 * Lists documents, each row showing the item's description next to a fixed download icon.
 * onCreateViewHolder inflates item_document and the view holder caches its image and title views,
 * which onBindViewHolder then fills for the row's position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentAdapter extends RecyclerView.Adapter {

    // Fields
    public final List<DataDocument> items;

    // Constructor
    public DocumentAdapter(ArrayList<DataDocument> arrayList) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "allData");
        // The list is stored by reference, so the adapter shows whatever the caller later puts in
        // it once notified.
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_document, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026_document, parent, false)");
        return new DocumentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        DataDocument dataDocument = this.items.get(i);
        // The row title shows the description field, not a title.
        documentViewHolder.title.setText(dataDocument.description);
        ImageView image = documentViewHolder.image;

        // Every row gets the same drawable whatever the document is, and it is reset on each bind
        // so recycled rows look identical.
        image.setImageResource(R.drawable.ic_file_download);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        // Fields
        public ImageView image;
        public TextView title;

        // Constructor
        public DocumentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(DocumentAdapter.this, "this$0");
            // The lookups fail fast through checkNotNullExpressionValue if item_document lacks
            // either id, rather than failing later at bind time.
            View findViewById = view.findViewById(R.id.imgDocument);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgDocument)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtTitle)");
            this.title = (TextView) findViewById2;
        }
    }
}
