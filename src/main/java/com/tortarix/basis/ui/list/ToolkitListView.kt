/*
 * A RecyclerView that configures itself in its initializer. It receives its animator, theme and
 * blend dependencies and uses a vertical linear layout. It wires a drag-capable ToolkitListAdapter
 * to an ItemTouchHelper whose callback reads items back from that same adapter.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import javax.inject.Inject

@Mockable
open class ToolkitListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  @Inject
  internal lateinit var customItemAnimator: ItemAnimator

  @Inject
  internal lateinit var themer: Themer

  @Inject
  internal lateinit var blend: Blend

  var adapter: ToolkitListAdapter

  private val itemTouchHelper: ItemTouchHelper

  init {
    // Must run first, because the lateinit fields used below throw if read before injection.
    // fakeInject is the fallback when injector() returns null.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    setLayoutManager(LinearLayoutManager(context))
    // The lambda reads adapter only when the callback requests an item, so assigning adapter after
    // this line works.
    itemTouchHelper =
        ItemTouchHelper(ToolkitDragTouchHelperCallback(themer, blend) { getItem(it) })
    adapter =
        ToolkitListAdapter(
            ToolkitListAdapter.TouchHelperActions(
                startDrag = itemTouchHelper::startDrag,
            ),
        )
    // Set before setAdapter, because RecyclerView rejects changing stable-id mode once the adapter
    // has registered observers.
    adapter.setHasStableIds(true)
    setAdapter(adapter)
    itemTouchHelper.attachToRecyclerView(this)
    itemAnimator = customItemAnimator
  }

  private fun getItem(index: Int): ToolkitListItemViewModel = adapter[index]
}
