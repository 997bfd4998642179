/*
 * Holds fixed sample rewards-hub values as constants of one object. Share details feed the invite
 * CTAs, CTAs and text items fill cards, and each card sits alone in a category. FAKE_REWARDS_HUB
 * gathers five categories plus one reward and one referral status taken from FakeReferralsHubData.
 * The last two hubs copy that hub and swap in a single category whose card holds one invite CTA
 * with signedInviteAgreement set to false. Several instances are passed to more than one parent,
 * so one CTA or share object can sit in several cards.
 */
package com.tortarix.fakedata.rewards

import com.tortarix.fakedata.referrals.FakeReferralsHubData
import com.tortarix.model.AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubBadge
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubCountdown
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubCta
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubCtaGroup
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubDivider
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubHeader
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubNumberRemaining
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubParagraph
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubPromotion
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubTargetDateTime
import com.tortarix.model.AbstractRewardsHubCardContent.RewardsHubUrl
import com.tortarix.model.AbstractRewardsHubCtaBehavior.LinkRewardsHubCtaBehavior
import com.tortarix.model.AbstractRewardsHubCtaBehavior.SendCoworkerInviteRewardsHubCtaBehavior
import com.tortarix.model.AbstractRewardsHubCtaBehavior.SendInviteRewardsHubCtaBehavior
import com.tortarix.model.AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior
import com.tortarix.model.AbstractRewardsHubCtaBehavior.VerifyWorkEmailRewardsHubCtaBehavior
import com.tortarix.model.AbstractRewardsHubIcon.SimpleRewardsHubIcon
import com.tortarix.model.AbstractRewardsHubIconAccessory.RewardsHubIconAccessoryIcon
import com.tortarix.model.AbstractRewardsHubPromotion.FixedValueRewardsHubPromotion
import com.tortarix.model.AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion
import com.tortarix.model.AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion2
import com.tortarix.model.BmlClickMetricType
import com.tortarix.model.CopyItem.CopyItemHeader
import com.tortarix.model.CopyItem.CopyItemParagraph
import com.tortarix.model.CoworkerRewardClientVerified
import com.tortarix.model.CoworkerRewardIncentiveActive
import com.tortarix.model.CoworkerRewardState
import com.tortarix.model.InlineItem.InlineItemBold
import com.tortarix.model.InlineItem.InlineItemHyperlink
import com.tortarix.model.InlineItem.InlineItemRichTooltip
import com.tortarix.model.LinkTargetBehavior
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsHubAccessoryIcon
import com.tortarix.model.RewardsHubBadgeIcon
import com.tortarix.model.RewardsHubCard
import com.tortarix.model.RewardsHubCardImpression
import com.tortarix.model.RewardsHubCardImpressionAdditionalProperties
import com.tortarix.model.RewardsHubCategory
import com.tortarix.model.RewardsHubCtaIcon
import com.tortarix.model.RewardsHubCtaStyle
import com.tortarix.model.RewardsHubIcon
import com.tortarix.model.RewardsHubShareInfo
import com.tortarix.model.RewardsHubTextStyle
import com.tortarix.model.RewardsHubTheme
import com.tortarix.model.RewardsHubTimeRange
import com.tortarix.model.RewardsHubTimeRange2

import java.math.BigDecimal

import org.joda.time.DateTime

/**
 * As a Kotlin object, its properties are initialized once, in declaration order, on first access,
 * and each val here uses only vals written above it; keep a shared value above every val that
 * reads it. Two building styles are mixed: named-argument constructors and with()...build()
 * chains. Both yield the same model types, which is why the builder-made active coworker card can
 * sit in a category just like the constructor-made cards. Every card and every category icon here
 * uses RewardsHubTheme.SPACE_WHITE_BLURPLE, so a theme change has to be made in each of them.
 */
object FakeRewardsHubData {
  /**
   * Shared by both send-invite CTAs and, through copy(), by the unsigned-agreement hubs.
   * emailPreviewHtml is empty while shareModalBodyParagraphs holds the text.
   * signedInviteAgreement is true here, and only the copies below flip it.
   */
  val FAKE_REWARDS_HUB_SHARE_INFO =
      RewardsHubShareInfo(
          mobileShareSheetText = "Join me at Tortarix!",
          shareModalTitle = "Share modal title",
          shareModalBodyParagraphs =
              mutableListOf("Share modal paragraph1", "Share modal paragraph2"),
          emailPreviewHtml = "",
          affiliateLinkId = "affiliateLinkId",
          affiliateLinkUrl = "affiliateLinkUrl",
          signedInviteAgreement = true,
          inviteAgreementUrl = "https://www.tortarix.com/invite-agreement/",
          referredProgramIncentiveName = "CASH_PAYMENT_REFERRAL_30",
          agreeMetricsName = "referrals-tnc")

  /**
   * Primary paper-airplane CTA whose behavior carries FAKE_REWARDS_HUB_SHARE_INFO, so the invite
   * it starts uses the signed-agreement details. It is the bond card's primary action. The
   * coworker unsigned-agreement hub copies it, keeping style, icon, text and metrics but swapping
   * in a coworker behavior. It differs from FAKE_SEND_ANOTHER_INVITE_CTA only in triggerText. Both
   * carry metricsName "send-referral-cta" with click type SUBMIT, so their metrics fields do not
   * tell them apart.
   */
  val FAKE_SEND_INVITE_CTA =
      RewardsHubCta(
          style = RewardsHubCtaStyle.PRIMARY,
          icon = RewardsHubCtaIcon.PAPER_AIRPLANE,
          triggerText = "Send invite",
          metricsName = "send-referral-cta",
          metricsClickType = BmlClickMetricType.SUBMIT,
          behavior = SendInviteRewardsHubCtaBehavior(FAKE_REWARDS_HUB_SHARE_INFO))

  /**
   * Same as FAKE_SEND_INVITE_CTA except for the wording, and it passes the same share info
   * instance to its own behavior object. The active cash and investing cards both put this one
   * instance first in their CTA groups, passing it positionally as the primary CTA. The cash
   * unsigned-agreement hub builds an equivalent CTA field by field instead of copying this value,
   * so a change made here does not reach that hub and has to be repeated there.
   */
  val FAKE_SEND_ANOTHER_INVITE_CTA =
      RewardsHubCta(
          style = RewardsHubCtaStyle.PRIMARY,
          icon = RewardsHubCtaIcon.PAPER_AIRPLANE,
          triggerText = "Send another invite",
          metricsName = "send-referral-cta",
          metricsClickType = BmlClickMetricType.SUBMIT,
          behavior = SendInviteRewardsHubCtaBehavior(FAKE_REWARDS_HUB_SHARE_INFO))

  /**
   * Subtle secondary CTA that opens a detail view instead of following a link.
   * ShowDetailRewardsHubCtaBehavior takes the view's title header first, positionally. It then
   * takes the body as a list that alternates header and paragraph items, and finally a terms link
   * with its own ctaMetricsName, which adds a "-tnc" suffix to the CTA's metricsName. One instance
   * is the secondary CTA of the cash, bond, investing and preview coworker cards. All four
   * therefore carry the same metricsName "bond-referral-card-learn-more", and editing the detail
   * copy changes it on every one of them.
   */
  val FAKE_LEARN_MORE_CTA =
      RewardsHubCta(
          style = RewardsHubCtaStyle.SUBTLE,
          icon = RewardsHubCtaIcon.NONE,
          triggerText = "Learn more",
          metricsName = "bond-referral-card-learn-more",
          metricsClickType = BmlClickMetricType.OTHER_CTA,
          behavior =
              ShowDetailRewardsHubCtaBehavior(
                  CopyItemHeader(content = "ctaDetail header"),
                  mutableListOf(
                      CopyItemHeader(content = "ctaDetail header1"),
                      CopyItemParagraph(content = "ctaDetail body1"),
                      CopyItemHeader(content = "ctaDetail header2"),
                      CopyItemParagraph(content = "ctaDetail body2")),
                  ctaText = "See full Terms and Conditions",
                  ctaUrl = "https://www.tortarix.com/",
                  ctaMetricsName = "bond-referral-card-learn-more-tnc"))

  /**
   * Primary CTA whose VerifyWorkEmailRewardsHubCtaBehavior takes no arguments, so it carries no
   * URL or share details of its own. It uses click type NEXT, where the invite CTAs use SUBMIT.
   * The preview coworker card, whose impression is marked UNVERIFIED, places it as the primary CTA
   * of its group with FAKE_LEARN_MORE_CTA beside it. The coworker unsigned-agreement hub drops it
   * when it replaces that card's whole content list with a single invite CTA.
   */
  val FAKE_VERIFY_WORK_EMAIL_CTA =
      RewardsHubCta(
          style = RewardsHubCtaStyle.PRIMARY,
          icon = RewardsHubCtaIcon.NONE,
          triggerText = "Verify work email",
          metricsName = "verify-work-email",
          metricsClickType = BmlClickMetricType.NEXT,
          behavior = VerifyWorkEmailRewardsHubCtaBehavior())

  /**
   * Set up through a with()...build() chain, unlike the CTAs above, which pass constructor
   * arguments by name. The link behavior is built the same way, nested inside, and sets
   * requiresAuth to true alongside its URL. It is the only CTA here with style DEFAULT and click
   * type MAIN_CTA; icon NONE matches the learn-more and verify CTAs.
   */
  val FAKE_OPEN_CASH_ACCOUNT_CTA =
      RewardsHubCta.with()
          .triggerText("Open personal Cash Account")
          .metricsName("open-cash-account")
          .metricsClickType(BmlClickMetricType.MAIN_CTA)
          .icon(RewardsHubCtaIcon.NONE)
          .style(RewardsHubCtaStyle.DEFAULT)
          .behavior(
              LinkRewardsHubCtaBehavior.with()
                  .urlLink("https://www.tortarix.com/app/open-cash-account")
                  .requiresAuth(true)
                  .build())
          .build()

  /**
   * metricsName on the card equals targetElement on its impression, and referralState there
   * matches the card's referralState ("active"), so change them in pairs. The promotion's progressRatio of
   * 0.1666 is about 1/6, which fits the "1 MO" minimum of a "6 MONTHS" range. BigDecimal.valueOf
   * goes through the double's string form, so the value stays exactly 0.1666 with scale 4. The
   * card reuses the shared send-another and learn-more CTAs.
   */
  val FAKE_ACTIVE_CASH_REWARDS_HUB_CARD =
      RewardsHubCard(
          theme = RewardsHubTheme.SPACE_WHITE_BLURPLE,
          metricsName = "cash-referral-card",
          impression =
              RewardsHubCardImpression(
                  targetElement = "cash-referral-card",
                  additionalProperties =
                      RewardsHubCardImpressionAdditionalProperties(
                          referralState = "active")),
          content =
              mutableListOf(
                  RewardsHubHeader(CopyItemHeader(content = "Add another boost")),
                  RewardsHubParagraph(
                      paragraph =
                          CopyItemParagraph(
                              content =
                                  "Invite another friend who’s new to Tortarix to open and fund a Cash " +
                                      "Account. When they do, you’ll get another 0.50% APY boost, for up to 6 " +
                                      "months total. Your friend will get a 3-month 0.50% APY boost."),
                      style = RewardsHubTextStyle.BODY),
                  RewardsHubCtaGroup(
                      FAKE_SEND_ANOTHER_INVITE_CTA,
                      secondaryCta = FAKE_LEARN_MORE_CTA,
                  ),
                  RewardsHubDivider(),
                  RewardsHubPromotion(
                      promotion =
                          TimeBasedRewardsHubPromotion(
                              title = "Time remaining on your boost",
                              subtext = "Refer again to maximize your 0.50% APY boost up to 6 months.",
                              timeRange =
                                  RewardsHubTimeRange(
                                      startText = "1 MO",
                                      endText = "6 MONTHS",
                                      progressRatio = BigDecimal.valueOf(0.1666))))),
          referralState = "active")

  /**
   * Wraps the active cash card as the only entry in its cards list and is the first category in
   * FAKE_REWARDS_HUB. Its icon is given with named arguments. The CHECK accessory marks it the
   * same way as the active investing icon, while the available bond icon passes null. The cash
   * unsigned-agreement hub copies this category and replaces only cards, so title, metricsName and
   * icon stay as set here.
   */
  val FAKE_ACTIVE_CASH_REWARDS_HUB_CATEGORY =
      RewardsHubCategory(
          title = "Cash",
          metricsName = "cash",
          icon =
              SimpleRewardsHubIcon(
                  theme = RewardsHubTheme.SPACE_WHITE_BLURPLE,
                  icon = RewardsHubIcon.WALLET,
                  accessoryIcon = RewardsHubIconAccessoryIcon(RewardsHubAccessoryIcon.CHECK)),
          cards = mutableListOf(FAKE_ACTIVE_CASH_REWARDS_HUB_CARD))

  /**
   * Rich tooltip placed inline in the bond card under the [[sec_yield_info]] key, so that card's
   * paragraph depends on this value. Its own copy items nest one level further. The second
   * paragraph has a [[methodology]] placeholder, filled from that paragraph's inlineItems map by a
   * hyperlink with LinkTargetBehavior.BLANK and its own metricsName. A paragraph with a
   * placeholder must carry the matching key in its own map; the other paragraphs here pass no map.
   * Headers and paragraphs alternate, except that the methodology paragraph follows the first
   * paragraph under the same header.
   */
  val SEC_YIELD_INLINE_RICH_TOOLTIP =
      InlineItemRichTooltip(
          text = "5.95% is the blended SEC 30-day yield",
          header = "About blended 30-day SEC Yield",
          copyItems =
              mutableListOf(
                  CopyItemHeader(content = "What’s a blended 30-day SEC yield?"),
                  CopyItemParagraph(
                      content =
                          "First, it’s helpful to know what a 30-day SEC yield is: it’s a standard " +
                              "metric that bond funds publish on a monthly basis to help investors " +
                              "compare bond funds fairly. It’s an annualized yield based on interest and " +
                              "dividends earned over the last 30 days after fund expenses are deducted."),
                  CopyItemParagraph(
                      inlineItems =
                          mutableMapOf(
                              "methodology" to
                                  InlineItemHyperlink(
                                      text = "our investment methodology",
                                      url =
                                          "https://research.tortarix.com/whitepapers/automated-bond-portfolio/",
                                      linkTargetBehavior = LinkTargetBehavior.BLANK,
                                      metricsName = "bond-investment-methodology")),
                      content =
                          "We calculated the blended 30-day SEC yield for our Low-Tax rate Automated " +
                              "Bond Portfolio by taking a weighted average of the 30-day SEC yields " +
                              "of the bond ETFs in the portfolio using their allocation weights, as " +
                              "described in [[methodology]], and deducting the Tortarix " +
                              "management fee of 0.25%."),
                  CopyItemHeader(content = "Does it show how much I’ve earned?"),
                  CopyItemParagraph(
                      content =
                          "No, your total gains are represented through both interest earned and " +
                              "price fluctuations in the underlying ETFs."),
                  CopyItemHeader(content = "Is it guaranteed?"),
                  CopyItemParagraph(
                      content =
                          "The blended 30-day SEC yield is not guaranteed and is based on the most " +
                              "recent 30-day SEC yields for the underlying ETFs which fluctuate every " +
                              "month due to market changes. Past yields are not indicative of future returns.")),
          metricsName = "bond-30day-sec-yield")

  /**
   * The [[sec_yield_info]] placeholder in content must match the key in inlineItems. The "\n"
   * inside the string starts a new line within the same paragraph. The impression and
   * referralState both say "available", unlike the "active" cash and investing cards.
   */
  val FAKE_AVAILABLE_BOND_REWARDS_HUB_CARD =
      RewardsHubCard(
          theme = RewardsHubTheme.SPACE_WHITE_BLURPLE,
          metricsName = "bond-referral-card",
          impression =
              RewardsHubCardImpression(
                  targetElement = "bond-referral-card",
                  additionalProperties =
                      RewardsHubCardImpressionAdditionalProperties(
                          referralState = "available")),
          content =
              mutableListOf(
                  RewardsHubHeader(header = CopyItemHeader(content = "Get 3 months managed free")),
                  RewardsHubParagraph(
                      paragraph =
                          CopyItemParagraph(
                              content =
                                  "As of August 8, 2023, [[sec_yield_info]].\nInvite a " +
                                      "friend who’s new to Tortarix to open and fund an " +
                                      "Automated Bond Portfolio. When they do, we’ll waive our " +
                                      "0.25% advisory fee for you both, for 3 months.",
                              inlineItems = mutableMapOf("sec_yield_info" to SEC_YIELD_INLINE_RICH_TOOLTIP)),
                      style = RewardsHubTextStyle.BODY),
                  RewardsHubCtaGroup(
                      primaryCta = FAKE_SEND_INVITE_CTA,
                      secondaryCta = FAKE_LEARN_MORE_CTA,
                  )),
          referralState = "available")

  /**
   * The icon arguments are positional, in order theme, icon, accessoryIcon. A null accessory gives the
   * available Bond icon no check mark, unlike the active Cash and Investing icons.
   */
  val FAKE_AVAILABLE_BOND_REWARDS_HUB_CATEGORY =
      RewardsHubCategory(
          title = "Bond",
          metricsName = "bond",
          icon =
              SimpleRewardsHubIcon(
                  RewardsHubTheme.SPACE_WHITE_BLURPLE,
                  RewardsHubIcon.TREE,
                  null,
              ),
          cards = mutableListOf(FAKE_AVAILABLE_BOND_REWARDS_HUB_CARD))

  /**
   * Active investing card, laid out like the active cash card but with a
   * FixedValueRewardsHubPromotion instead of a time-based one, and no divider before it. The
   * promotion splits its display text into aboveText, valueText and belowText. In "$5,000" the
   * dollar sign is literal, so no escaping is needed: a Kotlin string template needs an identifier
   * or braces after $, and 5 cannot start an identifier. Writing $amount instead would be read as
   * a template. The body paragraph's text is reused word for word by the preview coworker card.
   * metricsName, targetElement and referralState follow the same pairing as on the cash card.
   */
  val FAKE_ACTIVE_INVESTING_REWARDS_HUB_CARD =
      RewardsHubCard(
          theme = RewardsHubTheme.SPACE_WHITE_BLURPLE,
          metricsName = "investing-referral-card",
          impression =
              RewardsHubCardImpression(
                  targetElement = "investing-referral-card",
                  additionalProperties =
                      RewardsHubCardImpressionAdditionalProperties(
                          referralState = "active")),
          content =
              mutableListOf(
                  RewardsHubHeader(header = CopyItemHeader(content = "Get more money managed free")),
                  RewardsHubParagraph(
                      paragraph =
                          CopyItemParagraph(
                              content =
                                  "Invite another friend who’s new to Tortarix to open and fund an Automated Index Investing Account When they do, you’ll get an additional $5,000 managed free! Your friend will get $5,000 managed free, too."),
                      style = RewardsHubTextStyle.BODY),
                  RewardsHubCtaGroup(
                      FAKE_SEND_ANOTHER_INVITE_CTA,
                      secondaryCta = FAKE_LEARN_MORE_CTA,
                  ),
                  RewardsHubPromotion(
                      promotion =
                          FixedValueRewardsHubPromotion(
                              aboveText = "You've earned",
                              belowText = "managed free",
                              valueText = "$5,000"))),
          referralState = "active")

  /**
   * Icon arguments are positional, in the order theme, icon, accessoryIcon, as in the bond
   * category. The CHECK accessory matches the active cash icon. This is the third of the five
   * categories in FAKE_REWARDS_HUB, and its one card is FAKE_ACTIVE_INVESTING_REWARDS_HUB_CARD.
   */
  val FAKE_ACTIVE_INVESTING_REWARDS_HUB_CATEGORY =
      RewardsHubCategory(
          title = "Investing",
          metricsName = "investing",
          icon =
              SimpleRewardsHubIcon(
                  RewardsHubTheme.SPACE_WHITE_BLURPLE,
                  RewardsHubIcon.PLANT,
                  RewardsHubIconAccessoryIcon(RewardsHubAccessoryIcon.CHECK)),
          cards = mutableListOf(FAKE_ACTIVE_INVESTING_REWARDS_HUB_CARD))

  /**
   * Built with builders instead of constructors, but the types match the other cards.
   * numberAvailable (15) in the impression equals the number in the
   * RewardsHubNumberRemaining at the bottom, so keep the two together. Each [[key]] in a paragraph
   * has a matching entry in that paragraph's inlineItems map: apy_boost, see_program_details, tnc
   * and learn_why. Renaming one side without the other leaves a key with nothing to fill it.
   * Progress ratios use the BigDecimal string constructor, so ".750" keeps scale 3 and compares
   * equal to 0.75 only with compareTo, not equals. The promotion holds two bars, 0.2 for the 1.00%
   * range and 0.4 for the 0.50% range, plus two tick labels.
   */
  val FAKE_COWORKER_REWARDS_HUB_CARD_ACTIVE =
      RewardsHubCard.with()
          .theme(RewardsHubTheme.SPACE_WHITE_BLURPLE)
          .metricsName("coworker-reward-card-1perc-apy-boost")
          .impression(
              RewardsHubCardImpression(
                  targetElement = "coworker-reward-card-1perc-apy-boost",
                  additionalProperties =
                      RewardsHubCardImpressionAdditionalProperties(
                          coworkerRewardState = CoworkerRewardState.AVAILABLE,
                          coworkerRewardClientVerified = CoworkerRewardClientVerified.VERIFIED,
                          coworkerRewardIncentiveActive =
                              CoworkerRewardIncentiveActive.ACTIVE_STACKED_LESS_3MONTHS,
                          employerName = "Airtable",
                          numberAvailable = 15)))
          .content(
              listOf(
                  RewardsHubBadge.with().badgeText("ACTIVE").icon(RewardsHubBadgeIcon.CHECK).build(),
                  RewardsHubHeader.with()
                      .header(
                          CopyItemHeader.with()
                              .content("The Airtable APY boost is here! Boost your APY to X.YZ%* 🚀")
                              .build())
                      .build(),
                  RewardsHubParagraph.with()
                      .style(RewardsHubTextStyle.BODY)
                      .paragraph(
                          CopyItemParagraph.with()
                              .content(
                                  "Nice! You scored one of the APY boosts! Now, sit back and enjoy a [[apy_boost]] boost through our partner banks for 3 months. [[see_program_details]]")
                              .inlineItems(
                                  mapOf(
                                      "apy_boost" to
                                          InlineItemBold.with().text("1.00% APY").build(),
                                      "see_program_details" to
                                          InlineItemRichTooltip.with()
                                              .text("Terms, conditions, and limits apply.")
                                              .metricsName("see-program-details-1perc-apy-boost")
                                              .header("Program terms")
                                              .copyItems(
                                                  listOf(
                                                      CopyItemHeader.with()
                                                          .content("What are the eligibility requirements?")
                                                          .build(),
                                                      CopyItemParagraph.with()
                                                          .content(
                                                              "To receive a 1.00% APY boost, provided through our partner banks, for " +
                                                                  "3 months, for you and an Airtable coworker, you must invite an Airtable " +
                                                                  "coworker who has never opened or held a Tortarix account in the past, " +
                                                                  "and who does not designate you " +
                                                                  "as a secondary account holder for a Joint or Trust Cash Account when " +
                                                                  "they open their account.")
                                                          .build(),
                                                      CopyItemHeader.with()
                                                          .content("When will we receive the boost?")
                                                          .build(),
                                                      CopyItemParagraph.with()
                                                          .content(
                                                              "You'll receive your 1.00% APY boost the day after the eligible person you " +
                                                                  "referred verifies they work at Airtable during account sign up and via " +
                                                                  "your referral link. Your coworker will receive their boost within 24 " +
                                                                  "hours of funding their new Cash Account with at least $1, " +
                                                                  "provided they verified they work at Airtable during account sign up, " +
                                                                  "and fund their account within 30 days of opening.")
                                                          .build(),
                                                      CopyItemHeader.with()
                                                          .content("Is there a maximum balance?")
                                                          .build(),
                                                      CopyItemParagraph.with()
                                                          .content(
                                                              "$130K is the maximum balance for earning the 1.00% APY boost for 3 months.")
                                                          .build(),
                                                      CopyItemHeader.with()
                                                          .content("What if I already have a 0.50% APY boost?")
                                                          .build(),
                                                      CopyItemParagraph.with()
                                                          .content(
                                                              "If you're already earning a 0.50% APY boost, your 3 months of 1.00% APY " +
                                                                  "boost will be added to your boost duration and prioritized to start " +
                                                                  "immediately, and any time remaining on your 0.50% APY boost will " +
                                                                  "continue after those 3 months — up to a maximum duration of 6 months. " +
                                                                  "You can keep referring to add " +
                                                                  "time to your 0.50% APY boost up to that cumulative 6 month maximum on " +
                                                                  "a rolling basis. Rate is subject to change.")
                                                          .build(),
                                                      CopyItemParagraph.with()
                                                          .content("[[tnc]]")
                                                          .inlineItems(
                                                              mapOf(
                                                                  "tnc" to
                                                                      InlineItemHyperlink.with()
                                                                          .text(
                                                                              "See full Terms and Conditions")
                                                                          .url(
                                                                              "https://www.tortarix.com/legal/invite-disclosure")
                                                                          .linkTargetBehavior(
                                                                              LinkTargetBehavior.BLANK)
                                                                          .build()))
                                                          .build()))
                                              .build()))
                              .build())
                      .build(),
                  RewardsHubCta.with()
                      .behavior(
                          SendCoworkerInviteRewardsHubCtaBehavior.with()
                              .shareInfo(
                                  RewardsHubShareInfo.with()
                                      .affiliateLinkId("AFF-234")
                                      .affiliateLinkUrl(
                                          "https://tortarix.com/rewards/Airtable?affiliateId=AFF-234")
                                      .inviteAgreementUrl(
                                          "https://www.tortarix.com/legal/invite-disclosure")
                                      .signedInviteAgreement(true)
                                      .emailPreviewHtml(null)
                                      .mobileShareSheetText(
                                          "Here's your referral link to boost your APY to 6.00% for 3 months when you sign up for a Tortarix Cash Account. https://tortarix.com/rewards/Airtable?affiliateId=AFF-234")
                                      .referredProgramIncentiveName("APY_BOOST")
                                      .agreeMetricsName("coworker-rewards-tnc-agree")
                                      .tncMetricsName("coworker-rewards-more-tnc")
                                      .build())
                              .build())
                      .triggerText("Share rewards page")
                      .metricsName("send-referral-cta")
                      .metricsClickType(BmlClickMetricType.SUBMIT)
                      .style(RewardsHubCtaStyle.DEFAULT)
                      .icon(RewardsHubCtaIcon.NONE)
                      .build(),
                  RewardsHubParagraph.with()
                      .style(RewardsHubTextStyle.SUBTEXT)
                      .paragraph(
                          CopyItemParagraph.with()
                              .content(
                                  "Even though you already earned a [[apy_boost]] boost, other coworkers can still get one when they sign up!")
                              .inlineItems(
                                  mapOf("apy_boost" to InlineItemBold.with().text("1.00% APY").build()))
                              .build())
                      .build(),
                  RewardsHubParagraph.with()
                      .style(RewardsHubTextStyle.SUBTEXT)
                      .paragraph(
                          CopyItemParagraph.with()
                              .content("* Rate subject to change. [[learn_why]]")
                              .inlineItems(
                                  mapOf(
                                      "learn_why" to
                                          InlineItemHyperlink.with()
                                              .text("Learn why")
                                              .url(
                                                  "https://www.tortarix.com/blog/what-impacts-the-rate-we-can-pay-on-the-tortarix-cash-account")
                                              .linkTargetBehavior(LinkTargetBehavior.BLANK)
                                              .build()))
                              .build())
                      .build(),
                  RewardsHubDivider.with().build(),
                  RewardsHubPromotion.with()
                      .promotion(
                          TimeBasedRewardsHubPromotion2.with()
                              .title("+1.00% APY boost active until COOL DATE")
                              .primaryTimeRange(
                                  RewardsHubTimeRange2.with()
                                      .legend("+1.00% APY")
                                      .progressRatio(BigDecimal("0.2"))
                                      .build())
                              .secondaryTimeRange(
                                  RewardsHubTimeRange2.with()
                                      .legend("+0.50% APY")
                                      .progressRatio(BigDecimal("0.4"))
                                      .build())
                              .addTicks("3 mo", "6 mo")
                              .build())
                      .build(),
                  RewardsHubNumberRemaining.with()
                      .number(15)
                      .progressRatio(BigDecimal(".750"))
                      .build()))
          .footer(
              RewardsHubUrl.with()
                  .title("Nerd out about earning interest")
                  .subtext("Learn why our APY is so high")
                  .url("https://www.tortarix.com/blog/why-is-tortarix-cash-account-apy-so-high")
                  .build())
          .build()

  /**
   * The countdown and target time are fixed once, when this object first initializes, so the gap
   * to the target shrinks as the process runs. With that first access at time T, the target is T +
   * 5 days 20 hours 4 minutes, and tests that compare times should read the value from this card
   * rather than compute their own. The ratio uses BigDecimal(0.25), built from a double; 0.25 is
   * exact in binary, so it equals the string form "0.25". This card has no referralState,
   * unlike the cash, bond and investing cards. Its impression properties are PREVIEW, UNVERIFIED
   * and INACTIVE, which is why its primary action is the verify-work-email CTA rather than an
   * invite.
   */
  val FAKE_COWORKER_REWARDS_HUB_CARD =
      RewardsHubCard(
          theme = RewardsHubTheme.SPACE_WHITE_BLURPLE,
          metricsName = "coworker-reward-card-1perc-apy-boost",
          impression =
              RewardsHubCardImpression(
                  targetElement = "coworker-reward-card-1perc-apy-boost",
                  additionalProperties =
                      RewardsHubCardImpressionAdditionalProperties(
                          coworkerRewardState = CoworkerRewardState.PREVIEW,
                          coworkerRewardClientVerified = CoworkerRewardClientVerified.UNVERIFIED,
                          coworkerRewardIncentiveActive = CoworkerRewardIncentiveActive.INACTIVE,
                          employerName = "Airtable")),
          content =
              mutableListOf(
                  RewardsHubBadge(
                      badgeText = "Verify Employer",
                      icon = RewardsHubBadgeIcon.CHECK,
                  ),
                  RewardsHubCountdown(
                      daysRemaining = 5, title = "The Airtable-boost arrives! 🚀"),
                  RewardsHubParagraph(
                      paragraph =
                          CopyItemParagraph(
                              content =
                                  "Invite another friend who’s new to Tortarix to open and fund an Automated Index Investing Account When they do, you’ll get an additional $5,000 managed free! Your friend will get $5,000 managed free, too."),
                      style = RewardsHubTextStyle.BODY),
                  RewardsHubCtaGroup(
                      FAKE_VERIFY_WORK_EMAIL_CTA,
                      secondaryCta = FAKE_LEARN_MORE_CTA,
                  ),
                  RewardsHubTargetDateTime(
                      target = DateTime.now().plusDays(5).plusHours(20).plusMinutes(4)),
                  RewardsHubNumberRemaining(
                      progressRatio = BigDecimal(0.25), number = 5)),
          footer =
              RewardsHubUrl(
                  title = "For coworkers who want to learn more about Tortarix...",
                  subtext = "Share why our APY is so high",
                  url = "https://www.tortarix.com/blog/why-is-tortarix-cash-account-apy-so-high"))

  /**
   * Preview coworker category, the fourth in FAKE_REWARDS_HUB. Its icon passes only theme and icon
   * and leaves accessoryIcon to the constructor's default, unlike the bond category, which passes
   * null explicitly. It shares title, metricsName "coworker" and icon with
   * FAKE_COWORKER_REWARDS_HUB_ACTIVE_CATEGORY below and differs only in holding the PREVIEW card.
   * The coworker unsigned-agreement hub copies this category and replaces its cards.
   */
  val FAKE_COWORKER_REWARDS_HUB_CATEGORY =
      RewardsHubCategory(
          title = "Coworker",
          metricsName = "coworker",
          icon =
              SimpleRewardsHubIcon(
                  RewardsHubTheme.SPACE_WHITE_BLURPLE,
                  RewardsHubIcon.COFFEE,
              ),
          cards = mutableListOf(FAKE_COWORKER_REWARDS_HUB_CARD))

  /**
   * Has the same title, metricsName and icon as the preview coworker category, so the two differ
   * only in their card. This one holds the builder-made card with the ACTIVE badge, the
   * number-remaining item with 15 and the two-bar promotion. FAKE_REWARDS_HUB lists the preview
   * category, not this one. A hub meant to hold the active coworker card needs a categories list
   * that includes this category.
   */
  val FAKE_COWORKER_REWARDS_HUB_ACTIVE_CATEGORY =
      RewardsHubCategory(
          title = "Coworker",
          metricsName = "coworker",
          icon =
              SimpleRewardsHubIcon(
                  RewardsHubTheme.SPACE_WHITE_BLURPLE,
                  RewardsHubIcon.COFFEE,
              ),
          cards = mutableListOf(FAKE_COWORKER_REWARDS_HUB_CARD_ACTIVE))

  /**
   * The card holds only DefaultEmptyAbstractRewardsHubCardContent entries. Its impression has no
   * additional properties and it sets no referralState, so nothing in it maps to a known
   * content type.
   */
  val FAKE_UNRECOGNIZED_REWARDS_HUB_CARD =
      RewardsHubCard(
          theme = RewardsHubTheme.SPACE_WHITE_BLURPLE,
          metricsName = "mortgage-referral-card",
          impression = RewardsHubCardImpression(targetElement = "mortgage-referral-card"),
          content =
              mutableListOf(
                  DefaultEmptyAbstractRewardsHubCardContent(),
                  DefaultEmptyAbstractRewardsHubCardContent()))

  /**
   * Pairs the RewardsHubIcon.ENUM_DEFAULT_VALUE icon with the mortgage card whose content is only
   * empty default entries. The accessory is left to the constructor's default, as in the coworker
   * categories. It is the last of the five categories in FAKE_REWARDS_HUB, after all the
   * categories whose cards carry real content.
   */
  val FAKE_UNRECOGNIZED_REWARDS_HUB_CATEGORY =
      RewardsHubCategory(
          title = "Mortgage",
          metricsName = "mortgage",
          icon =
              SimpleRewardsHubIcon(
                  RewardsHubTheme.SPACE_WHITE_BLURPLE,
                  RewardsHubIcon.ENUM_DEFAULT_VALUE,
              ),
          cards = mutableListOf(FAKE_UNRECOGNIZED_REWARDS_HUB_CARD))

  /**
   * Full hub assembled with the builder from five categories in the order cash, bond, investing,
   * preview coworker and mortgage, with an initial category index of 1. It adds one reward and one
   * referral status from FakeReferralsHubData. Reordering the categories changes which category
   * index 1 refers to. The copies below override both categories and initiallySelectedCategory,
   * setting the index to 0 for their single-category lists. Categories are passed here as a
   * read-only listOf, while the copies pass mutableListOf.
   */
  val FAKE_REWARDS_HUB =
      RewardsHub.with()
          .title("Explore rewards")
          .statusCtaText("Status")
          .categories(
              listOf(
                  FAKE_ACTIVE_CASH_REWARDS_HUB_CATEGORY,
                  FAKE_AVAILABLE_BOND_REWARDS_HUB_CATEGORY,
                  FAKE_ACTIVE_INVESTING_REWARDS_HUB_CATEGORY,
                  FAKE_COWORKER_REWARDS_HUB_CATEGORY,
                  FAKE_UNRECOGNIZED_REWARDS_HUB_CATEGORY))
          .initiallySelectedCategory(1)
          .rewards(listOf(FakeReferralsHubData.REFERRAL_REWARDS_CASH_NO_COMPLETED))
          .referralStatuses(listOf(FakeReferralsHubData.REFERRAL_STATUS_KARA))
          .rewardsStatusNoticeText("Rewards status notice text")
          .build()

  /**
   * Unsigned-agreement variant of the hub. copy() keeps title, statusCtaText, rewards,
   * referralStatuses and rewardsStatusNoticeText from FAKE_REWARDS_HUB and replaces categories and
   * the index. The single category is the cash category with its card copied. That card keeps
   * theme, metricsName, impression and referralState "active", but its content becomes one CTA and
   * nothing else. The CTA repeats FAKE_SEND_ANOTHER_INVITE_CTA's fields. Its share info is a copy
   * of FAKE_REWARDS_HUB_SHARE_INFO with signedInviteAgreement false, while the shared instance
   * itself stays true for the other invite CTAs.
   */
  val FAKE_REWARDS_HUB_AGREEMENT_NOT_SIGNED =
      FAKE_REWARDS_HUB.copy(
          initiallySelectedCategory = 0,
          categories =
              mutableListOf(
                  FAKE_ACTIVE_CASH_REWARDS_HUB_CATEGORY.copy(
                      cards =
                          mutableListOf(
                              FAKE_ACTIVE_CASH_REWARDS_HUB_CARD.copy(
                                  content =
                                      mutableListOf(
                                          RewardsHubCta(
                                              style = RewardsHubCtaStyle.PRIMARY,
                                              icon = RewardsHubCtaIcon.PAPER_AIRPLANE,
                                              triggerText = "Send another invite",
                                              metricsName = "send-referral-cta",
                                              metricsClickType = BmlClickMetricType.SUBMIT,
                                              behavior =
                                                  SendInviteRewardsHubCtaBehavior(
                                                      FAKE_REWARDS_HUB_SHARE_INFO.copy(
                                                          signedInviteAgreement = false)))))))))

  /**
   * Coworker counterpart of the unsigned hub. It copies the preview coworker card, so the
   * impression keeps PREVIEW, UNVERIFIED and INACTIVE and the footer stays, while the content
   * becomes one CTA. That CTA is FAKE_SEND_INVITE_CTA with its behavior replaced by
   * SendCoworkerInviteRewardsHubCtaBehavior, so it keeps the "Send invite" text and the
   * "send-referral-cta" metrics name. Its share info starts from the general share info and
   * overrides three fields: signedInviteAgreement becomes false, and referredProgramIncentiveName
   * and tncMetricsName take the active coworker card's values. Affiliate link, share text and
   * agreeMetricsName stay as in the general share info.
   */
  val FAKE_REWARDS_HUB_COWORKER_AGREEMENT_NOT_SIGNED =
      FAKE_REWARDS_HUB.copy(
          initiallySelectedCategory = 0,
          categories =
              mutableListOf(
                  FAKE_COWORKER_REWARDS_HUB_CATEGORY.copy(
                      cards =
                          mutableListOf(
                              FAKE_COWORKER_REWARDS_HUB_CARD.copy(
                                  content =
                                      mutableListOf(
                                          FAKE_SEND_INVITE_CTA.copy(
                                              behavior =
                                                  SendCoworkerInviteRewardsHubCtaBehavior(
                                                      FAKE_REWARDS_HUB_SHARE_INFO.copy(
                                                          signedInviteAgreement = false,
                                                          referredProgramIncentiveName = "APY_BOOST",
                                                          tncMetricsName = "coworker-rewards-more-tnc")))))))))
}
