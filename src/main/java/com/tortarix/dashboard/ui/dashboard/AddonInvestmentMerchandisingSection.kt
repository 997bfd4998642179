/*
 * Shows a dashboard card that promotes opening an extra investment account, based on callouts from
 * the repository. When the step is shown it subscribes to callouts. applyCallOuts picks out the
 * account-opening callouts, sets up the matching card variant and any fee-waiver offer on the
 * view, and publishes impression metrics. calloutShown records which variant was set up. The click
 * handlers that the view calls later read it to label their click metrics before they navigate.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractFinancialIncentive
import com.tortarix.model.CallOutType
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import dagger.assisted.AssistedInject
import javax.inject.Inject

@Mockable
class AddonInvestmentMerchandisingSection @AssistedInject constructor(
    private val navigator: Navigator,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val signUpPortal: SignUpPortal,
    private val investmentPortal: InvestmentPortal,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val calloutsRepository: CalloutsRepository,
) : LegacyStep<AddonInvestmentMerchandisingSectionView>() {

  /**
   * Built on first use, which is the first impression or click published, not when the step is
   * constructed. Every product metric in this class goes to the global-dashboard page category and
   * name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("global-dashboard"), PageName("global-dashboard"))
  }
  /**
   * Holds the callout subscriptions made in onShow, and is attached to the step's lifecycle
   * through attachFieldToLifecycle.
   */
  val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  /**
   * The last card variant set up, or null until one of the two handled callout types arrives. It
   * is never reset, so a later callout of another type leaves the earlier value in place. The
   * promotion and click metrics read it.
   */
  var calloutShown: CallOutType? = null

  override fun createView(context: Context): AddonInvestmentMerchandisingSectionView {
    return AddonInvestmentMerchandisingSectionView(context, this)
  }

  /**
   * Each show registers one more subscription with autoDisposer, passing this class to the
   * repository. Every emission goes to applyCallOuts.
   */
  override fun onShow(context: Context) {
    autoDisposer.autoDispose(
      calloutsRepository
        .getCalloutsObservable(javaClass)
        .subscribe(::applyCallOuts),
    )
  }

  /**
   * Handles only account-opening callouts. Other kinds are ignored, and a list with no
   * account-opening callouts changes nothing.
   */
  open fun applyCallOuts(callOuts: AbstractCallOuts) {
    val accountOpeningCallOuts = callOuts.callOuts.filterIsInstance<AbstractCallOut.AccountOpeningCallOut>()
    for (accountOpeningCallOut in accountOpeningCallOuts) {
      // Each callout must be handled before its promotion, because this call sets calloutShown and
      // the promotion's product impression reports it as callout_type. Callouts are applied in
      // list order, so the last matching one decides calloutShown.
      displayAccountOpeningCallOut(accountOpeningCallOut.callOutType)
      displayAccountOpeneningPromotion(accountOpeningCallOut.financialIncentive)
    }
  }

  /**
   * Handles two card variants; any other type, or null, does nothing and leaves calloutShown
   * unchanged. Each variant publishes an ops impression and a product impression, records itself
   * in calloutShown and then configures the card.
   */
  private fun displayAccountOpeningCallOut(callOutType: CallOutType?) {
    if (callOutType === CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING) {
      opsMetricsPublisher.publishEventWithPayload(
        "growth",
        "dashboard-cafa-addon-investment-card",
        WebStandardPayload("dashboard-cafa-addon-investment-card-effortless-copy", "impression"),
      )
      productMetricsPublisher.publishComponentImpressions(
        "global-dashboard-merchandising",
        mapOf("callout_type" to CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING.name),
      )
      calloutShown = CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING
      // The cast throws if the step's view is null or of another type, so this needs the view
      // built by createView to be in place.
      val view = view as AddonInvestmentMerchandisingSectionView
      view.setUpAddonInvestmentMerchandiseCardEffortlessMessaging()
    } else if (callOutType === CallOutType.TAXABLE_INVESTMENT_ACCOUNT_CARD) {
      opsMetricsPublisher.publishEventWithPayload(
        "growth",
        "dashboard-cafa-addon-investment-card",
        WebStandardPayload("dashboard-cafa-addon-investment-card", "impression"),
      )
      productMetricsPublisher.publishComponentImpressions(
        "global-dashboard-merchandising",
        mapOf("callout_type" to CallOutType.TAXABLE_INVESTMENT_ACCOUNT_CARD.name),
      )
      calloutShown = CallOutType.TAXABLE_INVESTMENT_ACCOUNT_CARD
      val view = view as AddonInvestmentMerchandisingSectionView
      view.setUpAddonInvestmentMerchandiseCard()
    }
  }

  /**
   * Only the fee-waiver incentive is handled; null or any other incentive shows nothing and
   * publishes nothing. The offer is set on the view before its metrics are published.
   */
  private fun displayAccountOpeneningPromotion(financialIncentive: AbstractFinancialIncentive?) {
    if (financialIncentive != null) {
      if (financialIncentive is AbstractFinancialIncentive.CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive) {
        val view = view as AddonInvestmentMerchandisingSectionView
        view.setUpFinancialIncentiveOffer(
          financialIncentive.numPeriodsOfFeesWaived,
          financialIncentive.period,
          financialIncentive.expirationDate,
        )
        // The period label joins the waived count and the period with a dash. For example, 3
        // waived periods give a value starting with "3-" followed by the period's string form. The
        // product impression below sends the same string as incentive_type.
        opsMetricsPublisher.publishEventWithPayload(
          "growth",
          "dashboard-cafa-addon-investment-card",
          WebStandardPayload(
            "financial-incentive-addon", "impression",
            mapOf(
              "incentivePeriod" to "${
                financialIncentive
                  .numPeriodsOfFeesWaived
              }-${
                financialIncentive
                  .period
              }",
            ),
          ),
        )
        // callout_type is null here if no handled card variant has been set up yet.
        productMetricsPublisher.publishComponentImpressions(
          "global-dashboard-merchandising",
          mapOf(
            "callout_type" to calloutShown?.name,
            "incentive_type" to "${
              financialIncentive
                .numPeriodsOfFeesWaived
            }-${
              financialIncentive
                .period
            }",
          ),
        )
      }
    }
  }

  /**
   * Wired to the primary button of both card variants. The ops event is the same for both, while
   * the product click label depends on calloutShown.
   */
  fun confirmAddonInvestmentAccount() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-card",
      WebStandardPayload("choose-an-account-type", "click"),
    )

    // For example, after a TAXABLE_INVESTMENT_ACCOUNT_CARD callout the label is "Choose an account
    // type". If no variant has been set up, the label is null.
    val buttonLabel = when (calloutShown) {
      CallOutType.TAXABLE_INVESTMENT_ACCOUNT_CARD -> "Choose an account type"
      CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING -> "Start investing"
      else -> null
    }
    productMetricsPublisher.publishClick(
      "global-dashboard-merchandising",
      "other-cta",
      buttonLabel,
      mapOf("callout_type" to calloutShown?.name),
    )
    // Offers investment, retirement and college account types, with INVESTMENT also passed as the
    // second argument.
    signUpPortal.goToNewAccountSelectTypeScreen(
      listOf<ShowAccountTypeOptions>(
        ShowAccountTypeOptions.INVESTMENT,
        ShowAccountTypeOptions.RETIREMENT,
        ShowAccountTypeOptions.COLLEGE,
      ),
      ShowAccountTypeOptions.INVESTMENT,
    )
  }

  /**
   * Secondary action of the taxable-account card, wired up by setUpAddonInvestmentMerchandiseCard.
   * Metrics are published before navigating.
   */
  fun goToLearnMore() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-card",
      WebStandardPayload("learn-more", "click"),
    )
    productMetricsPublisher.publishClick(
      "global-dashboard-merchandising",
      "other-cta",
      "Learn more",
      mapOf("callout_type" to calloutShown?.name),
    )
    navigator.goTo(investmentPortal.getLearnMoreInvestmentMerchandisingScreen())
  }

  /**
   * Secondary action of the value-proposition card. It differs from goToLearnMore only in its
   * metric labels and target screen.
   */
  fun goToLearnMoreEffortlessMessaging() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-card",
      WebStandardPayload("how-it-works", "click"),
    )
    productMetricsPublisher.publishClick(
      "global-dashboard-merchandising",
      "other-cta",
      "How it works",
      mapOf("callout_type" to calloutShown?.name),
    )
    navigator.goTo(investmentPortal.getLearnMoreInvestmentMerchandisingEffortlessScreen())
  }
}
