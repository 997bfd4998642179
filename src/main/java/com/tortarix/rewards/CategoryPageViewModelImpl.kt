/*
 * Turns a RewardsHubCategory into a page view model and maps each card to a CardViewModelImpl that
 * shares the same callbacks.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHubCategory

data class CategoryPageViewModelImpl(
  private val category: RewardsHubCategory,
  private val showDialog: (DialogCreator, String?) -> Unit,
  private val onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit,
  private val onLinkClick: (String, String?) -> Unit,
  private val onLinkLaunched: (String, String?) -> Unit,
) : CategoryPageViewModel {

  override val title get() = category.title

  /**
   * Built once on first access, then cached. Because it sits outside the constructor, it takes no
   * part in the data class's equals.
   */
  override val cardViewModels: List<CardViewModelImpl> by lazy {
    category.cards.map { card ->
      CardViewModelImpl(
        card,
        showDialog,
        onCtaClick,
        onLinkClick,
        onLinkLaunched,
      )
    }
  }
}
