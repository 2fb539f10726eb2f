/*
 * Hosts the two My Studio tabs in a ViewPager with a gradient-titled TabLayout and a search bar.
 * Each page change tells every child fragment which page was left through ISyncUI, then records
 * the new page. Every change to the search text goes to every child through ISearch. Children are
 * found by interface type in childFragmentManager, so only tabs currently added receive these
 * calls.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.graphics.Color
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.FragmentMystudioMainBinding

/**
 * My Studio: two tabs, the files this app made and the other files; the search text goes to both.
 */
class FragmentMyStudio : FragmentMyStudioCommon<FragmentMystudioMainBinding>() {

    /**
     * Gradient ends for the selected tab title, read by TabTitleGradientListener.
     */
    val startColorTabBar: Int = Color.parseColor("#FFA04A")
    val endColorTabBar: Int = Color.parseColor("#FF5E62")
    /**
     * The page shown before the latest change. It starts at 0, the first tab.
     */
    private var oldPage = 0

    override fun getLayoutId() = R.layout.fragment_mystudio_main

    override fun initView() {
        binding.listener = this
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        val adapter = AdapterViewPager(
            requireContext(),
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        // The third argument is the page index, with 0 for this app's files and 1 for other audio.
        adapter.addFragment(FragmentInternal(), "My Studio", 0)
        adapter.addFragment(FragmentExternal(), "Other Audio", 1)
        binding.viewPager.adapter = adapter
        // Listening first, so the tab selected on opening is painted too.
        binding.tabLayout.addOnTabSelectedListener(TabTitleGradientListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each tab first gets the page being left, then oldPage takes the new page. For
                // example, going from page 0 to page 1 sends onPlayAudio(0) to both tabs and sets
                // oldPage to 1.
                childFragmentManager.fragments.forEach {
                    if (it is ISyncUI.Internal) it.onPlayAudio(oldPage)
                    if (it is ISyncUI.External) it.onPlayAudio(oldPage)
                }
                oldPage = position
            }
        })
        binding.etSearch.doAfterTextChanged { text ->
            childFragmentManager.fragments.forEach {
                if (it is ISearch.Internal) it.onTextQuery(text.toString())
                if (it is ISearch.External) it.onTextQuery(text.toString())
            }
        }
    }

    fun onClickSearch(v: View) {
        // The toolbar is made INVISIBLE, not GONE, so it keeps its space while the search bar
        // shows.
        binding.relativeLayoutToolBar.visibility = View.INVISIBLE
        binding.relativeLayoutSearch.visibility = View.VISIBLE
        showKeyboard(binding.etSearch)
    }

    fun onClickCross(v: View) {
        // Setting empty text fires doAfterTextChanged, so both lists filter with an empty query.
        binding.etSearch.setText("")
    }

    fun onClickCancelSearch(v: View) {
        binding.etSearch.setText("")
        // The search bar is GONE and the toolbar comes back. The cleared text has already reset
        // both lists.
        binding.relativeLayoutSearch.visibility = View.GONE
        binding.relativeLayoutToolBar.visibility = View.VISIBLE
        hideKeyboard()
    }
}
