/*
 * A progress dialog with an optional message, configured through the arguments that newInstance
 * sets. setupViews hides the message view when the text is null or empty, and applies the
 * cancelable flag.
 */
package app.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import base.BaseBindingDialog
import com.welmerel.cartoon.R
import app.layout.ProgressBinding

class LoadingDialog : BaseBindingDialog<ProgressBinding>(R.layout.dialog_loading) {

    override fun createBinding(view: View) = ProgressBinding.bind(view)

    override fun setupViews(savedInstanceState: Bundle?) {
        val args = requireArguments()
        val msg = args.getString("msg")
        // A missing key reads as false, so without arguments from newInstance the dialog cannot be
        // cancelled.
        val cancelable = args.getBoolean("cancelable")

        // TextUtils.isEmpty is true for both null and "", so passing null to newInstance hides the
        // message view.
        if (TextUtils.isEmpty(msg)) {
            binding.messageText.visibility = View.GONE
        } else {
            binding.messageText.text = msg
        }
        isCancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    companion object {
        fun newInstance(msg: String?, cancelable: Boolean): LoadingDialog {
            val dialog = LoadingDialog()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putBoolean("cancelable", cancelable)
            dialog.arguments = bundle
            return dialog
        }
    }
}
