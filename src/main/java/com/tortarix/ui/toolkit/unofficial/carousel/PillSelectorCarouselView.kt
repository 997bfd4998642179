/*
 * Shows pills in a horizontal RecyclerView that owns its own PillSelectorCarouselAdapter with
 * stable ids. Each replaceAll swaps the items, then posts a task to the main looper. When that
 * task runs, it scrolls to the first pill marked selected.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PillSelectorCarouselView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  private val adapter = PillSelectorCarouselAdapter()
  private val mainHandler = Handler(Looper.getMainLooper())

  init {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    adapter.setHasStableIds(true)
    setAdapter(adapter)
  }

  /**
   * The override returns the owned adapter with its concrete type, so callers need no cast.
   */
  override fun getAdapter(): PillSelectorCarouselAdapter {
    return adapter
  }

  fun replaceAll(newItems: List<PillSelectorCarouselData>) {
    adapter.replaceAll(newItems)
    // Jump to the selected pill after the new items have been applied
    mainHandler.post {
      // For example, with items [A, B selected, C] the index is 1, and only the first selected
      // pill counts.
      val selectedIndex = adapter.items.indexOfFirst { it.isSelected }
      scrollToPosition(selectedIndex)
    }
  }
}
