/*
 * Shows rewards hub cards in a RecyclerView, each with its own nested content list and an optional
 * footer. Every assignment to items redraws the whole list. Each row's view type is its card's
 * theme value, which onCreateViewHolder passes to the themer as the style for the inflated layout.
 * Each ViewHolder lazily builds one content adapter from the shared MarkupText and keeps it across
 * rebinds.
 */
package com.tortarix.rewards

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.adapters.MarginItemDecoration
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.core.R
import com.tortarix.rewards.databinding.RewardsHubCardBinding
import com.tortarix.rewards.extensions.basisThemeForCard
import com.tortarix.rewards.extensions.render
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CardAdapter @AssistedInject constructor(
  private val themer: Themer,
  private val viewHolderFactory: ViewHolderFactory,
  @Assisted private val markupText: MarkupText
) : RecyclerView.Adapter<CardAdapter.ViewHolder>() {

  var items: List<CardViewModel> = emptyList()
    set(value) {
      // Any assignment, even of an equal list, triggers a full rebind of every row.
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    themer.doWithThemedContextWithNoViewGivenStyleRes(parent.context, viewType) {
      RewardsHubCardBinding.inflate(
        it.layoutInflater, parent, false
      ).let { binding -> viewHolderFactory.create(binding, markupText) }
    }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.render(items[position])
  }

  override fun getItemViewType(position: Int): Int =
    getItemViewType(items[position])

  private fun getItemViewType(viewModel: CardViewModel) =
    viewModel.theme.basisThemeForCard

  @AssistedFactory
  interface ViewHolderFactory {
    fun create(
      binding: RewardsHubCardBinding,
      markupText: MarkupText
    ): ViewHolder
  }

  class ViewHolder @AssistedInject constructor(
    private val cardContentAdapterFactory: CardContentAdapterFactory,
    @Assisted private val markupText: MarkupText,
    @Assisted private val binding: RewardsHubCardBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private val cardContentAdapter by lazy {
      cardContentAdapterFactory.create(markupText)
    }

    /**
     * Added once per holder here, because adding it in render would stack another margin on every
     * rebind.
     */
    init {
      binding.contentRecycler.addItemDecoration(
        MarginItemDecoration(R.dimen.halfContentPadding)
      )
    }

    fun render(viewModel: CardViewModel) {
      binding.contentRecycler.adapter = cardContentAdapter
      cardContentAdapter.items = viewModel.contentViewModels

      // Both branches set visibility because holders are recycled, so a card without a footer must
      // hide one that a previous card left shown.
      viewModel.footerViewModel?.also {
        binding.footer.root.isVisible = true
        binding.footerDivider.isVisible = true
        binding.footer.render(it)
      } ?: run {
        binding.footerDivider.isVisible = false
        binding.footer.root.isVisible = false
      }
    }
  }
}
