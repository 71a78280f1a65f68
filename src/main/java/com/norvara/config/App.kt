/*
 * Sets up process-wide state when the application starts, and offers static helpers that the rest
 * of the app calls. onCreate installs the default font through ViewPump and builds an OkHttp
 * client with a 10 MB disk cache and 60-second timeouts. It hands a Stetho-instrumented copy of
 * that client to the networking library along with a Gson parser, then loads the saved theme and
 * both typefaces. The companion object holds shared mutable fields that activities read and write;
 * several are lateinit and must be assigned before first use. AppHelpers reads appContext and
 * currentActivity from that object and adds input checks, a connectivity test, link opening and
 * Base64 encoding.
 */
package com.norvara.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import app.api.SessionStore
import app.helper.ActivityHelper
import app.toast.Toaster
import app.settings.AppSettings
import com.androidnetworking.internal.ANImageLoader
import com.androidnetworking.internal.ANRequestQueue
import com.androidnetworking.internal.InternalNetworking
import com.androidnetworking.utils.ParseUtil
import com.androidnetworking.gsonparserfactory.GsonParserFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.json.JSONObject

class App : Application() {

    companion object {
        /**
         * Assigned by BaseActivity in onCreate and onResume; reading it before any BaseActivity
         * exists throws UninitializedPropertyAccessException.
         */
        lateinit var currentActivity: BaseActivity
        /**
         * Set at the start of onCreate, before anything reads it through getAppContext.
         */
        lateinit var appContext: Context
        lateinit var regularTypeface: Typeface
        lateinit var boldTypeface: Typeface
        lateinit var themes: String
        /**
         * Created by the first BaseActivity that finds it null, then shared by every later one.
         */
        var activityHelper: ActivityHelper? = null
        @JvmField var appState = AppSettings()
        // the store flavour is fixed at build time
        @JvmField val storeUrl = (if ("BAZAAR" == "BAZAAR") "https://cafebazaar.ir/app/" else "https://myket.ir/app/") + "com.example.shop"
        @JvmField var selectedId = "-1"
        @JvmField var lastStatus: String = "NONE"
        @JvmField var pendingStatus: String = "NONE"
        @JvmField var pendingAction: String = "NOTHING"
        @JvmField var currentScreen: String = "MAIN"
        @JvmField var lastRoute: String = "null"
        @JvmField var settingsJson: JSONObject = JSONObject()
        @JvmField var cacheJson: JSONObject = JSONObject()
        @JvmField var userJson: JSONObject = JSONObject()
        @JvmField var lastMessage: String = ""
        @JvmField var pageSize: String = "3"
        @JvmField var configJson: JSONObject = JSONObject()
        @JvmField var lastInput: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        val typefaceCalligraphy = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/iransansfm.ttf")
                .build()
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(typefaceCalligraphy))
                .build())
        appContext = applicationContext
        // networking client with a disk cache and 60 second timeouts
        val context : Context= applicationContext
        val cacheDirectory = File(context.applicationContext.cacheDir, "cache_an")
        // 10 * 1024 * 1024 = 10,485,760 bytes is the disk cache limit; the product fits in Int
        // before widening.
        val cacheSize = (10*1024*1024).toLong()
        val cache = Cache(cacheDirectory, cacheSize)
        val client: OkHttpClient = OkHttpClient().newBuilder()
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

        // The library first gets the plain client; the same three setup calls repeat below with
        // the Stetho client, which is the one left in place.
        InternalNetworking.setClient(client)
        ANRequestQueue.initialize()
        ANImageLoader.initialize()
        // replaced by a client that exposes its traffic to Stetho
        val okClient:OkHttpClient = client.newBuilder()
                .addNetworkInterceptor(StethoInterceptor())
                .build()
        val context3: Context = applicationContext
        var document = okClient
        if (document.cache() == null) {
            val cDir = File(context3.applicationContext.cacheDir, "cache_an")
            document = document
                    .newBuilder()
                    .cache(Cache(cDir, cacheSize))
                    .build()
        }
        InternalNetworking.setClient(document)
        ANRequestQueue.initialize()
        ANImageLoader.initialize()
        ParseUtil.setParserFactory(GsonParserFactory())
        val sharedPreferences = getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
        SessionStore.preferences = sharedPreferences
        // Falls back to light when no theme was saved, so the non-null assertion holds in that
        // case.
        themes = sharedPreferences.getString("theme", "light")!!
        // Must follow the appContext assignment above, since getAppContext returns that lateinit
        // field.
        regularTypeface = Typeface.createFromAsset(AppHelpers.getAppContext().assets, "fonts/iransansfm.ttf")
        boldTypeface = Typeface.createFromAsset(AppHelpers.getAppContext().assets, "fonts/iransansfb.ttf")
    }

    object AppHelpers {
        @JvmStatic fun getAppContext(): Context {
            return appContext
        }

        @JvmStatic fun getCurrentActivity(): BaseActivity {
            return currentActivity
        }

        /**
         * Null and empty input return false without running the pattern; anything else must fully
         * match the platform email pattern.
         */
        @JvmStatic fun isValidEmail(target: String?): Boolean {
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        @JvmStatic fun isValidPhone(number: String): Boolean {
            return Patterns.PHONE.matcher(number).matches()
        }

        /**
         * From API 23 on, only a network with a cellular or Wi-Fi transport counts, so an active
         * network offering only another transport returns false; older versions accept any active
         * network that is connected or still connecting.
         */
        @JvmStatic fun isNetworkAvailable(): Boolean {
            val connectivityManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        else -> false
                    }
                } else false
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            }
        }

        @JvmStatic fun openUrl(activity: Activity, url: String) {
            var link = url
            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                link = "https://$link"
            }
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(link)
            activity.startActivity(openURL)
        }

        // true when some installed app can pick a file (the documents chooser needs one)
        @JvmStatic fun canChooseFile(): Boolean {
            return Intent(Intent.ACTION_GET_CONTENT).setType("*/*").resolveActivity(getAppContext().packageManager) != null
        }

        /**
         * The text is turned into UTF-8 bytes first; Base64.DEFAULT wraps long output into lines
         * and ends it with a newline.
         */
        @JvmStatic fun encodeBase64(input: String): String {
            return Base64.encodeToString(
                    input.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        }

        /**
         * Runs its checks in order and shows a toast at the first failure: blank input, wrong
         * length, a non-digit, ten identical digits, then the check digit. The first nine digits
         * are weighted 10 down to 2 and summed; for r = sum mod 11, the tenth digit must be r when
         * r is under 2, else 11 - r. For 1234567891 the sum is 210 and 210 mod 11 is 1, so the
         * code passes.
         */
        @JvmStatic fun isValidNationalCode(melliCode: String): Boolean {
            val exceptions = arrayOf("0000000000", "1111111111", "2222222222", "3333333333"
                    , "4444444444", "5555555555", "6666666666", "7777777777", "8888888888", "9999999999")
            if(melliCode.trim{ it <= ' ' }.isEmpty()){
                Toaster.show("کد ملی را وارد نمایید")
                return false
            }
            // Length is checked on the untrimmed string, so surrounding spaces fail here.
            if(melliCode.length != 10){
                Toaster.show("کد ملی باید 10 رقم باشد")
                return false
            }
            // Character.isDigit also accepts non-Latin digits, and getNumericValue maps them to
            // 0-9, so such codes go through the same sum.
            if(!melliCode.all { Character.isDigit(it) }){
                Toaster.show("کد ملی اشتباه است")
                return false
            }
            if(exceptions.contains(melliCode)){
                Toaster.show("کد ملی اشتباه است")
                return false
            }
            var sum = 0
            for(i in 0..8) {
                sum += Character.getNumericValue(melliCode[i]) * (10 - i)
            }
            val div = sum%11
            val controller: Int = if(div < 2){
                div
            }else{
                11 - div
            }
            if(Character.getNumericValue(melliCode[9]) == controller){
                return true
            }else{
                Toaster.show("کد ملی اشتباه است")
                return false
            }
        }
    }

}
