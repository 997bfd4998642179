/*
 * Base screen for a list that loads more on scroll. The view calls fetchMoreItems on every
 * qualifying scroll event unless isFetchingMoreItems is true, so subclasses should set that flag
 * while a fetch runs.
 */
package com.tortarix.ui.toolkit.templates

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.rx2.RxScreen

@Mockable
abstract class LazyScrollableToolkitListScreen : RxScreen<LazyScrollableToolkitListView>() {
    var isFetchingMoreItems = false

    override fun createView(context: Context) = LazyScrollableToolkitListView(context)

    abstract fun fetchMoreItems()
}
