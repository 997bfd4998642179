/*
 * Shows icon view models as tappable, themed cells in a RecyclerView. Each item's card theme also
 * serves as its view type. onCreateViewHolder inflates the cell in a context styled with that
 * theme, and the ViewHolder then fills in the icon, title, selection and click handler.
 */
package com.tortarix.rewards

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.rewards.databinding.RewardsHubIconBinding
import com.tortarix.rewards.extensions.basisThemeForCard
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import dagger.assisted.AssistedInject

class IconAdapter @AssistedInject constructor(private val themer: Themer) :
  RecyclerView.Adapter<IconAdapter.ViewHolder>() {
  var items: List<IconViewModel> = emptyList()
    set(value) {
      field = value
      // Any assignment redraws every row, even one with an equal list, since nothing is diffed.
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    themer
      .doWithThemedContextWithNoViewGivenStyleRes(parent.context, viewType) { it: Context ->
        ViewHolder(RewardsHubIconBinding.inflate(it.layoutInflater, parent, false))
      }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.render(items[position])

  override fun getItemViewType(position: Int) = getItemViewType(items[position])

  private fun getItemViewType(viewModel: IconViewModel) =
    viewModel.theme.basisThemeForCard

  class ViewHolder(private val binding: RewardsHubIconBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun render(viewModel: IconViewModel) =
      with(binding) {
        root.isSelected = viewModel.isSelected
        icon.imageDrawable = viewModel.icon
        root.setOnClickListener { viewModel.onIconClicked() }
        iconTitle.text = viewModel.title
        // Rebinding always resets the style, so a recycled cell never keeps bold text from a
        // previously selected icon.
        iconTitle.textStyle = (
          if (viewModel.isSelected) TextStyle.SUBTEXT_BOLD else TextStyle.SUBTEXT
        )
      }
  }
}
