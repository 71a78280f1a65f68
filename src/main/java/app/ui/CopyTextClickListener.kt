/*
 * On click, copies the tracking code of the order item at the stored position to the clipboard and
 * confirms with a toast.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.norvara.config.App
import app.toast.Toaster
import app.api.UiUtils

class CopyTextClickListener(val adapter: OrderAdapter,val position :Int) :  View.OnClickListener {

    override fun onClick(v: View?) {
        // Both an empty code and the literal text "null" count as no code, so the click then
        // copies nothing and shows no toast.
        if(adapter.items[position].trackingCode!="" && adapter.items[position].trackingCode != "null") {
            val context: Context = App.AppHelpers.getAppContext()
            val text = adapter.items[position].trackingCode
            val clipboard = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
            Toaster.show(UiUtils.appInstance.textCopied)
        }
    }

}
