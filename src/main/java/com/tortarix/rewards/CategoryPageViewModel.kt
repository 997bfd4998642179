/*
 * One category page: its title and the cards it lists.
 */
package com.tortarix.rewards

interface CategoryPageViewModel {
  val title: String
  val cardViewModels: List<CardViewModel>
}
