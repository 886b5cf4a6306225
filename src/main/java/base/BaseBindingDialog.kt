package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog inflated from its layout; the binding is made from the view before setupViews runs.
 */
abstract class BaseBindingDialog<T : ViewBinding>(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    lateinit var binding: T

    abstract fun createBinding(view: View): T

    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setupViews, which may use it; binding is lateinit, so reading it earlier
        // throws.
        binding = createBinding(view)
        setupViews(savedInstanceState)
    }
}
