package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import app.settings.AppSettings;
import app.view.ViewInflater;
import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each DataAddress to an item_address row. The caller's list is kept as given, not copied.
 */
public final class AddressAdapter extends RecyclerView.e_2 {
    public final List<DataAddress> items;

    public AddressAdapter(ArrayList allData) {
        g8.e_2.e(allData, "allData");
        this.items = allData;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    public final class AddressViewHolder extends RecyclerView.z_2 {

        public TextView txtSendTo;
        public ImageView imgSentTo;
        public CardView cardView;
        public TextView txtDefaultAddress;
        public TextView txtAddress;
        public TextView txtPostalCode;
        public TextView txtOptions;
        public TextView txtPhoneNumber;

        /**
         * The layout must hold each id with the view type it is cast to. A mismatch fails here
         * with ClassCastException.
         */
        public AddressViewHolder(View view) {
            super(view);
            g8.e_2.e(AddressAdapter.this, "this$0");
            View findViewById = view.findViewById(R.id.cdClick);
            g8.e_2.d(findViewById, "itemView.findViewById(R.id.cdClick)");
            this.cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.imgSentTo);
            g8.e_2.d(findViewById2, "itemView.findViewById(R.id.imgSentTo)");
            this.imgSentTo = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.txtSendTo);
            g8.e_2.d(findViewById3, "itemView.findViewById(R.id.txtSendTo)");
            this.txtSendTo = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.txtDefaultAddress);
            g8.e_2.d(findViewById4, "itemView.findViewById(R.id.txtDefaultAddress)");
            this.txtDefaultAddress = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.txtAddress);
            g8.e_2.d(findViewById5, "itemView.findViewById(R.id.txtAddress)");
            this.txtAddress = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.txtPostalCode);
            g8.e_2.d(findViewById6, "itemView.findViewById(R.id.txtPostalCode)");
            this.txtPostalCode = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.txtOptions);
            g8.e_2.d(findViewById7, "itemView.findViewById(R.id.txtOptions)");
            this.txtOptions = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.txtPhoneNumber);
            g8.e_2.d(findViewById8, "itemView.findViewById(R.id.txtPhoneNumber)");
            this.txtPhoneNumber = (TextView) findViewById8;
        }
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        return new AddressAdapter.AddressViewHolder(ViewInflater.inflate(parent, R.layout.item_address, parent, false, "from(parent.context).inf…m_address, parent, false)"));
    }

    @Override
    public final void d(RecyclerView.z_2 viewHolder, final int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;

        final DataAddress addressData = items.get(position);
        Typeface boldTypeface = UiUtils.boldTypeface;
        holder.txtDefaultAddress.setTypeface(boldTypeface);
        final String defaultValue = addressData.isDefault;
        // Only the exact string "1" marks the default address; any other value shows the
        // other-address label. Both branches set the same views because holders are reused across
        // rows, so a row once bound as default would otherwise keep its badge visible.
        if (g8.e_2.a(defaultValue, "1")) {
            holder.imgSentTo.setImageResource(R.drawable.ic_location);
            AppSettings appState = App.appState;
            TextUtils2.setTextFromResource(R.string.sendTo, holder.txtSendTo);
            holder.txtDefaultAddress.setVisibility(View.VISIBLE);
        } else {
            holder.imgSentTo.setImageResource(R.drawable.ic_location);
            AppSettings appState = App.appState;
            TextUtils2.setTextFromResource(R.string.otherAddress, holder.txtSendTo);
            holder.txtDefaultAddress.setVisibility(View.GONE);
        }
        holder.txtAddress.setText(addressData.address);
        holder.txtPostalCode.setText(addressData.zipCode);
        holder.txtPhoneNumber.setText(addressData.tel);
        // Listeners are rebuilt on every bind to carry the current position. One kept from an
        // earlier bind would act on the wrong row.
        holder.cardView.setOnClickListener(new AddressOrProductClickListener(this, position, 0));
        holder.txtOptions.setOnClickListener(new AddressOptionsClickListener(this, position));
    }
}
