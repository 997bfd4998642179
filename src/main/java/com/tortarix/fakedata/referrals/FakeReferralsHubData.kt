/*
 * Builds fixed referrals hub fixtures in memory. CtaDetail copy blocks feed ReferralProgram
 * values, and those programs, ReferralRewardsSummary values and ReferralStatus values are put
 * together into ReferralsHub responses. Most hub variants pass REFERRALS_HUB_RESPONSE or another
 * hub to with() and then overwrite a few fields, for example to drop programs, hide CTAs or empty
 * the statuses. Kotlin initializes object properties from top to bottom when the object is first
 * accessed, so each value must be declared below every value it references. If it is declared
 * above one, it reads an uninitialized field.
 */
package com.tortarix.fakedata.referrals

import com.tortarix.model.ABVariant
import com.tortarix.model.CopyItem
import com.tortarix.model.CtaDetail
import com.tortarix.model.CtaDetailCopyItem
import com.tortarix.model.InlineItem
import com.tortarix.model.ReferralProgram
import com.tortarix.model.ReferralRewardsSummary
import com.tortarix.model.ReferralStatus
import com.tortarix.model.ReferralStatusState
import com.tortarix.model.ReferralsHub
import com.tortarix.model.TimestackReferralRewardState
import java.math.BigDecimal
import org.joda.time.DateTime

object FakeReferralsHubData {

  /**
   * The map key fullTermsAndConditions matches the double-bracketed token of the same name at the
   * end of the paragraph text. If one is renamed, the other must be renamed with it, or the
   * hyperlink item no longer lines up with its place in the text.
   */
  private val ctaDetailBondCopyItem = CopyItem.CopyItemParagraph(
    mutableMapOf(
      "fullTermsAndConditions" to InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("to the full terms and conditions.").url("https://www.fundly.example/legal/invite-disclosure").build()
    ),
    "We\'ll waive our standard advisory fee of 0.25% annually for the Automated Bond Portfolio Account for up to three (3) months, for you and a friend, when " +
      "they open and fund an Automated Bond Portfolio as their first Fundly account. The maximum balance for this fee waiver is $250,000. Eligible Referrers can earn a " +
      "maximum of four (4) advisory fee waivers. For more information, please refer [[fullTermsAndConditions]]"
  )

  /**
   * Built with the constructor rather than the builder. It sets only formattedBody, with one item
   * whose header has empty content and no inline items, so all of its copy is in the bond
   * paragraph. It must stay below ctaDetailBondCopyItem.
   */
  val CTA_DETAIL_BOND = CtaDetail(
    header = "Referral program details",
    formattedBody = arrayListOf(CtaDetailCopyItem(CopyItem.CopyItemHeader(mutableMapOf(), ""), ctaDetailBondCopyItem)),
    triggerText = "Learn more"
  )

  /**
   * Plain-string body only, with no formattedBody. Together with CTA_DETAIL_BOND (formattedBody
   * only) and CTA_DETAIL_INVESTMENT (empty body plus formattedBody), this covers three ways of
   * filling the copy.
   */
  val CTA_DETAIL_CASH = CtaDetail.with().header("About this offer").body(
    listOf(
      "For every friend you invite who opens a Cash Account, you\'ll both get a 0.50% increase to your current interest rate.",
      "There\'s no limit to the number of referrals, but the maximum extended APY increase will be applied up to 12 months.",
      "Use this link to sign up for a Fundly Cash Account and we\'ll both get +0.50% on the current APY!"
    )
  ).triggerText("Learn more").build()

  /**
   * Three header/paragraph pairs. The third header's content is empty, so one section has no
   * heading text. This is the only CtaDetail here that sets ctaText and ctaUrl.
   */
  val CTA_DETAIL_INVESTMENT = CtaDetail.with()
    .header("Automated Investing Account referral details")
    .triggerText("See more details")
    .ctaText("See full Terms and Conditions")
    .ctaUrl("https://www.fundly.example/legal/invite-disclosure")
    .body(emptyList())
    .formattedBody(
      listOf(
        CtaDetailCopyItem.with()
          .header(CopyItem.CopyItemHeader.with().inlineItems(emptyMap()).content("Eligibility requirements").build())
          .body(
            CopyItem.CopyItemParagraph.with()
              .inlineItems(emptyMap())
              .content(
                "To receive $$5,000 managed for free, for you and a friend, you must invite someone " +
                  "who isn\'t already an existing client of Fundly product and services."
              )
              .build()
          )
          .build(),
        CtaDetailCopyItem.with()
          .header(CopyItem.CopyItemHeader.with().inlineItems(emptyMap()).content("Reward benefits").build())
          .body(
            CopyItem.CopyItemParagraph.with()
              .inlineItems(emptyMap())
              .content(
                "When the eligible person you invite opens and funds their Automated Investing Account, " +
                  "you\'ll both get $$5,000 managed for free while your friend is a Fundly client."
              )
              .build()
          )
          .build(),
        CtaDetailCopyItem.with()
          .header(CopyItem.CopyItemHeader.with().inlineItems(emptyMap()).content("").build())
          .body(
            CopyItem.CopyItemParagraph.with()
              .inlineItems(emptyMap())
              .content("There\'s no limit to the amount of money you can get managed for free.")
              .build()
          )
          .build()
      )
    )
    .build()

  /**
   * Baseline cash program with displayCta true and no ctaDetail or incentiveName.
   * REFERRALS_PROGRAM_CASH_NO_CTA repeats every value except displayCta, so an edit here must be
   * copied there unless the two are meant to differ.
   */
  val REFERRALS_PROGRAM_CASH = ReferralProgram.with()
    .infoHeader("Earn an easy $10")
    .infoPreheader("CASH")
    .infoBodyParagraphs(
      listOf("After your friend opens a Cash Account, you’ll both get this reward.")
    )
    .referCtaText("Get $10")
    .affiliateLinkId("AFF-123")
    .affiliateLinkUrl("https://link.fundly.example/abc")
    .emailPreviewText(
      listOf("I use Fundly to plan for my future and optimize my finances. You should try it!")
    )
    .programType("cash")
    .displayCta(true)
    .shareModalTitle("Title")
    .shareModalBodyParagraphs(emptyList())
    .mobileShareSheetText("Share sheet text")
    .build()

  /**
   * Reads CTA_DETAIL_BOND, so it must stay below it. This is the only program that sets
   * incentiveName, and it uses the same string that REFERRAL_REWARDS_ABP sets last.
   */
  val REFERRALS_PROGRAM_ABP = ReferralProgram.with()
    .infoHeader("Managed free for 3 months")
    .infoPreheader("Automated Bond Portfolio")
    .infoBodyParagraphs(
      listOf(
        "As of Month Day, 2023, 5.95% is the blended SEC 30-day yield, with no 0.25% Fundly advisory fee.",
        "Invite a friend who’s new to Fundly to open and fund an Automated Bond Portfolio. When they do, we’ll waive our 0.25% advisory fee for you both, for 3 months."
      )
    )
    .referCtaText("Share Bond Portfolio invite")
    .affiliateLinkId("AFF-234")
    .affiliateLinkUrl("https://link.fundly.example/def")
    .emailPreviewText(
      listOf("I use Fundly to plan for my future and optimize my finances. You should try it!")
    )
    .programType("investment")
    .displayCta(true)
    .ctaDetail(CTA_DETAIL_BOND)
    .shareModalTitle("Title")
    .shareModalBodyParagraphs(emptyList())
    .mobileShareSheetText("Share sheet text")
    .incentiveName("BOND_REFERRAL_FEE_WAIVER")
    .build()
  /**
   * Identical to REFERRALS_PROGRAM_CASH except displayCta(false). Both MAXED hubs use it in place
   * of the cash program.
   */
  val REFERRALS_PROGRAM_CASH_NO_CTA = ReferralProgram.with()
    .infoHeader("Earn an easy $10")
    .infoPreheader("CASH")
    .infoBodyParagraphs(
      listOf("After your friend opens a Cash Account, you’ll both get this reward.")
    )
    .referCtaText("Get $10")
    .affiliateLinkId("AFF-123")
    .affiliateLinkUrl("https://link.fundly.example/abc")
    .emailPreviewText(
      listOf("I use Fundly to plan for my future and optimize my finances. You should try it!")
    )
    .programType("cash")
    .displayCta(false)
    .shareModalTitle("Title")
    .shareModalBodyParagraphs(emptyList())
    .mobileShareSheetText("Share sheet text")
    .build()

  /**
   * Attaches CTA_DETAIL_INVESTMENT. It shares affiliateLinkId and affiliateLinkUrl with the ABP
   * and boosted-APY programs.
   */
  val REFERRALS_PROGRAM_INVESTMENT = ReferralProgram.with()
    .infoHeader("Get $5,000 managed for free")
    .infoPreheader("Investment referral")
    .infoBodyParagraphs(listOf("Lorem ipsum..."))
    .referCtaText("Invite a friend")
    .affiliateLinkId("AFF-234")
    .affiliateLinkUrl("https://link.fundly.example/def")
    .emailPreviewText(
      listOf("I use Fundly to plan for my future and optimize my finances. You should try it!")
    )
    .programType("investment")
    .displayCta(true)
    .shareModalTitle("Title")
    .ctaDetail(CTA_DETAIL_INVESTMENT)
    .shareModalBodyParagraphs(emptyList())
    .mobileShareSheetText("Share sheet text")
    .build()

  /**
   * Attaches the plain-string CTA_DETAIL_CASH copy. This program appears only in
   * REFERRALS_HUB_RESPONSE and the hubs that keep that hub's programs.
   */
  val REFERRALS_PROGRAM_BOOSTED_APY = ReferralProgram.with()
    .infoHeader("+0.50% APY boost")
    .infoPreheader("Investment referral")
    .infoBodyParagraphs(
      listOf(
        "Invite a friend to open a Cash Account, and you\'ll both get an additional +0.50% APY for 3 months.",
        "Invite more friends to earn up to 1 year of boosted APY at any time."
      )
    )
    .referCtaText("Share Cash Account Invite")
    .affiliateLinkId("AFF-234")
    .affiliateLinkUrl("https://link.fundly.example/def")
    .emailPreviewText(
      listOf("I use Fundly to plan for my future and optimize my finances. You should try it!")
    )
    .programType("investment")
    .displayCta(true)
    .ctaDetail(CTA_DETAIL_CASH)
    .shareModalTitle("Title")
    .shareModalBodyParagraphs(emptyList())
    .mobileShareSheetText("Share sheet text")
    .build()

  /**
   * Counts and totals are preformatted strings that nothing keeps consistent. Here 45 friends ×
   * $10 each gives the "$450" shown, which matches the $10 in the cash program's header.
   */
  val REFERRAL_REWARDS_CASH = ReferralRewardsSummary.with()
    .header("Cash earned")
    .bodyParagraphs(listOf("45 friends joined!", "So many friends"))
    .referCtaText("Invite a friend")
    .incentiveName("Total cash earned")
    .incentiveTotalEarned("$450")
    .programType("cash")
    .displayCta(true)
    .rewardEarnedFlag(true)
    .build()

  /**
   * No bodyParagraphs are set. This reward appears in both REFERRALS_HUB_RESPONSE and the
   * not-signed hub.
   */
  val REFERRAL_REWARDS_ABP = ReferralRewardsSummary.with()
    .header("Automated Bond Portfolio")
    .referCtaText("Invite a friend")
    .incentiveName("Managed for free")
    .incentiveTotalEarned("3 months")
    .rewardEarnedFlag(true)
    .programType("bond")
    .incentiveName("BOND_REFERRAL_FEE_WAIVER")
    .displayCta(true)
    .rewardEarnedFlag(true)
    .build()

  /**
   * Holds the builder, not a built summary; REFERRALS_HUB_RESPONSE calls build() on it when it
   * lists rewards. This is the only reward that sets noticeText and a
   * TimestackReferralRewardState.
   */
  val REFERRAL_REWARDS_APY_BOOST = ReferralRewardsSummary.with()
    .header("APY BOOST")
    .bodyParagraphs(listOf("2 friends have joined", "Boost ends 2/2/2023"))
    .referCtaText("Invite a friend")
    .incentiveName("Total cash earned")
    .incentiveTotalEarned("$450")
    .programType("cash")
    .displayCta(true)
    .noticeText("Notice Me!")
    .rewardEarnedFlag(true)
    .state(TimestackReferralRewardState.UNREDEEMED_REWARD)

  /**
   * Zero case: "0 friends" and "$0" with rewardEarnedFlag false, while displayCta stays true.
   * REFERRALS_HUB_RESPONSE_NO_COMPLETED_REFERRALS uses it.
   */
  val REFERRAL_REWARDS_CASH_NO_COMPLETED = ReferralRewardsSummary.with()
    .header("Cash earned")
    .bodyParagraphs(listOf("0 friends joined"))
    .referCtaText("Invite a friend")
    .incentiveName("Total cash earned")
    .incentiveTotalEarned("$0")
    .rewardEarnedFlag(false)
    .programType("cash")
    .displayCta(true)
    .build()

  /**
   * Earned but with the CTA hidden (rewardEarnedFlag true, displayCta false). It feeds both MAXED
   * hubs with a "$500" total.
   */
  val REFERRAL_REWARDS_CASH_NO_CTA = ReferralRewardsSummary.with()
    .header("Cash earned")
    .bodyParagraphs(listOf("45 friends joined!"))
    .referCtaText("Invite a friend")
    .incentiveName("Total cash earned")
    .rewardEarnedFlag(true)
    .incentiveTotalEarned("$500")
    .programType("cash")
    .displayCta(false)
    .build()

  /**
   * V3 shape: empty referCtaText, no incentiveName, and the total given as a rate string rather
   * than an amount.
   */
  val REFERRAL_REWARDS_CASH_V3_UNEARNED =
    ReferralRewardsSummary.with()
      .programType("cash")
      .header("APY boost")
      .bodyParagraphs(listOf("Cash Account"))
      .referCtaText("")
      .incentiveTotalEarned("+0.50%")
      .displayCta(false)
      .rewardEarnedFlag(false)
      .build()

  /**
   * Investment counterpart of the V3 cash summary, with a "$0" total and both flags false.
   */
  val REFERRAL_REWARDS_INVESTMENT_V3_UNEARNED =
    ReferralRewardsSummary.with()
      .programType("investment")
      .header("Managed for free")
      .bodyParagraphs(listOf("Automated Index Investing"))
      .referCtaText("")
      .incentiveTotalEarned("$0")
      .rewardEarnedFlag(false)
      .displayCta(false)
      .build()

  /**
   * Passes REFERRAL_REWARDS_INVESTMENT_V3_UNEARNED to with() and overrides only the total and the
   * earned flag, so it must stay below that value.
   */
  val REFERRAL_REWARDS_INVESTMENT_V3_EARNED =
    ReferralRewardsSummary.with(REFERRAL_REWARDS_INVESTMENT_V3_UNEARNED)
      .incentiveTotalEarned("$1,005,000")
      .rewardEarnedFlag(true)
      .build()

  /**
   * Shows a nonzero "$20" total while rewardEarnedFlag is false, with three body paragraphs.
   */
  val REFERRAL_REWARDS_INVESTMENT = ReferralRewardsSummary.with()
    .header("Investment")
    .bodyParagraphs(listOf("Your investments are doing really well", "You made $20", "Amazing"))
    .referCtaText("Invite a friend")
    .incentiveName("Total cash earned")
    .incentiveTotalEarned("$20")
    .programType("investment")
    .displayCta(true)
    .rewardEarnedFlag(false)
    .build()

  /**
   * Zero-case investment reward. It is paired with REFERRAL_REWARDS_CASH_NO_COMPLETED in the
   * no-completed hub.
   */
  val REFERRAL_REWARDS_INVESTMENT_NO_COMPLETED = ReferralRewardsSummary.with()
    .header("Investment")
    .bodyParagraphs(listOf("Lorem ipsum..."))
    .referCtaText("Invite a friend")
    .incentiveName("Total managed free")
    .incentiveTotalEarned("$0")
    .rewardEarnedFlag(false)
    .programType("investment")
    .displayCta(true)
    .build()

  /**
   * All four statuses are COMPLETED. No zone is passed to DateTime, so Joda uses the JVM default
   * time zone and the stored instant depends on the machine running the code.
   * displayIncentiveEarned is display text, not a number.
   */
  val REFERRAL_STATUS_KARA = ReferralStatus.with()
    .invitedUserName("Jamie Rivera")
    .state(ReferralStatusState.COMPLETED)
    .completedAt(
      DateTime(2019, 4, 7, 16, 34)
    )
    .displayIncentiveEarned("$10")
    .build()

  /**
   * The only status whose displayIncentiveEarned is a phrase rather than a bare dollar amount,
   * matching the investment program's reward wording.
   */
  val REFERRAL_STATUS_IVY = ReferralStatus.with()
    .invitedUserName("Sam Carter")
    .state(ReferralStatusState.COMPLETED)
    .completedAt(
      DateTime(2019, 4, 6, 16, 34)
    )
    .displayIncentiveEarned("$5,000 managed for free")
    .build()

  /**
   * Same time of day as the status above, one day earlier, so the first three statuses step back
   * one day each.
   */
  val REFERRAL_STATUS_QIAN = ReferralStatus.with()
    .invitedUserName("Dana Brooks")
    .state(ReferralStatusState.COMPLETED)
    .completedAt(
      DateTime(2019, 4, 5, 16, 34)
    )
    .displayIncentiveEarned("$10")
    .build()

  /**
   * Listed only in REFERRALS_HUB_RESPONSE. The not-signed and single-program hubs leave it out.
   */
  val REFERRAL_STATUS_GERIN = ReferralStatus.with()
    .invitedUserName("Robin B")
    .state(ReferralStatusState.COMPLETED)
    .completedAt(
      DateTime(2022, 10, 10, 8, 30)
    )
    .displayIncentiveEarned("$10,000")
    .build()

  @JvmField
  val REFERRALS_HUB_RESPONSE = ReferralsHub.with()
    .title("Earn rewards when friends join Fundly!")
    .summary(
      "You\'ve earned $5,000 managed for free and $20 cash for inviting friends. Invite more to keep earning!"
    )
    .programs(
      listOf(
        REFERRALS_PROGRAM_CASH,
        REFERRALS_PROGRAM_INVESTMENT,
        REFERRALS_PROGRAM_BOOSTED_APY,
        REFERRALS_PROGRAM_ABP
      )
    )
    .rewards(
      listOf(
        REFERRAL_REWARDS_CASH,
        REFERRAL_REWARDS_INVESTMENT,
        REFERRAL_REWARDS_APY_BOOST.build(),
        REFERRAL_REWARDS_ABP
      )
    )
    .referralStatuses(
      listOf(REFERRAL_STATUS_KARA, REFERRAL_STATUS_IVY, REFERRAL_STATUS_QIAN, REFERRAL_STATUS_GERIN)
    )
    .signedInviteAgreement(true)
    .inviteAgreementUrl("www.fundly.example")
    .coworkerRewardsHubEntryPoint(null)
    .sinceInceptionDate("Jan 25, 2023")
    .totalReturnSinceInception(BigDecimal(0.0178))
    .build()

  /**
   * Built from scratch rather than from the base hub. It differs in signedInviteAgreement false, a
   * different title, one experiment variant, and three-item lists that leave out the boosted-APY
   * program, the APY-boost reward and the fourth status. It never sets
   * coworkerRewardsHubEntryPoint.
   */
  val REFERRALS_HUB_RESPONSE_NOT_SIGNED = ReferralsHub.with()
    .title("Share the Wealth")
    .summary(
      "You\'ve earned $5,000 managed for free and $20 cash for inviting friends. Invite more to keep earning!"
    )
    .programs(listOf(REFERRALS_PROGRAM_CASH, REFERRALS_PROGRAM_INVESTMENT, REFERRALS_PROGRAM_ABP))
    .rewards(listOf(REFERRAL_REWARDS_CASH, REFERRAL_REWARDS_INVESTMENT, REFERRAL_REWARDS_ABP))
    .referralStatuses(listOf(REFERRAL_STATUS_KARA, REFERRAL_STATUS_IVY, REFERRAL_STATUS_QIAN))
    .signedInviteAgreement(false)
    .inviteAgreementUrl("www.fundly.example")
    .experimentVariants(listOf(ABVariant.with().experimentName("be_variant_name").variantName("enabled").build()))
    .sinceInceptionDate("Jan 25, 2023")
    .totalReturnSinceInception(BigDecimal(0.0178))
    .build()

  /**
   * Passes REFERRALS_HUB_RESPONSE to with() and replaces summary, programs, rewards and statuses.
   * The result is one cash program, one cash reward and the two statuses with "$10" amounts.
   */
  val REFERRALS_HUB_RESPONSE_ONLY_CASH_ACCOUNT = ReferralsHub.with(REFERRALS_HUB_RESPONSE)
    .summary("Give $10 cash for inviting friends. Get $10.")
    .programs(listOf(REFERRALS_PROGRAM_CASH))
    .rewards(listOf(REFERRAL_REWARDS_CASH))
    .referralStatuses(listOf(REFERRAL_STATUS_KARA, REFERRAL_STATUS_QIAN))
    .build()

  /**
   * Same pattern as the cash-only hub, narrowed to the investment program, its reward and the
   * single status with the investment-style amount.
   */
  val REFERRALS_HUB_RESPONSE_ONLY_INVESTMENT_ACCOUNT = ReferralsHub.with(REFERRALS_HUB_RESPONSE)
    .summary("You\'ve earned $5,000 managed for free. Invite more to keep earning!")
    .programs(listOf(REFERRALS_PROGRAM_INVESTMENT))
    .rewards(listOf(REFERRAL_REWARDS_INVESTMENT))
    .referralStatuses(listOf(REFERRAL_STATUS_IVY))
    .build()

  /**
   * Keeps the base summary and statuses but swaps in the NO_CTA cash program and reward beside the
   * unchanged investment entries. The boosted-APY and ABP programs, plus the APY-boost and ABP
   * rewards, are dropped.
   */
  val REFERRALS_HUB_RESPONSE_CASH_MAXED = ReferralsHub.with(REFERRALS_HUB_RESPONSE)
    .programs(listOf(REFERRALS_PROGRAM_CASH_NO_CTA, REFERRALS_PROGRAM_INVESTMENT))
    .rewards(listOf(REFERRAL_REWARDS_CASH_NO_CTA, REFERRAL_REWARDS_INVESTMENT))
    .build()

  /**
   * Two levels of derivation: base hub, then the cash-only hub, then this value. Its summary and
   * two statuses therefore come from REFERRALS_HUB_RESPONSE_ONLY_CASH_ACCOUNT, and it must stay
   * below that value.
   */
  val REFERRALS_HUB_RESPONSE_ONLY_CASH_ACCOUNT_MAXED =
    ReferralsHub.with(REFERRALS_HUB_RESPONSE_ONLY_CASH_ACCOUNT)
      .programs(listOf(REFERRALS_PROGRAM_CASH_NO_CTA))
      .rewards(listOf(REFERRAL_REWARDS_CASH_NO_CTA))
      .build()

  /**
   * Changes only the title. The embedded newline makes the title two lines of text.
   */
  val REFERRALS_HUB_RESPONSE_LONG_HEADER = ReferralsHub.with(REFERRALS_HUB_RESPONSE)
    .title("Give rewards,\nget rewards")
    .build()

  /**
   * Keeps the base hub's four programs but empties referralStatuses. Rewards shrink to the two
   * zero-case summaries, and the summary text is reworded from "earned" to "earn".
   */
  val REFERRALS_HUB_RESPONSE_NO_COMPLETED_REFERRALS = ReferralsHub.with(REFERRALS_HUB_RESPONSE)
    .summary(
      "Earn $5,000 managed for free or $10 cash for inviting friends. Invite more to keep earning!"
    )
    .referralStatuses(emptyList())
    .rewards(
      listOf(REFERRAL_REWARDS_CASH_NO_COMPLETED, REFERRAL_REWARDS_INVESTMENT_NO_COMPLETED)
    )
    .build()
}
