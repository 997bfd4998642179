/*
 * Wraps one RewardsHubCard, building its content and footer view models lazily on first access and
 * reading the other fields straight from the card. Card-level callbacks are adapted for each row,
 * so CTA clicks arrive with this card attached.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHubCard
import com.tortarix.model.RewardsHubCardImpression
import com.tortarix.model.RewardsHubTheme

data class CardViewModelImpl(
  private val card: RewardsHubCard,
  private val showDialog: (creator: DialogCreator, title: String?) -> Unit,
  private val onCtaClick: (cardViewModel: CardViewModel, ctaContent: CtaCardContentViewModel) -> Unit,
  private val onLinkClick: (url: String, metricsName: String?) -> Unit,
  private val onLinkLaunched: (url: String, metricsName: String?) -> Unit,
) : CardViewModel {

  /**
   * The mapping runs once, so every later read returns the same view model instances.
   */
  override val contentViewModels: List<CardContentViewModel> by lazy {
    card.content.map { content ->
      CardContentViewModel(
        theme = theme,
        content = content,
        showDialog = showDialog,
        onCtaClick = { ctaContent -> onCtaClick(this, ctaContent) },
        onLinkClick = onLinkClick,
        onLinkLaunched = onLinkLaunched,
      )
    }
  }

  /**
   * Null when the card has no footer. A footer URL starting with either of the two blog prefixes
   * reports "additional-wf-info". Any other URL reports null; for example, a footer linking
   * elsewhere calls onLinkClick(url, null).
   */
  override val footerViewModel: UrlViewModel? by lazy {
    card.footer?.let { footer ->
      UrlViewModel(
        footer,
        {
          // These informational links are reported under a shared metrics name
          val cardMetricsName =
            if (footer.url.startsWith("https://www.company.example/blog/why-is-cash-account-apy-so-high") ||
              footer.url.startsWith("https://www.company.example/blog/not-a-bank")
            ) {
              "additional-wf-info"
            } else {
              null
            }
          onLinkClick(footer.url, cardMetricsName)
        }
      )
    }
  }

  override val theme: RewardsHubTheme
    get() = card.theme

  override val metricsName: String
    get() = card.metricsName

  override val referralState: String?
    get() = card.referralState

  override val impression: RewardsHubCardImpression
    get() = card.impression
}
