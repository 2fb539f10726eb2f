/*
 * Paints the selected tab's title with a horizontal gradient between the parent's two colours and
 * paints the others white. It finds the title by walking the TabLayout's children by position.
 * Shaders are set in a posted task, so the title's measured width is known when the gradient is
 * sized. Reselecting a tab leaves its paint unchanged.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

/**
 * Paints the selected tab title with a left-to-right gradient and resets unselected titles to
 * plain white.
 */
class TabTitleGradientListener(private val studio: FragmentMyStudio) : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            // The layout's first child is taken as the strip of tab views, and each tab's second
            // child as its title. A missing child gives null and returns early. A child of another
            // type throws ClassCastException, because "as T?" is not a safe cast.
            val tabStrip = studio.binding.tabLayout.getChildAt(0) as ViewGroup?
            val tabView = tabStrip?.getChildAt(it.position) as ViewGroup?
            val title = tabView?.getChildAt(1) as TextView? ?: return
            // Posted so measuredWidth has been set by layout before the gradient is sized to it.
            title.post(Runnable {
                val titlePaint = title.paint
                titlePaint?.apply {
                    // The gradient runs from x 0 to the title's width, with CLAMP holding the end
                    // colours beyond that. For a width of 120, x 0 is startColorTabBar and x 120
                    // is endColorTabBar.
                    shader = LinearGradient(
                        0f, 0f, title.measuredWidth.toFloat(), 0f,
                        studio.startColorTabBar,
                        studio.endColorTabBar,
                        Shader.TileMode.CLAMP
                    )
                }
                // Changing the shader alone does not redraw, so the title is invalidated.
                title.invalidate()
            })
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            val tabStrip = studio.binding.tabLayout.getChildAt(0) as ViewGroup?
            val tabView = tabStrip?.getChildAt(it.position) as ViewGroup?
            val title = tabView?.getChildAt(1) as TextView? ?: return
            // Posted for the same reason as in onTabSelected, so the width is measured first.
            title.post(Runnable {
                val titlePaint = title.paint
                titlePaint?.apply {
                    // The same start and end colour gives solid white while a shader stays on the
                    // paint.
                    shader =
                        LinearGradient(
                            0f,
                            0f,
                            title.measuredWidth.toFloat(),
                            0f,
                            Color.WHITE,
                            Color.WHITE,
                            Shader.TileMode.CLAMP
                        )
                }

                title.invalidate()
            })
        }
    }

    /**
     * Reselecting a tab keeps its current gradient.
     */
    override fun onTabReselected(tab: Tab?) {}

}
