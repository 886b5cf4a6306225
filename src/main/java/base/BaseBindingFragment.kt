package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmerel.cartoon.ui.base.BaseActivity

/**
 * A page inflated from its layout; the binding is made from the view before onViewReady runs.
 */
abstract class BaseBindingFragment<T : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    lateinit var binding: T

    abstract fun createBinding(view: View): T

    abstract fun onViewReady(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before onViewReady, which may use it.
        binding = createBinding(view)
        onViewReady(savedInstanceState)
    }

    /** The loading dialog of the hosting activity. */
    fun showLoading() {
        (requireActivity() as BaseActivity).showLoading()
    }
}
