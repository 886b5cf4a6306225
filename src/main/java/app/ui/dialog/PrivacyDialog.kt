/*
 * An agreement prompt that cannot be cancelled, with two tappable links inside its text.
 * buildAgreementText turns am_agreement_info into a SpannableString whose clickable spans open the
 * agreement and privacy URLs in SimpleWebActivity. Agreeing runs the callback and dismisses the
 * dialog, while declining ends the process at once.
 */
package app.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import base.BaseBindingDialog
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.activity.SimpleWebActivity
import app.layout.ScrollTextBinding
import kotlin.system.exitProcess

class PrivacyDialog : BaseBindingDialog<ScrollTextBinding>(
    R.layout.dialog_agreement_hint,
) {

    private var agreeAction: (() -> Unit)? = null

    override fun createBinding(view: View) = ScrollTextBinding.bind(view)

    override fun setupViews(savedInstanceState: Bundle?) {
        isCancelable = false
        binding.subtitleText.text = buildAgreementText()
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would do nothing.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.setOnClickListener { exitApp(it) }
        binding.titleText.setOnClickListener { onAgreeClicked(it) }
    }

    private fun buildAgreementText(): SpannableString {
        val spannableString = SpannableString(resources.getString(R.string.am_agreement_info))

        // The two links sit at fixed character ranges of the agreement text
        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(
                    widget.context,
                    resources.getString(R.string.user_agreement_url),
                    true,
                    "",
                )
            }

            // This colours the link text and removes the underline that ClickableSpan draws by
            // default.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.c_4dabff)
                ds.isUnderlineText = false
            }
        }
        // Indices 11 to 17 and 18 to 24 must match where the link words fall in
        // am_agreement_info; a translation that moves them puts the links over the wrong
        // characters.
        spannableString.setSpan(userAgreementSpan, 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(
                    widget.context,
                    resources.getString(R.string.privacy_policy_url),
                    true,
                    "",
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.c_4dabff)
                ds.isUnderlineText = false
            }
        }
        // setSpan treats the end index as exclusive, so this covers characters 18 through 23.
        // SPAN_INCLUSIVE_INCLUSIVE only controls whether text later inserted at the edges joins
        // the span, and an end past the text length throws IndexOutOfBoundsException.
        spannableString.setSpan(privacyPolicySpan, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_Dialog)
    }

    fun setOnAgreeListener(action: () -> Unit) {
        agreeAction = action
    }

    companion object {
        fun create(): PrivacyDialog {
            return PrivacyDialog()
        }
    }

    /**
     * The callback runs before the dialog is dismissed.
     */
    private fun onAgreeClicked(v: View) {
        agreeAction?.invoke()
        this.dismissAllowingStateLoss()
    }

    /**
     * Declining ends the process immediately with status 0, without dismissing the dialog or
     * calling agreeAction.
     */
    private fun exitApp(v: View) {
        exitProcess(0)
    }
}
