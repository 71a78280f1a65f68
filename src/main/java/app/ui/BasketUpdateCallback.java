package app.ui;

import org.json.JSONObject;

import app.api.DialogHelper;
import app.api.BasketApi;
import app.api.UiUtils;
import app.logging.Logger;
import app.toast.Toaster;

public final class BasketUpdateCallback implements d1.c_2 {
    public final ProductAdapter adapter;
    public final ProductAdapter.ProductViewHolder holder;
    public final int position;
    public final boolean retry;
    public final String shopProductId;
    public final String shopProductMetaId;
    public final String type;

    @Override
    public final void a(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(response, "updateBasket ==> "));
            if (!response.getBoolean("error")) {
                ProductAdapter.updateItemCount(this.adapter, this.holder, response.getJSONObject("data").getInt("count"), this.position);
            } else {
                if (g8.e_2.a(response.getString("type"), "user_meli_code_error")) {
                    DialogHelper.showNationalCodeDialog(this.adapter.activity);
                } else {
                    String string = response.getString("msg");
                    g8.e_2.d(string, "response.getString(\"msg\")");
                    Toaster.show(string);
                }
                ProductAdapter.setButtonsClickable(this.holder, true);
            }
            if (!g8.e_2.a(this.adapter.listType, "DETAIL_PRODUCT_ACTIVITY")) {
                BasketApi.loadBasket("MAIN_ACTIVITY", true);
            }
        } catch (Exception exception) {
            Logger.log(g8.e_2.i(exception, "updateBasket ==> catch => "));
            ProductAdapter.setButtonsClickable(this.holder, true);
        }
    }

    @Override
    public final void b(b1.a_2 apiError) {
        g8.e_2.e(apiError, "error");
        if (this.retry) {
            this.adapter.updateBasket(this.shopProductId, this.shopProductMetaId, this.type, this.position, this.holder, false);
            return;
        }
        if (g8.e_2.a(this.adapter.listType, "DETAIL_PRODUCT_ACTIVITY")) {
            ProductAdapter.setButtonsClickable(this.holder, true);
        }
        Logger.log(g8.e_2.i(apiError, "updateBasket ==> Error => "));
        Toaster.show(UiUtils.AppSettingsHolder.errorMessage);
    }

    public BasketUpdateCallback(int position, ProductAdapter.ProductViewHolder holder, ProductAdapter adapter, String str, String str2, String str3, boolean z) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.retry = z;
        this.shopProductId = str;
        this.shopProductMetaId = str2;
        this.type = str3;
    }
}
