package app.api;

import com.norvara.view.activities.DetailProductActivity;

import app.log.Logger;
import app.toast.Toaster;

import org.json.JSONObject;

public final class ConfigMetaHandler implements d1.c_2 {
    public final String screen;
    public final boolean retryOnFail;
    public final String categoryId;
    public final String typeName;
    public final String keyword;
    public final int count;

    public ConfigMetaHandler(int count, String screen, String categoryId, String typeName, String keyword, boolean retryOnFail) {
        this.screen = screen;
        this.retryOnFail = retryOnFail;
        this.categoryId = categoryId;
        this.typeName = typeName;
        this.keyword = keyword;
        this.count = count;
    }

    @Override
    public void a(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(response, "configMeta ==> "));
            if (!response.getBoolean("error")) {
                if (g8.e_2.a(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DetailProductActivity detailProductActivity = DetailProductActivity.DetailProductActivityCompanion.getInstance();
                    detailProductActivity.updateQuantity(
                            response.getJSONObject("data").getInt("count")
                    );
                    BasketApi.loadBasket("DETAIL_ACTIVITY", true);
                }
            } else {
                String msg = response.getString("msg");
                g8.e_2.d(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
                if (g8.e_2.a(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DetailProductActivity detailProductActivity = DetailProductActivity.DetailProductActivityCompanion.getInstance();
                    detailProductActivity.setButtonsClickable(true);
                }
            }
        } catch (Exception e) {
            Logger.log(g8.e_2.i(e, "configMeta ==> catch => "));
            if (g8.e_2.a(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                DetailProductActivity detailProductActivity = DetailProductActivity.DetailProductActivityCompanion.getInstance();
                detailProductActivity.setButtonsClickable(true);
            }
        }
    }

    @Override
    public void b(b1.a_2 error) {
        g8.e_2.e(error, "error");
        if (retryOnFail) {
            BasketApi.addToBasket(count, screen, categoryId, typeName, keyword, false);
        } else {
            if (g8.e_2.a(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                DetailProductActivity detailProductActivity = DetailProductActivity.DetailProductActivityCompanion.getInstance();
                detailProductActivity.setButtonsClickable(true);
            }
            Logger.log(g8.e_2.i(error, "configMeta ==> Error => "));
            Toaster.show(Messages.MessageKey.networkError);
        }
    }
}
