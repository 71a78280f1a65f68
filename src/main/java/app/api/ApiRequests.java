/*
 * Sends the app's form and data requests to the server through ANRequest.PostRequestBuilder and
 * routes each JSON reply into static lists, shared fields and screen singletons. Many methods
 * first build the same credential block from SessionStore, then add their own fields and enqueue
 * the request with an inline listener or a dedicated callback class. Most inline listeners act on
 * a reply only when its "error" flag is false: they clear a static list, refill it, then tell the
 * screen chosen by a typeWork string to redraw. With retry true, a first network failure resends
 * the same call once with retry false, and only a second failure logs and shows a generic error
 * toast. Screens are reached through their static instance holders when the reply arrives.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;
import com.norvara.view.activities.PaymentResultActivity;
import com.norvara.view.activities.PurchasingProcessActivity;
import com.norvara.view.activities.SplashActivity;

import logging.Logger;
import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;
import app.toast.Toaster;
import app.ui.BrandData;
import app.ui.CommentData;
import app.ui.DataPopup;
import app.ui.DiscountData;
import app.ui.actions.RevealOrNavigateRunnable;
import app.ui2.ReminderFragment;
import app.ui2.HomeFragment;
import app.ui2.InstallmentFragment;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;
import app.ui2.TrackOrderFragment;
import app.ui2.UserCommentsFragment;
import app.json.JsonHelper;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import com.androidnetworking.error.ANError;

/**
 * Has no fields. The state these methods touch lives in SessionStore, App and the screens' static
 * lists and fields, which the listeners change when a reply arrives.
 */
public final class ApiRequests {

    /**
     * Sends a contact-us message with the stored credentials. The progress indicator is shown
     * before the request is built, so it stays up for the whole network call.
     */
    public static void addContactUs(String departmentID, String mobileNumber, String title, String message,
            boolean retry) {
        MainActivity.Companion.getInstance().showProgress();
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.contactUsUrl);
        // the key stays empty when no mobile number is stored
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        // passwordKey becomes "password" only when JsonHelper.validateAndPut returns false for the
        // phone entry; otherwise the password is put under the empty key. The same two-step key
        // choice appears in each method that sends credentials this way, so a change to it must be
        // made in each of them.
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.params.put("input_department_id", departmentID);
        requestBuilder.params.put("input_mobile_number", mobileNumber);
        requestBuilder.params.put("input_title", title);
        requestBuilder.params.put("input_message", message);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onError(ANError error) {
                // The recursive call builds a new request with retry false, so at most two
                // attempts are made. The indicator stays shown between them, and the second call
                // shows it again.
                if (retry) {
                    ApiRequests.addContactUs(departmentID, mobileNumber, title, message, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("addContactUs ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                // Reached only after the last attempt fails, so the indicator shown at the start
                // is hidden once.
                MainActivity.Companion.getInstance().hideProgress();
            }

            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("addContactUs ==> ", response));
                    // The reply's error flag is not checked here; the whole reply goes to
                    // BackPressRunnable. A Handler on the main looper runs that runnable on the UI
                    // thread 1500 ms later. This method hides the indicator on this path only if
                    // an exception is thrown.
                    new Handler(Looper.getMainLooper()).postDelayed(new BackPressRunnable(response), 1500L);
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("addContactUs ==> catch => ", e));
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }
        });
    }

    /**
     * Submits an installment application with the stored credentials and seventeen form fields.
     * Each field is sent as given, except prepayment. Progress and retry handling match
     * addContactUs, but the delayed UI-thread task is a FragmentOpenRunnable.
     */
    public static void addInstallmentRequest(String monthCount, String price, String prepayment, String provinceID,
            String cityID, String fullName, String address, String jobAddress, String age, String job,
            String education, String monthlyIncome, String abilityMonthlyIncome, String hasCheck, String hasGold,
            String hasGuarantor, String description, boolean retry) {
        MainActivity.Companion.getInstance().showProgress();
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.installmentUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.params.put("month_count", monthCount);
        requestBuilder.params.put("price", price);
        // An empty prepayment is sent as "0". Any other text, whitespace included, is sent
        // unchanged. Example: "" becomes "0" and "500" stays "500".
        requestBuilder.params.put("prepayment", Intrinsics.areEqual(prepayment, "") ? "0" : prepayment);
        requestBuilder.params.put("province_id", provinceID);
        requestBuilder.params.put("city_id", cityID);
        requestBuilder.params.put("full_name", fullName);
        requestBuilder.params.put("address", address);
        requestBuilder.params.put("job_address", jobAddress);
        requestBuilder.params.put("age", age);
        requestBuilder.params.put("job", job);
        requestBuilder.params.put("education", education);
        requestBuilder.params.put("monthly_income", monthlyIncome);
        requestBuilder.params.put("ability_monthly_income", abilityMonthlyIncome);
        requestBuilder.params.put("has_check", hasCheck);
        requestBuilder.params.put("has_gold", hasGold);
        requestBuilder.params.put("has_guarantor", hasGuarantor);
        requestBuilder.params.put("description", description);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onError(ANError error) {
                if (retry) {
                    // The progress indicator stays shown while this second attempt runs.
                    ApiRequests.addInstallmentRequest(monthCount, price, prepayment, provinceID, cityID, fullName,
                            address, jobAddress, age, job, education, monthlyIncome, abilityMonthlyIncome, hasCheck,
                            hasGold, hasGuarantor, description, false);
                    return;
                } else {
                    Logger.log(Intrinsics.stringPlus("addInstallmentRequest ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
                // This runs only after the final failure, not while a retry is in flight.
                MainActivity.Companion.getInstance().hideProgress();
            }

            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("addInstallmentRequest ==> ", response));
                    // As in addContactUs, the reply goes into the runnable without being checked,
                    // and the runnable runs on the UI thread 1500 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentOpenRunnable(response), 1500L);
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("addInstallmentRequest ==> catch => ", e));
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }
        });
    }

    /**
     * Requests a card without the stored credentials and without a progress indicator. On a
     * successful reply, one of three things happens, depending on the reply type and typeWork: the
     * server message is shown, order tracking opens, or the payment link is opened.
     */
    public static void addRequestCard(String typeWork, String cartID, String phoneNumber, String fullName,
            String address, String regentNumber, boolean retry) {
        String url = ApiEndpoints.addRequestCardUrl;
        Logger.log(Intrinsics.stringPlus("url ==> ", url));
        // Only the session phone is logged, but the mobile_number sent below comes from the
        // phoneNumber argument.
        Logger.log(Intrinsics.stringPlus("mobile_number ==> ", SessionStore.getPhoneNumber()));
        Logger.log(Intrinsics.stringPlus("card_id ==> ", cartID));
        Logger.log(Intrinsics.stringPlus("full_name ==> ", fullName));
        Logger.log(Intrinsics.stringPlus("address ==> ", address));
        Logger.log(Intrinsics.stringPlus("regentNumber ==> ", regentNumber));
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(url);
        requestBuilder.method = 2;
        requestBuilder.params.put("card_id", cartID);
        requestBuilder.params.put("full_name", fullName);
        requestBuilder.params.put("address", address);
        requestBuilder.params.put("mobile_number", phoneNumber);
        requestBuilder.params.put("regent_number", regentNumber);
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("addRequestCard ==> ", response));
                    // Only a false error flag counts as success; otherwise the server's msg is
                    // toasted. A missing key throws, and the catch below only logs it.
                    if (!response.getBoolean("error")) {
                        // A "has_bonizcard" reply type stops here after the message is toasted, so
                        // neither branch below runs.
                        if (Intrinsics.areEqual(response.getString("type"), "has_bonizcard")) {
                            Toaster.show(response.getString("msg"));
                            return;
                        }
                        // From the payment result screen the flow moves to order tracking. Any
                        // other typeWork passes data.link_payment to App.AppHelpers.openUrl with
                        // MainActivity's instance.
                        if (Intrinsics.areEqual(typeWork, "PAYMENT_RESULT_ACTIVITY")) {
                            PaymentResultActivity.InstanceHolder.getInstance().openTrackOrder();
                        } else {
                            // Stored before openUrl is called, so the pending action is already in
                            // place whatever openUrl does next.
                            App.pendingAction = "GET_BONIZ_CARD";
                            MainActivity activity = MainActivity.Companion.getInstance();
                            String linkPayment = response.getJSONObject("data").getString("link_payment");
                            App.AppHelpers.openUrl(activity, linkPayment);
                        }
                    } else {
                        Toaster.show(response.getString("msg"));
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("addRequestCard ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                // No progress indicator was shown for this request, so a failure only resends, or
                // logs and toasts.
                if (retry) {
                    ApiRequests.addRequestCard(typeWork, cartID, phoneNumber, fullName, address, regentNumber, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("addRequestCard ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Checks a discount code on the second purchase step. The check button is made unclickable
     * before sending, so another tap cannot start a second check while this one is pending.
     */
    public static void checkDiscount(String code, boolean retry) {
        PurchaseLevelTwoFragment.InstanceAccess.getInstance().getCheckDiscountButton().setClickable(false);
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.checkDiscountUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.params.put("code", code);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                // Made clickable again before parsing, so a malformed reply that throws below
                // still leaves the button usable.
                PurchaseLevelTwoFragment.InstanceAccess.getInstance().getCheckDiscountButton().setClickable(true);
                try {
                    Logger.log(Intrinsics.stringPlus("checkDiscount ==> ", response));
                    if (!response.getBoolean("error")) {
                        // When suppressClick is set, the server message is also shown as a dialog
                        // on success. showErrorDialog gets false here and true for a rejected
                        // code.
                        if (PurchaseLevelTwoFragment.InstanceAccess.getInstance().suppressClick) {
                            AppUtils.showErrorDialog(response.getString("msg"), false);
                        }
                        PurchaseLevelTwoFragment fragment = PurchaseLevelTwoFragment.InstanceAccess.getInstance();
                        // The server's data.price is stored in discountCodePercent and the code
                        // itself in selectedAddressId. updateTotals(2) is called only after both
                        // fields are set, so it sees the new values.
                        int discountPrice = response.getJSONObject("data").getInt("price");
                        PurchasingProcessActivity.InstanceHolder.getInstance().discountCodePercent = discountPrice;
                        PurchasingProcessActivity.InstanceHolder.getInstance().selectedAddressId = code;
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(2);
                        // Locked again once a code is accepted, which undoes the re-enable at the
                        // top of this method. Only a rejected code leaves the button clickable.
                        fragment.getCheckDiscountButton().setClickable(false);
                    } else {
                        AppUtils.showErrorDialog(response.getString("msg"), true);
                    }
                    // Reset after either outcome, so the flag affects only this reply. If parsing
                    // throws before this line, the flag keeps its value.
                    PurchaseLevelTwoFragment.InstanceAccess.getInstance().suppressClick = false;
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("checkDiscount ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                // The button stays locked during the single retry and is unlocked below only after
                // the last failure.
                if (retry) {
                    ApiRequests.checkDiscount(code, false);
                    return;
                }
                PurchaseLevelTwoFragment.InstanceAccess.getInstance().getCheckDiscountButton().setClickable(true);
                Logger.log(Intrinsics.stringPlus("checkDiscount ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Deletes one comment using the stored credentials. Only comment_id and the credentials are
     * sent; position, commentID and retry are passed to DeleteCommentCallback, which receives the
     * reply.
     */
    public static void deleteComment(int position, String commentID, boolean retry) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.deleteCommentUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.params.put("comment_id", commentID);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new DeleteCommentCallback(position, commentID, retry));
    }

    /**
     * Loads the brands of a group into one of two static lists, chosen by typeWork:
     * "PRODUCTS_FRAGMENT" fills ProductsFragment.allBrands and "STORE_FRAGMENT" fills
     * StoreFragment.brands. Any other typeWork still sends the request and parses the reply, but
     * stores and refreshes nothing.
     */
    public static void getBrand(String typeWork, String groupID, boolean retry) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.brandUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.params.put("group_id", groupID);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getBrand ==> ", response));
                    if (!response.getBoolean("error")) {
                        // The list is cleared only after a successful reply arrives, so an error
                        // reply or failed request keeps the brands already loaded. A reply that
                        // throws partway through the loop leaves a partly filled list and skips
                        // setupBrandsFilter.
                        if (Intrinsics.areEqual(typeWork, "PRODUCTS_FRAGMENT")) {
                            ProductsFragment.allBrands.clear();
                        } else if (Intrinsics.areEqual(typeWork, "STORE_FRAGMENT")) {
                            StoreFragment.brands.clear();
                        }
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            BrandData brandData = new BrandData(0);
                            brandData.id = jsonObject.getString("id");
                            brandData.title = jsonObject.getString("title");
                            // Every brand starts unchecked, so earlier filter choices are not
                            // carried over on a reload.
                            brandData.checked = false;
                            if (Intrinsics.areEqual(typeWork, "PRODUCTS_FRAGMENT")) {
                                ProductsFragment.allBrands.add(brandData);
                            } else if (Intrinsics.areEqual(typeWork, "STORE_FRAGMENT")) {
                                StoreFragment.brands.add(brandData);
                            }
                        }
                        // setupBrandsFilter runs once after the whole loop, so the screen reads
                        // the complete list.
                        if (Intrinsics.areEqual(typeWork, "PRODUCTS_FRAGMENT")) {
                            ProductsFragment.InstanceHolder.getInstance().setupBrandsFilter();
                        } else if (Intrinsics.areEqual(typeWork, "STORE_FRAGMENT")) {
                            StoreFragment.InstanceHolder.getInstance().setupBrandsFilter();
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getBrand ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                if (retry) {
                    ApiRequests.getBrand(typeWork, groupID, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getBrand ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Loads comments into one of three static lists, chosen by the exact typeWork:
     * "USER_COMMENTS_FRAGMENT", "DETAIL_PRODUCT_SHOW_ALL" or "DETAIL_PRODUCT_LIMITED". Any other
     * value still sends the request and parses the reply but stores nothing.
     */
    public static void getComments(String productID, String typeWork, boolean retry) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.commentsUrl);
        // When productID is empty, it is put under the empty key, for example when
        // getCommentsByType clears it with bit 1.
        String productKey = Intrinsics.areEqual(productID, "") ? "" : "product_id";
        // credentials are not sent for the product detail screens
        String phoneKey = JsonHelper.validateAndPut(requestBuilder.params, productKey, productID, "")
                && !StringsKt.contains(typeWork, "DETAIL_PRODUCT", false) ? "mobile_number" : "";
        // phoneKey is "mobile_number" only when validateAndPut returns true for the product entry
        // and typeWork lacks "DETAIL_PRODUCT". passwordKey is "password" only when validateAndPut
        // returns false for the phone entry, under the same typeWork test. Both contains checks
        // are case-sensitive because ignoreCase is false.
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "")
                && !StringsKt.contains(typeWork, "DETAIL_PRODUCT", false) ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getComments ==> ", response));
                    if (!response.getBoolean("error")) {
                        // Clearing happens only on success and before the loop, so a failed load
                        // keeps the old list.
                        switch (typeWork) {
                            case "USER_COMMENTS_FRAGMENT":
                                UserCommentsFragment.myComments.clear();
                                break;
                            case "DETAIL_PRODUCT_SHOW_ALL":
                                DetailProductActivity.allCommentList.clear();
                                break;
                            case "DETAIL_PRODUCT_LIMITED":
                                DetailProductActivity.commentList.clear();
                                break;
                            default:
                                break;
                        }
                        JSONArray jsonArray = response.getJSONArray("data");
                        // limited is true for any typeWork containing "LIMITED"; of the three
                        // handled values, that is only "DETAIL_PRODUCT_LIMITED".
                        boolean limited = StringsKt.contains(typeWork, "LIMITED", false);
                        // the limited list shows at most three comments
                        int count = 3;
                        // Example: a limited request with 7 comments keeps count at 3, one with 2
                        // comments sets count to 2, and "USER_COMMENTS_FRAGMENT" with 7 comments
                        // reads all 7.
                        if (!limited || jsonArray.length() <= 3) {
                            count = jsonArray.length();
                        }
                        for (int i = 0; i < count; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CommentData commentData = new CommentData(0);
                            commentData.id = jsonObject.getString("id");
                            commentData.shopID = jsonObject.getString("shop_id");
                            commentData.productID = jsonObject.getString("product_id");
                            commentData.rank = jsonObject.getString("rank");
                            String comment = jsonObject.getString("comment");
                            // Replaces line breaks with "\n": first real CRLF and CR, then the
                            // escaped text forms backslash-r-backslash-n, backslash-r and
                            // backslash-n. Each pair form is replaced before its lone-CR form, so
                            // a pair becomes one newline, not two. Example: the text a, backslash,
                            // r, backslash, n, b becomes a, newline, b.
                            commentData.comment = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(comment, "\r\n", "\n", false),
                                    "\n", "\n", false), "\r", "\n", false), "\\r\\n", "\n", false), "\\r", "\n", false), "\\n", "\n", false);
                            commentData.status = jsonObject.getString("status");
                            // answer is optional. When the key is missing, the field keeps the
                            // value CommentData(0) gave it, and the same escaping is applied when
                            // it is present.
                            if (jsonObject.has("answer")) {
                                String answer = jsonObject.getString("answer");
                                commentData.answer = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(answer, "\r\n", "\n", false),
                                        "\n", "\n", false), "\r", "\n", false), "\\r\\n", "\n", false), "\\r", "\n", false), "\\n", "\n", false);
                            }
                            // These fields are read with getString, so any missing key throws. The
                            // comment is then not added, and the loop and the screen refresh are
                            // skipped.
                            commentData.productPicture = jsonObject.getString("product_picture");
                            commentData.productName = jsonObject.getString("product_name");
                            commentData.shopName = jsonObject.getString("shop_name");
                            commentData.userFullName = jsonObject.getString("user_fullname");
                            commentData.time = jsonObject.getString("time");
                            switch (typeWork) {
                                case "USER_COMMENTS_FRAGMENT":
                                    UserCommentsFragment.myComments.add(commentData);
                                    break;
                                case "DETAIL_PRODUCT_SHOW_ALL":
                                    DetailProductActivity.allCommentList.add(commentData);
                                    break;
                                case "DETAIL_PRODUCT_LIMITED":
                                    DetailProductActivity.commentList.add(commentData);
                                    break;
                                default:
                                    break;
                            }
                        }
                        switch (typeWork) {
                            case "USER_COMMENTS_FRAGMENT":
                                UserCommentsFragment.InstanceHolder.getInstance().showMyComments();
                                break;
                            case "DETAIL_PRODUCT_SHOW_ALL":
                                DetailProductActivity.Companion.getInstance().showAllComments();
                                break;
                            case "DETAIL_PRODUCT_LIMITED":
                                // populateComments receives the full reply length, not count. For
                                // example, with 7 comments, 3 are stored but 7 is passed.
                                DetailProductActivity.Companion.getInstance()
                                        .populateComments(jsonArray.length());
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getComments ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                if (retry) {
                    ApiRequests.getComments(productID, typeWork, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getComments ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Sends only the stored credentials. shopID and position are not part of the request; they go
     * to DeliveryOutOfJahromCallback, which receives the reply.
     */
    public static void getShopRating(int position, String shopID, boolean retry) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.shopRatingUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new DeliveryOutOfJahromCallback(position, shopID, retry));
    }

    /**
     * Sends only the stored credentials and refills ReminderFragment.
     */
    public static void getDiscounts(boolean retry) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.discountsUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getDiscounts ==> ", response));
                    // Cleared before the error flag is checked, so an error reply leaves the list
                    // empty, and setupDiscountList below still runs to show it.
                    ReminderFragment.discounts.clear();
                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DiscountData discountData = new DiscountData(0);
                            discountData.title = jsonObject.getString("title");
                            // description is optional; without it, content keeps the value
                            // DiscountData(0) gave it.
                            if (jsonObject.has("description")) {
                                discountData.content = jsonObject.getString("description");
                            }
                            discountData.code = jsonObject.getString("code");
                            discountData.price = jsonObject.getString("price");
                            String startTime = String.valueOf(jsonObject.getString("start_time"));
                            // Builds the validity text with a leading space and the localized
                            // R.string.until word between start and end. Example: start "S" and
                            // end "E" give " S <until> E".
                            String validity = " " + startTime + " " + App.AppHelpers.getAppContext().getString(R.string.until) + " "
                                    + jsonObject.getString("end_time");
                            discountData.time = validity;
                            ReminderFragment.discounts.add(discountData);
                        }
                    }
                    // The fragment is read through its static instance field. If that field is
                    // null, the call throws and the catch only logs it.
                    ReminderFragment.instance.setupDiscountList();
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getDiscounts ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                if (retry) {
                    ApiRequests.getDiscounts(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getDiscounts ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Asks for a popup, optionally scoped to a category. currentPage is never sent; it is only
     * logged and passed to AppUtils.showPopup.
     */
    public static void getPopup(String currentPage, String categoryID, boolean retry) {
        Logger.log(Intrinsics.stringPlus("fff ===> ", categoryID));
        Logger.log(Intrinsics.stringPlus("fff ===> ", currentPage));
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.popupUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        // When categoryID is empty, it is put under the empty key. Example: "" gives the key ""
        // and "12" gives "category_id".
        String categoryKey = !Intrinsics.areEqual(categoryID, "") ? "category_id" : "";
        requestBuilder.params.put(categoryKey, categoryID);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getPopup ==> ", response));
                    if (!response.getBoolean("error")) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        // An empty data object means no popup is shown. A non-empty one must hold
                        // all five keys, or getString throws into the catch and nothing is shown.
                        if (jsonObject.length() > 0) {
                            DataPopup popup = new DataPopup(0);
                            popup.image = jsonObject.getString("picture");
                            popup.type = jsonObject.getString("link_type");
                            popup.link = jsonObject.getString("link");
                            popup.categoryID = jsonObject.getString("category_id");
                            popup.text = jsonObject.getString("text");
                            AppUtils.showPopup(currentPage, popup);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getPopup ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                if (retry) {
                    ApiRequests.getPopup(currentPage, categoryID, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getPopup ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Fetches all server settings without credentials and passes the ones typeWork needs to one
     * screen. The reply is a flat list of setting_name and setting_value pairs; names the switch
     * does not handle are ignored.
     */
    public static void getSetting(String typeWork, boolean retry) {
        // Ref holders let the anonymous listener assign these locals, and each call gets its own
        // set. A missing setting leaves its default: false, 0, 0.0 or "", except
        // minPriceFreeDelivery.
        Ref.BooleanRef canHomePayJahrom = new Ref.BooleanRef();
        Ref.BooleanRef canOnlinePayJahrom = new Ref.BooleanRef();
        Ref.BooleanRef bonizCardFreeSendEnable = new Ref.BooleanRef();
        Ref.IntRef minPriceFreeDelivery = new Ref.IntRef();
        // Stays -123 if min_price_free_delivery is absent, so setPostageInfo then receives -123
        // rather than 0.
        minPriceFreeDelivery.element = -123;
        Ref.DoubleRef fastSendPercent = new Ref.DoubleRef();
        Ref.ObjectRef<String> sendOtherCityText = new Ref.ObjectRef<>();
        sendOtherCityText.element = "";
        Ref.ObjectRef<String> appEnable = new Ref.ObjectRef<>();
        appEnable.element = "";
        Ref.ObjectRef<String> closeText = new Ref.ObjectRef<>();
        closeText.element = "";
        Ref.ObjectRef<String> installmentPercent1 = new Ref.ObjectRef<>();
        installmentPercent1.element = "";
        Ref.ObjectRef<String> installmentPercent2 = new Ref.ObjectRef<>();
        installmentPercent2.element = "";
        Ref.ObjectRef<String> installmentPercent3 = new Ref.ObjectRef<>();
        installmentPercent3.element = "";
        Ref.ObjectRef<String> installmentPercent4 = new Ref.ObjectRef<>();
        installmentPercent4.element = "";
        Ref.ObjectRef<String> mobileItem1 = new Ref.ObjectRef<>();
        mobileItem1.element = "";
        Ref.ObjectRef<String> mobileItem2 = new Ref.ObjectRef<>();
        mobileItem2.element = "";
        Ref.ObjectRef<String> mobileItem3 = new Ref.ObjectRef<>();
        mobileItem3.element = "";
        Ref.IntRef valueAdded = new Ref.IntRef();
        // No credential keys are added, and no params at all, so only the URL selects what comes
        // back.
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.settingUrl);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getSetting ==> ", response));
                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String settingName = jsonObject.getString("setting_name");
                            if (settingName != null) {
                                switch (settingName) {
                                    case "close_text":
                                        closeText.element = jsonObject.getString("setting_value");
                                        break;
                                    case "bonizcard_free_send_enable":
                                        // A flag is true only for the exact text "1"; "0", "true"
                                        // or any other value gives false.
                                        bonizCardFreeSendEnable.element = Intrinsics.areEqual(jsonObject.getString("setting_value"), "1");
                                        break;
                                    case "can_online_pay_jahrom":
                                        canOnlinePayJahrom.element = Intrinsics.areEqual(jsonObject.getString("setting_value"), "1");
                                        break;
                                    case "mobileitem1":
                                        mobileItem1.element = jsonObject.getString("setting_value");
                                        break;
                                    case "mobileitem2":
                                        mobileItem2.element = jsonObject.getString("setting_value");
                                        break;
                                    case "mobileitem3":
                                        mobileItem3.element = jsonObject.getString("setting_value");
                                        break;
                                    case "value_added":
                                        // A non-numeric value makes parseInt throw. The catch then
                                        // skips the remaining settings and the screen update
                                        // below.
                                        valueAdded.element = Integer.parseInt(jsonObject.getString("setting_value"));
                                        break;
                                    case "send_other_city_text":
                                        sendOtherCityText.element = jsonObject.getString("setting_value");
                                        break;
                                    case "min_price_free_delivery":
                                        // getInt and getDouble read the value directly and also
                                        // accept a numeric string in org.json, unlike the parseInt
                                        // path above.
                                        minPriceFreeDelivery.element = jsonObject.getInt("setting_value");
                                        break;
                                    case "can_home_pay_jahrom":
                                        canHomePayJahrom.element = Intrinsics.areEqual(jsonObject.getString("setting_value"), "1");
                                        break;
                                    case "app_enable":
                                        appEnable.element = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent1":
                                        installmentPercent1.element = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent2":
                                        installmentPercent2.element = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent3":
                                        installmentPercent3.element = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent4":
                                        installmentPercent4.element = jsonObject.getString("setting_value");
                                        break;
                                    case "fast_send_percent":
                                        fastSendPercent.element = jsonObject.getDouble("setting_value");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    // The switch runs even when error is true, and the screen then receives the
                    // default values.
                    switch (typeWork) {
                        case "HOME_FRAGMENT":
                            HomeFragment.Companion.getInstance().setMobileItems(mobileItem1.element, mobileItem2.element, mobileItem3.element);
                            break;
                        case "INSTALLMENT_FRAGMENT": {
                            InstallmentFragment fragment = InstallmentFragment.InstanceHolder.getInstance();
                            // Float.parseFloat throws on "", so if any installment_percent setting
                            // is missing, or the reply is an error, none of the four rates is
                            // assigned.
                            float percent1 = Float.parseFloat(installmentPercent1.element);
                            float percent2 = Float.parseFloat(installmentPercent2.element);
                            float percent3 = Float.parseFloat(installmentPercent3.element);
                            float percent4 = Float.parseFloat(installmentPercent4.element);
                            fragment.rateFirstBand = percent1;
                            fragment.rateSecondBand = percent2;
                            fragment.rateThirdBand = percent3;
                            fragment.rateDefaultBand = percent4;
                            break;
                        }
                        case "PURCHASING_PROCESS_ONE":
                            PurchaseLevelOneFragment.Companion.getInstance().setPostageInfo(
                                    minPriceFreeDelivery.element, fastSendPercent.element, sendOtherCityText.element,
                                    bonizCardFreeSendEnable.element, valueAdded.element);
                            break;
                        case "PURCHASING_PROCESS_TWO":
                            PurchaseLevelTwoFragment.InstanceAccess.getInstance().updatePaymentOptions(
                                    canHomePayJahrom.element, canOnlinePayJahrom.element);
                            break;
                        case "SPLASH_ACTIVITY": {
                            // "0" means the app is disabled on the server
                            if (Intrinsics.areEqual(appEnable.element, "0")) {
                                // The splash stops here when the app is disabled and passes
                                // closeText to AppUtils.showDisableApp instead.
                                AppUtils.showDisableApp(closeText.element);
                                break;
                            }
                            SplashActivity activity = SplashActivity.InstanceHolder.getInstance();
                            View rtSplash = activity.rtSplash;
                            // View.post puts the runnable on the UI thread's message queue for
                            // rtSplash, so it runs after this callback instead of inside it.
                            rtSplash.post(new RevealOrNavigateRunnable(activity, 1));
                            break;
                        }
                        case "TRACKING_ORDER_FRAGMENT":
                            // Only one of the two texts is updated, depending on whether a further
                            // page is loading.
                            if (TrackOrderFragment.InstanceHolder.getInstance().isLoading) {
                                TrackOrderFragment.InstanceHolder.getInstance().refreshOrders(sendOtherCityText.element);
                                break;
                            }
                            TrackOrderFragment.InstanceHolder.getInstance().setupOrdersList(sendOtherCityText.element);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getSetting ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                if (retry) {
                    // The resend reuses typeWork, so the second attempt updates the same screen.
                    ApiRequests.getSetting(typeWork, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getSetting ==> Error => ", error));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Loads the banners for one slider type, sent as the "type" field without credentials.
     * SliderCallback handles the reply and its single resend.
     */
    public static void getSlider(String type, boolean retry) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.sliderUrl);
        requestBuilder.params.put("type", type);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new SliderCallback(type, retry));
    }

    /**
     * defaults is a bit mask: bit 4 forces position to 0 and bit 0x10 turns on retry. Example:
     * defaults 0x14 gives position 0 and retry true; defaults 0 keeps apiPosition with no retry.
     * Only shop_id is sent.
     */
    public static void getShopDetail(String typeWork, String storeID, int apiPosition, int defaults) {
        int position = (defaults & 4) != 0 ? 0 : apiPosition;
        boolean retry = (defaults & 0x10) != 0;
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.shopDetailUrl);
        requestBuilder.params.put("shop_id", storeID);
        requestBuilder.method = 2;
        new ANRequest<>(requestBuilder).getAsJSONObject(new StoreResponseHandler(position, typeWork, storeID, false, retry));
    }

    /**
     * Submits the final order. Unlike the other methods, it always sends the stored credentials
     * under fixed keys. The three delivery objects are serialized only when App.lastMessage equals
     * "244", so they are dereferenced only then; description is always serialized and must not be
     * null.
     */
    public static void submitPayment(String typeWork, String paymentType, String discountCode,
            String inventoryQuestionType, JSONObject timeList, JSONObject fastSend, JSONObject selfDelivery,
            JSONObject description, boolean retry) {
        Logger.log(Intrinsics.stringPlus("PPP payment ==> mobile_number ", SessionStore.getPhoneNumber()));
        Logger.log(Intrinsics.stringPlus("PPP payment ==> time_list ", Intrinsics.areEqual(App.lastMessage, "244") ? timeList.toString() : "null"));
        Logger.log(Intrinsics.stringPlus("PPP payment ==> fast_send ", Intrinsics.areEqual(App.lastMessage, "244") ? fastSend.toString() : "null"));
        Logger.log(Intrinsics.stringPlus("PPP payment ==> paymentType ", paymentType));
        Logger.log(Intrinsics.stringPlus("PPP payment ==> inventoryQuestionType ", inventoryQuestionType));
        Logger.log(Intrinsics.stringPlus("PPP payment ==> description ", description));
        Logger.log(Intrinsics.stringPlus("PPP payment ==> discountCode ", discountCode));
        // A separate client with 120-second connect, read and write timeouts is built and attached
        // to this request only; no other request in this class sets a client.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(120L, unit);
        clientBuilder.readTimeout(120L, unit);
        clientBuilder.writeTimeout(120L, unit);
        OkHttpClient client = clientBuilder.build();
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.submitPaymentUrl);
        requestBuilder.params.put("mobile_number", SessionStore.getPhoneNumber());
        requestBuilder.params.put("password", SessionStore.getPassword());
        // Uses the same "244" test as the log lines above, so the logged values match the sent
        // ones. Otherwise an empty string is sent for each of the three.
        requestBuilder.params.put("time_list", Intrinsics.areEqual(App.lastMessage, "244") ? timeList.toString() : "");
        requestBuilder.params.put("fast_send", Intrinsics.areEqual(App.lastMessage, "244") ? fastSend.toString() : "");
        requestBuilder.params.put("delivered_by_myself", Intrinsics.areEqual(App.lastMessage, "244") ? selfDelivery.toString() : "");
        requestBuilder.params.put("payment_type", paymentType);
        requestBuilder.params.put("description", description.toString());
        requestBuilder.params.put("discount_code", discountCode);
        requestBuilder.params.put("inventory_question_type", inventoryQuestionType);
        requestBuilder.method = 3;
        requestBuilder.setOkHttpClient(client);
        // PaymentCallback receives the reply together with every argument and the retry flag.
        new ANRequest<>(requestBuilder).getAsJSONObject(new PaymentCallback(typeWork, paymentType, discountCode, inventoryQuestionType, timeList,
                        fastSend, selfDelivery, description, retry));
    }

    /**
     * defaults is a bit mask: bit 1 sends an empty productID and bit 4 enables retry. Example:
     * defaults 5 gives productID "" and retry true; defaults 0 keeps productID with no retry.
     */
    public static void getCommentsByType(String productID, String typeWork, int defaults) {
        getComments((defaults & 1) != 0 ? "" : productID, typeWork, (defaults & 4) != 0);
    }

    /**
     * Reorders the arguments into submitPayment's order and always passes retry true, so one
     * resend is allowed.
     */
    public static void submitPayment$default(String typeWork, JSONObject timeList, JSONObject fastSend,
            JSONObject selfDelivery, String paymentType, JSONObject description, String discountCode,
            String inventoryQuestionType) {
        submitPayment(typeWork, paymentType, discountCode, inventoryQuestionType, timeList, fastSend, selfDelivery,
                description, true);
    }
}
