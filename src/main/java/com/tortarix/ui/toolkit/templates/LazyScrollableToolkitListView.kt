/*
 * Shows a list that asks its screen for more items as the user nears the end. setUpListView fills
 * the list and, unless the end is already reached, attaches the scroll listener. On each scroll
 * event, the listener calls the screen's fetchMoreItems when the user is close to the end and no
 * fetch is flagged. addItems appends a loaded page, nudges the scroll forward if the user was at
 * the bottom, and drops the listener once the end is reached.
 */
package com.tortarix.ui.toolkit.templates

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.magellan.BaseScreenView
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView

@Mockable
open class LazyScrollableToolkitListView(context: Context) : BaseScreenView<LazyScrollableToolkitListScreen>(
    context
) {
    var toolkitListView by bindView<ToolkitListView>(R.id.listView)
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // Plus one turns the index into a count; with 20 items and index 11, 12 >= 20 - 8
            // triggers a fetch. With no fully visible item the index is -1, giving 0.
            val lastVisibleItemPosition =
                (toolkitListView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1
            if (!screen.isFetchingMoreItems && lastVisibleItemPosition >= toolkitListView.adapter.itemCount - NUM_BEFORE_AUTO_LOAD) {
                screen.fetchMoreItems()
            }
        }
    }

    init {
        inflate(
            context,
            R.layout.ui_toolkit_lazy_scrollable_toolkit_list,
            this
        )
    }

    fun setUpListView(
        initialItems: List<ToolkitListItemViewModel>,
        isEndOfList: Boolean
    ) {
        toolkitListView.adapter.replaceAll(initialItems)
        if (!isEndOfList) {
            toolkitListView.addOnScrollListener(onScrollListener)
        }
    }

    fun addItems(
        items: List<ToolkitListItemViewModel>,
        isEndOfList: Boolean
    ) {
        val numberOfItemsBeforeLoading = toolkitListView.adapter.itemCount
        // Keeps old items first, then the new page in order; duplicates are not removed.
        toolkitListView.adapter.replaceAll(toolkitListView.adapter.items + items)
        val lastVisibleItemPosition = (toolkitListView.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
        // If the user was at the end of the list, nudge the view a little into the newly loaded items
        if (lastVisibleItemPosition + 1 == numberOfItemsBeforeLoading) {
            val numberOfItemsAfterLoading = toolkitListView.adapter.itemCount
            // With 30 items before loading, last visible index 29 and 50 after, the target is 29 +
            // 1 + 2 = 32, which is within 50; a larger target is clamped to the item count.
            val proposedScrollPosition = lastVisibleItemPosition + 1 + ITEMS_TO_SCROLL_AFTER_LOADING
            val scrollPosition = if (proposedScrollPosition <= numberOfItemsAfterLoading) {
                proposedScrollPosition
            } else {
                numberOfItemsAfterLoading
            }
            toolkitListView.scrollToPosition(scrollPosition)
        }
        if (isEndOfList) {
            // Clears every scroll listener on the list, not only onScrollListener, so no further
            // fetches are triggered.
            toolkitListView.clearOnScrollListeners()
        }
    }
}
