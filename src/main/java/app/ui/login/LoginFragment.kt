package app.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.http.resultObserver
import base.BaseBindingFragment
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import app.layout.EditFormBinding
import app.util2.setOnClickListenerWithDelay
import session.UserSession
import app.util.ToastUtils
import app.viewmodel.LoginRegisterViewModel

class LoginFragment : BaseBindingFragment<EditFormBinding>(R.layout.fragment_login) {

    companion object {
        fun createFragment() = LoginFragment()
    }

    /**
     * The delegate is created eagerly, but the view model is resolved only on first access through
     * the getter below.
     */
    private val viewModelDelegate = viewModels<LoginRegisterViewModel>()
    private val viewModel: LoginRegisterViewModel get() = viewModelDelegate.value

    override fun createBinding(view: View) = EditFormBinding.bind(view)

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViews()
        bindInputListeners()
    }

    /**
     * The submit control is enabled only while both fields contain non-whitespace text, so doLogin
     * is not reachable from it with a blank field.
     */
    private fun updateLoginButton() {
        val email = binding.firstInput.text.toString()
        val password = binding.secondInput.text.toString()
        val enabled = email.isNotBlank() && password.isNotBlank()
        binding.subtitleText.isEnabled = enabled
    }

    private fun buildAgreementSpan(): SpannableString {
        val text = resources.getString(R.string.login_agreement)
        return SpannableString(text).apply {
            // Characters 8 to 12 of the text act as a link
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (requireActivity() as? LoginRegisterActivity)?.showAgreement()
                }
                override fun updateDrawState(ds: TextPaint) {
                    // Colors the link span and removes the default underline; without this
                    // override the span draws in the theme's link color, underlined.
                    ds.color = resources.getColor(R.color.apple_blue)
                    ds.isUnderlineText = false
                }
            }, 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private fun bindInputListeners() {
        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Both fields share this check, so editing either one re-evaluates the button against
            // the current contents of both.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateLoginButton()
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateLoginButton()
            override fun afterTextChanged(s: Editable?) {}
        })
        // The delayed listener limits repeated taps, so a double tap does not start two login requests.
        binding.subtitleText.setOnClickListenerWithDelay { doLogin() }
    }

    private fun setupViews() {
        binding.headerBinding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.headerBinding.tvTitle.text = resources.getString(R.string.lr_login)
        binding.headerBinding.tvAction.text = resources.getString(R.string.lr_to_register)
        binding.headerBinding.tvAction.visibility = View.VISIBLE
        binding.headerBinding.tvAction.setOnClickListener { (requireActivity() as? LoginRegisterActivity)?.showRegisterPage() }
        binding.footerText.text = buildAgreementSpan()
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the agreement
        // text shows but never calls onClick.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun doLogin() {
        val userName = binding.firstInput.text.toString()
        val password = binding.secondInput.text.toString()
        showLoading()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // callbacks do not touch a released binding.
        viewModel.login(userName, password).observe(viewLifecycleOwner,
            resultObserver<LoginUser> {
                // The handlers show a toast or finish the activity.
                doOnSuccess { _, msg, data ->
                    UserSession.saveLoginUser(data!!)
                    (requireActivity() as? LoginRegisterActivity)?.finishWithMessage(msg)
                }
                doOnError { _, msg ->
                    ToastUtils.show(msg)
                }
                doOnException {
                    ToastUtils.show(it)
                }
            }
        )
    }
}
