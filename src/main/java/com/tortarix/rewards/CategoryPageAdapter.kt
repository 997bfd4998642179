/*
 * Shows each category page as a RecyclerView item that holds its own nested card list. The items
 * setter triggers a full rebind only when the new list differs from the old one. onBindViewHolder
 * passes the page's card view models to the holder. Each new holder gets its own CardAdapter,
 * built from the MarkupText supplied when this adapter was created.
 */
package com.tortarix.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.rewards.databinding.RewardsHubCategoryPageBinding
import com.tortarix.text.MarkupText
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class CategoryPageAdapter @AssistedInject constructor(
  private val cardAdapterFactory: CardAdapterFactory,
  @Assisted private val markupText: MarkupText,
) : RecyclerView.Adapter<CategoryPageAdapter.ViewHolder>() {

  var items = emptyList<CategoryPageViewModel>()
    set(newValue) {
      // Kotlin list equality compares elements one by one with equals, so assigning an equal list
      // skips notifyDataSetChanged. For data-class pages, equal means the same category and the
      // same callback objects.
      val itemsWereUpdated = field != newValue
      field = newValue
      if (itemsWereUpdated) {
        notifyDataSetChanged()
      }
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Holders keep this CardAdapter for their whole life, so a recycled holder reuses it for
    // whichever page it binds next.
    val cardAdapter = cardAdapterFactory.create(markupText)
    return ViewHolder(cardAdapter, RewardsHubCategoryPageBinding.inflate(inflater, parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.render(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ViewHolder(
    private val cardAdapter: CardAdapter,
    private val binding: RewardsHubCategoryPageBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun render(viewModel: CategoryPageViewModel) {
      // The adapter is attached at bind time, and its items are then replaced with the bound
      // page's cards.
      binding.cardRecycler.adapter = cardAdapter
      cardAdapter.items = viewModel.cardViewModels
    }
  }
}
