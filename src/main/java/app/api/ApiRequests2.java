/*
 * Static helpers that post form requests to the backend and push the JSON replies into screens,
 * fragments and the session store. Every request except register's first reads the stored phone
 * number and password from SessionStore and adds them to its parameters. Register stores the
 * reply's values in SessionStore: the phone number, the returned token as the password, and the
 * full name. Later calls read those values back, so a successful register is what gives them
 * credentials. Replies are handled either inline by anonymous listeners, which reach the target
 * screen through its static getInstance accessor, or by named callback classes that are handed
 * some of the call's arguments. Inline listeners re-send once on a network error when flagResume
 * is true, passing false, and only the second failure is logged and reported.
 */
package app.api;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.norvara.config.BaseActivity;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import logging.Logger;
import app.purchase.PurchaseLevelTwoFragment;
import com.androidnetworking.common.ANRequest;
import kotlin.text.StringsKt;
import app.toast.Toaster;
import app.ui.AwaitingComments;
import app.ui.DataDocument;
import app.ui2.AccountDetailFragment;
import app.ui2.OffersFragment;
import app.ui2.ProfileFragment;
import app.ui2.UserCommentsFragment;
import app.ui2.WalletAndPaymentFragment;
import app.json.JsonHelper;
import kotlin.jvm.internal.Intrinsics;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields. Every method is static, starts one asynchronous request and returns at once,
 * so any result reaches the UI later through a listener.
 */
public final class ApiRequests2 {

    /**
     * Posts a comment for one order item with the credentials, order, meta item, product and shop
     * ids, and pos as the rank. The reply goes to AddCommentCallback, which is handed every
     * argument of this call.
     */
    public static void submitComment(int pos, String typeWork, String orderID, String orderMetaID, String productID,
            String shopID, String comment, boolean flagResume) {
        // Only the user-comments screen gets the shared progress indicator here, so other callers
        // show none while the comment is sent.
        if (Intrinsics.areEqual(typeWork, "USER_COMMENTS_FRAGMENT")) {
            List pendingEntries = MainActivity.pendingEntries;
            MainActivity.Companion.getInstance().showProgress();
        }
        String URL = ApiEndpoints.SUBMIT_COMMENT;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        // With no stored phone number, the number is added under an empty key rather than
        // mobile_number.
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        // The phone entry is passed to JsonHelper.validateAndPut, and its boolean result picks the
        // password key. The password goes under "password" only when that call returns false;
        // otherwise it goes under an empty key. The same credential step opens every method below
        // except register.
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.params.put("order_id", orderID);
        builder.params.put("order_meta_item_id", orderMetaID);
        builder.params.put("product_id", productID);
        builder.params.put("shop_id", shopID);
        builder.params.put("comment", comment);
        // pos doubles as the rank value; for example, pos 4 is sent as rank "4".
        String rank = String.valueOf(pos);
        builder.params.put("rank", rank);
        builder.method = 2;
        // getAsJSONObject returns at once. The callback runs later, when the reply arrives or the
        // request fails.
        new ANRequest<>(builder).getAsJSONObject(
                new AddCommentCallback(pos, typeWork, orderID, orderMetaID, productID, shopID, comment, flagResume));
    }

    /**
     * Sends a multipart upload of a file and its description, always showing the progress
     * indicator first. A File with an empty path posts only the description. UploadFileCallback
     * gets pos, file, description and flagResume.
     */
    public static void uploadFile(int pos, File file, String description, boolean flagResume) {
        List pendingEntries = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().showProgress();
        String URL = ApiEndpoints.UPLOAD_FILE;
        ANRequest.MultiPartBuilder builder = new ANRequest.MultiPartBuilder<>(URL);
        // Unlike the other methods, both the mobile_number key and the password key depend on
        // whether a phone number is stored. With none, both values go under an empty key.
        builder.addMultipartParameter(!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "",
                SessionStore.getPhoneNumber());
        builder.addMultipartParameter(!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "password" : "",
                SessionStore.getPassword());
        builder.addMultipartParameter("description", description);
        // File.equals compares paths, so a File built from "" marks "no file chosen" and sends
        // is_set_file false.
        builder.addMultipartParameter("is_set_file", Intrinsics.areEqual(file, new File("")) ? "false" : "true");
        // The same empty-path test decides whether the file part is attached, so is_set_file and
        // the presence of a file part always agree.
        if (!Intrinsics.areEqual(file, new File(""))) {
            builder.addMultipartFile("file", file);
        }
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new UploadFileCallback(pos, file, description, flagResume));
    }

    /**
     * Sends only the stored credentials to the comments endpoint. productID and comment are not
     * added to the request; they travel, with pos, typeWork and flagResume, only into
     * AwaitingCommentCallback.
     */
    public static void submitProductComment(int pos, String productID, String comment, String typeWork,
            boolean flagResume) {
        String URL = ApiEndpoints.COMMENTS;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new AwaitingCommentCallback(pos, typeWork, productID, comment, flagResume));
    }

    /**
     * Asks the main endpoint for the unread notification count and toggles the new-notification
     * image on the profile screen. A count above zero shows the image, and every other outcome
     * hides it.
     */
    public static void checkNewNotification(final boolean flagResume) {
        String URL = ApiEndpoints.MAIN;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("checkNewNotification ==> ", response));
                    ProfileFragment profileFragment;
                    // For example, a count of 3 makes the image VISIBLE and returns before the
                    // shared hide. A count of 0, a set error flag, a missing data or
                    // notification_count key (caught below), or a final network error all end with
                    // the image GONE.
                    if (!response.getBoolean("error")) {
                        if (response.getJSONObject("data").getInt("notification_count") > 0) {
                            ProfileFragment instance = ProfileFragment.instance;
                            // 0 is View.VISIBLE. The early return skips the GONE call that follows
                            // the if/else.
                            ProfileFragment.InstanceHolder.getInstance().getImgNewNotification().setVisibility(0);
                            return;
                        }
                        ProfileFragment instance = ProfileFragment.instance;
                        profileFragment = ProfileFragment.InstanceHolder.getInstance();
                    } else {
                        ProfileFragment instance = ProfileFragment.instance;
                        profileFragment = ProfileFragment.InstanceHolder.getInstance();
                    }
                    // Reached for a zero or negative count and for an error response. 8 is
                    // View.GONE.
                    profileFragment.getImgNewNotification().setVisibility(8);
                } catch (Exception e) {
                    // A parse failure also hides the image, so the indicator shows only when the
                    // count was read and is positive.
                    Logger.log(Intrinsics.stringPlus("checkNewNotification ==> catch => ", e));
                    ProfileFragment instance = ProfileFragment.instance;
                    ProfileFragment.InstanceHolder.getInstance().getImgNewNotification().setVisibility(8);
                }
            }

            @Override
            public final void onError(ANError error) {
                // The first failure re-sends once with flagResume false. Only that second failure
                // is logged and hides the image, so the request is tried at most twice.
                if (flagResume) {
                    ApiRequests2.checkNewNotification(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("checkNewNotification ==> Error => ", error));
                ProfileFragment instance = ProfileFragment.instance;
                ProfileFragment.InstanceHolder.getInstance().getImgNewNotification().setVisibility(8);
            }
        });
    }

    /**
     * Same request and visibility rules as checkNewNotification, but the target is MainActivity's
     * alert notification layout. Both methods log with the checkNewNotification prefix, so a log
     * line alone does not show which one ran.
     */
    public static void checkNewNotificationMain(final boolean flagResume) {
        String URL = ApiEndpoints.MAIN;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("checkNewNotification ==> ", response));
                    MainActivity activity;
                    if (!response.getBoolean("error")) {
                        // A positive count shows the alert layout and returns. Zero, an error flag
                        // and a parse failure all fall through to hiding it.
                        if (response.getJSONObject("data").getInt("notification_count") > 0) {
                            List pendingEntries = MainActivity.pendingEntries;
                            MainActivity.Companion.getInstance().getAlertNotificationLayout().setVisibility(0);
                            return;
                        }
                        List pendingEntries = MainActivity.pendingEntries;
                        activity = MainActivity.Companion.getInstance();
                    } else {
                        List pendingEntries = MainActivity.pendingEntries;
                        activity = MainActivity.Companion.getInstance();
                    }
                    // Shared hide for a non-positive count and for an error response.
                    activity.getAlertNotificationLayout().setVisibility(8);
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("checkNewNotification ==> catch => ", e));
                    List pendingEntries = MainActivity.pendingEntries;
                    MainActivity.Companion.getInstance().getAlertNotificationLayout().setVisibility(8);
                }
            }

            @Override
            public final void onError(ANError error) {
                // Re-sends once, as in checkNewNotification. The final failure hides the alert
                // layout instead of showing a toast.
                if (flagResume) {
                    ApiRequests2.checkNewNotificationMain(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("checkNewNotification ==> Error => ", error));
                List pendingEntries = MainActivity.pendingEntries;
                MainActivity.Companion.getInstance().getAlertNotificationLayout().setVisibility(8);
            }
        });
    }

    /**
     * Sends no new credentials: it posts the stored ones to the main endpoint. The reply is used
     * to refresh the saved full name and to fill the form of whatever
     * AccountDetailFragment.Companion.getInstance() returns when the reply arrives.
     */
    public static void login(final boolean flagResume) {
        String URL = ApiEndpoints.MAIN;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onError(ANError error) {
                // The first failure re-sends once with flagResume false. The second failure shows
                // the generic error toast.
                if (flagResume) {
                    ApiRequests2.login(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("login ==> Error => ", error));
                Toaster.show(Messages.INSTANCE.genericError);
            }

            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("login ==> ", response));
                    if (!response.getBoolean("error")) {
                        JSONObject objData = response.getJSONObject("data");
                        SharedPreferences preferences = SessionStore.preferences;
                        String fullName = objData.getString("full_name");
                        // The full name is saved before metaList is read, so it stays saved even
                        // when a later meta entry fails to parse.
                        SessionStore.setFullName(fullName);
                        JSONArray arrMeta = objData.getJSONArray("metaList");
                        int length = arrMeta.length();
                        // Every field starts empty, so a meta key absent from the reply reaches
                        // fillForm as "".
                        String email = "";
                        String meliCode = "";
                        String gender = "";
                        String maritalStatus = "";
                        String coveredByCharity = "";
                        String charityName = "";
                        String employ = "";
                        String jobName = "";
                        String organization = "";
                        String education = "";
                        String monthlyIncome = "";
                        String costOfLiving = "";
                        String bankRating = "";
                        String bornDate = "";
                        String hasReagent = "";
                        String hasGuarantee = "";
                        // Each metaList entry is matched on meta_key. Unknown keys fall to the
                        // default branch, and if a key appears twice the later value wins. For
                        // example, entries user_gender "1" and user_bank_rating "B" give gender
                        // "1" and bankRating "B", leaving the other fourteen fields empty.
                        for (int index = 0; index < length; index++) {
                            JSONObject objMeta = arrMeta.getJSONObject(index);
                            String metaKey = objMeta.getString("meta_key");
                            if (metaKey != null) {
                                switch (metaKey) {
                                    case "user_meli_code":
                                        meliCode = objMeta.getString("value");
                                        break;
                                    case "user_monthly_income":
                                        monthlyIncome = objMeta.getString("value");
                                        break;
                                    case "user_job_name":
                                        jobName = objMeta.getString("value");
                                        break;
                                    case "user_bank_rating":
                                        bankRating = objMeta.getString("value");
                                        break;
                                    case "user_employ":
                                        employ = objMeta.getString("value");
                                        break;
                                    case "user_gender":
                                        gender = objMeta.getString("value");
                                        break;
                                    case "user_organization":
                                        organization = objMeta.getString("value");
                                        break;
                                    case "user_marital_status":
                                        maritalStatus = objMeta.getString("value");
                                        break;
                                    case "user_has_reagent":
                                        hasReagent = objMeta.getString("value");
                                        break;
                                    case "user_charity_name":
                                        charityName = objMeta.getString("value");
                                        break;
                                    case "user_has_guarantee":
                                        hasGuarantee = objMeta.getString("value");
                                        break;
                                    case "user_education":
                                        education = objMeta.getString("value");
                                        break;
                                    case "user_cost_of_living":
                                        costOfLiving = objMeta.getString("value");
                                        break;
                                    case "user_email":
                                        email = objMeta.getString("value");
                                        break;
                                    case "user_covered_by_charity":
                                        coveredByCharity = objMeta.getString("value");
                                        break;
                                    case "user_born_date":
                                        bornDate = objMeta.getString("value");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        AccountDetailFragment instance = AccountDetailFragment.instance;
                        // fillForm takes the sixteen values in a fixed order. A field added to the
                        // switch above must also be passed here, in its matching position.
                        AccountDetailFragment.Companion.getInstance().fillForm(email, meliCode, gender, maritalStatus,
                                coveredByCharity, charityName, employ, jobName, organization, education, monthlyIncome,
                                costOfLiving, bankRating, bornDate, hasReagent, hasGuarantee);
                    } else {
                        // With the error flag set, the server's msg text is shown as sent. A
                        // missing msg throws and is only logged.
                        String msg = response.getString("msg");
                        Toaster.show(msg);
                    }
                } catch (Exception e) {
                    // Any parse failure is only logged, and fillForm is not called for this reply,
                    // so the form keeps what it showed before.
                    Logger.log(Intrinsics.stringPlus("login ==> catch => ", e));
                }
            }
        });
    }

    /**
     * Sends a profile edit with up to nineteen fields plus the stored credentials, after showing
     * the progress indicator. ProfileEditCallback handles the reply and receives fullName and
     * newPassword as they stand after masking.
     */
    public static void updateProfile(String fullName, String newPhoneNumber, String nationalCode, String bornDate,
            String gender, String singleOrMarried, String email, String charity, String charityName, String jobName,
            String employ, String organization, String guarantee, String reagent, String education,
            String monthlyInCome, String costOfLiving, String bankRating, String newPassword, int defaultMask) {
        // each set bit of defaultMask replaces the matching argument with an empty string
        if ((defaultMask & 1) != 0) {
            // Mask bits combine. For example, 0x41 (1 + 0x40) blanks fullName here and email
            // below, and leaves the other seventeen values as passed.
            fullName = "";
        }
        if ((defaultMask & 2) != 0) {
            newPhoneNumber = "";
        }
        if ((defaultMask & 4) != 0) {
            nationalCode = "";
        }
        if ((defaultMask & 8) != 0) {
            bornDate = "";
        }
        if ((defaultMask & 0x10) != 0) {
            gender = "";
        }
        if ((defaultMask & 0x20) != 0) {
            singleOrMarried = "";
        }
        if ((defaultMask & 0x40) != 0) {
            email = "";
        }
        if ((defaultMask & 0x80) != 0) {
            charity = "";
        }
        if ((defaultMask & 0x100) != 0) {
            charityName = "";
        }
        if ((defaultMask & 0x200) != 0) {
            jobName = "";
        }
        if ((defaultMask & 0x400) != 0) {
            employ = "";
        }
        if ((defaultMask & 0x800) != 0) {
            organization = "";
        }
        if ((defaultMask & 0x1000) != 0) {
            guarantee = "";
        }
        if ((defaultMask & 0x2000) != 0) {
            reagent = "";
        }
        if ((defaultMask & 0x4000) != 0) {
            education = "";
        }
        if ((defaultMask & 0x8000) != 0) {
            monthlyInCome = "";
        }
        if ((defaultMask & 0x10000) != 0) {
            costOfLiving = "";
        }
        if ((defaultMask & 0x20000) != 0) {
            bankRating = "";
        }
        if ((defaultMask & 0x40000) != 0) {
            // 0x40000, for newPassword, is the highest bit tested. Higher bits in defaultMask have
            // no effect.
            newPassword = "";
        }
        // Masking finishes before anything is sent, so a blanked argument behaves exactly like one
        // passed as "".
        List pendingEntries = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().showProgress();
        String URL = ApiEndpoints.UPDATE_PROFILE;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        // empty values are sent under an empty key
        String key = !Intrinsics.areEqual(fullName, "") ? "full_name" : "";
        builder.params.put(key, fullName);
        key = !Intrinsics.areEqual(newPhoneNumber, "") ? "new_mobile_number" : "";
        builder.params.put(key, newPhoneNumber);
        key = !Intrinsics.areEqual(nationalCode, "") ? "meli_code" : "";
        builder.params.put(key, nationalCode);
        key = !Intrinsics.areEqual(bornDate, "") ? "born_date" : "";
        builder.params.put(key, bornDate);
        key = !Intrinsics.areEqual(gender, "") ? "gender" : "";
        builder.params.put(key, gender);
        key = !Intrinsics.areEqual(singleOrMarried, "") ? "marital_status" : "";
        builder.params.put(key, singleOrMarried);
        key = !Intrinsics.areEqual(email, "") ? "email" : "";
        builder.params.put(key, email);
        key = !Intrinsics.areEqual(charity, "") ? "covered_by_charity" : "";
        builder.params.put(key, charity);
        key = !Intrinsics.areEqual(charityName, "") ? "charity_name" : "";
        builder.params.put(key, charityName);
        key = !Intrinsics.areEqual(jobName, "") ? "job_name" : "";
        builder.params.put(key, jobName);
        key = !Intrinsics.areEqual(employ, "") ? "employ" : "";
        builder.params.put(key, employ);
        key = !Intrinsics.areEqual(organization, "") ? "organization" : "";
        builder.params.put(key, organization);
        key = !Intrinsics.areEqual(guarantee, "") ? "has_guarantee" : "";
        builder.params.put(key, guarantee);
        key = !Intrinsics.areEqual(reagent, "") ? "has_reagent" : "";
        builder.params.put(key, reagent);
        key = !Intrinsics.areEqual(education, "") ? "education" : "";
        builder.params.put(key, education);
        key = !Intrinsics.areEqual(monthlyInCome, "") ? "monthly_income" : "";
        builder.params.put(key, monthlyInCome);
        key = !Intrinsics.areEqual(costOfLiving, "") ? "cost_of_living" : "";
        builder.params.put(key, costOfLiving);
        key = !Intrinsics.areEqual(bankRating, "") ? "bank_rating" : "";
        builder.params.put(key, bankRating);
        // An empty newPassword is sent under the empty key like any other blank field, and the
        // same empty value goes to ProfileEditCallback.
        key = !Intrinsics.areEqual(newPassword, "") ? "new_password" : "";
        builder.params.put(key, newPassword);
        builder.method = 2;
        // Only fullName and newPassword, after masking, are passed on. The other edited fields are
        // not available to the callback.
        new ANRequest<>(builder).getAsJSONObject(new ProfileEditCallback(fullName, newPassword));
    }

    /**
     * Fetches the items still awaiting a comment. typeWork picks the target screen and, when it
     * contains LIMITED, caps how many items are read.
     */
    public static void getAwaitingComments(final String typeWork, final boolean flagResume) {
        String URL = ApiEndpoints.COMMENTS;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getAwaitingComment ==> ", response));
                    if (!response.getBoolean("error")) {
                        // The shared list is cleared only after a successful reply, so a network
                        // failure or an error response leaves the previous items in place.
                        if (Intrinsics.areEqual(typeWork, "USER_COMMENTS_FRAGMENT")) {
                            UserCommentsFragment.awaitingComments.clear();
                        }
                        JSONArray arrData = response.getJSONArray("data");
                        // LIMITED requests read at most three items
                        boolean limited = StringsKt.contains(typeWork, "LIMITED", false);
                        // For example, a LIMITED type with five items reads 3 and with two items
                        // reads 2. A type without LIMITED and five items reads all 5. The match is
                        // case-sensitive.
                        int maxCount = 3;
                        if (!limited || arrData.length() <= 3) {
                            maxCount = arrData.length();
                        }
                        for (int index = 0; index < maxCount; index++) {
                            JSONObject objData = arrData.getJSONObject(index);
                            // Each item needs seven string fields. A missing one throws, which
                            // leaves the list partly filled and skips the redraw below.
                            AwaitingComments it = new AwaitingComments(0);
                            it.id = objData.getString("id");
                            it.shopId = objData.getString("shop_id");
                            it.orderMetaItemId = objData.getString("order_meta_item_id");
                            it.shopProductId = objData.getString("shop_product_id");
                            it.productId = objData.getString("product_id");
                            it.productPicture = objData.getString("product_picture");
                            it.productName = objData.getString("product_name");
                            // Only USER_COMMENTS_FRAGMENT stores the items. For any other type,
                            // the loop only parses them.
                            if (Intrinsics.areEqual(typeWork, "USER_COMMENTS_FRAGMENT")) {
                                UserCommentsFragment.awaitingComments.add(it);
                            }
                        }
                        if (Intrinsics.areEqual(typeWork, "USER_COMMENTS_FRAGMENT")) {
                            UserCommentsFragment instance = UserCommentsFragment.instance;
                            // The fragment redraws from UserCommentsFragment.awaitingComments,
                            // which the loop has just refilled.
                            UserCommentsFragment.InstanceHolder.getInstance().showAwaitingComments();
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getAwaitingComment ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                // The first failure re-sends once with flagResume false. The second failure is
                // logged and shows the generic error toast.
                if (flagResume) {
                    ApiRequests2.getAwaitingComments(typeWork, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getAwaitingComment ==> Error => ", error));
                Toaster.show(Messages.INSTANCE.genericError);
            }
        });
    }

    /**
     * Sends only the stored credentials to the main endpoint. pos, shopID and flagResume go only
     * to DeliveryCallback, which handles the reply.
     */
    public static void fetchShopInfo(int pos, String shopID, boolean flagResume) {
        String URL = ApiEndpoints.MAIN;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new DeliveryCallback(pos, shopID, flagResume));
    }

    /**
     * Loads the user's documents into AccountDetailFragment.documents and rebuilds the list view.
     * Each description is also written into the description field in turn, so the field ends with
     * the last one.
     */
    public static void getDocuments(final boolean flagResume) {
        String URL = ApiEndpoints.DOCUMENTS;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getDocument ==> ", response));
                    if (!response.getBoolean("error")) {
                        // Cleared only on a successful reply. A network failure or error response
                        // leaves the old list untouched.
                        AccountDetailFragment.documents.clear();
                        JSONArray arrData = response.getJSONArray("data");
                        int length = arrData.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject objData = arrData.getJSONObject(index);
                            ArrayList documents = AccountDetailFragment.documents;
                            String description = objData.getString("description");
                            // Only the description comes from the reply; the other constructor
                            // arguments are fixed values.
                            documents.add(new DataDocument("1", "1", description, null, "1", 8));
                            TextView edtDocumentDescription =
                                    AccountDetailFragment.Companion.getInstance().edtDocumentDescription;
                            // Overwritten on each pass: with descriptions A, B and C, the field
                            // ends showing C. With an empty data array, the field keeps its
                            // earlier text.
                            edtDocumentDescription.setText(objData.getString("description"));
                        }
                        AccountDetailFragment instance = AccountDetailFragment.instance;
                        // Runs after the loop, so the list view is built from the whole refreshed
                        // list. A parse failure inside the loop skips this step.
                        AccountDetailFragment.Companion.getInstance().setupDocumentsList();
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getDocument ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                if (flagResume) {
                    // The first failure re-sends once with flagResume false. The second failure is
                    // logged and shows the generic error toast.
                    ApiRequests2.getDocuments(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getDocument ==> Error => ", error));
                Toaster.show(Messages.INSTANCE.genericError);
            }
        });
    }

    /**
     * Reads the wallet balance and card details from the main endpoint, updates the stored
     * has-card flag, and sends the figures to one screen chosen by typeWork. An unknown typeWork
     * only updates the flag.
     */
    public static void getWallet(final String typeWork, final boolean flagResume) {
        String URL = ApiEndpoints.MAIN;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getWallet ==> ", response));
                    if (!response.getBoolean("error")) {
                        JSONObject objData = response.getJSONObject("data");
                        // The flag changes only when the reply has a card key. A card of JSON
                        // null, the text "null" or "" sets it false, and anything else sets it
                        // true. With no card key, the stored flag keeps its old value.
                        if (objData.has("card")) {
                            SharedPreferences preferences = SessionStore.preferences;
                            SessionStore.setHasBonizCard(!Intrinsics.areEqual(objData.getString("card"), "null")
                                    && !Intrinsics.areEqual(objData.getString("card"), "") && !objData.isNull("card"));
                        }
                        // Each branch below reads fields that throw when missing or mistyped. A
                        // throw skips the rest of that branch and lands in the logged catch.
                        switch (typeWork) {
                            case "CardFragment":
                                {
                                    ArrayList items = OffersFragment.cardItems;
                                    OffersFragment.InstanceHolder.getInstance();
                                    objData.getInt("wallet");
                                    // A card sent as text, such as "", passes this test, but
                                    // getJSONObject then throws, so no stats are shown.
                                    if (objData.has("card") && !objData.isNull("card")) {
                                        JSONObject cardData = objData.getJSONObject("card");
                                        if (cardData.has("expire_time")) {
                                            OffersFragment cardFragment = OffersFragment.InstanceHolder.getInstance();
                                            String expireTime = cardData.getString("expire_time");
                                            // Stats are shown only when the card has expire_time.
                                            // In that case percent_left and card_days_left are
                                            // required too.
                                            int percentLeft = cardData.getInt("percent_left");
                                            String daysLeft = cardData.getString("card_days_left");
                                            cardFragment.showCardStats(percentLeft, expireTime, daysLeft);
                                        }
                                    }
                                    break;
                                }
                            case "PURCHASING_PROCESS_ONE":
                                // A card sent as text throws at getJSONObject here, which also
                                // skips the getSetting call below.
                                if (objData.has("card") && !objData.isNull("card")) {
                                    JSONObject cardData = objData.getJSONObject("card");
                                    if (cardData.has("expire_time")) {
                                        PurchasingProcessActivity instance = PurchasingProcessActivity.instance;
                                        PurchasingProcessActivity.InstanceHolder.getInstance();
                                        cardData.getInt("free_delivery_count");
                                    }
                                }
                                // Runs after a readable card or when there is no card at all,
                                // requesting the settings for the first purchasing step with true
                                // as the second argument.
                                ApiRequests.getSetting("PURCHASING_PROCESS_ONE", true);
                                break;
                            case "PURCHASING_PROCESS":
                                {
                                    PurchaseLevelTwoFragment instance = PurchaseLevelTwoFragment.instance;
                                    // The balance is passed as an int. A wallet value that cannot
                                    // be read as a number throws before the screen is updated.
                                    PurchaseLevelTwoFragment.InstanceAccess.getInstance().setCost(objData.getInt("wallet"));
                                    break;
                                }
                            case "PROFILE_FRAGMENT":
                                {
                                    ProfileFragment instance = ProfileFragment.instance;
                                    ProfileFragment.InstanceHolder.getInstance().updateWalletText(objData.getInt("wallet"));
                                    break;
                                }
                            case "WALLET_AND_PAYMENT_FRAGMENT":
                                {
                                    WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
                                    WalletAndPaymentFragment.InstanceHolder.getInstance().setWalletBalance(objData.getInt("wallet"));
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getWallet ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                // The first failure re-sends with the same typeWork and flagResume false. The
                // second failure shows the generic error toast.
                if (flagResume) {
                    ApiRequests2.getWallet(typeWork, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getWallet ==> Error => ", error));
                Toaster.show(Messages.INSTANCE.genericError);
            }
        });
    }

    /**
     * Registers the given phone number with its code and full name. On success it stores the
     * returned session and reopens the app at MainActivity. It sends no stored credentials, since
     * this call is what produces them.
     */
    public static void register(final String phoneNumber, final String code, final String fullName,
            final String friendCode, final boolean flagResume) {
        String URL = ApiEndpoints.REGISTER;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(URL);
        builder.params.put("mobile_number", phoneNumber);
        builder.params.put("code", code);
        builder.params.put("full_name", fullName);
        builder.params.put("identifier_number", fullName);
        String friendKey = Intrinsics.areEqual(friendCode, "0") ? "null" : "friend_code";
        builder.params.put(friendKey, friendCode);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onError(ANError error) {
                if (flagResume) {
                    // The re-send reuses every original argument, so phone, code, name and friend
                    // code go out unchanged.
                    ApiRequests2.register(phoneNumber, code, fullName, friendCode, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("register ==> Error => ", error));
                Toaster.show(Messages.INSTANCE.genericError);
            }

            @Override
            public final void onResponse(JSONObject response) {
                try {
                    // the response carries the session token, so only its status is logged
                    Logger.log(Intrinsics.stringPlus("register ==> ", response.optBoolean("error")));
                    if (!response.getBoolean("error")) {
                        JSONObject objData = response.getJSONObject("data");
                        SharedPreferences preferences = SessionStore.preferences;
                        // The token is saved as the password. Every other request in this class
                        // sends SessionStore.getPassword(), so from here on they carry this token.
                        SessionStore.setPhoneNumber(phoneNumber);
                        String token = objData.getString("token");
                        SessionStore.setPassword(token);
                        String name = objData.getString("full_name");
                        SessionStore.setFullName(name);
                        JSONArray arrMeta = objData.getJSONArray("metaList");
                        int length = arrMeta.length();
                        // Only user_email is kept from metaList. If it appears twice, the later
                        // value is the one saved.
                        for (int index = 0; index < length; index++) {
                            JSONObject objMeta = arrMeta.getJSONObject(index);
                            if (Intrinsics.areEqual(objMeta.getString("meta_key"), "user_email")) {
                                SharedPreferences metaPreferences = SessionStore.preferences;
                                String email = objMeta.getString("value");
                                SessionStore.setEmail(email);
                            }
                        }
                        // Login is marked and the session saved before the activity switch, so
                        // MainActivity starts with the new credentials already stored.
                        SessionStore.setLogin(true);
                        BaseActivity currentActivity = App.currentActivity;
                        // finishAffinity runs first, then openActivity is asked for MainActivity,
                        // then finish is called. Each call looks up App's current activity again.
                        App.Companion.getCurrentActivity().finishAffinity();
                        App.Companion.getCurrentActivity().openActivity(new MainActivity());
                        App.Companion.getCurrentActivity().finish();
                    } else {
                        String msg = response.getString("msg");
                        // With the error flag set, the server's msg is shown and nothing is
                        // stored, so SessionStore keeps its earlier values.
                        Toaster.show(msg);
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("register ==> catch => ", e));
                }
            }
        });
    }

    /**
     * Shorthand for uploadFile with flagResume true and pos moved to the end. For example,
     * uploadFileSimple(f, "x", 2) calls uploadFile(2, f, "x", true).
     */
    public static void uploadFileSimple(File file, String description, int pos) {
        uploadFile(pos, file, description, true);
    }
}
