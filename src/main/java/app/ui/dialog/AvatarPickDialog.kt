/*
 * Shows a list of recommended avatars in a dialog anchored to the bottom of the screen, and hands
 * the avatar the user picks to a callback set by the caller. Callers build it through newInstance,
 * which stores the list in the arguments under "recommendAvatars". setupViews reads the list back
 * and feeds it to an AvatarAdapter, and submitSelection later asks that adapter for the selection.
 * applyWindowStyle runs on every onStart to size and place the window.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import avatar.AvatarAdapter
import base.BaseBindingDialog
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.info.RecommendAvatar
import app.layout.RecyclerListBinding
import app.util.ToastUtils
import app.util2.dpToPxInt
import app.util2.setOnClickListenerWithDelay

class AvatarPickDialog : BaseBindingDialog<RecyclerListBinding>(
    R.layout.dialog_recommend_avatars,
) {

    private var selectAction: ((RecommendAvatar) -> Unit)? = null
    /**
     * This is assigned only in loadAvatarsFromArgs, so it must be set before setupList reads it.
     */
    private lateinit var data: List<RecommendAvatar>
    private val avatarAdapter = AvatarAdapter()

    override fun createBinding(view: View) = RecyclerListBinding.bind(view)

    override fun setupViews(savedInstanceState: Bundle?) {
        // Order matters here: setupList passes data to the adapter and would throw
        // UninitializedPropertyAccessException if it ran before the list is loaded.
        loadAvatarsFromArgs()
        setupList()
    }

    private fun loadAvatarsFromArgs() {
        // The !! throws NullPointerException when the key is missing, for example when the dialog
        // was not built through newInstance, so this key must match the one written there.
        data = requireArguments().getParcelableArrayList<RecommendAvatar>("recommendAvatars")!!
    }

    private fun setupList() {
        binding.recyclerView.adapter = avatarAdapter
        avatarAdapter.setData(data)
        // Tapping emptyText submits the selection, and the click goes through
        // setOnClickListenerWithDelay rather than a plain listener.
        binding.emptyText.setOnClickListenerWithDelay { submitSelection() }
    }

    override fun onStart() {
        super.onStart()
        applyWindowStyle()
    }

    // Full-width sheet pinned to the bottom of the screen
    private fun applyWindowStyle() {
        // The dialog window exists only after the dialog is created, which is why styling happens
        // in onStart and is skipped when the window is null.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(null)
        window.setDimAmount(0.5f)
        val attrs: WindowManager.LayoutParams = window.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        // Fixed height of 300dp converted by dpToPxInt into pixels for the current screen.
        attrs.height = 300.dpToPxInt()
        attrs.gravity = Gravity.BOTTOM
        window.attributes = attrs
    }

    private fun submitSelection() {
        val selected = avatarAdapter.selectedAvatar()
        // With nothing selected, a toast is shown and the dialog stays open without calling the
        // callback.
        if (selected == null) {
            ToastUtils.show(resources.getString(R.string.ui_un_select_avatar_hint))
            return
        }
        selectAction?.invoke(selected)
        dismiss()
    }

    fun setOnAvatarSelectedListener(action: (RecommendAvatar) -> Unit) {
        selectAction = action
    }

    companion object {
        fun newInstance(avatars: ArrayList<RecommendAvatar>): AvatarPickDialog {
            val dialog = AvatarPickDialog()
            val args = Bundle()
            args.putParcelableArrayList("recommendAvatars", avatars)
            dialog.arguments = args
            return dialog
        }
    }
}
