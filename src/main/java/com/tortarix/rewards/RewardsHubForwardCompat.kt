/*
 * Walks a rewards hub category looking for any DefaultEmpty variant, which marks a type the model
 * did not recognize. The walk checks the icon, then each card, then each content item. For CTA,
 * promotion and CTA-group items it also checks their behavior or promotion subtype. Each overload
 * handles one level of nesting and is picked by static type. The when expressions have no else
 * branch, so adding a new subtype fails to compile until it is classified here.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent
import com.tortarix.model.AbstractRewardsHubCtaBehavior
import com.tortarix.model.AbstractRewardsHubIcon
import com.tortarix.model.AbstractRewardsHubPromotion
import com.tortarix.model.RewardsHubCard
import com.tortarix.model.RewardsHubCategory

object RewardsHubForwardCompat {
  /**
   * Returns true if the icon is the empty default or any card matches. any stops at the first
   * match. A category with a known icon and no cards returns false.
   */
  fun containsUnrecognizedTypes(category: RewardsHubCategory): Boolean {
    return category.icon is AbstractRewardsHubIcon.DefaultEmptyAbstractRewardsHubIcon
      || category.cards.any { card -> containsUnrecognizedTypes(card) }
  }

  private fun containsUnrecognizedTypes(card: RewardsHubCard): Boolean {
    // An empty content list yields false.
    return card.content.any { item -> containsUnrecognizedTypes(item) }
  }

  private fun containsUnrecognizedTypes(content: AbstractRewardsHubCardContent): Boolean {
    // These leaf kinds carry no nested polymorphic field, so they are known outright. Only CTA,
    // promotion and CTA group need a deeper check.
    return when (content) {
      is AbstractRewardsHubCardContent.RewardsHubNumberRemaining,
      is AbstractRewardsHubCardContent.RewardsHubDivider,
      is AbstractRewardsHubCardContent.RewardsHubBadge,
      is AbstractRewardsHubCardContent.RewardsHubHeader,
      is AbstractRewardsHubCardContent.RewardsHubImage,
      is AbstractRewardsHubCardContent.RewardsHubParagraph,
      is AbstractRewardsHubCardContent.RewardsHubUrl,
      is AbstractRewardsHubCardContent.RewardsHubCountdown,
      is AbstractRewardsHubCardContent.RewardsHubTargetDateTime -> false
      is AbstractRewardsHubCardContent.RewardsHubCta -> containsUnrecognizedTypes(content)
      is AbstractRewardsHubCardContent.RewardsHubPromotion -> containsUnrecognizedTypes(content)
      is AbstractRewardsHubCardContent.RewardsHubCtaGroup -> containsUnrecognizedTypes(content)
      is AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent -> true
    }
  }

  private fun containsUnrecognizedTypes(cta: AbstractRewardsHubCardContent.RewardsHubCta): Boolean {
    // Only the behavior subtype decides the result. The CTA's other fields are not inspected.
    return when (cta.behavior) {
      is AbstractRewardsHubCtaBehavior.DefaultEmptyAbstractRewardsHubCtaBehavior -> true
      is AbstractRewardsHubCtaBehavior.LinkRewardsHubCtaBehavior,
      is AbstractRewardsHubCtaBehavior.SendInviteRewardsHubCtaBehavior,
      is AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior,
      is AbstractRewardsHubCtaBehavior.VerifyWorkEmailRewardsHubCtaBehavior,
      is AbstractRewardsHubCtaBehavior.VisitCategoryRewardsHubCtaBehavior,
      is AbstractRewardsHubCtaBehavior.SendCoworkerInviteRewardsHubCtaBehavior -> false
    }
  }

  private fun containsUnrecognizedTypes(promotion: AbstractRewardsHubCardContent.RewardsHubPromotion): Boolean {
    // Only the DefaultEmpty promotion counts as unrecognized. All three concrete promotion kinds,
    // including TimeBasedRewardsHubPromotion2, are known.
    return when (promotion.promotion) {
      is AbstractRewardsHubPromotion.DefaultEmptyAbstractRewardsHubPromotion -> true
      is AbstractRewardsHubPromotion.FixedValueRewardsHubPromotion,
      is AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion,
      is AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion2 -> false
    }
  }

  private fun containsUnrecognizedTypes(ctas: AbstractRewardsHubCardContent.RewardsHubCtaGroup): Boolean {
    // Returns true if either CTA has an empty-default behavior. The secondary CTA is skipped when
    // the primary already matches.
    return containsUnrecognizedTypes(ctas.primaryCta) || containsUnrecognizedTypes(ctas.secondaryCta)
  }
}
