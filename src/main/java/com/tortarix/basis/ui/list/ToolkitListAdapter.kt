package com.tortarix.basis.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.basis.ui.adapters.BasicListBackedRecyclerAdapter

@Mockable
open class ToolkitListAdapter
@JvmOverloads
constructor(
    val touchHelperActions: TouchHelperActions? = null
) : BasicListBackedRecyclerAdapter<ToolkitListItemViewModel>() {

  public override fun contains(element: ToolkitListItemViewModel) = super.contains(element)

  public override fun indexOf(element: ToolkitListItemViewModel) = super.indexOf(element)

  public override fun lastIndexOf(element: ToolkitListItemViewModel) = super.lastIndexOf(element)

  override fun getItemCount() = size

  // Items are copied through copyAndAddExtraProperties before they replace the current list.
  fun replaceAll(newItems: List<ToolkitListItemViewModel>) =
      setItems(copyAndAddExtraProperties(newItems))

  override fun getItemId(position: Int) = get(position).id

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      ToolkitViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

  // The layout resource id doubles as the view type, so onCreateViewHolder inflates the viewType
  // value directly.
  override fun getItemViewType(position: Int) = get(position).viewType.resId

  // touchHelperActions is null unless drag was set up, so bind functions must accept a null value.
  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    get(position).viewType.bind.invoke(get(position), holder, touchHelperActions)
  }

  data class TouchHelperActions(val startDrag: (RecyclerView.ViewHolder) -> Unit)

  class ToolkitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
