/*
 * Runs drag-to-reorder for list rows whose item is a ListItem with a DragAndDrop action accessory;
 * every other row gets zero movement flags, so ItemTouchHelper leaves it alone. When a drag
 * starts, the row gets the surface colour and its elevation is animated up, then onDragStarted
 * runs. Each hover over another row asks canDrop with the target item's id, and an accepted move
 * fires onDrop. When the gesture ends, elevation animates back to zero and onTouchUp runs. Every
 * lookup goes through getItemAt with the holder's adapter position, so that function must read the
 * same list the adapter shows.
 */
package com.tortarix.basis.ui.list

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.elevation
import com.tortarix.colorsystem.R
import com.tortarix.theme.Themer

class ToolkitDragTouchHelperCallback(
    val themer: Themer,
    val blend: Blend,
    val getItemAt: (Int) -> ToolkitListItemViewModel
) : ItemTouchHelper.Callback() {
  /**
   * A row at NO_POSITION, or whose item is not a drag-and-drop ListItem, returns 0. Dragging is
   * limited to UP and DOWN.
   */
  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
      if (viewHolder.adapterPosition != RecyclerView.NO_POSITION &&
          (getItemAt(viewHolder.adapterPosition) as? ToolkitListItemViewModel.ListItem)
              ?.actionAccessory is ToolkitListItemView.ActionAccessory.DragAndDrop) {
        makeFlag(
            ItemTouchHelper.ACTION_STATE_IDLE,
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END) or
            makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
      } else {
        0
      }

  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
      viewHolder.itemView?.let {
        // give the dragged item an opaque surface background while it is lifted
        it.setBackgroundColor(themer.getColor(R.attr.colorToolkitSurface, viewHolder.itemView))
        blend {
          target(it)
              .animations {
                elevation(
                    it.resources.getDimension(com.tortarix.core.R.dimen.highViewGroupElevation))
              }
        }.start()
        // The optional start callback fires after the lift animation has been started, not after
        // it ends.
        getDragAndDropActionForViewHolder(viewHolder).onDragStarted?.invoke()
      }
    }
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    blend {
      target(viewHolder.itemView)
          .animations {
            elevation(0f)
          }
      // The surface colour is applied again only if this elevation animation finishes without
      // being interrupted by a later one.
      doOnFinishedUnlessLastAnimationInterrupted {
        viewHolder.itemView.setBackgroundColor(
            themer.getColor(R.attr.colorToolkitSurface, viewHolder.itemView))
      }
    }.start()
    // onTouchUp fires right away and does not wait for the drop animation.
    getDragAndDropActionForViewHolder(viewHolder).onTouchUp?.invoke()
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

  override fun onChildDraw(
      c: Canvas,
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder,
      dX: Float,
      dY: Float,
      actionState: Int,
      isCurrentlyActive: Boolean
  ) {
    // The row follows the finger directly through translation.
    viewHolder.itemView.translationX = dX
    viewHolder.itemView.translationY = dY
  }

  override fun onMove(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder,
      target: RecyclerView.ViewHolder
  ): Boolean {
    // Returning true tells ItemTouchHelper the move was accepted. Only the accessory's onDrop
    // learns of it, through the target item's id.
    getDragAndDropActionForViewHolder(viewHolder)
        .onDrop
        .invoke(getItemAt(target.adapterPosition).id)
    return true
  }

  override fun canDropOver(
      recyclerView: RecyclerView,
      current: RecyclerView.ViewHolder,
      target: RecyclerView.ViewHolder
  ): Boolean {
    return getDragAndDropActionForViewHolder(current)
        .canDrop(getItemAt(target.adapterPosition).id)
  }

  /**
   * This assumes the holder's item is a drag-and-drop ListItem, which getMovementFlags ensures for
   * the rows it lets move. Any other row throws ClassCastException here.
   */
  private fun getDragAndDropActionForViewHolder(viewHolder: RecyclerView.ViewHolder) =
      (getItemAt(viewHolder.adapterPosition) as ToolkitListItemViewModel.ListItem).actionAccessory
          as ToolkitListItemView.ActionAccessory.DragAndDrop
}
