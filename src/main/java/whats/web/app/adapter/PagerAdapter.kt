/*
 * Supplies a ViewPager2 with its pages. The page count is the tabs value passed in, position 0
 * builds a new StatusFragment for the isBusiness flag, and position 1 builds a new SavedFragment.
 */
package whats.web.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import whats.web.app.fragments.SavedFragment
import whats.web.app.fragments.StatusFragment

class PagerAdapter(
    mContext: FragmentActivity,
    private var tabs: Int,
    private var isBusiness: Boolean,

) : FragmentStateAdapter(mContext) {

    private lateinit var fragment: Fragment

    override fun getItemCount(): Int {
        return tabs
    }

    override fun createFragment(position: Int) : Fragment{
        when (position) {
            0 -> fragment = StatusFragment.newInstance(isBusiness)
            1 -> fragment = SavedFragment()
        }
        return fragment
    }
}
