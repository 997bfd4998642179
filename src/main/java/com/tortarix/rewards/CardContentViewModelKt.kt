/*
 * Maps each card content model to its view model with one exhaustive when, threading the caller's
 * callbacks into the variants that react to taps. Promotions are split a second time on their
 * inner promotion type. Link callbacks are narrowed: paragraph links pass the link's url and
 * metrics name to onLinkLaunched, while plain URL content reports a null metrics name to
 * onLinkClick. The theme is passed only to badge content.
 */
@file:JvmName("CardContentViewModelKt")

package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AbstractRewardsHubCardContent
import com.tortarix.model.AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubBadge
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubCountdown
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubCta
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubCtaGroup
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubDivider
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubHeader
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubImage
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubNumberRemaining
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubParagraph
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubPromotion
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubTargetDateTime
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubUrl
import com.tortarix.model.AbstractRewardsHubPromotion
import com.tortarix.model.RewardsHubTheme

/**
 * Dividers reuse DividerViewModel as a value instead of constructing a new one. Both the primary
 * and the secondary click of a CTA group go to the same onCtaClick, so the receiver can tell them
 * apart only by the CtaCardContentViewModel it gets. Target date time content passes on only its
 * target and header fields.
 */
internal fun CardContentViewModel(
  theme: RewardsHubTheme,
  content: AbstractRewardsHubCardContent,
  showDialog: (DialogCreator, String?) -> Unit,
  onCtaClick: (CtaCardContentViewModel) -> Unit,
  onLinkClick: (url: String, metricsName: String?) -> Unit,
  onLinkLaunched: (url: String, metricsName: String?) -> Unit,
): CardContentViewModel = when (content) {
  is RewardsHubNumberRemaining -> NumberRemainingModel(content)
  is RewardsHubDivider -> DividerViewModel
  is RewardsHubBadge -> BadgeCardContentViewModel(theme, BadgeViewModel(content))
  is RewardsHubCta -> CtaCardContentViewModel(
    cta = content,
    onClick = { ctaContent -> onCtaClick(ctaContent) }
  )
  is RewardsHubHeader -> HeaderViewModel(header = content, showDialog = showDialog)
  is RewardsHubImage -> ImageViewModel(content)
  is RewardsHubParagraph -> ParagraphViewModel(
    paragraph = content,
    showDialog = showDialog,
    onLinkLaunched = { linkContent ->
      onLinkLaunched(linkContent.url, linkContent.metricsName)
    }
  )
  is RewardsHubPromotion -> when (val promotion = content.promotion) {
    is AbstractRewardsHubPromotion.DefaultEmptyAbstractRewardsHubPromotion -> TODO()
    is AbstractRewardsHubPromotion.FixedValueRewardsHubPromotion -> FixedValuePromotionViewModel(promotion)
    is AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion -> TimeBasedPromotionViewModel(promotion)
    is AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion2 -> TimeBasedPromotion2ViewModel(promotion, showDialog)
  }
  is RewardsHubUrl -> UrlViewModel(
    content,
    {
      // The click carries only the content's url, so URL rows get no metrics name of their own.
      onLinkClick(content.url, null)
    }
  )
  is RewardsHubCtaGroup -> CtaGroupCardContentViewModel(
    primaryCta = content.primaryCta,
    secondaryCta = content.secondaryCta,
    onPrimaryClick = onCtaClick,
    onSecondaryClick = onCtaClick
  )
  is RewardsHubCountdown -> CountdownViewModel(content)
  is RewardsHubTargetDateTime -> TargetDateTimeViewModel(
    content.target,
    content.header
  )
  is DefaultEmptyAbstractRewardsHubCardContent -> TODO()
}
