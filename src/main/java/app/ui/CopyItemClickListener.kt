/*
 * On click, copies the code of the discount at the stored position onto the system clipboard and
 * shows a success or failure toast, with texts from UiUtils.appInstance.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.norvara.config.App
import app.toast.Toaster
import app.api.UiUtils

class CopyItemClickListener(val adapter: DiscountAdapter,val position :Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val clipboard = App.AppHelpers.getAppContext().getSystemService(
                Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip : ClipData = ClipData.newPlainText("label", adapter.discounts[position].code)
            clipboard.setPrimaryClip(clip)
            Toaster.show(UiUtils.appInstance.copySuccess)
        }
        catch(e : Exception){
            // Reached when any exception is thrown while reading the item or setting the clip, so
            // the click ends with the failure toast instead of propagating.
            Toaster.show(UiUtils.appInstance.copyFailure)
        }
    }
}
