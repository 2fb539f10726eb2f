/*
 * Holds pager fragments and their tab titles in two parallel lists that FragmentStatePagerAdapter
 * reads by index. addFragment inserts into both lists at the same position, which keeps each title
 * beside its fragment. It does not call notifyDataSetChanged.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class AdapterViewPager(
    val context: Context,
    fm: FragmentManager, behavior: Int
) : FragmentStatePagerAdapter(fm, behavior) {

    companion object {
        private val TAG: String = AdapterViewPager::class.java.simpleName
    }

    private val mFragmentList: MutableList<Fragment> = ArrayList<Fragment>()
    private val mFragmentTitle: MutableList<String> = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitle[position]
    }

    /**
     * The position must be between 0 and the current count, or the insert throws
     * IndexOutOfBoundsException.
     */
    fun addFragment(fragment: Fragment, title: String, position: Int) {
        mFragmentList.add(position, fragment)
        mFragmentTitle.add(position, title)
    }
}
