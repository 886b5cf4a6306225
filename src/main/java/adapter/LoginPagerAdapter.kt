/*
 * Supplies a ViewPager2 with exactly two fragment pages and builds a fresh fragment whenever the
 * pager asks for a position. Any position other than 0 yields the register page.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.login.LoginFragment
import app.ui.login.RegisterFragment

/**
 * The login screen's pages: 0 login, 1 register.
 */
class LoginPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) LoginFragment.createFragment() else RegisterFragment()
}
