/*
 * Card content holding a target date-time and an optional header, bound to the target date-time
 * layout.
 */
package com.tortarix.rewards

import org.joda.time.DateTime

data class TargetDateTimeViewModel(
  val targetDateTime: DateTime,
  val header: String?,
) : CardContentViewModel {
  override val itemViewType: Int
    get() = R.layout.rewards_card_content_target_date_time
}
