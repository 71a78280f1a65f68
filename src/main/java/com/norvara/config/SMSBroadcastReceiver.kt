/*
 * Reads incoming SMS messages and, when the joined text contains a fixed marker, copies the code
 * into the login screen's code field and schedules automatic confirmation. The PDUs are decoded in
 * order, and the bodies are joined once the last one is read.
 */
package com.norvara.config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.telephony.SmsMessage
import app.api.AutoConfirmCodeRunnable
import app.ui2.LoginFragment

class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.provider.Telephony.SMS_RECEIVED") {
            val bundle = intent.extras
            val smsMessage: Array<SmsMessage?>
            if (bundle != null) {
                try {
                    // A missing or mistyped pdus extra makes this cast throw, and the catch below
                    // only prints the stack trace.
                    val pdus = bundle["pdus"] as Array<*>
                    smsMessage = arrayOfNulls(pdus.size)
                    // The parts of a multi-part SMS are joined and checked once the last PDU
                    // has been read.
                    for (i in smsMessage.indices) {
                        smsMessage[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
                        if (i < smsMessage.size - 1) continue
                        // Every slot has been filled by the time the last index is reached, so the
                        // non-null assertion holds.
                        val message: String = smsMessage.joinToString("") { it!!.messageBody }
                        if (message.contains("فروشگاه نمونه")) {
                            val currentCode = LoginFragment.instance.codeInput.text.toString()
                            // Splitting on runs of anything but Latin or Extended Arabic-Indic
                            // digits leaves an empty first element when the text starts with a
                            // non-digit, so index 1 is the first digit group: Code 4821 gives "",
                            // 4821. A text that starts with digits yields its second group, and
                            // one with no digits fails here.
                            val receiverCode = Regex("[^0-9۰-۹]+").split(message).toTypedArray()[1]
                            // the code already in the field needs no update
                            if (currentCode == receiverCode.trim { it <= ' ' }) {
                                // This leaves the whole receiver.
                                return
                            }
                            LoginFragment.instance.codeInput.setText("")
                            LoginFragment.instance.codeInput.setText(Regex("[^0-9۰-۹]+").split(message).toTypedArray()[1].trim { it <= ' ' })
                            // Codes longer than four characters are trimmed.
                            if (LoginFragment.instance.codeInput.text.toString().length > 4) {
                                LoginFragment.instance.codeInput.setText(LoginFragment.instance.codeInput.text.toString().trim())
                            }
                            // AutoConfirmCodeRunnable runs on the main thread 700 ms later, after
                            // the field holds the code.
                            Handler(Looper.getMainLooper()).postDelayed(AutoConfirmCodeRunnable(), 700)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        val defaultCode = 0
    }
}
