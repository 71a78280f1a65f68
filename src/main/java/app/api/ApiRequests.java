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

import app.logging.Logger;
import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;
import app.toast.Toaster;
import app.ui.BrandData;
import app.ui.CommentData;
import app.ui.DataPopup;
import app.ui.DiscountData;
import app.ui.actions.RevealOrNavigateRunnable;
import app.ui2.DiscountsFragment;
import app.ui2.HomeFragment;
import app.ui2.InstallmentFragment;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;
import app.ui2.TrackOrderFragment;
import app.ui2.UserCommentsFragment;
import app.util.JsonHelper;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static entry points for the app's server calls. Each builds a request, sends it and handles the
 * reply in a callback. A failed call retries itself once with retry set to false, so there are
 * never more than two attempts, and only the second failure is logged and toasted.
 */
public final class ApiRequests {

    /**
     * Shows the progress indicator before sending. Success does not hide it here, only the failure
     * and catch paths do.
     */
    public static void addContactUs(String departmentID, String mobileNumber, String title, String message,
            boolean retry) {
        MainActivity.Companion.getInstance().showProgress();
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.contactUsUrl);
        // the key stays empty when no mobile number is stored
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        // The password key becomes "password" only when JsonHelper.hasValue returns false for the
        // phone key and number. Otherwise an empty key is put, so the put below still runs under
        // that empty key.
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.e.put("input_department_id", departmentID);
        requestBuilder.e.put("input_mobile_number", mobileNumber);
        requestBuilder.e.put("input_title", title);
        requestBuilder.e.put("input_message", message);
        requestBuilder.a = 2;
        // Every callback below pairs b (request failed) with a (reply received). A reply whose
        // "error" flag is true still arrives in a.
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void b(b1.a_2 error) {
                // The retry calls addContactUs again, which shows progress again before resending.
                if (retry) {
                    ApiRequests.addContactUs(departmentID, mobileNumber, title, message, false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "addContactUs ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                MainActivity.Companion.getInstance().hideProgress();
            }

            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "addContactUs ==> "));
                    // The reply is handled on the main looper after 1500 ms rather than at once.
                    // Any exception from posting it is caught below and hides progress.
                    new Handler(Looper.getMainLooper()).postDelayed(new ContactUsResponseRunnable(response), 1500L);
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "addContactUs ==> catch => "));
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }
        });
    }

    /**
     * Same credential and retry pattern as addContactUs. All seventeen form values are sent as
     * strings, exactly as given.
     */
    public static void addInstallmentRequest(String monthCount, String price, String prepayment, String provinceID,
            String cityID, String fullName, String address, String jobAddress, String age, String job,
            String education, String monthlyIncome, String abilityMonthlyIncome, String hasCheck, String hasGold,
            String hasGuarantor, String description, boolean retry) {
        MainActivity.Companion.getInstance().showProgress();
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.installmentUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.e.put("month_count", monthCount);
        requestBuilder.e.put("price", price);
        // A prepayment that matches "" under the same check used for the phone number is sent as
        // "0". Any other value goes through unchanged.
        requestBuilder.e.put("prepayment", g8.e_2.a(prepayment, "") ? "0" : prepayment);
        requestBuilder.e.put("province_id", provinceID);
        requestBuilder.e.put("city_id", cityID);
        requestBuilder.e.put("full_name", fullName);
        requestBuilder.e.put("address", address);
        requestBuilder.e.put("job_address", jobAddress);
        requestBuilder.e.put("age", age);
        requestBuilder.e.put("job", job);
        requestBuilder.e.put("education", education);
        requestBuilder.e.put("monthly_income", monthlyIncome);
        requestBuilder.e.put("ability_monthly_income", abilityMonthlyIncome);
        requestBuilder.e.put("has_check", hasCheck);
        requestBuilder.e.put("has_gold", hasGold);
        requestBuilder.e.put("has_guarantor", hasGuarantor);
        requestBuilder.e.put("description", description);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.addInstallmentRequest(monthCount, price, prepayment, provinceID, cityID, fullName,
                            address, jobAddress, age, job, education, monthlyIncome, abilityMonthlyIncome, hasCheck,
                            hasGold, hasGuarantor, description, false);
                } else {
                    Logger.log(g8.e_2.i(error, "addInstallmentRequest ==> Error => "));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
                // This runs on both branches, after the retry call has returned.
                MainActivity.Companion.getInstance().hideProgress();
            }

            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "addInstallmentRequest ==> "));
                    // As in addContactUs, the reply is handled on the main looper 1500 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new InstallmentResponseRunnable(response), 1500L);
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "addInstallmentRequest ==> catch => "));
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }
        });
    }

    /**
     * Unlike most calls here, this one sends no password. The mobile number comes from the
     * phoneNumber argument, not from User.
     */
    public static void addRequestCard(String typeWork, String cartID, String phoneNumber, String fullName,
            String address, String regentNumber, boolean retry) {
        String url = ApiEndpoints.addRequestCardUrl;
        Logger.log(g8.e_2.i(url, "url ==> "));
        Logger.log(g8.e_2.i(User.getPhoneNumber(), "mobile_number ==> "));
        Logger.log(g8.e_2.i(cartID, "card_id ==> "));
        Logger.log(g8.e_2.i(fullName, "full_name ==> "));
        Logger.log(g8.e_2.i(address, "address ==> "));
        Logger.log(g8.e_2.i(regentNumber, "regentNumber ==> "));
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(url);
        requestBuilder.a = 2;
        requestBuilder.e.put("card_id", cartID);
        requestBuilder.e.put("full_name", fullName);
        requestBuilder.e.put("address", address);
        // This is the phoneNumber argument. The stored number logged above may differ from it.
        requestBuilder.e.put("mobile_number", phoneNumber);
        requestBuilder.e.put("regent_number", regentNumber);
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "addRequestCard ==> "));
                    // A getBoolean on a missing "error" key throws and lands in the catch, so a
                    // malformed reply shows nothing to the user.
                    if (!response.getBoolean("error")) {
                        // A reply of type "has_bonizcard" only shows the server message and stops.
                        // Neither the order view nor the payment link is opened.
                        if (g8.e_2.a(response.getString("type"), "has_bonizcard")) {
                            Toaster.show(response.getString("msg"));
                            return;
                        }
                        // Called from the payment result screen, this opens order tracking. Every
                        // other typeWork goes to the payment link instead.
                        if (g8.e_2.a(typeWork, "PAYMENT_RESULT_ACTIVITY")) {
                            PaymentResultActivity.InstanceHolder.getInstance().openTrackOrder();
                        } else {
                            // Set before the external link is opened, so the flag is already in
                            // place while the user is away from the app.
                            App.pendingAction = "GET_BONIZ_CARD";
                            MainActivity activity = MainActivity.Companion.getInstance();
                            String linkPayment = response.getJSONObject("data").getString("link_payment");
                            App.Companion.openUrl(activity, linkPayment);
                        }
                    } else {
                        Toaster.show(response.getString("msg"));
                    }
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "addRequestCard ==> catch => "));
                }
            }

            // There is no progress indicator here, so failure only retries or toasts.
            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.addRequestCard(typeWork, cartID, phoneNumber, fullName, address, regentNumber, false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "addRequestCard ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * The discount button stays unclickable from the send until a reply or the final failure,
     * which blocks a second check while one is in flight.
     */
    public static void checkDiscount(String code, boolean retry) {
        PurchaseLevelTwoFragment.InstanceAccess.getInstance().getCheckDiscountButton().setClickable(false);
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.checkDiscountUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.e.put("code", code);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                // Re-enabled first, so a parse exception below still leaves the button usable.
                PurchaseLevelTwoFragment.InstanceAccess.getInstance().getCheckDiscountButton().setClickable(true);
                try {
                    Logger.log(g8.e_2.i(response, "checkDiscount ==> "));
                    if (!response.getBoolean("error")) {
                        // The server message is shown here even on success, but only while
                        // suppressClick is set.
                        if (PurchaseLevelTwoFragment.InstanceAccess.getInstance().suppressClick) {
                            DialogHelper.showErrorDialog(response.getString("msg"), false);
                        }
                        PurchaseLevelTwoFragment fragment = PurchaseLevelTwoFragment.InstanceAccess.getInstance();
                        int discountPrice = response.getJSONObject("data").getInt("price");
                        PurchasingProcessActivity.InstanceHolder.getInstance().discountPrice = discountPrice;
                        PurchasingProcessActivity.InstanceHolder.getInstance().discountCode = code;
                        // The price and code must be stored on the activity before openLevel(2),
                        // which moves on with them. A non-integer "price" throws before either is
                        // stored.
                        PurchasingProcessActivity.InstanceHolder.getInstance().openLevel(2);
                        // Disabled again after success, so an accepted code cannot be checked
                        // twice.
                        fragment.getCheckDiscountButton().setClickable(false);
                    } else {
                        DialogHelper.showErrorDialog(response.getString("msg"), true);
                    }
                    // suppressClick is cleared after both success and error replies, but not when
                    // an exception is thrown earlier.
                    PurchaseLevelTwoFragment.InstanceAccess.getInstance().suppressClick = false;
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "checkDiscount ==> catch => "));
                }
            }

            @Override
            public final void b(b1.a_2 error) {
                // The button stays unclickable during the retry. It is re-enabled only if the
                // retry also fails.
                if (retry) {
                    ApiRequests.checkDiscount(code, false);
                    return;
                }
                PurchaseLevelTwoFragment.InstanceAccess.getInstance().getCheckDiscountButton().setClickable(true);
                Logger.log(g8.e_2.i(error, "checkDiscount ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * The reply is handled in DeleteCommentCallback, which receives the list position and the
     * retry flag.
     */
    public static void deleteComment(int position, String commentID, boolean retry) {
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.deleteCommentUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.e.put("comment_id", commentID);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new DeleteCommentCallback(position, commentID, retry));
    }

    /**
     * typeWork picks which fragment's brand list is refilled. Any other value parses the reply but
     * stores and shows nothing.
     */
    public static void getBrand(String typeWork, String groupID, boolean retry) {
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.brandUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.e.put("group_id", groupID);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getBrand ==> "));
                    if (!response.getBoolean("error")) {
                        // The list is cleared only on a reply without error, so a failed load
                        // keeps the brands already shown.
                        if (g8.e_2.a(typeWork, "PRODUCTS_FRAGMENT")) {
                            ProductsFragment.brands.clear();
                        } else if (g8.e_2.a(typeWork, "STORE_FRAGMENT")) {
                            StoreFragment.brands.clear();
                        }
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Every brand starts unchecked, so a reload resets any filter
                            // selection.
                            BrandData brandData = new BrandData(0);
                            brandData.id = jsonObject.getString("id");
                            brandData.title = jsonObject.getString("title");
                            brandData.checked = false;
                            if (g8.e_2.a(typeWork, "PRODUCTS_FRAGMENT")) {
                                ProductsFragment.brands.add(brandData);
                            } else if (g8.e_2.a(typeWork, "STORE_FRAGMENT")) {
                                StoreFragment.brands.add(brandData);
                            }
                        }
                        // The filter UI is rebuilt only after the whole list is filled. A parse
                        // exception midway leaves a partial list and no rebuild.
                        if (g8.e_2.a(typeWork, "PRODUCTS_FRAGMENT")) {
                            ProductsFragment.InstanceHolder.getInstance().setupBrandsFilter();
                        } else if (g8.e_2.a(typeWork, "STORE_FRAGMENT")) {
                            StoreFragment.InstanceHolder.getInstance().setupBrandsFilter();
                        }
                    }
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "getBrand ==> catch => "));
                }
            }

            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.getBrand(typeWork, groupID, false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "getBrand ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * typeWork picks the target list. Any value containing "DETAIL_PRODUCT" also keeps credentials
     * out of the request.
     */
    public static void getComments(String productID, String typeWork, boolean retry) {
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.commentsUrl);
        // With no product id the key is empty. The hasValue result for that key then decides
        // whether credentials are added.
        String productKey = g8.e_2.a(productID, "") ? "" : "product_id";
        // credentials are not sent for the product detail screens
        String phoneKey = !JsonHelper.hasValue(requestBuilder.e, productKey, productID, "")
                && !m8.i_2.k(typeWork, "DETAIL_PRODUCT") ? "mobile_number" : "";
        // The password key depends on the phone key above. When the phone key is empty, the
        // password is put under an empty key.
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "")
                && !m8.i_2.k(typeWork, "DETAIL_PRODUCT") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getComments ==> "));
                    if (!response.getBoolean("error")) {
                        // Each list is cleared only when the matching reply has no error. Other
                        // typeWork values leave every list untouched.
                        switch (typeWork) {
                            case "USER_COMMENTS_FRAGMENT":
                                UserCommentsFragment.comments.clear();
                                break;
                            case "DETAIL_PRODUCT_SHOW_ALL":
                                DetailProductActivity.allComments.clear();
                                break;
                            case "DETAIL_PRODUCT_LIMITED":
                                DetailProductActivity.limitedComments.clear();
                                break;
                            default:
                                break;
                        }
                        JSONArray jsonArray = response.getJSONArray("data");
                        boolean limited = m8.i_2.k(typeWork, "LIMITED");
                        // the limited list shows at most three comments
                        int count = 3;
                        // For example, a limited load with 5 comments keeps 3, and a limited load
                        // with 2 keeps 2. A non-limited load keeps all of them.
                        if (!limited || jsonArray.length() <= 3) {
                            count = jsonArray.length();
                        }
                        for (int i = 0; i < count; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CommentData commentData = new CommentData(0);
                            commentData.id = jsonObject.getString("id");
                            commentData.shopId = jsonObject.getString("shop_id");
                            commentData.productId = jsonObject.getString("product_id");
                            commentData.rank = jsonObject.getString("rank");
                            String comment = jsonObject.getString("comment");
                            // The comment and the answer go through the same six-step chain. Keep
                            // them in step when changing either one.
                            commentData.text = m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(comment, "\n\r", "\n"),
                                    "\n", "\n"), "\r", "\n"), "\\r\\n", "\n"), "\\r", "\n"), "\\n", "\n");
                            commentData.status = jsonObject.getString("status");
                            // "answer" is optional. Without it the field keeps its constructed
                            // value. Every other field is required, and a missing one aborts the
                            // whole load in the catch.
                            if (jsonObject.has("answer")) {
                                String answer = jsonObject.getString("answer");
                                commentData.answer = m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(answer, "\n\r", "\n"),
                                        "\n", "\n"), "\r", "\n"), "\\r\\n", "\n"), "\\r", "\n"), "\\n", "\n");
                            }
                            commentData.productPicture = jsonObject.getString("product_picture");
                            commentData.productName = jsonObject.getString("product_name");
                            commentData.shopName = jsonObject.getString("shop_name");
                            commentData.userFullName = jsonObject.getString("user_fullname");
                            commentData.time = jsonObject.getString("time");
                            switch (typeWork) {
                                case "USER_COMMENTS_FRAGMENT":
                                    UserCommentsFragment.comments.add(commentData);
                                    break;
                                case "DETAIL_PRODUCT_SHOW_ALL":
                                    DetailProductActivity.allComments.add(commentData);
                                    break;
                                case "DETAIL_PRODUCT_LIMITED":
                                    DetailProductActivity.limitedComments.add(commentData);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The screen is refreshed only after the list is complete, so a failure
                        // midway leaves the old view in place.
                        switch (typeWork) {
                            case "USER_COMMENTS_FRAGMENT":
                                UserCommentsFragment.InstanceHolder.getInstance().setupComments();
                                break;
                            case "DETAIL_PRODUCT_SHOW_ALL":
                                DetailProductActivity.DetailProductActivityCompanion.getInstance().setupAllComments();
                                break;
                            case "DETAIL_PRODUCT_LIMITED":
                                // This gets the full server count, not the number kept. With 5
                                // comments on a limited load it receives 5 while only 3 are
                                // listed.
                                DetailProductActivity.DetailProductActivityCompanion.getInstance()
                                        .setupLimitedComments(jsonArray.length());
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "getComments ==> catch => "));
                }
            }

            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.getComments(productID, typeWork, false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "getComments ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * Only credentials are sent. The position and shop id travel to ShopRatingCallback.
     */
    public static void getShopRating(int position, String shopID, boolean retry) {
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.shopRatingUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new ShopRatingCallback(position, shopID, retry));
    }

    /**
     * Sends only the stored credentials and refills DiscountsFragment.
     */
    public static void getDiscounts(boolean retry) {
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.discountsUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getDiscounts ==> "));
                    // Cleared before the error flag is read, so an error reply ends with an empty
                    // list that is still passed to setupDiscounts.
                    DiscountsFragment.discounts.clear();
                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DiscountData discountData = new DiscountData(0);
                            discountData.title = jsonObject.getString("title");
                            // "description" is optional. Every other key is required, and a
                            // missing one stops the loop with the discounts added so far.
                            if (jsonObject.has("description")) {
                                discountData.description = jsonObject.getString("description");
                            }
                            discountData.code = jsonObject.getString("code");
                            discountData.price = jsonObject.getString("price");
                            // For example, start "A" and end "B" give validity " A <until> B",
                            // where <until> is the localized R.string.until. Note the leading
                            // space.
                            String startTime = String.valueOf(jsonObject.getString("start_time"));
                            String validity = " " + startTime + " " + App.Companion.getInstance().getString(R.string.until) + " "
                                    + jsonObject.getString("end_time");
                            discountData.validity = validity;
                            DiscountsFragment.discounts.add(discountData);
                        }
                    }
                    DiscountsFragment.instance.setupDiscounts();
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "getDiscounts ==> catch => "));
                }
            }

            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.getDiscounts(false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "getDiscounts ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * currentPage is not sent. It only tells showPopup where the popup appears.
     */
    public static void getPopup(String currentPage, String categoryID, boolean retry) {
        Logger.log(g8.e_2.i(categoryID, "fff ===> "));
        Logger.log(g8.e_2.i(currentPage, "fff ===> "));
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.popupUrl);
        String phoneKey = !g8.e_2.a(User.getPhoneNumber(), "") ? "mobile_number" : "";
        String passwordKey = !JsonHelper.hasValue(requestBuilder.e, phoneKey, User.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.e.put(passwordKey, User.getPassword());
        // category_id is sent under an empty key when categoryID matches "" by the same check used
        // for the phone number.
        String categoryKey = !g8.e_2.a(categoryID, "") ? "category_id" : "";
        requestBuilder.e.put(categoryKey, categoryID);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getPopup ==> "));
                    if (!response.getBoolean("error")) {
                        // The popups list is cleared on every reply without error. This method
                        // never adds to it.
                        HomeFragment.popups.clear();
                        JSONObject jsonObject = response.getJSONObject("data");
                        // An empty data object means no popup. A partial one throws on the first
                        // missing key and shows nothing.
                        if (jsonObject.length() > 0) {
                            DataPopup popup = new DataPopup(0);
                            popup.picture = jsonObject.getString("picture");
                            popup.linkType = jsonObject.getString("link_type");
                            popup.link = jsonObject.getString("link");
                            popup.categoryId = jsonObject.getString("category_id");
                            popup.text = jsonObject.getString("text");
                            DialogHelper.showPopup(currentPage, popup);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "getPopup ==> catch => "));
                }
            }

            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.getPopup(currentPage, categoryID, false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "getPopup ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * No credentials are sent. typeWork decides which screen receives the settings after parsing.
     */
    public static void getSetting(String typeWork, boolean retry) {
        // These holders are created before the request so the callback can fill them in place. Any
        // setting the server leaves out keeps its start value.
        g8.k_2 canHomePayJahrom = new g8.k_2();
        g8.k_2 canOnlinePayJahrom = new g8.k_2();
        g8.k_2 bonizCardFreeSendEnable = new g8.k_2();
        g8.m_2 minPriceFreeDelivery = new g8.m_2();
        // Stays -123 when the reply has no "min_price_free_delivery" entry.
        minPriceFreeDelivery.f = -123;
        g8.l_2 fastSendPercent = new g8.l_2();
        // The text settings start as "" so screens receive a value even when the server leaves one
        // out.
        g8.n_2<String> sendOtherCityText = new g8.n_2<>();
        sendOtherCityText.f = "";
        g8.n_2<String> appEnable = new g8.n_2<>();
        appEnable.f = "";
        g8.n_2<String> closeText = new g8.n_2<>();
        closeText.f = "";
        g8.n_2<String> installmentPercent1 = new g8.n_2<>();
        installmentPercent1.f = "";
        g8.n_2<String> installmentPercent2 = new g8.n_2<>();
        installmentPercent2.f = "";
        g8.n_2<String> installmentPercent3 = new g8.n_2<>();
        installmentPercent3.f = "";
        g8.n_2<String> installmentPercent4 = new g8.n_2<>();
        installmentPercent4.f = "";
        g8.n_2<String> mobileItem1 = new g8.n_2<>();
        mobileItem1.f = "";
        g8.n_2<String> mobileItem2 = new g8.n_2<>();
        mobileItem2.f = "";
        g8.n_2<String> mobileItem3 = new g8.n_2<>();
        mobileItem3.f = "";
        g8.m_2 valueAdded = new g8.m_2();
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.settingUrl);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new d1.c_2() {
            @Override
            public final void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getSetting ==> "));
                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String settingName = jsonObject.getString("setting_name");
                            // Unknown setting names fall to default and are ignored. Several names
                            // are matched exactly and are case-sensitive.
                            if (settingName != null) {
                                switch (settingName) {
                                    case "close_text":
                                        closeText.f = jsonObject.getString("setting_value");
                                        break;
                                    case "bonizcard_free_send_enable":
                                        bonizCardFreeSendEnable.f = g8.e_2.a(jsonObject.getString("setting_value"), "1");
                                        break;
                                    case "can_online_pay_jahrom":
                                        canOnlinePayJahrom.f = g8.e_2.a(jsonObject.getString("setting_value"), "1");
                                        break;
                                    case "mobileitem1":
                                        mobileItem1.f = jsonObject.getString("setting_value");
                                        break;
                                    case "mobileitem2":
                                        mobileItem2.f = jsonObject.getString("setting_value");
                                        break;
                                    case "mobileitem3":
                                        mobileItem3.f = jsonObject.getString("setting_value");
                                        break;
                                    case "value_added":
                                        // A non-numeric value_added throws and ends the loop. The
                                        // screen switch below is then skipped as well.
                                        valueAdded.f = Integer.parseInt(jsonObject.getString("setting_value"));
                                        break;
                                    case "send_other_city_text":
                                        sendOtherCityText.f = jsonObject.getString("setting_value");
                                        break;
                                    case "min_price_free_delivery":
                                        // Read with getInt and getDouble here, unlike value_added,
                                        // which is parsed from a string.
                                        minPriceFreeDelivery.f = jsonObject.getInt("setting_value");
                                        break;
                                    case "can_home_pay_jahrom":
                                        canHomePayJahrom.f = g8.e_2.a(jsonObject.getString("setting_value"), "1");
                                        break;
                                    case "app_enable":
                                        appEnable.f = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent1":
                                        installmentPercent1.f = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent2":
                                        installmentPercent2.f = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent3":
                                        installmentPercent3.f = jsonObject.getString("setting_value");
                                        break;
                                    case "installment_percent4":
                                        installmentPercent4.f = jsonObject.getString("setting_value");
                                        break;
                                    case "fast_send_percent":
                                        fastSendPercent.f = jsonObject.getDouble("setting_value");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    // This runs even when the reply's error flag is true, so screens then get the
                    // start values above.
                    switch (typeWork) {
                        case "HOME_FRAGMENT":
                            HomeFragment.Companion.getInstance().setupMobileItems(mobileItem1.f, mobileItem2.f, mobileItem3.f);
                            break;
                        case "INSTALLMENT_FRAGMENT": {
                            InstallmentFragment fragment = InstallmentFragment.InstanceHolder.getInstance();
                            // All four percents must parse. A missing one is still "", which
                            // Float.parseFloat rejects, and then none of the four fields is
                            // assigned.
                            float percent1 = Float.parseFloat(installmentPercent1.f);
                            float percent2 = Float.parseFloat(installmentPercent2.f);
                            float percent3 = Float.parseFloat(installmentPercent3.f);
                            float percent4 = Float.parseFloat(installmentPercent4.f);
                            fragment.installmentPercent1 = percent1;
                            fragment.installmentPercent2 = percent2;
                            fragment.installmentPercent3 = percent3;
                            fragment.installmentPercent4 = percent4;
                            break;
                        }
                        case "PURCHASING_PROCESS_ONE":
                            PurchaseLevelOneFragment.InstanceAccess.getInstance().setupDeliverySettings(
                                    minPriceFreeDelivery.f, fastSendPercent.f, sendOtherCityText.f,
                                    bonizCardFreeSendEnable.f, valueAdded.f);
                            break;
                        case "PURCHASING_PROCESS_TWO":
                            PurchaseLevelTwoFragment.InstanceAccess.getInstance().setupPaymentMethods(
                                    canHomePayJahrom.f, canOnlinePayJahrom.f);
                            break;
                        // Any appEnable other than "0", including "" when the setting is missing,
                        // continues past the splash screen.
                        case "SPLASH_ACTIVITY": {
                            // "0" means the app is disabled on the server
                            if (g8.e_2.a(appEnable.f, "0")) {
                                DialogHelper.showCloseDialog(closeText.f);
                                break;
                            }
                            SplashActivity activity = SplashActivity.InstanceHolder.getInstance();
                            View rtSplash = activity.rtSplash;
                            // Posting to the view runs the runnable on the UI thread once the view
                            // is ready, not immediately.
                            rtSplash.post(new RevealOrNavigateRunnable(activity, 1));
                            break;
                        }
                        case "TRACKING_ORDER_FRAGMENT":
                            // Only one of the two texts is updated, depending on whether the order
                            // detail is open.
                            if (TrackOrderFragment.InstanceHolder.getInstance().detailOpened) {
                                TrackOrderFragment.InstanceHolder.getInstance().updateDetailSendText(sendOtherCityText.f);
                                break;
                            }
                            TrackOrderFragment.InstanceHolder.getInstance().updateSendText(sendOtherCityText.f);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "getSetting ==> catch => "));
                }
            }

            @Override
            public final void b(b1.a_2 error) {
                if (retry) {
                    ApiRequests.getSetting(typeWork, false);
                    return;
                }
                Logger.log(g8.e_2.i(error, "getSetting ==> Error => "));
                Toaster.show(Messages.MessageKey.GENERIC_ERROR);
            }
        });
    }

    /**
     * The reply is handled in SliderCallback, which repeats this request on retry.
     */
    public static void getSlider(String type, boolean retry) {
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.sliderUrl);
        requestBuilder.e.put("type", type);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new SliderCallback(type, retry));
    }

    /**
     * Bit 4 of defaults resets the position to 0, and bit 0x10 turns retry on. Any other bits are
     * ignored.
     */
    public static void getShopDetail$default(String typeWork, String storeID, int apiPosition, int defaults) {
        int position = (defaults & 4) != 0 ? 0 : apiPosition;
        boolean retry = (defaults & 0x10) != 0;
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.shopDetailUrl);
        requestBuilder.e.put("shop_id", storeID);
        requestBuilder.a = 2;
        // The fourth ShopDetailCallback argument is always false from this path.
        new z0.c_2<>(requestBuilder).d(new ShopDetailCallback(position, typeWork, storeID, false, retry));
    }

    /**
     * Unlike the other calls, the credentials are always sent here, and this request gets its own
     * longer-timeout client.
     */
    public static void submitPayment(String typeWork, String paymentType, String discountCode,
            String inventoryQuestionType, JSONObject timeList, JSONObject fastSend, JSONObject selfDelivery,
            JSONObject description, boolean retry) {
        Logger.log(g8.e_2.i(User.getPhoneNumber(), "PPP payment ==> mobile_number "));
        Logger.log(g8.e_2.i(g8.e_2.a(App.lastMessage, "244") ? timeList.toString() : "null", "PPP payment ==> time_list "));
        Logger.log(g8.e_2.i(g8.e_2.a(App.lastMessage, "244") ? fastSend.toString() : "null", "PPP payment ==> fast_send "));
        Logger.log(g8.e_2.i(paymentType, "PPP payment ==> paymentType "));
        Logger.log(g8.e_2.i(inventoryQuestionType, "PPP payment ==> inventoryQuestionType "));
        Logger.log(g8.e_2.i(description, "PPP payment ==> description "));
        Logger.log(g8.e_2.i(discountCode, "PPP payment ==> discountCode "));
        r8.x_2 baseClient = new r8.x_2();
        r8.x_2.b_2 clientBuilder = new r8.x_2.b_2(baseClient);
        TimeUnit unit = TimeUnit.SECONDS;
        // Three 120-second durations are set on the builder before the client is built from it.
        clientBuilder.x = s8.b_2.d(120L, unit);
        clientBuilder.y = s8.b_2.d(120L, unit);
        clientBuilder.z = s8.b_2.d(120L, unit);
        r8.x_2 client = new r8.x_2(clientBuilder);
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(ApiEndpoints.submitPaymentUrl);
        requestBuilder.e.put("mobile_number", User.getPhoneNumber());
        requestBuilder.e.put("password", User.getPassword());
        // These three JSON values are serialized only when the App.lastMessage check against "244"
        // passes, and are sent as "" otherwise. Only the chosen branch runs, so they are not
        // dereferenced when the check fails.
        requestBuilder.e.put("time_list", g8.e_2.a(App.lastMessage, "244") ? timeList.toString() : "");
        requestBuilder.e.put("fast_send", g8.e_2.a(App.lastMessage, "244") ? fastSend.toString() : "");
        requestBuilder.e.put("delivered_by_myself", g8.e_2.a(App.lastMessage, "244") ? selfDelivery.toString() : "");
        requestBuilder.e.put("payment_type", paymentType);
        // description is always serialized, so it must not be null.
        requestBuilder.e.put("description", description.toString());
        requestBuilder.e.put("discount_code", discountCode);
        requestBuilder.e.put("inventory_question_type", inventoryQuestionType);
        requestBuilder.a = 3;
        // Assigning the custom client here means the 120-second settings apply to this request
        // only.
        requestBuilder.i = client;
        new z0.c_2<>(requestBuilder)
                .d(new SubmitPaymentCallback(typeWork, paymentType, discountCode, inventoryQuestionType, timeList,
                        fastSend, selfDelivery, description, retry));
    }

    /**
     * Bit 1 of defaults drops the product id to "". Bit 4 sets retry, so without it a failure is
     * not retried.
     */
    public static void getCommentsByType(String productID, String typeWork, int defaults) {
        getComments((defaults & 1) != 0 ? "" : productID, typeWork, (defaults & 4) != 0);
    }

    public static void submitPayment$default(String typeWork, JSONObject timeList, JSONObject fastSend,
            JSONObject selfDelivery, String paymentType, JSONObject description, String discountCode,
            String inventoryQuestionType) {
        // This path always allows one retry.
        submitPayment(typeWork, paymentType, discountCode, inventoryQuestionType, timeList, fastSend, selfDelivery,
                description, true);
    }
}
