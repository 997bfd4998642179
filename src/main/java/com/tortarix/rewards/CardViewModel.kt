/*
 * Read-only view of one rewards card: its content rows, optional footer link, theme and tracking
 * fields.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsHubCardImpression
import com.tortarix.model.RewardsHubTheme

interface CardViewModel {
  val contentViewModels: List<CardContentViewModel>
  val footerViewModel: UrlViewModel?
  val theme: RewardsHubTheme
  val metricsName: String
  val referralState: String?
  val impression: RewardsHubCardImpression
}
