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

/**
 * Shows one FAQ entry per row. Each row has a question, an answer and two clickable layouts whose
 * listeners are set again on every bind.
 */
public final class FaqAdapter extends RecyclerView.e_2 {

  
    // ─── Adapter Integration ───────────────────────────────────────────────────────
    @NonNull
    public final List<DataFaq> items;

    /**
     * Keeps the caller's list itself, not a copy. Later edits to that list reach this adapter, but
     * rows show them only once they are bound again.
     */
    public FaqAdapter(@NonNull ArrayList<DataFaq> allData) {
        g8.e_2.e(allData, "allData");
        this.items = allData;
    }

    @Override
    public int a() {
        // The row count always equals the current size of items. An empty list gives zero rows.
        return items.size();
    }

    @Override
    public void d(RecyclerView.z_2 holder, int position) {
        // The cast holds only because e() creates every holder as a FaqViewHolder.
        FaqViewHolder viewHolder = (FaqViewHolder) holder;
        DataFaq data = items.get(position);
        viewHolder.questionText.setText(data.question);
        viewHolder.answerText.setText(data.answer);

        // Both listeners are replaced on each bind, so a recycled holder never keeps the listener
        // of the row it showed before.
        viewHolder.questionLayout.setOnClickListener(new PurchaseClickListener(0, viewHolder));
        viewHolder.questionWithImageLayout.setOnClickListener(new ToggleVisibilityClickListener(viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.z_2 e(@NonNull RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        View view = h.ViewInflater.b(parent, R.layout.item_faq, parent, false, "from(parent.context).inf….item_faq, parent, false)");
        return new FaqViewHolder(view);
    }

    // ─── ViewHolder ────────────────────────────────────────────────────────────────

    public final class FaqViewHolder extends RecyclerView.z_2 {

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
         * The layout item_faq must hold every id below with the matching view type. Otherwise the
         * cast throws ClassCastException.
         */
        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            g8.e_2.e(FaqAdapter.this, "this$0");
            View questionWithImageView = itemView.findViewById(R.id.lnQuestionWithImage);
            g8.e_2.d(questionWithImageView, "itemView.findViewById(R.id.lnQuestionWithImage)");
            questionWithImageLayout = (LinearLayout) questionWithImageView;
            View questionView = itemView.findViewById(R.id.lnQuestion);
            g8.e_2.d(questionView, "itemView.findViewById(R.id.lnQuestion)");
            questionLayout = (LinearLayout) questionView;
            View questionTextView = itemView.findViewById(R.id.txtQuestion);
            g8.e_2.d(questionTextView, "itemView.findViewById(R.id.txtQuestion)");
            questionText = (TextView) questionTextView;
            View answerCardView = itemView.findViewById(R.id.cdAnswer);
            g8.e_2.d(answerCardView, "itemView.findViewById(R.id.cdAnswer)");
            answerCard = (CardView) answerCardView;
            View answerTextView = itemView.findViewById(R.id.txtAnswer);
            g8.e_2.d(answerTextView, "itemView.findViewById(R.id.txtAnswer)");
            answerText = (TextView) answerTextView;
        }
    }
}
