/*
 * Serves a list of ready-made views, supplied by the caller, as ViewPager pages, reusing the same
 * view objects rather than creating new ones.
 */
package com.tortarix.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Shows a fixed list of already built page views in a ViewPager, one view per page, in list order.
 */
open class CarouselPagerAdapter : PagerAdapter() {
  private val pages = mutableListOf<View>()

  fun setPages(newPages: List<View>) {
    pages.clear()
    pages.addAll(newPages)
    notifyDataSetChanged()
  }

  override fun getCount(): Int = pages.size

  override fun getItemPosition(page: Any): Int {
    // Views are matched by identity; a view dropped by setPages gets POSITION_NONE, so the pager
    // removes it.
    val index = pages.indexOfFirst { it === page }
    return if (index >= 0) index else POSITION_NONE
  }

  override fun isViewFromObject(view: View, page: Any): Boolean = view === page

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val page = pages[position]
    (page.parent as? ViewGroup)?.removeView(page)
    container.addView(page)
    return page
  }

  override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
    container.removeView(page as View)
  }
}
