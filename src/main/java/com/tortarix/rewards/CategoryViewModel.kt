/*
 * Pairs a category's icon with its page content.
 */
package com.tortarix.rewards

interface CategoryViewModel {
  val iconViewModel: IconViewModel
  val categoryPageViewModel: CategoryPageViewModel
}
