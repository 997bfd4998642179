/*
 * Builds a fixed "update required" rewards card from hard-coded copy. It has a badge, a header, a
 * paragraph and two update buttons. The three constructor callbacks are handed to the child view
 * models, so dialogs, link launches and button clicks are handled by the caller. Nothing is
 * fetched or stored beyond these lazily built values.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.AbstractRewardsHubCardContent
import com.tortarix.model.CopyItem
import com.tortarix.model.RewardsHubCardImpression
import com.tortarix.model.RewardsHubCtaIcon
import com.tortarix.model.RewardsHubCtaStyle
import com.tortarix.model.RewardsHubTextStyle
import com.tortarix.model.RewardsHubTheme

class UpgradePromptCardViewModel(
  private val showDialog: (DialogCreator, String?) -> Unit,
  private val onLinkLaunched: (String, String?) -> Unit,
  private val onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit
) : CardViewModel {
  override val metricsName = "force-update"
  override val theme = RewardsHubTheme.QUARTZ_PEBBLE_STORM
  /**
   * Built lazily from metricsName, so the impression is reported under "force-update".
   */
  override val impression by lazy { RewardsHubCardImpression(metricsName) }
  override val referralState: String? = null
  /**
   * Built once, on first access, in display order. The header and paragraph get showDialog. The
   * paragraph's link callback passes the clicked link's url and metricsName to onLinkLaunched.
   * Each button's onClick passes this card, since the lambda refers to the enclosing instance,
   * together with the clicked button to onCtaClick. The two buttons share that callback, so the
   * handler has to tell them apart by behavior or metricsName.
   */
  override val contentViewModels: List<CardContentViewModel> by lazy {
    listOf(
      BadgeCardContentViewModel(RewardsHubTheme.QUARTZ_PEBBLE_STORM, BadgeViewModel("App Update Required", ClientBadgeIconViewModel(com.tortarix.colorsystem.R.drawable.calendar_singlecolor))),
      HeaderViewModel(AbstractRewardsHubCardContent.RewardsHubHeader(header = CopyItem.CopyItemHeader(content = "Download the latest version")), showDialog),
      ParagraphViewModel(
        AbstractRewardsHubCardContent.RewardsHubParagraph(
          paragraph = CopyItem.CopyItemParagraph(content = "Don’t miss out on earning new rewards! Please update your app to see what’s been added to the Rewards Hub."),
          style = RewardsHubTextStyle.BODY
        ),
        showDialog,
        { onLinkLaunched(it.url, it.metricsName) }
      ),
      CtaGroupCardContentViewModel(
        CtaCardContentViewModel(
          style = RewardsHubCtaStyle.PRIMARY,
          icon = RewardsHubCtaIcon.NONE,
          triggerText = "Start update",
          metricsName = "force-update-start-update",
          metricsClickType = EventLinkClick.ClickTypeEnum.NEXT,
          behavior = CtaBehaviorViewModel.StartAppUpdate,
          onClick = { ctaContentViewModel -> onCtaClick(this, ctaContentViewModel) }
        ),
        CtaCardContentViewModel(
          style = RewardsHubCtaStyle.DEFAULT,
          icon = RewardsHubCtaIcon.NONE,
          triggerText = "Go to Play Store",
          metricsName = "force-update-app-store",
          metricsClickType = EventLinkClick.ClickTypeEnum.OTHER,
          behavior = CtaBehaviorViewModel.GoToPlayStore,
          onClick = { ctaContentViewModel -> onCtaClick(this, ctaContentViewModel) }
        )
      )
    )
  }
  /**
   * Explicitly null, so this card shows no footer.
   */
  override val footerViewModel = null
}
