/*
 * The register page in the login screen's pager, bound through EditFormExtendedBinding, with the
 * header's back button and title set once the view exists. A footer tap reads the three inputs as
 * text, shows the host's loading dialog and observes register's LiveData with the view's
 * lifecycle. The result observer closes loading and toasts the server's message; on success it
 * asks the host to show the login page. The host must be LoginRegisterActivity, because the code
 * casts to it.
 */
package app.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.http.resultObserver
import app.layout.EditFormExtendedBinding
import app.util.ToastUtils
import app.util2.setOnClickListenerWithDelay
import app.viewmodel.LoginRegisterViewModel
import base.BaseBindingFragment
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity

/**
 * The register page: email, password and the password again; on success the login page shows.
 */
class RegisterFragment : BaseBindingFragment<EditFormExtendedBinding>(R.layout.fragment_register) {

    /**
     * viewModels scopes it to this fragment, so it survives configuration changes but is not
     * shared with the login page.
     */
    private val viewModel by viewModels<LoginRegisterViewModel>()

    override fun createBinding(view: View) = EditFormExtendedBinding.bind(view)

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.headerBinding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.headerBinding.tvTitle.text = getString(R.string.lr_register)
        binding.footerText.setOnClickListenerWithDelay { doRegister() }
    }

    private fun doRegister() {
        val email = binding.input1.text.toString()
        val password = binding.input2.text.toString()
        val repeat = binding.input3.text.toString()
        showLoading()
        viewModel.register(email, password, repeat).observe(viewLifecycleOwner, resultObserver<Unit> {
            doOnLoading { (requireActivity() as LoginRegisterActivity).dismissLoading() }
            doOnSuccess { _, msg, _ ->
                ToastUtils.show(msg)
                (requireActivity() as LoginRegisterActivity).showLoginPage()
            }
            doOnError { _, msg -> ToastUtils.show(msg) }
            doOnException { ToastUtils.show(it) }
        })
    }
}
