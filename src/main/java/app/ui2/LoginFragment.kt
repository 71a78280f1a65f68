/*
 * Runs a phone-number sign-in screen whose layout holds three cards: a phone card, a code card and
 * a register card. One onClick handles every button. The phone button validates the number, asks
 * once for the SMS-receive permission, then posts the number to the check-login endpoint. The code
 * button posts the phone and the digit-normalized code to the login endpoint, and the register
 * button passes name and identifier to ApiRequests2.register. Views and the static instance are
 * bound in onCreateView, so onClick, the permission callback and the companion accessors depend on
 * it having run.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api.ApiEndpoints
import app.api.ApiRequests2
import app.api.CheckRegisterCallback
import app.api.LoginCallback
import app.api.UiUtils
import app.api.ViewUtils
import com.androidnetworking.common.ANRequest
import app.toast.Toaster
import app.ui.TextUtils2
import com.norvara.MainActivity
import com.norvara.R
import com.norvara.config.App
import com.norvara.config.BaseActivity
import mehdi.sakout.fancybuttons.FancyButton

/**
 * Listens to four of its own views, so onClick tells them apart by comparing the passed view with
 * the stored fields.
 */
class LoginFragment : Fragment(), View.OnClickListener {

    // Set once a permission result has arrived, so the SMS permission is not requested again
    @JvmField
    var permissionGranted = false
    /**
     * Passed to requestPermissions; onRequestPermissionsResult only marks the permission as
     * handled when this code comes back.
     */
    val PERMISSION_REQUEST_CODE: Int = 100
    /**
     * Read in the code step: when true, the code button sends no login request and only shows the
     * register card.
     */
    @JvmField
    var codeSent: Boolean = false

    /**
     * Root of the inflated layout; every lateinit view below is looked up from it in onCreateView,
     * so reading any of them earlier throws.
     */
    lateinit var views: View
    lateinit var backImage: ImageView
    lateinit var titleText: TextView
    lateinit var phoneInput: EditText

    lateinit var loginOrRegisterText: TextView

    lateinit var loginCard: CardView

    lateinit var sendCodeCard: CardView

    lateinit var registerCard: CardView

    lateinit var codeInput: EditText

    lateinit var fullNameInput: EditText
    lateinit var registerButton: FancyButton
    lateinit var identifierInput: EditText
    lateinit var checkLoginButton: FancyButton
    lateinit var confirmCodeButton: FancyButton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        App.lastStatus = "LoginFragment"
        // Published before the views are bound; code that reads instance or InstanceHolder must
        // run after onCreateView.
        instance = this
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER")
        views = inflater.inflate(R.layout.fragment_login, container, false)

        backImage = views.findViewById(R.id.imgBack)
        titleText = views.findViewById(R.id.txtTitlePage)
        phoneInput = views.findViewById(R.id.edtPhoneNumberCheckLogin)
        loginCard = views.findViewById(R.id.cdLoginOrRegister)
        checkLoginButton = views.findViewById(R.id.btnCheckLogin)
        sendCodeCard = views.findViewById(R.id.cdSendCode)
        codeInput = views.findViewById(R.id.edtCode)
        confirmCodeButton = views.findViewById(R.id.btnConfirmCode)
        registerCard = views.findViewById(R.id.cdRegister)
        fullNameInput = views.findViewById(R.id.edtFullName)
        registerButton = views.findViewById(R.id.btnRegister)
        identifierInput = views.findViewById(R.id.edtIdentifierNumber)
        loginOrRegisterText = views.findViewById(R.id.txtLoginOrRegister)

        backImage.setOnClickListener(this)
        checkLoginButton.setOnClickListener(this)
        confirmCodeButton.setOnClickListener(this)
        registerButton.setOnClickListener(this)
        loginOrRegisterText.typeface = UiUtils.boldTypeface
        TextUtils2.setTextFromResource(R.string.loginOrRegister, titleText)

        return views
    }

    override fun onClick(v: View) {
        // Back goes from the register or code card to the phone card. From the phone card it
        // leaves for HomeFragment.
        if (v == backImage) {
            // The register and code branches end the same way: both return to the phone card.
            if (registerCard.visibility == View.VISIBLE) {
                loginCard.visibility = View.VISIBLE
                sendCodeCard.visibility = View.GONE
                registerCard.visibility = View.GONE
            } else if (sendCodeCard.visibility == View.VISIBLE) {
                loginCard.visibility = View.VISIBLE
                sendCodeCard.visibility = View.GONE
                registerCard.visibility = View.GONE
            } else if (loginCard.visibility == View.VISIBLE) {
                MainActivity.instance
                    .replaceFragment(HomeFragment(), "")
            }
        } else if (v == checkLoginButton) {
            if (App.AppHelpers.isValidPhone(phoneInput.getText().toString()) == false) {
                Toaster.show(App.appState.invalidPhoneMessage)
            } else {
                // 0x0 is PackageManager.PERMISSION_GRANTED, so this runs only while RECEIVE_SMS is
                // missing and no permission result has arrived; after the first result the request
                // goes out even without the permission.
                if (ContextCompat.checkSelfPermission(App.AppHelpers.getCurrentActivity(), "android.permission.RECEIVE_SMS") != 0x0 && permissionGranted == false) {
                    val activity: BaseActivity = App.AppHelpers.getCurrentActivity()
                    // The rationale check is only made on API 23 and above; below that the direct
                    // request path is taken.
                    val shld = if (Build.VERSION.SDK_INT >= 23) {
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECEIVE_SMS")
                    } else {
                        false
                    }
                    // After an earlier denial a dialog explains the request first; its two buttons
                    // go to SmsPermissionDialogListener and DialogFlagClickListener, each given
                    // this fragment.
                    if (shld == true) {
                        AlertDialog.Builder(App.AppHelpers.getCurrentActivity())
                            .setTitle("درخواست مجوز")
                            .setMessage("شما میتوانید این دسترسی را به برنامه بدهید تا کد تایید به صورت خودکار فعال سازی شود")
                            .setPositiveButton("موافقم", SmsPermissionDialogListener(this))
                            .setNegativeButton("لغو", DialogFlagClickListener(this))
                            .create()
                            .show()
                    } else {
                        // The fragment's own requestPermissions delivers the answer to
                        // onRequestPermissionsResult below.
                        requestPermissions(
                            arrayOf("android.permission.RECEIVE_SMS"),
                            PERMISSION_REQUEST_CODE
                        )
                    }
                } else {
                    // The typed number is sent as it stands; unlike the code, it is not passed
                    // through convertDigits.
                    val cellPhone: String = phoneInput.getText().toString();
                    val builder: ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>> = ANRequest.PostRequestBuilder(ApiEndpoints.checkLoginUrl)
                    builder.params.put("mobile_number", cellPhone)
                    builder.method = 2
                    val req: ANRequest<ANRequest<*>> = ANRequest(builder)
                    // The request runs asynchronously, and the JSON reply is handled by
                    // CheckRegisterCallback with the phone and the true flag.
                    req.getAsJSONObject(CheckRegisterCallback(cellPhone, true))
                    // Hides the keyboard from the phone field once the request is queued.
                    val imm: InputMethodManager = App.AppHelpers.getAppContext().getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0)
                    App.AppHelpers.getCurrentActivity().getWindow()
                        .setSoftInputMode(3)
                }
            }
        } else if (v == confirmCodeButton) {
            // Only an empty code is rejected here; its length is not checked otherwise.
            if (codeInput.getText().length == 0) {
                Toaster.show(App.appState.emptyCodeMessage)
            } else {
                if (codeSent) {
                    loginCard.visibility = View.GONE
                    sendCodeCard.visibility = View.GONE
                    registerCard.visibility = View.VISIBLE
                } else {
                    val cellPhone: String = this.phoneInput.getText().toString();
                    val code: String;
                    // Only codes longer than four characters are trimmed: " 1234 " (6 chars)
                    // becomes "1234", while "123 " (4 chars) is sent with its space.
                    if (this.codeInput.getText().toString().length > 4) {
                        code = this.codeInput.getText().toString().trim();
                    } else {
                        code = this.codeInput.getText().toString();
                    }
                    // Typed Persian digits become ASCII before sending, e.g. "۱۲۳۴" becomes
                    // "1234".
                    val cCode: String = LoginFragment.Companion.convertDigits(code)
                    val builder: ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>> = ANRequest.PostRequestBuilder(ApiEndpoints.loginUrl);
                    builder.params.put("mobile_number", cellPhone)
                    builder.params.put("code", cCode)
                    builder.method = 2
                    val req: ANRequest<ANRequest<*>> = ANRequest(builder)
                    // The reply is handled asynchronously by LoginCallback, which gets the phone,
                    // the normalized code and the true flag.
                    req.getAsJSONObject(LoginCallback(cellPhone, cCode, true))
                }
            }
        } else if (v == registerButton) {
            // Full names under five characters get the short-name toast and no request.
            if (this.fullNameInput.getText().length < 5) {
                Toaster.show(App.appState.shortFullNameMessage);
            } else {
                if (this.fullNameInput.getText().length < 3) {
                    Toaster.show(App.appState.shortFullNameMessage);
                } else {
                    val cellPhone: String = this.phoneInput.getText().toString();
                    // The code is digit-normalized here but never trimmed, whatever its length.
                    val code: String = LoginFragment.Companion.convertDigits(this.codeInput.getText().toString())
                    val fullName: String = this.fullNameInput.getText().toString();
                    val nationalCode: String = this.identifierInput.getText().toString();
                    ApiRequests2.register(cellPhone, code, fullName, nationalCode, true)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // permissionGranted becomes true whenever this request code returns, granted or denied, so
        // the next phone click skips the permission check.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            when {
                grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED -> {}
            }
           permissionGranted = true
        }
        // Runs for every request code and replays the phone-button click; with permissionGranted
        // set, that click now reaches the check-login request.
        checkLoginButton.callOnClick()
    }

    companion object {
        // Replaces Persian digits with ASCII digits; each character is appended to the result.
        @JvmStatic
        fun convertDigits(str: String): String {
            // str2 shrinks by one character per pass, while str3 collects the converted output.
            var str2: String = str
            var str3: String = ""
            var length: Int = str2.length
            for (i: Int in 0 until length) {
                // Takes the first remaining character, then drops it from str2; on the last
                // character IntRange(1, 0) is empty, leaving "".
                val str4: String = str2.slice(IntRange(0, 0))
                str2 = str2.slice(IntRange(1, (str2.length - 1)))
                val str6: String
                val key: Char = str4[0]
                // Each Persian digit maps to its ASCII digit and anything else passes through
                // unchanged, e.g. "۰۹a" gives "09a"; an empty input skips the loop and returns "".
                when (key) {
                    '۰' -> str6 = "0"
                    '۱' -> str6 = "1"
                    '۲' -> str6 = "2"
                    '۳' -> str6 = "3"
                    '۴' -> str6 = "4"
                    '۵' -> str6 = "5"
                    '۶' -> str6 = "6"
                    '۷' -> str6 = "7"
                    '۸' -> str6 = "8"
                    '۹' -> str6 = "9"
                    else -> str6 = str4;
                }
                str3 = (str3 + str6)
            }
            return str3
        }

        /**
         * Holds a fragment that owns views in a static field; reading it before onCreateView
         * throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: LoginFragment
    }

    /**
     * Gives Java callers a static getInstance that returns the companion's instance field.
     */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): LoginFragment = instance
    }
}
