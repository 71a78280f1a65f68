/*
 * Binds a list of DataAddress records to cards inflated from item_address in a RecyclerView.
 * onCreateViewHolder inflates a card, and AddressViewHolder looks up each of its child views once.
 * onBindViewHolder then fills those views from the record at the bound position and attaches click
 * listeners to the card and to its options text. The adapter keeps the caller's list itself rather
 * than a copy, so the count and each bind read whatever that list holds at the moment.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import app.settings.AppSettings;
import android.view.LayoutInflater;
import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class AddressAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by adapter position, so the list's order is the on-screen order of the
     * cards.
     */
    public final List<DataAddress> items;

    public AddressAdapter(ArrayList allData) {
        // Throws at construction when the list is null, so the later size and get calls can rely
        // on it.
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView txtSendTo;
        public ImageView imgSentTo;
        public CardView cardView;
        public TextView txtDefaultAddress;
        public TextView txtAddress;
        public TextView txtPostalCode;
        public TextView txtOptions;
        public TextView txtPhoneNumber;

        public AddressViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(AddressAdapter.this, "this$0");
            // Each lookup is checked for null, so an item layout missing one of these ids fails
            // here with the id named in the message rather than later during binding.
            View findViewById = view.findViewById(R.id.cdClick);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cdClick)");
            this.cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.imgSentTo);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgSentTo)");
            this.imgSentTo = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.txtSendTo);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtSendTo)");
            this.txtSendTo = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.txtDefaultAddress);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtDefaultAddress)");
            this.txtDefaultAddress = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.txtAddress);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txtAddress)");
            this.txtAddress = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.txtPostalCode);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.txtPostalCode)");
            this.txtPostalCode = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.txtOptions);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.txtOptions)");
            this.txtOptions = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.txtPhoneNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.txtPhoneNumber)");
            this.txtPhoneNumber = (TextView) findViewById8;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so that its layout parameters apply.
        return new AddressAdapter.AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;

        final DataAddress addressData = items.get(position);
        Typeface boldTypeface = UiUtils.boldTypeface;
        holder.txtDefaultAddress.setTypeface(boldTypeface);
        final String defaultValue = addressData.isDefault;
        // isDefault is compared as a string, null-safely: only "1" marks the default address,
        // while "0", null or any other value takes the other branch.
        if (Intrinsics.areEqual(defaultValue, "1")) {
            holder.imgSentTo.setImageResource(R.drawable.ic_location);
            AppSettings appState = App.appState;
            TextUtils2.setTextFromResource(R.string.sendTo, holder.txtSendTo);
            holder.txtDefaultAddress.setVisibility(View.VISIBLE);
        } else {
            holder.imgSentTo.setImageResource(R.drawable.ic_location);
            AppSettings appState = App.appState;
            TextUtils2.setTextFromResource(R.string.otherAddress, holder.txtSendTo);
            // Both branches set the marker's visibility because holders are recycled. GONE, rather
            // than INVISIBLE, also removes the marker's space from the card.
            holder.txtDefaultAddress.setVisibility(View.GONE);
        }
        holder.txtAddress.setText(addressData.address);
        holder.txtPostalCode.setText(addressData.zipCode);
        holder.txtPhoneNumber.setText(addressData.tel);
        // Listeners are replaced on every bind so a recycled card reports its new position. They
        // receive the adapter and the position as fixed at bind time.
        holder.cardView.setOnClickListener(new AddressOrProductClickListener(this, position, 0));
        holder.txtOptions.setOnClickListener(new AddressOptionsClickListener(this, position));
    }
}
