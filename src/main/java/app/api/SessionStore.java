/*
 * Keeps the user's session in one static SharedPreferences instance, with getters and setters
 * keyed by fixed strings. Every method dereferences preferences directly, so it must be assigned
 * before any call. Each setter opens its own editor and applies one key. logout resets every key
 * it knows: the login and hasBonizCard flags to false, the profile strings to empty, wallet to "0"
 * and firstTimeOpenApp to false.
 */
package app.api;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SessionStore {

    /**
     * Must be non-null before any method runs; otherwise each call throws a NullPointerException.
     */
    public static SharedPreferences preferences;

    /**
     * Only the second element, the default, is read by the getters; the key strings are repeated
     * as literals, so renaming a key means changing the literal as well.
     */
    public static final Pair<String, Boolean> isLoginPref = new Pair<>("isLogin", false);

    public static final Pair<String, Boolean> hasBonizCardPref = new Pair<>("hasBonizCard", false);

    /**
     * Returns false when the key has never been written, taken from the pair's default.
     */
    public static boolean getHasBonizCard() {
        return preferences.getBoolean("hasBonizCard", hasBonizCardPref.getSecond());
    }

    public static boolean getLogin() {
        return preferences.getBoolean("isLogin", isLoginPref.getSecond());
    }

    public static void logout() {
        // The login flag is cleared first, before the profile fields are emptied.
        setLogin(false);
        SharedPreferences.Editor editor = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // firstTimeOpenApp is written as false rather than removed, so it reads as false
        // afterwards whatever default a reader passes.
        editor.putBoolean("firstTimeOpenApp", false);
        editor.apply();
        editor.apply();

        SharedPreferences.Editor editor2 = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor2, "editor");
        // userInfo and userInfoPassword are overwritten with empty strings, not removed, so later
        // reads get "" instead of the reader's default.
        editor2.putString("userInfo", "");
        editor2.apply();
        editor2.apply();
        SharedPreferences.Editor editor3 = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor3, "editor");
        editor3.putString("userInfoPassword", "");
        editor3.apply();
        editor3.apply();
        setEmail("");
        setPhoneNumber("");
        setPassword("");
        setFullName("");
        SharedPreferences.Editor editor6 = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor6, "editor");
        editor6.putString("avatar", "");
        editor6.apply();
        editor6.apply();
        SharedPreferences.Editor editor7 = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor7, "editor");
        // The wallet is reset to the string "0", not to an empty string.
        editor7.putString("wallet", "0");
        editor7.apply();
        editor7.apply();
        setHasBonizCard(false);
    }

    public static String getFullName() {
        // Returns "" when fullName was never stored; checkNotNull throws if getString ever yields
        // null.
        String string = preferences.getString("fullName", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getPassword() {
        String string = preferences.getString("password", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getPhoneNumber() {
        String string = preferences.getString("phoneNumber", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * No null check here, unlike setPassword and setPhoneNumber; in SharedPreferences a null value
     * passed to putString removes the key.
     */
    public static void setEmail(String key) {
        SharedPreferences.Editor editor = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("email", key);
        editor.apply();
        editor.apply();
    }

    public static void setFullName(String key) {
        SharedPreferences.Editor editor = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("fullName", key);
        editor.apply();
        editor.apply();
    }

    /**
     * The value lands under "hasBonizCard", the same literal getHasBonizCard reads.
     */
    public static void setHasBonizCard(boolean key) {
        SharedPreferences.Editor editor = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("hasBonizCard", key);
        editor.apply();
        editor.apply();
    }

    public static void setLogin(boolean key) {
        SharedPreferences.Editor editor = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("isLogin", key);
        editor.apply();
        editor.apply();
    }

    public static void setPassword(String key) {
        // Throws on a null key before any editor is opened, so the stored password stays
        // unchanged.
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = SessionStore.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("password", key);
        editor.apply();
        editor.apply();
    }

    public static void setPhoneNumber(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("phoneNumber", key);
        editor.apply();
        editor.apply();
    }
}
