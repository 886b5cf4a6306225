/*
 * Shows the account header and four entry cards on the mine page. onViewReady registers with the
 * EventBus, wires the click handlers and draws the header once from UserSession. After that, the
 * login and logout events redraw the header, so it follows saves and logouts made on other
 * screens. The registration is undone in onDestroyView, so each created view has exactly one
 * subscription.
 */
package ui.mine

import android.os.Bundle
import android.view.View
import app.layout.CardsBinding
import app.ui.dialog.EnvSwitchSheet
import app.util.ToastUtils
import app.util2.loadUrlImageDefault
import app.util2.setOnClickListenerWithDelay
import base.BaseBindingFragment
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.event.UserLogoutEvent
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.activity.MyCollectionActivity
import com.welmerel.cartoon.ui.activity.ShareActivity
import com.welmerel.cartoon.ui.activity.UserInfoActivity
import com.welmerel.cartoon.ui.activity.ViewHistoryActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSession

/**
 * The "mine" page: the account header (login/register when logged out, the profile when logged in)
 * and the entries to my collection, share, the service environment and the watch history.
 */
class MineFragment : BaseBindingFragment<CardsBinding>(R.layout.fragment_my) {

    override fun createBinding(view: View) = CardsBinding.bind(view)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Registration is paired with unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice, so a new view is safe only after the old one
        // unregistered.
        EventBus.getDefault().register(this)
        binding.line.setOnClickListenerWithDelay {
            // The target is chosen at click time: the profile page when logged in, login/register
            // otherwise.
            if (UserSession.isLoggedIn()) UserInfoActivity.start(requireContext()) else LoginRegisterActivity.start(requireContext())
        }
        binding.firstCard.setOnClickListenerWithDelay { MyCollectionActivity.start(requireContext()) }
        binding.secondCard.setOnClickListenerWithDelay { ShareActivity.start(requireContext()) }
        binding.thirdCard.setOnClickListenerWithDelay {
            EnvSwitchSheet(requireContext()).apply {
                // The network is built at start, so the new environment is used from the next start.
                setOnEnvChangedListener { ToastUtils.show(getString(R.string.my_exit_app_hint)) }
                show()
            }
        }
        binding.fourthCard.setOnClickListenerWithDelay { ViewHistoryActivity.launch(requireContext()) }
        showUser()
    }

    private fun showUser() {
        val loggedIn = UserSession.isLoggedIn()
        // Logged out, only the subtitle shows. Logged in, the footer and title show the nickname
        // and email instead.
        binding.subtitleText.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.footerText.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (loggedIn) View.VISIBLE else View.GONE
        if (loggedIn) {
            // loginUser() is called only inside the loggedIn branch, since it throws on a null
            // user.
            val user = UserSession.loginUser().user
            binding.imageView.loadUrlImageDefault(user.avatar, placeholder = R.drawable.ic_placeholder_circle)
            binding.footerText.text = user.nickName
            binding.titleText.text = user.email
        } else {
            // Resetting the image on logout replaces the previous user's avatar, which the
            // ImageView would otherwise keep.
            binding.imageView.setImageResource(R.drawable.ic_placeholder_circle)
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread even when the event is posted from another
     * thread, so showUser can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        showUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogoutEvent(event: UserLogoutEvent) {
        showUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
