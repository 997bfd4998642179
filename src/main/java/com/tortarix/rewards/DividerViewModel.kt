/*
 * Stateless divider item: as a singleton, every divider shares one instance.
 */
package com.tortarix.rewards

object DividerViewModel : CardContentViewModel {
  override val itemViewType = R.layout.rewards_card_content_divider
}
