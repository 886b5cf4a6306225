/*
 * Gives ViewPager2 a fixed count of two pages and creates each fragment on demand. Position 0 uses
 * HomeFragment's factory, and any other position gets a new MineFragment.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.home.HomeFragment
import ui.mine.MineFragment

/**
 * The main screen's pages: 0 home, 1 mine.
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HomeFragment.newInstance() else MineFragment()
}
