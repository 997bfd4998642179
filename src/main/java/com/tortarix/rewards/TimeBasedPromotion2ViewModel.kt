/*
 * Card content pairing a time-based promotion with a callback that shows a dialog from a
 * DialogCreator.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AbstractRewardsHubPromotion

data class TimeBasedPromotion2ViewModel(
  val promotion: AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion2,
  val showDialog: (DialogCreator, String?) -> Unit,
) : CardContentViewModel {
  override val itemViewType: Int
    get() = R.layout.rewards_time_based_promotion2
}
