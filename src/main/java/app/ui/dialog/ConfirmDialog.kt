/*
 * Shows a message dialog that cannot be cancelled, with a confirm button and an optional cancel
 * button, and either button closes it. newInstance puts the text and the cancel flag into the
 * arguments. setupViews reads them back, wiring subtitleText to confirm and titleText to cancel.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import base.BaseBindingDialog
import com.welmerel.cartoon.R
import app.layout.GroupTextBinding

class ConfirmDialog : BaseBindingDialog<GroupTextBinding>(R.layout.dialog_confirm_cancel) {

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    override fun createBinding(view: View) = GroupTextBinding.bind(view)

    override fun setupViews(savedInstanceState: Bundle?) {
        // Back presses and touches outside the dialog do not close it, so only the two click
        // handlers dismiss it.
        isCancelable = false
        val content = requireArguments().getString("content")
        // This defaults to true when the key is absent, which matches the default in newInstance.
        val showCancelBtn = requireArguments().getBoolean("showCancelBtn", true)

        binding.contentText.text = content
        // Hiding group depends only on the flag, while the titleText listener is attached either
        // way.
        binding.group.visibility = if (!showCancelBtn) View.GONE else View.VISIBLE
        binding.subtitleText.setOnClickListener { onConfirmClicked(it) }
        binding.titleText.setOnClickListener { onCancelClicked(it) }
    }

    fun setOnConfirmListener(action: () -> Unit) {
        confirmAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_Dialog)
    }

    companion object {
        fun newInstance(content: String, showCancelBtn: Boolean = true): ConfirmDialog {
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putBoolean("showCancelBtn", showCancelBtn)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun onConfirmClicked(v: View) {
        confirmAction?.invoke()
        // dismissAllowingStateLoss lets the click close the dialog even after the host has saved
        // its state, where dismiss() would throw IllegalStateException.
        this.dismissAllowingStateLoss()
    }

    private fun onCancelClicked(v: View) {
        cancelAction?.invoke()
        this.dismissAllowingStateLoss()
    }
}
