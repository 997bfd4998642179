/*
 * Shows name and icon pairs as rows of a single-colour icon beside a label. onCreateViewHolder
 * builds each row in code, and ViewHolder finds its views by child position. updateData swaps the
 * whole list and redraws every row.
 */
package com.tortarix.uitoolkitgallery

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setMargin

class IconDisplayAdapter(
  private var data: List<Pair<String, Int>>
) : RecyclerView.Adapter<IconDisplayAdapter.ViewHolder>() {

  override fun getItemCount() = data.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(LinearLayout(parent.context).apply {
      orientation = LinearLayout.HORIZONTAL
      // Child index 0, the icon, made square at the medium icon size; ViewHolder casts index 0 to
      // this type, so the addView order must stay as it is.
      addView(ToolkitSingleColorImageView(context).apply {
        val size = context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.iconSizeMedium)
        layoutParams = RecyclerView.LayoutParams(size, size)
      })
      // Child index 1, the label, sized to its text.
      addView(ToolkitTextView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setMargin(com.tortarix.core.R.dimen.xSmallPadding)
      })
      gravity = Gravity.CENTER_VERTICAL
    })

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val (name, icon) = data[position]
    holder.textView.text = name
    // A new drawable is built from the Int on every bind.
    holder.imageView.imageDrawable = SingleColorDrawable(icon)
  }

  fun updateData(newData: List<Pair<String, Int>>) {
    data = newData
    // No diff is taken between the old and new lists, so every row is rebound.
    notifyDataSetChanged()
  }

  class ViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {

    val textView = view.getChildAt(1) as ToolkitTextView
    val imageView = view.getChildAt(0) as ToolkitSingleColorImageView
  }
}
