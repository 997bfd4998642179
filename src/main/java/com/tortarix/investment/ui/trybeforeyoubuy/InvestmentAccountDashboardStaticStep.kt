/*
 * Shows a read-only preview dashboard for an account request that has no money in it yet. When the
 * step is shown, it styles the toolbar from the request's portfolio flavor. It then fetches the
 * target asset allocations while a loading overlay blocks touches, and fills in the balances,
 * image, allocation list and buttons only after that fetch succeeds. Deposit and edit taps publish
 * a click metric tagged with the request id, and all three buttons hand navigation to the journey.
 */
package com.tortarix.investment.ui.trybeforeyoubuy

import android.content.Context
import android.view.View
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.colorsystem.R
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.investment.databinding.InvestmentAccountDashboardStaticBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AllocationItem
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.account.isTaxable
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.extensions.getPortfolioThumbnail
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class InvestmentAccountDashboardStaticStep(
  val journey: InvestmentAccountStaticDashboardJourney,
  val accountRequest: AccountRequest,
) : Step<InvestmentAccountDashboardStaticBinding>({ InvestmentAccountDashboardStaticBinding.inflate(it) }) {

  @Inject internal lateinit var customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var themer: Themer

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    super.onCreate(context)
    // If the injector is null, the lateinit fields stay unset and the first use of any of them
    // throws.
    InvestmentComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: InvestmentAccountDashboardStaticBinding) {
    initToolbar()
    loadAssetAllocations()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // This requires the request to carry an eligible portfolio flavor, or it throws here;
    // loadAssetAllocations relies on the same rule.
    val eligiblePortfolioFlavor = accountRequest.eligiblePortfolioFlavor!!
    toolbarHelper.setTitle(eligiblePortfolioFlavor.title)
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  fun loadAssetAllocations() {
    // The overlay goes up before the coroutine starts so nothing can be tapped while the request
    // is in flight.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      try {
        // toDataOrThrow turns a failed response into an exception. Only ClassifiedNetworkException
        // is caught below; any other exception escapes the coroutine.
        val assetAllocations = suspendApi.getTargetAssetAllocationForAccountRequest(accountRequest.id).toDataOrThrow()
        // The overlay is hidden before the views are populated. Because setup happens only on
        // success, an error leaves the deposit, edit and disclosure buttons without click
        // listeners.
        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
        setupView(accountRequest.subType, accountRequest.eligiblePortfolioFlavor!!)
        setUpAssetCompositionListView(assetAllocations.allocations)
      } catch (e: ClassifiedNetworkException) {
        // The overlay stays in place and switches to an error state built from the classified
        // exception.
        viewBinding!!.loadingLayout.showNetworkErrorState(e)
      }
    }
  }

  fun setupView(
    accountSubtype: AccountSubtype,
    flavor: EligiblePortfolioFlavor
  ) {
    setupAccountImage(flavor)
    setupStaticReturnsAndTaxSavings()
    setupEditPortfolioButton(accountSubtype)
    viewBinding!!.depositMoney.setOnClickListener { depositMoney() }
    viewBinding!!.disclosureButton.setOnClickListener { goToDisclosureScreen() }
  }

  fun setupAccountImage(flavor: EligiblePortfolioFlavor) {
    viewBinding!!.accountIcon.imageDrawable = MulticolorDrawable(flavor.getPortfolioThumbnail())
  }

  // The preview account holds no money yet, so every figure shows zero.
  fun setupStaticReturnsAndTaxSavings() {
    val staticReturn = BigDecimal.valueOf(0.0)
    viewBinding!!.totalBalance.text = moneyFormatter.moneyWithCents(staticReturn)
    viewBinding!!.todaysReturn.setReturn(staticReturn, ratioAlignsLeft = true)
    viewBinding!!.timeWeightedReturn.setStyleOnText(TextStyle.BODY_BOLD)
    viewBinding!!.timeWeightedReturn.setReturn(staticReturn, ratioAlignsLeft = true)
    // Taxable subtypes show the tax-savings row with the same zero value; other subtypes remove
    // the row from layout.
    if (accountRequest.subType.isTaxable()) {
      viewBinding!!.taxesSavedValue.text = moneyFormatter.moneyWithCents(staticReturn)
    } else {
      viewBinding!!.taxSavingsContainer.visibility = View.GONE
    }
  }

  fun setUpAssetCompositionListView(allocations: List<AllocationItem>) {
    viewBinding!!.assetCompositionListView.setUpTBYB(allocations)
  }

  fun setupEditPortfolioButton(accountType: AccountSubtype) {
    // The feature gate decides per account subtype. Unsupported subtypes lose the button entirely
    // rather than showing one that does nothing.
    if (customPortfolioFeatureGateUtil.isSupportCustomPortfolio(accountType)) {
      viewBinding!!.editPortfolioButton.setOnClickListener { startEditPortfolio() }
    } else {
      viewBinding!!.editPortfolioButton.visibility = View.GONE
    }
  }

  fun depositMoney() {
    // The metric is published before navigation, so it is sent even if the journey moves off this
    // screen.
    sendClickMetric(eventName = "view-portfolio-deposit-funds")
    journey.navigateToNewAccountOpening()
  }

  fun startEditPortfolio() {
    sendClickMetric(eventName = "view-portfolio-edit-portfolio")
    journey.navigateToEditPortfolio()
  }

  fun goToDisclosureScreen() {
    // Unlike the other two buttons, this one publishes no click metric.
    journey.navigateToDisclosures()
  }

  // For example, a deposit tap sends event "view-portfolio-deposit-funds" under
  // "application-flow", with the payload action=click and account_request_id set to the request's
  // id.
  private fun sendClickMetric(eventName: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      eventName,
      mapOf("action" to "click", "account_request_id" to accountRequest.id)
    )
  }
}
