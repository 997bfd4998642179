/*
 * Builds a fixed set of fake call-out models and call-out lists for cash, debit, investment,
 * welcome, tooltip and information-modal cases, each through its model's fluent with()...build()
 * builder. Leaf values such as the cash-account benefits and the debit features takeover group are
 * built first and then passed into the call-outs that embed them, so several call-outs hold the
 * same instance. Later entries pass an earlier call-out to with(...) and set a few fields, which
 * yields variants of the intro cash-account call-out and of one base information modal. The
 * AbstractCallOuts values near the end gather chosen call-outs into ordered lists, one of them
 * empty.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.ABVariant
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOut.InformationModalCallout
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.BottomTab
import com.tortarix.model.CallOutType
import com.tortarix.model.CashAccountBenefit
import com.tortarix.model.DebitFeaturesTakeoverGroup
import com.tortarix.model.InformationModalCta
import com.tortarix.model.InformationModalCtaDestinationType
import com.tortarix.model.InformationModalCtaDisplayStyle
import com.tortarix.model.InformationModalImage
import com.tortarix.model.InformationModalImageType
import com.tortarix.model.InformationModalLayoutType
import java.math.BigDecimal

/**
 * Kotlin initializes these properties top to bottom when the object is first used, so any value a
 * property refers to must be declared above it; moving a shared value such as
 * FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2 below its users breaks that order.
 */
object FakeCallOutsData {
  @JvmField
  val FAKE_DOLLAR_CASH_ACCOUNT_BENEFIT = CashAccountBenefit.DollarBasedBenefit.with()
    .basis(BigDecimal(10000))
    .annualizedInterestEarnedOnBasis(BigDecimal(201))
    .build()
  /**
   * Whole-number amounts go through BigDecimal(int), which gives scale 0. The rate goes through
   * BigDecimal.valueOf(double), which uses the double's shortest decimal text, so 0.05 stays
   * exactly 0.05.
   */
  @JvmField
  val FAKE_INTEREST_CASH_ACCOUNT_BENEFIT = CashAccountBenefit.PersonalizedInterestAdvantageBenefit.with()
    .averageLinkedAccountRate(BigDecimal.valueOf(0.05))
    .idleCash(BigDecimal(40000))
    .currentMonthlySpending(BigDecimal(3000))
    .build()
  /**
   * The figures agree with one another: cushion 9585 plus excess 37500 gives linked cash 47085.
   * Excess 37500 times the 0.002 average rate gives the current interest of 75, and potential 750
   * minus current 75 gives the benefit of 675. cashCushionIncomeMonths takes a String, here "1".
   */
  @JvmField
  val FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2 = CashAccountBenefit
    .PersonalizedInterestAdvantageBenefit2
    .with()
    .averageLinkedAccountRate(BigDecimal.valueOf(0.002))
    .cashCushion(BigDecimal.valueOf(9585))
    .cashCushionIncomeMonths("1")
    .estimatedCurrentInterestEarnedOnExcessCash(BigDecimal.valueOf(75))
    .estimatedInterestBenefit(BigDecimal.valueOf(675))
    .estimatedPotentialInterestEarnedOnExcessCash(BigDecimal.valueOf(750))
    .excessCash(BigDecimal.valueOf(37500))
    .linkedCash(BigDecimal.valueOf(47085))
    .potentialInterestRate(BigDecimal.valueOf(0.0212))
    .build()

  /**
   * Shares most figures with FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2 but uses a 5000 cushion and a
   * 0.02 potential rate; 37500 times 0.02 gives the 750 potential figure. cashCushionIncomeMonths
   * is called twice, and the last call passes the non-numeric "cushion".
   */
  @JvmField
  val FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2_NO_MONTHS = CashAccountBenefit
    .PersonalizedInterestAdvantageBenefit2
    .with()
    .averageLinkedAccountRate(BigDecimal.valueOf(0.002))
    .cashCushion(BigDecimal.valueOf(5000))
    .cashCushionIncomeMonths("1")
    .estimatedCurrentInterestEarnedOnExcessCash(BigDecimal.valueOf(75))
    .estimatedInterestBenefit(BigDecimal.valueOf(675))
    .estimatedPotentialInterestEarnedOnExcessCash(BigDecimal.valueOf(750))
    .excessCash(BigDecimal.valueOf(37500))
    .linkedCash(BigDecimal.valueOf(47085))
    .potentialInterestRate(BigDecimal.valueOf(.02))
    .cashCushionIncomeMonths("cushion")
    .build()

  /**
   * Built with a direct constructor rather than a builder, so it carries no figures at all.
   */
  @JvmField
  val FAKE_UNRECOGNIZED_CASH_ACCOUNT_BENEFIT = CashAccountBenefit.DefaultEmptyCashAccountBenefit()

  /**
   * Serves as the template for the debit-features and direct-deposit call-outs below, which pass
   * it to with(...). currentRate uses the BigDecimal(double) constructor, which keeps the exact
   * binary value of .004. That value differs slightly, in both value and scale, from
   * BigDecimal.valueOf(.004), so checks against a decimal 0.004 will not match it.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_INTRO_CALL_OUT = AbstractCallOut.CashAccountCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_INTRO_CARD)
    .accountMinimum(BigDecimal.ONE)
    .cashAccountBenefit(FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2)
    .hasSeen(false)
    .maximumFdicInsurance(BigDecimal(8000000))
    .currentRate(BigDecimal(.004))
    .build()

  /**
   * A single instance shared by FAKE_CASH_ACCOUNT_VIRTUAL_CALL_OUT and the three debit upgrade or
   * takeover call-outs, so any change here shows up in all of them. The String constructors keep
   * the scale as written, so "0.00070" has scale 5.
   */
  val FAKE_DEBIT_FEATURES_TAKEOVER_GROUP = DebitFeaturesTakeoverGroup.with()
    .tortarixInterestRate(BigDecimal("0.0224"))
    .fdicInsurance(8_000_000)
    .nationalAverageInterestRate(BigDecimal("0.00070"))
    .nationalAverageInterestRateMultiplier(5)
    .numFreeAtms(19_000)
    .build()

  /**
   * addBullets receives all three bullet strings in one call, in the order given. callOutType is
   * set to the same value twice, and subTitle is set to "" and then "subtitle".
   */
  val FAKE_AUTOPILOT_MERCH_CALLOUT = AbstractCallOut.AutopilotTakeoverCallOut.with()
    .peekTitle("Meet Autopilot")
    .peekSubtitle("Say goodbye to manual transfers. Autopilot moves excess cash to where you want it to be.")
    .title("How it works")
    .subTitle("")
    .callOutType(CallOutType.MEET_AUTOPILOT_TAKEOVER)
    .addBullets(
      "Set a maximum balance for your checking account or Cash Account.",
      "When Autopilot detects that you're over your maximum by at least $100, it will schedule a transfer of excess cash.",
      "Your excess cash will go to your Tortarix Account of your choice. You'll have 24 hours to cancel the transfer"
    )
    .callOutType(CallOutType.MEET_AUTOPILOT_TAKEOVER)
    .subTitle("subtitle")
    .build()

  /**
   * Unlike FAKE_CASH_ACCOUNT_VIRTUAL_CALL_OUT_NULL_TAKEOVER, this call-out sets a
   * debitFeaturesTakeoverGroup and hasSeen true. Its rate again comes from BigDecimal(double),
   * giving the exact binary value of .04.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_VIRTUAL_CALL_OUT = AbstractCallOut.CashAccountCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_VIRTUAL_CARD)
    .accountMinimum(BigDecimal.ONE)
    .cashAccountBenefit(FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2)
    .debitFeaturesTakeoverGroup(FAKE_DEBIT_FEATURES_TAKEOVER_GROUP)
    .hasSeen(true)
    .maximumFdicInsurance(BigDecimal(8000000))
    .currentRate(BigDecimal(.04))
    .build()

  /**
   * The phase 2 and phase 3 call-outs differ only in callOutType and share the same
   * mandatoryDeadline string. Only phase 3 appears in FAKE_CALL_OUTS.
   */
  @JvmField
  val FAKE_MFA_FOR_ALL_PHASE_2_CALLOUT = AbstractCallOut.MfaForAllCallOut.with()
    .callOutType(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_2)
    .mandatoryDeadline("August 23")
    .build()

  @JvmField
  val FAKE_MFA_FOR_ALL_PHASE_3_CALLOUT = AbstractCallOut.MfaForAllCallOut.with()
    .callOutType(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_3)
    .mandatoryDeadline("August 23")
    .build()

  @JvmField
  val FAKE_PLOC_MERCH = AbstractCallOut.PlocMerchandisingCallOut.with()
    .callOutType(CallOutType.PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER)
    .title("title")
    .subtitle("subtitle")
    .accountId("Account1")
    .build()

  /**
   * The global and account cash-category call-outs use different classes and types but the same
   * accountId. They differ otherwise only in subText.
   */
  @JvmField
  val FAKE_CASH_CATEGORY_GLOBAL_CALLOUT = AbstractCallOut.CashCategoryGlobalCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_CASH_CATEGORIES_GLOBAL)
    .accountId("accountId")
    .subText("Description")
    .build()

  @JvmField
  val FAKE_CASH_CATEGORY_ACCOUNT_CALLOUT = AbstractCallOut.CashCategoryAccountCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_CASH_CATEGORIES_ACCOUNT)
    .accountId("accountId")
    .subText("Description for account")
    .build()

  /**
   * Leaves out debitFeaturesTakeoverGroup and hasSeen, so both keep whatever the builder holds
   * when unset; this gives a virtual-card call-out without a takeover group. Its rate uses
   * valueOf, so it is exactly 0.0201.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_VIRTUAL_CALL_OUT_NULL_TAKEOVER = AbstractCallOut.CashAccountCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_VIRTUAL_CARD)
    .currentRate(BigDecimal.valueOf(.0201))
    .accountMinimum(BigDecimal.ONE)
    .maximumFdicInsurance(BigDecimal(8000000))
    .cashAccountBenefit(FAKE_INTEREST_CASH_ACCOUNT_BENEFIT2)
    .build()

  @JvmField
  val FAKE_INVESTMENT_ACCOUNT_TAKEOVER_CALL_OUT = AbstractCallOut.AccountOpeningCallOut.with()
    .callOutType(CallOutType.INVESTMENT_ACCOUNT_TAKEOVER_CARD)
    .build()

  /**
   * The experiment is a nested ABVariant built inline with an experiment name and a variant name.
   */
  @JvmField
  val FAKE_EXPERIMENTS_SEEN_CALLOUT = AbstractCallOut.ExperimentSeenCallOut.with()
    .callOutType(CallOutType.EXPERIMENT_SEEN)
    .experiment(ABVariant.with().experimentName("testExperiment1").variantName("enabled").build())
    .build()

  /**
   * Passes the intro call-out to with(...) and then sets the type, a 0.35 rate via valueOf, the
   * minimum and the insurance. The cash-account benefit is not set here.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_DEBIT_FEATURES_CALL_OUT = AbstractCallOut.CashAccountCallOut.with(
    FAKE_CASH_ACCOUNT_INTRO_CALL_OUT
  )
    .callOutType(CallOutType.CASH_ACCOUNT_DEBIT_FEATURES)
    .currentRate(BigDecimal.valueOf(0.35))
    .accountMinimum(BigDecimal.ONE)
    .maximumFdicInsurance(BigDecimal.valueOf(8000000))
    .build()

  /**
   * Sets nothing but callOutType on the builder given the intro call-out.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_DEBIT_FEATURES_CALL_OUT_V2 = AbstractCallOut.CashAccountCallOut.with(
    FAKE_CASH_ACCOUNT_INTRO_CALL_OUT
  )
    .callOutType(CallOutType.CASH_ACCOUNT_DEBIT_FEATURES_V2)
    .build()

  /**
   * Sets the same fields and values as FAKE_CASH_ACCOUNT_DEBIT_FEATURES_CALL_OUT, with only the
   * direct-deposit call-out type changed.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_DIRECT_DEPOSIT_CALL_OUT = AbstractCallOut.CashAccountCallOut.with(
    FAKE_CASH_ACCOUNT_INTRO_CALL_OUT
  )
    .callOutType(CallOutType.CASH_ACCOUNT_DIRECT_DEPOSIT_ADOPTION)
    .currentRate(BigDecimal.valueOf(0.35))
    .accountMinimum(BigDecimal.ONE)
    .maximumFdicInsurance(BigDecimal.valueOf(8000000))
    .build()

  @JvmField
  val FAKE_CASH_ACCOUNT_AUTO_SCROLL = AbstractCallOut.AutoScrollCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_VIRTUAL_CARD_AUTO_SCROLL)
    .build()

  /**
   * This call-out and the one below share CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_MOBILE but use
   * different classes: MobileCheckDepositCallOut here and AccountCallOut below.
   */
  @JvmField
  val FAKE_MOBILE_CHECK_DEPOSIT_GLOBAL_CALL_OUT = AbstractCallOut.MobileCheckDepositCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_MOBILE)
    .build()

  @JvmField
  val FAKE_MOBILE_CHECK_DEPOSIT_ACCOUNT_CALL_OUT = AbstractCallOut.AccountCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_MOBILE)
    .build()

  @JvmField
  val CASH_ACCOUNT_PAY_BY_CHECK_MOBILE_CALL_OUT = AbstractCallOut.AccountCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_PAY_BY_CHECK)
    .build()

  /**
   * ENUM_DEFAULT_VALUE gives an account call-out with an unrecognized type. It is placed in
   * FAKE_CALL_OUTS so that list carries one such entry among known ones.
   */
  @JvmField
  val FAKE_ACCOUNT_UNRECOGNIZED_CALL_OUT = AbstractCallOut.AccountCallOut.with()
    .callOutType(CallOutType.ENUM_DEFAULT_VALUE)
    .build()

  /**
   * This call-out, the new-debit-account takeover and the debit upgrade call-out all embed the
   * same FAKE_DEBIT_FEATURES_TAKEOVER_GROUP instance.
   */
  @JvmField
  val FAKE_DEBIT_UPGRADE_TAKEOVER = AbstractCallOut.DebitUpgradeTakeoverCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_DEBIT_UPGRADE_TAKEOVER)
    .debitFeaturesTakeoverGroup(FAKE_DEBIT_FEATURES_TAKEOVER_GROUP)
    .build()

  @JvmField
  val FAKE_NEW_DEBIT_ACCOUNT_TAKEOVER = AbstractCallOut.NewDebitAccountTakeoverCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_NEW_DEBIT_ACCOUNT_TAKEOVER)
    .debitFeaturesTakeoverGroup(FAKE_DEBIT_FEATURES_TAKEOVER_GROUP)
    .build()

  /**
   * The upgrade targets a single account id, "CashAccount2", passed as a one-element list.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_DEBIT_UPGRADE_CALL_OUT = AbstractCallOut.DebitUpgradeCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_DEBIT_UPGRADE)
    .accountIds(listOf("CashAccount2"))
    .debitFeaturesTakeoverGroup(FAKE_DEBIT_FEATURES_TAKEOVER_GROUP)
    .build()

  /**
   * Pairs with FAKE_NEW_SRI_CALLOUT: both use SRI_MERCH_GLOBAL and differ only in
   * hasFundedInvestmentAccount, true here and false there.
   */
  @JvmField
  val FAKE_SRI_MERCH_CALLOUT = AbstractCallOut.SriMerchCallOut.with()
    .callOutType(CallOutType.SRI_MERCH_GLOBAL)
    .hasFundedInvestmentAccount(true)
    .build()

  /**
   * The two tooltip call-outs differ in tab, type and text; each is wrapped alone in its own list
   * further down.
   */
  @JvmField
  val FAKE_BOTTOM_TAB_TOOLTIP_CALL_OUT = AbstractCallOut.BottomTabTooltipCallOut.with()
    .title("Title")
    .body("Tooltip body text.")
    .tab(BottomTab.REFERRALS)
    .callOutType(CallOutType.REFERRALS_MERCHANDISING_TOOLTIP)
    .build()

  @JvmField
  val FAKE_BOTTOM_TAB_TOOLTIP_CALL_OUT_EXPLORE = AbstractCallOut.BottomTabTooltipCallOut.with()
    .title("Explore")
    .body("Explore body text")
    .tab(BottomTab.EXPLORE)
    .callOutType(CallOutType.EXPLORE_TAB_MERCH_GLOBAL)
    .build()

  @JvmField
  val FAKE_DEBIT_CARD_DELIVERY_STATUS_CALLOUT = AbstractCallOut.DebitCardDeliveryStatusCallOut.with()
    .callOutType(CallOutType.CASH_ACCOUNT_DEBIT_CARD_DELIVERED)
    .title("Your debit card have been shipped")
    .content("Please wait 3-5 business days")
    .build()

  @JvmField
  val FAKE_REFERRAL_HUB_NOTIFICATION_BADGE = AbstractCallOut.NotificationBadgeCallOut.with()
    .callOutType(CallOutType.REFERRALS_HUB_NOTIFICATION_BADGE)
    .build()

  /**
   * Uses the CustomPortfoliosAnnouncementCallOut class with the CRYPTO_MERCH_GLOBAL type, and sets
   * only the type.
   */
  val FAKE_NEW_CRYPTO_CALLOUT = AbstractCallOut.CustomPortfoliosAnnouncementCallOut.with()
    .callOutType(CallOutType.CRYPTO_MERCH_GLOBAL)
    .build()

  val FAKE_NEW_SRI_CALLOUT = AbstractCallOut.SriMerchCallOut.with()
    .callOutType(CallOutType.SRI_MERCH_GLOBAL)
    .hasFundedInvestmentAccount(false)
    .build()

  /**
   * The three welcome call-outs share an accountId but differ in type. Only the post-funded one
   * sets estimatedBalanceAtEndOfMonth, and the secondary joint one sets no ctaText.
   */
  val FAKE_WELCOME_PREFUNDED_CALLOUT = AbstractCallOut.WelcomeMessageCallOut.with()
    .callOutType(CallOutType.WELCOME_NEW_CASH_ACCOUNT_PRE_FUNDED)
    .accountId("cash-account-id")
    .title("Welcome, O2")
    .body("Say hello to your new Cash Account, where your funds earn interest as soon as they arrive.")
    .ctaText("")
    .build()

  /**
   * estimatedBalanceAtEndOfMonth uses BigDecimal(int), so 120 has scale 0. It is a separate field
   * from the amount written in the body text.
   */
  val FAKE_WELCOME_POSTFUNDED_CALLOUT = AbstractCallOut.WelcomeMessageCallOut.with()
    .callOutType(CallOutType.WELCOME_NEW_CASH_ACCOUNT_POST_FUNDED)
    .accountId("cash-account-id")
    .title("Ready, set, grow!")
    .body("Your money has arrived and is already earning interest. You’re on track to grow your cash to $100.16 in the next month.")
    .ctaText("Learn more about interest")
    .estimatedBalanceAtEndOfMonth(BigDecimal(120))
    .build()

  val FAKE_WELCOME_SECONDARY_JOINT_CALLOUT = AbstractCallOut.WelcomeMessageCallOut.with()
    .callOutType(CallOutType.WELCOME_JOINT_ACCOUNT_SECONDARY)
    .accountId("cash-account-id")
    .title("Welcome, Secondary!")
    .body("Your dashboard is your personal space for tracking and managing all your accounts, both shared and individual.")
    .build()

  /**
   * Lists two account ids, which cover an individual account and a joint account in one call-out.
   */
  @JvmField
  val FAKE_CUSTOM_PORTFOLIO_SLTLH_HEADS_UP_CALLOUT = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut.with()
    .callOutType(CallOutType.CUSTOM_PORTFOLIOS_SLTLH_HEADS_UP)
    .accountIds(listOf("Account1", "JointAccount1"))
    .build()

  /**
   * This call-out and the 2024 one below have identical title and body and differ only in
   * callOutType. Only this one goes into FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS.
   */
  @JvmField
  val FAKE_ASSET_ALLOCATION_UPDATE_CALLOUT = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut.with()
    .callOutType(CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION)
    .title("New portfolio updates available")
    .body("We’ve updated our investment methodology")
    .build()

  @JvmField
  val FAKE_ASSET_ALLOCATION_UPDATE_CALLOUT_2024 = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut.with()
    .callOutType(CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION_2024)
    .title("New portfolio updates available")
    .body("We’ve updated our investment methodology")
    .build()

  /**
   * An empty list of call-outs, for the case where there are none to show.
   */
  @JvmField
  val FAKE_NO_CALL_OUTS = AbstractCallOuts.with().callOuts(listOf()).build()

  /**
   * Holds nine call-outs of eight classes, in this order, including the unrecognized
   * ENUM_DEFAULT_VALUE entry. Both the intro and the virtual cash-account call-outs appear, and
   * both embed the same benefit instance.
   */
  @JvmField
  val FAKE_CALL_OUTS = AbstractCallOuts.with().callOuts(
    listOf(
      FAKE_CASH_ACCOUNT_DEBIT_UPGRADE_CALL_OUT,
      FAKE_CASH_ACCOUNT_INTRO_CALL_OUT,
      FAKE_CASH_ACCOUNT_VIRTUAL_CALL_OUT,
      FAKE_CASH_ACCOUNT_AUTO_SCROLL,
      FAKE_ACCOUNT_UNRECOGNIZED_CALL_OUT,
      FAKE_SRI_MERCH_CALLOUT,
      FAKE_WELCOME_SECONDARY_JOINT_CALLOUT,
      FAKE_NEW_DEBIT_ACCOUNT_TAKEOVER,
      FAKE_MFA_FOR_ALL_PHASE_3_CALLOUT
    )
  ).build()

  /**
   * Groups the V2 debit-features, debit-upgrade, direct-deposit and card-delivery call-outs into
   * one list of four.
   */
  @JvmField
  val FAKE_CASH_DEBIT_FEATURES_CALLOUTS = AbstractCallOuts.with().callOuts(
    listOf(
      FAKE_CASH_ACCOUNT_DEBIT_FEATURES_CALL_OUT_V2,
      FAKE_CASH_ACCOUNT_DEBIT_UPGRADE_CALL_OUT,
      FAKE_CASH_ACCOUNT_DIRECT_DEPOSIT_CALL_OUT,
      FAKE_DEBIT_CARD_DELIVERY_STATUS_CALLOUT
    )
  ).build()

  @JvmField
  val FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS = AbstractCallOuts.with()
    .callOuts(listOf(FAKE_ASSET_ALLOCATION_UPDATE_CALLOUT))
    .build()

  /**
   * Wraps the referrals-tab tooltip as the only entry of a list.
   */
  @JvmField
  val FAKE_REFERRAL_HUB_TOOLTIP_CALLOUTS = AbstractCallOuts.with().callOuts(listOf(FAKE_BOTTOM_TAB_TOOLTIP_CALL_OUT)).build()
  @JvmField
  val FAKE_EXPLORE_TOOLTIP_CALLOUTS = AbstractCallOuts.with().callOuts(listOf(FAKE_BOTTOM_TAB_TOOLTIP_CALL_OUT_EXPLORE)).build()

  /* Universal Modal */

  @JvmField
  val ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM = InformationModalCallout.with()
    .callOutType(CallOutType.INFORMATION_MODAL)
    .calloutToDismiss("DROPS_WINNER")
    .eventPublishingIdentifierPrefix("drops-winner")
    .layout(InformationModalLayoutType.HALF_IMAGE)
    .image(
      InformationModalImage.InformationModalImageLocal.with()
        .image(InformationModalImageType.DROPS_WINNER_TRANSACTION)
        .build()
    )
    .preHeader("preHeader")
    .headerParagraphs(listOf("Header 1", "Header 2"))
    .bodyParagraphs(listOf("Body 1", "Body 2"))
    .primaryCta(
      InformationModalCta.InformationModalCtaDestination.with()
        .displayStyle(InformationModalCtaDisplayStyle.BUTTON)
        .ctaText("Action")
        .ctaDestination(InformationModalCtaDestinationType.ACCOUNT_TRANSACTIONS)
        .ctaDestinationAccountId("useracct1")
        .build()
    )
    .secondaryCta(
      InformationModalCta.InformationModalCtaUrl.with()
        .displayStyle(InformationModalCtaDisplayStyle.LINK)
        .ctaText("Link CTA Text")
        .ctaUrl("url")
        .build()
    )
    .build()

  /**
   * The with scope function's block returns the built call-out. The builder is given the base
   * modal, and the block sets image to null and the layout to DARK_GROUND. The light-ground and
   * color-block entries below follow the same pattern with their own layout.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_DARK_GROUND: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .image(null)
      .layout(InformationModalLayoutType.DARK_GROUND)
      .build()
  }

  @JvmField
  val ANNOUNCEMENT_MODAL_LIGHT_GROUND: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .image(null)
      .layout(InformationModalLayoutType.LIGHT_GROUND)
      .build()
  }

  @JvmField
  val ANNOUNCEMENT_MODAL_COLOR_BLOCK: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .image(null)
      .layout(InformationModalLayoutType.COLOR_BLOCK)
      .build()
  }

  /**
   * Replaces the local image with a URL image and leaves the layout unchanged, so HALF_IMAGE is
   * paired with a remote image.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_IMAGE_URL: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .image(
        InformationModalImage.InformationModalImageUrl.with()
          .url("https://images.example/profile_images/sample_400x400.jpg")
          .build()
      )
      .build()
  }

  /**
   * Setting secondaryCta to null leaves only the primary destination button.
   * ANNOUNCEMENT_MODAL_NULL_CTA_SECONDARY below is built with the same calls.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_SINGLE_BUTTON_CTA: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .secondaryCta(null)
      .build()
  }

  /**
   * Swaps the primary CTA's destination from ACCOUNT_TRANSACTIONS to DASHBOARD, keeps the same
   * account id and removes the secondary CTA.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_DASHBOARD_DESTINATION_CTA: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .primaryCta(
        InformationModalCta.InformationModalCtaDestination.with()
          .displayStyle(InformationModalCtaDisplayStyle.BUTTON)
          .ctaText("Action")
          .ctaDestination(InformationModalCtaDestinationType.DASHBOARD)
          .ctaDestinationAccountId("useracct1")
          .build()
      )
      .secondaryCta(null)
      .build()
  }

  /**
   * Makes the primary CTA a link-style URL CTA, the kind the base modal uses only for its
   * secondary slot, and drops the secondary CTA.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_LINK_PRIMARY_CTA: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .primaryCta(
        InformationModalCta.InformationModalCtaUrl.with()
          .displayStyle(InformationModalCtaDisplayStyle.LINK)
          .ctaText("Link CTA Text")
          .ctaUrl("https://www.brokerage.example")
          .build()
      )
      .secondaryCta(null)
      .build()
  }
  /**
   * Gives the primary CTA ENUM_DEFAULT_VALUE for both destination and display style while keeping
   * the base secondary link CTA. The entry below does the same for the secondary slot and keeps
   * the base primary CTA.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_UNSUPPORTED_DESTINATION_CTA_PRIMARY = with(
    ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM
  ) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .primaryCta(
        InformationModalCta.InformationModalCtaDestination.with()
          .ctaDestination(InformationModalCtaDestinationType.ENUM_DEFAULT_VALUE)
          .displayStyle(InformationModalCtaDisplayStyle.ENUM_DEFAULT_VALUE)
          .ctaText("cta")
          .ctaDestinationAccountId("destination")
          .build()
      )
      .build()
  }
  @JvmField
  val ANNOUNCEMENT_MODAL_UNSUPPORTED_DESTINATION_CTA_SECONDARY = with(
    ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM
  ) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .secondaryCta(
        InformationModalCta.InformationModalCtaDestination.with()
          .ctaDestination(InformationModalCtaDestinationType.ENUM_DEFAULT_VALUE)
          .displayStyle(InformationModalCtaDisplayStyle.ENUM_DEFAULT_VALUE)
          .ctaText("cta")
          .ctaDestinationAccountId("destination")
          .build()
      )
      .build()
  }

  @JvmField
  val ANNOUNCEMENT_MODAL_NULL_CTA_SECONDARY: InformationModalCallout = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    InformationModalCallout.with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM)
      .secondaryCta(null)
      .build()
  }
  /**
   * Wraps only the base modal as a one-element list. It must stay below
   * ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM because it reads that value during initialization.
   */
  @JvmField
  val ANNOUNCEMENT_MODAL_CALLOUTS = with(ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM) {
    AbstractCallOuts.with()
      .callOuts(
        listOf(
          ANNOUNCEMENT_MODAL_CALLOUT_SUNROOM
        )
      )
      .build()
  }
}
