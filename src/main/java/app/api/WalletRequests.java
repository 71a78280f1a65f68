/*
 * Wallet and bank-account API calls. Each request method builds a form with PostRequestBuilder
 * that carries the stored phone number and password plus its own fields. It sends the form and
 * routes the JSON reply to the matching screen through that screen's shared instance. List replies
 * are parsed into static item lists of WalletAndPaymentFragment, each cleared first, and the
 * fragment is then told to redraw. A network error with retryEnabled set repeats the same call
 * once with the flag false, so each call makes at most two attempts. Server messages appear as
 * toasts, and in most methods a parse error is only logged.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import app.json.JsonHelper;
import logging.Logger;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.toast.Toaster;
import app.ui.DataPaymentRecords;
import app.ui.WalletLog;
import app.ui.WalletRequestData;
import app.ui.actions.ResponseHandlerRunnable;
import app.ui2.AccountDetailFragment;
import app.ui2.ProfileFragment;
import app.ui2.WalletAndPaymentFragment;

import com.norvara.MainActivity;
import com.norvara.view.activities.PaymentResultActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class WalletRequests {
    /**
     * Asks the server to add price to the wallet. On success it toasts the message and refreshes
     * the wallet through ApiRequests2.getWallet. It then closes the checkout page on the profile
     * screen, or on the wallet screen, where it also reloads the wallet request list. Any other
     * typeWork gets only the refresh.
     */
    public static void addWallet(String typeWork, String price, boolean retryEnabled) {
        Intrinsics.checkNotNullParameter(typeWork, "typeWork");
        Intrinsics.checkNotNullParameter(price, "price");
        boolean validateAndPut;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.addWalletUrl);
        // The phone number goes under "mobile_number" only when it is non-empty. Otherwise the
        // number is put under an empty key.
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        // The result of validateAndPut picks the password key: false sends it as "password" and
        // true sends it under an empty key. The same credential steps recur in every request
        // below.
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        // price is sent exactly as given, with no parsing or range check in this method.
        builder.params.put("price", price);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("addWalletRequest ==> ", response));
                    // "error" false means success. A missing "error" key throws and lands in the
                    // catch, which only logs, so no toast appears.
                    boolean success = !response.getBoolean("error");
                    if (success) {
                        String message = response.getString("msg");
                        Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                        Toaster.show(message);
                        // The wallet balance is refreshed with retry on for every typeWork, before
                        // the screen-specific step runs.
                        ApiRequests2.getWallet(typeWork, true);
                        // "PROFILE_FRAGMENT" closes the profile checkout page.
                        // "WALLET_AND_PAYMENT_FRAGMENT" first reloads the wallet requests and then
                        // closes that screen's checkout page.
                        if (!Intrinsics.areEqual(typeWork, "PROFILE_FRAGMENT")) {
                            if (Intrinsics.areEqual(typeWork, "WALLET_AND_PAYMENT_FRAGMENT")) {
                                WalletRequests.getWalletRequest(true);
                                WalletAndPaymentFragment walletAndPaymentFragment = WalletAndPaymentFragment.instance;
                                WalletAndPaymentFragment.InstanceHolder.getInstance().hideCheckoutPage();
                            }
                        } else {
                            ProfileFragment profileFragment = ProfileFragment.instance;
                            ProfileFragment.InstanceHolder.getInstance().hideCheckoutPage();
                        }
                    } else if (Intrinsics.areEqual(response.getString("type"), "bankaccount_not_found") || Intrinsics.areEqual(response.getString("type"), "bank_account_not_found")) {
                        AppUtils.showBankAccountDialog();
                    } else {
                        String message = response.getString("msg");
                        Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                        Toaster.show(message);
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("addWalletRequest ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // For example, addWallet(t, "500", true) fails and calls addWallet(t, "500",
                // false). If that second call also fails, it logs the error and shows the generic
                // error toast.
                if (retryEnabled) {
                    WalletRequests.addWallet(typeWork, price, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("addWalletRequest ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
            }
        });
    }

    /**
     * Saves the card number, shaba number, bank name and owner name. It shows the progress
     * indicator before sending. A parsed reply is passed to ResponseHandlerRunnable on the main
     * thread after a delay, while the catch and the final onError each hide the progress indicator
     * themselves.
     */
    public static void editBankAccount(String cardNumber, String shabaNumber, String bankName, String ownerName, boolean retryEnabled) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(shabaNumber, "shabaNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(ownerName, "ownerName");
        boolean validateAndPut;
        List<Pair<String, String>> pendingEntries = MainActivity.pendingEntries;
        // Shown before the request is built. It pairs with the hideProgress calls in the catch
        // block and in the final onError.
        MainActivity.Companion.getInstance().showProgress();
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.editBankAccountUrl);
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        // The four bank fields are sent exactly as passed, with no format checks in this method.
        builder.params.put("card_number", cardNumber);
        builder.params.put("shaba_number", shabaNumber);
        builder.params.put("bank_name", bankName);
        builder.params.put("owner_name", ownerName);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("editBankAccount ==> ", response));
                    // The message is toasted without checking "error", so success and failure
                    // replies take the same path here.
                    String message = response.getString("msg");
                    Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                    Toaster.show(message);
                    // Runs ResponseHandlerRunnable with code 1 and the whole reply on the main
                    // looper 1500 ms later. This path does not call hideProgress itself.
                    new Handler(Looper.getMainLooper()).postDelayed(new ResponseHandlerRunnable(1, response), 1500L);
                } catch (Exception e) {
                    // Reached when "msg" is missing. The user gets the edit-failed toast and the
                    // progress indicator is cleared.
                    Toaster.show(Messages.MessageKey.editFailed);
                    List<Pair<String, String>> entries = MainActivity.pendingEntries;
                    MainActivity.Companion.getInstance().hideProgress();
                    Logger.log(Intrinsics.stringPlus("editBankAccount ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // The retried call runs showProgress again before its attempt, and only the last
                // failure hides progress and shows the error toast.
                if (retryEnabled) {
                    WalletRequests.editBankAccount(cardNumber, shabaNumber, bankName, ownerName, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("editBankAccount ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
                List<Pair<String, String>> entries = MainActivity.pendingEntries;
                MainActivity.Companion.getInstance().hideProgress();
            }
        });
    }

    /**
     * Loads the saved bank account and, when the reply holds one, fills the account-detail screen
     * through fillBankInformation. A reply with "error" true is ignored without any message.
     */
    public static void getBankAccount(boolean retryEnabled) {
        boolean validateAndPut;
        // Sends only the credentials built by the same steps as addWallet, with no other fields.
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.getBankAccountUrl);
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // One repeat with retry off. The second failure logs and shows the generic error
                // toast.
                if (retryEnabled) {
                    WalletRequests.getBankAccount(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getBankAccount ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
            }

            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("getBankAccount ==> ", response));
                    boolean success = !response.getBoolean("error");
                    if (success) {
                        // "data" is first read as a string so that an empty value, or the text
                        // "null" (which a JSON null also reads as), skips filling the screen.
                        boolean hasData = !Intrinsics.areEqual(response.getString("data"), "");
                        if (hasData && !Intrinsics.areEqual(response.getString("data"), "null")) {
                            // getJSONObject throws when "data" is a non-empty string that is not
                            // an object. The catch only logs, so the screen stays unchanged.
                            JSONObject data = response.getJSONObject("data");
                            AccountDetailFragment accountDetailFragment = AccountDetailFragment.instance;
                            AccountDetailFragment companion = AccountDetailFragment.Companion.getInstance();
                            String cardNumber = data.getString("card_number");
                            Intrinsics.checkNotNullExpressionValue(cardNumber, "objDta.getString(\"card_number\")");
                            String shabaNumber = data.getString("shaba_number");
                            Intrinsics.checkNotNullExpressionValue(shabaNumber, "objDta.getString(\"shaba_number\")");
                            String bankName = data.getString("bank_name");
                            Intrinsics.checkNotNullExpressionValue(bankName, "objDta.getString(\"bank_name\")");
                            String ownerName = data.getString("owner_name");
                            Intrinsics.checkNotNullExpressionValue(ownerName, "objDta.getString(\"owner_name\")");
                            // All four keys must be present. A missing key throws before this
                            // call, so the screen is filled in full or not at all.
                            companion.fillBankInformation(cardNumber, shabaNumber, bankName, ownerName);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getBankAccount ==> catch => ", e));
                }
            }
        });
    }

    /**
     * Loads the payment records into WalletAndPaymentFragment.paymentRecordItems and then has the
     * fragment display them through setupPaymentRecords.
     */
    public static void getPaymentRecord(final boolean retryEnabled) {
        boolean validateAndPut;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.getPaymentRecordUrl);
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("getPaymentRecord ==> ", response));
                    boolean success = !response.getBoolean("error");
                    if (success) {
                        // Cleared before parsing, so the list holds only this reply's records. If
                        // an entry fails to parse, the list keeps the entries added so far, and
                        // setupPaymentRecords is not called.
                        WalletAndPaymentFragment.paymentRecordItems.clear();
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        int i = 0;
                        // Walks "data" in array order. An empty array leaves the list empty but
                        // still calls setupPaymentRecords. Three entries give indices 0, 1 and 2
                        // and three records.
                        while (i < length) {
                            int next = i + 1;
                            JSONObject item = jsonArray.getJSONObject(i);
                            DataPaymentRecords dataPaymentRecords = new DataPaymentRecords(0);
                            String id = item.getString("id");
                            Intrinsics.checkNotNullExpressionValue(id, "objData.getString(\"id\")");
                            dataPaymentRecords.id = id;
                            String price = item.getString("price");
                            Intrinsics.checkNotNullExpressionValue(price, "objData.getString(\"price\")");
                            dataPaymentRecords.price = price;
                            // "\r\n" is replaced before a lone "\r", so a CRLF pair becomes one
                            // line break and not two. For example, "a\r\nb" becomes "a\nb". The
                            // escaped forms follow the same order.
                            String description = item.getString("description");
                            Intrinsics.checkNotNullExpressionValue(description, "objData.getString(\"description\")");
                            // Normalize both real and escaped line breaks to "\n"
                            dataPaymentRecords.description = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(description, "\r\n", "\n", false), "\n", "\n", false), "\r", "\n", false), "\\r\\n", "\n", false), "\\r", "\n", false), "\\n", "\n", false);
                            String paymentTime = item.getString("payment_time");
                            Intrinsics.checkNotNullExpressionValue(paymentTime, "objData.getString(\"payment_time\")");
                            dataPaymentRecords.paymentTime = paymentTime;
                            String userPaymentTime = item.getString("user_payment_time");
                            Intrinsics.checkNotNullExpressionValue(userPaymentTime, "objData.getString(\"user_payment_time\")");
                            dataPaymentRecords.userPaymentTime = userPaymentTime;
                            String type = item.getString("type");
                            Intrinsics.checkNotNullExpressionValue(type, "objData.getString(\"type\")");
                            dataPaymentRecords.type = type;
                            String status = item.getString("status");
                            Intrinsics.checkNotNullExpressionValue(status, "objData.getString(\"status\")");
                            dataPaymentRecords.status = status;
                            // Added only after every field has been read. One missing key throws
                            // and drops this entry and all entries after it.
                            WalletAndPaymentFragment.paymentRecordItems.add(dataPaymentRecords);
                            i = next;
                        }
                        WalletAndPaymentFragment walletAndPaymentFragment = WalletAndPaymentFragment.instance;
                        WalletAndPaymentFragment.InstanceHolder.getInstance().setupPaymentRecords();
                        // The return skips the message toast below, which is shown only for a
                        // reply with "error" true.
                        return;
                    }
                    String message = response.getString("msg");
                    Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                    Toaster.show(message);
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getPaymentRecord ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                if (retryEnabled) {
                    // One repeat with retry off. A second failure logs and shows the generic error
                    // toast.
                    WalletRequests.getPaymentRecord(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getPaymentRecord ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
            }
        });
    }

    /**
     * Loads wallet transaction logs into WalletAndPaymentFragment.walletLogItems and calls
     * setupWalletLogs. It follows the same flow as getPaymentRecord, but the description is stored
     * without changing its line breaks.
     */
    public static void getWalletLog(final boolean retryEnabled) {
        boolean validateAndPut;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.getWalletLogUrl);
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("getWalletLog ==> ", response));
                    boolean success = !response.getBoolean("error");
                    if (success) {
                        // Cleared first, so a successful reply replaces the old logs. A parse
                        // failure midway leaves a partial list and skips setupWalletLogs.
                        WalletAndPaymentFragment.walletLogItems.clear();
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        int i = 0;
                        // Each array entry becomes one WalletLog in order. An empty array still
                        // reaches setupWalletLogs with an empty list.
                        while (i < length) {
                            int next = i + 1;
                            JSONObject item = jsonArray.getJSONObject(i);
                            WalletLog walletLog = new WalletLog(0);
                            String walletType = item.getString("wallet_type");
                            Intrinsics.checkNotNullExpressionValue(walletType, "objData.getString(\"wallet_type\")");
                            walletLog.walletType = walletType;
                            String price = item.getString("price");
                            Intrinsics.checkNotNullExpressionValue(price, "objData.getString(\"price\")");
                            walletLog.price = price;
                            String trackingCode = item.getString("tracking_code");
                            Intrinsics.checkNotNullExpressionValue(trackingCode, "objData.getString(\"tracking_code\")");
                            walletLog.trackingCode = trackingCode;
                            String description = item.getString("description");
                            Intrinsics.checkNotNullExpressionValue(description, "objData.getString(\"description\")");
                            walletLog.description = description;
                            String walletTypeName = item.getString("wallet_type_name");
                            Intrinsics.checkNotNullExpressionValue(walletTypeName, "objData.getString(\"wallet_type_name\")");
                            walletLog.walletTypeName = walletTypeName;
                            String date = item.getString("date");
                            Intrinsics.checkNotNullExpressionValue(date, "objData.getString(\"date\")");
                            walletLog.date = date;
                            String clock = item.getString("clock");
                            Intrinsics.checkNotNullExpressionValue(clock, "objData.getString(\"clock\")");
                            walletLog.clock = clock;
                            // Appended only once all seven fields have been read, so any missing
                            // key stops the loop at that entry.
                            WalletAndPaymentFragment.walletLogItems.add(walletLog);
                            i = next;
                        }
                        WalletAndPaymentFragment walletAndPaymentFragment = WalletAndPaymentFragment.instance;
                        WalletAndPaymentFragment.InstanceHolder.getInstance().setupWalletLogs();
                        return;
                    }
                    // Reached only when "error" is true; a missing "msg" here throws and is only
                    // logged.
                    String message = response.getString("msg");
                    Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                    Toaster.show(message);
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getWalletLog ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                if (retryEnabled) {
                    // Retries once with retry off. A second failure logs and shows the generic
                    // error toast.
                    WalletRequests.getWalletLog(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getWalletLog ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
            }
        });
    }

    /**
     * Loads the wallet requests into WalletAndPaymentFragment.walletRequestItems and calls
     * setupWalletRequests. Unlike the other list loaders, a reply with "error" true shows no toast
     * and changes nothing. addWallet also calls this method for the wallet screen after a
     * successful top-up.
     */
    public static void getWalletRequest(boolean retryEnabled) {
        boolean validateAndPut;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.getWalletRequestUrl);
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("getWalletRequest ==> ", response));
                    boolean success = !response.getBoolean("error");
                    if (success) {
                        // Cleared first, so the list reflects only this reply. A parse failure
                        // midway leaves the entries read so far and skips setupWalletRequests.
                        WalletAndPaymentFragment.walletRequestItems.clear();
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();
                        int i = 0;
                        // One WalletRequestData per array entry, in order. An empty array still
                        // calls setupWalletRequests with an empty list.
                        while (i < length) {
                            int next = i + 1;
                            JSONObject item = jsonArray.getJSONObject(i);
                            WalletRequestData walletRequestData = new WalletRequestData(0);
                            String price = item.getString("price");
                            Intrinsics.checkNotNullExpressionValue(price, "objData.getString(\"price\")");
                            walletRequestData.price = price;
                            String requestTime = item.getString("request_time");
                            Intrinsics.checkNotNullExpressionValue(requestTime, "objData.getString(\"request_time\")");
                            walletRequestData.requestTime = requestTime;
                            String answerTime = item.getString("answer_time");
                            Intrinsics.checkNotNullExpressionValue(answerTime, "objData.getString(\"answer_time\")");
                            walletRequestData.answerTime = answerTime;
                            String description = item.getString("description");
                            Intrinsics.checkNotNullExpressionValue(description, "objData.getString(\"description\")");
                            walletRequestData.description = description;
                            String status = item.getString("status");
                            Intrinsics.checkNotNullExpressionValue(status, "objData.getString(\"status\")");
                            walletRequestData.status = status;
                            // Added only after all five fields have been read; a missing key
                            // throws and is only logged.
                            WalletAndPaymentFragment.walletRequestItems.add(walletRequestData);
                            i = next;
                        }
                        WalletAndPaymentFragment walletAndPaymentFragment = WalletAndPaymentFragment.instance;
                        WalletAndPaymentFragment.InstanceHolder.getInstance().setupWalletRequests();
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("getWalletRequest ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                if (retryEnabled) {
                    // One repeat with retry off. The second failure logs and shows the generic
                    // error toast.
                    WalletRequests.getWalletRequest(false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("getWalletRequest ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
            }
        });
    }

    /**
     * Pays one payment record, identified by paymentRecordID, and reacts according to typeWork.
     * "PAYMENT_RESULT_ACTIVITY" and "WALLET_AND_PAYMENT_FRAGMENT" each get their own success and
     * failure handling. Any other typeWork gets only the toast on success and nothing on failure.
     */
    public static void payRecord(String typeWork, String paymentRecordID, boolean retryEnabled) {
        Intrinsics.checkNotNullParameter(typeWork, "typeWork");
        Intrinsics.checkNotNullParameter(paymentRecordID, "paymentRecordID");
        boolean validateAndPut;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.payRecordUrl);
        if (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "")) {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        } else {
            validateAndPut = JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "");
        }
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        // The record id is sent as given under "payment_record_id", next to the credentials.
        builder.params.put("payment_record_id", paymentRecordID);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Logger.log(Intrinsics.stringPlus("payRecord ==> ", response));
                    boolean success = !response.getBoolean("error");
                    if (success) {
                        String message = response.getString("msg");
                        Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                        Toaster.show(message);
                        // On the payment result screen, a successful payment opens order tracking
                        // after the toast.
                        if (Intrinsics.areEqual(typeWork, "PAYMENT_RESULT_ACTIVITY")) {
                            PaymentResultActivity paymentResultActivity = PaymentResultActivity.instance;
                            PaymentResultActivity.InstanceHolder.getInstance().openTrackOrder();
                        } else if (Intrinsics.areEqual(typeWork, "WALLET_AND_PAYMENT_FRAGMENT")) {
                            WalletAndPaymentFragment walletAndPaymentFragment = WalletAndPaymentFragment.instance;
                            // On the wallet screen the payment dialog is closed. The record list
                            // and the wallet balance are then both reloaded with retry on, so the
                            // paid record's new status appears.
                            WalletAndPaymentFragment.InstanceHolder.getInstance().dialog.dismiss();
                            WalletRequests.getPaymentRecord(true);
                            ApiRequests2.getWallet("WALLET_AND_PAYMENT_FRAGMENT", true);
                        }
                    } else if (Intrinsics.areEqual(typeWork, "PAYMENT_RESULT_ACTIVITY")) {
                        PaymentResultActivity paymentResultActivity = PaymentResultActivity.instance;
                        PaymentResultActivity activity = PaymentResultActivity.InstanceHolder.getInstance();
                        String message = response.getString("msg");
                        Intrinsics.checkNotNullExpressionValue(message, "response.getString(\n    \u2026                        )");
                        activity.showMessage(message);
                    } else if (Intrinsics.areEqual(typeWork, "WALLET_AND_PAYMENT_FRAGMENT")) {
                        String message = response.getString("msg");
                        Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                        Toaster.show(message);
                    }
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("payRecord ==> catch => ", e));
                }
            }

            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                if (retryEnabled) {
                    // Retries once with the same typeWork and record id. A second failure logs and
                    // shows the generic error toast.
                    WalletRequests.payRecord(typeWork, paymentRecordID, false);
                    return;
                }
                Logger.log(Intrinsics.stringPlus("payRecord ==> Error => ", error));
                Toaster.show(Messages.MessageKey.genericError);
            }
        });
    }

    /**
     * Overload that always allows one retry, by passing retryEnabled as true.
     */
    public static void editBankAccount(String cardNumber, String shabaNumber, String bankName, String ownerName) {
        editBankAccount(cardNumber, shabaNumber, bankName, ownerName, true);
    }
}
