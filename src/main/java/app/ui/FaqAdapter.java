/*
 * Shows a list of FAQ entries in a RecyclerView. onCreateViewHolder inflates item_faq and wraps it
 * in a FaqViewHolder that looks up its five views once. onBindViewHolder copies a DataFaq's
 * question and answer into those views and attaches fresh click listeners to the two question
 * layouts. The list passed to the constructor is kept as the backing data.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FaqAdapter extends RecyclerView.Adapter {

  
    // ─── Adapter Integration ───────────────────────────────────────────────────────
    @NonNull
    public final List<DataFaq> items;

    public FaqAdapter(@NonNull ArrayList<DataFaq> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder creating only FaqViewHolder instances, and
        // position must lie within items.
        FaqViewHolder viewHolder = (FaqViewHolder) holder;
        DataFaq data = items.get(position);
        viewHolder.questionText.setText(data.question);
        viewHolder.answerText.setText(data.answer);

        // Each bind sets new listeners built on the current holder, replacing the ones a recycled
        // holder carried from its previous row.
        viewHolder.questionLayout.setOnClickListener(new PurchaseClickListener(0, viewHolder));
        viewHolder.questionWithImageLayout.setOnClickListener(new ToggleVisibilityClickListener(viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot set to false, RecyclerView adds the view itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new FaqViewHolder(view);
    }

    // ─── ViewHolder ────────────────────────────────────────────────────────────────

    public final class FaqViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public LinearLayout questionWithImageLayout;
        @NonNull
        public LinearLayout questionLayout;
        @NonNull
        public TextView questionText;
        @NonNull
        public CardView answerCard;
        @NonNull
        public TextView answerText;


        /**
         * Each lookup is null-checked, so a layout missing any of the five ids throws when the
         * holder is created rather than later during binding.
         */
        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(FaqAdapter.this, "this$0");
            View questionWithImageView = itemView.findViewById(R.id.lnQuestionWithImage);
            Intrinsics.checkNotNullExpressionValue(questionWithImageView, "itemView.findViewById(R.id.lnQuestionWithImage)");
            questionWithImageLayout = (LinearLayout) questionWithImageView;
            View questionView = itemView.findViewById(R.id.lnQuestion);
            Intrinsics.checkNotNullExpressionValue(questionView, "itemView.findViewById(R.id.lnQuestion)");
            questionLayout = (LinearLayout) questionView;
            View questionTextView = itemView.findViewById(R.id.txtQuestion);
            Intrinsics.checkNotNullExpressionValue(questionTextView, "itemView.findViewById(R.id.txtQuestion)");
            questionText = (TextView) questionTextView;
            View answerCardView = itemView.findViewById(R.id.cdAnswer);
            Intrinsics.checkNotNullExpressionValue(answerCardView, "itemView.findViewById(R.id.cdAnswer)");
            answerCard = (CardView) answerCardView;
            View answerTextView = itemView.findViewById(R.id.txtAnswer);
            Intrinsics.checkNotNullExpressionValue(answerTextView, "itemView.findViewById(R.id.txtAnswer)");
            answerText = (TextView) answerTextView;
        }
    }
}
