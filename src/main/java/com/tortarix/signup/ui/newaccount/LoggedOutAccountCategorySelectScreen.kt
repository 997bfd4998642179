/*
 * Drives the logged-out screen where a new user picks an account category during sign-up. On
 * subscribe it logs a page view, styles the toolbar, and fetches the latest interest rate; the
 * view shows a loading state, then the rate list or a network error. Each call-to-action handler
 * logs metrics and resets the account-type fields of the shared SignUpFlow's flowData. It then
 * writes any fields the choice needs and navigates forward with the same flow, so later screens
 * read what is set here. View calls use view!! and so assume a created view.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.colorsystem.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.NEXT
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype.PERSONAL_CASH
import com.tortarix.model.ManagedPortfolioFlavor.BOND
import com.tortarix.model.StitchedOnboardingIntention.NONE
import com.tortarix.model.StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen.AccountBaseType.BOND_LADDER
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen.AccountBaseType.CASH
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen.AccountBaseType.TAXABLE
import com.tortarix.signup.ui.signup.SignUpFlow
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameScreenFactory
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

@Mockable
class LoggedOutAccountCategorySelectScreen @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val linkLauncher: LinkLauncher,
  private val api: DefaultApi,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val signUpPreferredAndLegalNameScreenFactory: SignUpPreferredAndLegalNameScreenFactory,
  private val loggedOutAccountInvestTypeScreenFactory: LoggedOutAccountInvestTypeScreenFactory,
  @Assisted private val flow: SignUpFlow
) : RxScreen<LoggedOutAccountCategorySelectView>() {

  /**
   * Lazy, so the publisher is built on first use with a fixed page category and name that every
   * product event from this screen shares.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("tofu-account-selection-hlc")
    )
  }

  override fun createView(context: Context): LoggedOutAccountCategorySelectView {
    return LoggedOutAccountCategorySelectView(context)
  }

  /**
   * Reads view!! for the colour target, so this must run after the view exists, as it does from
   * onSubscribe.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(
        attrRes = R.attr.colorToolkitSurface,
        target = view!!
      ),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  override fun onSubscribe(context: Context) {
    productMetricsPublisher.publishPageView(EventCustomProperties.with().intent("none").addonFlag("new").build())
    initToolbar()
    view!!.setupDisclosures()
    // The rate request is observed on the main thread because both handlers touch the view, and
    // the opaque loader is shown in doOnSubscribe, before the request starts.
    api.getLatestInterestRate(null).observeOn(mainThread()).doOnSubscribe {
      view!!.showOpaqueLoading()
    }.subscribe({
      view!!.hideLoadingAndErrorStates()
      // Only currentRate from the response reaches the view.
      view!!.list(it.currentRate)
    }, {
      view!!.showNetworkErrorState(it)
    }).autoDispose()
  }

  fun cashCta(clickTextForMetrics: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-cash")
        .clickType(NEXT)
        .clickText(clickTextForMetrics)
        .build()
    )
    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection-category",
        "tap",
        mapOf(Pair("category", "cash"))
      )
    )
    // Clearing first drops choices from an earlier visit. For example, picking the bond portfolio
    // sets flavor BOND, but after going back and tapping cash, the owner screen sees CASH with no
    // flavor.
    clearAccountTypeFlowData()
    // use null values to reset any previous investing related preferences
    flow.flowData = flow.flowData.copy(managedPortfolioFlavor = null)
    // The cash path skips the investment-type screen and goes straight to owner selection with the
    // CASH base type.
    navigator.goTo(LoggedOutAccountOwnerSelectScreen(CASH, flow))
  }

  fun investCta(clickTextForMetrics: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-invest")
        .clickType(NEXT)
        .clickText(clickTextForMetrics)
        .build()
    )
    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection-category",
        "tap",
        mapOf(Pair("category", "invest"))
      )
    )
    clearAccountTypeFlowData()
    // use null values to reset any previous investing related preferences
    flow.flowData = flow.flowData.copy(managedPortfolioFlavor = null)
    // No base type is fixed here; the invest-type screen receives only the flow.
    navigator.goTo(loggedOutAccountInvestTypeScreenFactory.create(flow))
  }

  /**
   * Unlike the other handlers, this one publishes no metrics before resetting and navigating.
   */
  fun bondLadderCta() {
    clearAccountTypeFlowData()
    // use null values to reset any previous investing related preferences
    flow.flowData = flow.flowData.copy(managedPortfolioFlavor = null)
    navigator.goTo(LoggedOutAccountOwnerSelectScreen(BOND_LADDER, flow))
  }
  /**
   * Logs an ops event and a product click carrying the "new" addon flag, then hands off to the
   * stitched-onboarding path.
   */
  fun openStockAccount(clickText: String) {
    opsMetricsPublisher.publishEvent("fast-cash", "global-dash-add-link-account-open")
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-stock-invest")
        .clickType(NEXT)
        .clickText(clickText)
        .customProps(EventCustomProperties.with().addonFlag("new").build())
        .build()
    )
    openStockPortfolioAccount()
  }
  private fun openStockPortfolioAccount() {
    clearAccountTypeFlowData()
    // The stock-investing fields are written only in doOnNext, when the user continues past the
    // chapter step. Backing out leaves the flow in its cleared state.
    navigator.goTo(
      StitchedOnboardingChapterStep(
        doOnNext = {
          flow.flowData = flow.flowData.copy(
            accountSubtype = PERSONAL_CASH,
            stitchedOnboardingIntention = PERSONAL_STOCK_INVESTING,
            managedPortfolioFlavor = null
          )
          navigator.goTo(signUpPreferredAndLegalNameScreenFactory.create(flow))
        },
        doOnBack = {
          navigator.goBack()
        }
      )
    )
  }

  fun openBondPortfolio(clickTextForMetrics: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-bond-portfolio-invest")
        .customProps(EventCustomProperties.with().addonFlag("new").build())
        .clickType(NEXT)
        .clickText(clickTextForMetrics)
        .build()
    )
    clearAccountTypeFlowData()
    // Set after the clear so it survives. A bond portfolio is then opened as a TAXABLE base type
    // with flavor BOND.
    flow.flowData = flow.flowData.copy(
      managedPortfolioFlavor = BOND
    )
    navigator.goTo(LoggedOutAccountOwnerSelectScreen(TAXABLE, flow))
  }

  /**
   * Unlike the category taps, this event is logged under "growth", with category "both", before
   * the disclosure link opens.
   */
  fun showBothDisclosures() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "select-account-flow",
      WebStandardPayload(
        "see-details",
        "tap",
        mapOf(Pair("category", "both"))
      )
    )
    linkLauncher.launchLink(ACCOUNT_CATEGORY_SELECT_DISCLOSURE_URL)
  }

  /**
   * Called first by every forward-navigating handler. accountSubtype and managedPortfolioFlavor
   * become null, but stitchedOnboardingIntention becomes NONE rather than null.
   */
  private fun clearAccountTypeFlowData() {
    flow.flowData = flow.flowData.copy(
      accountSubtype = null,
      stitchedOnboardingIntention = NONE,
      managedPortfolioFlavor = null
    )
  }
}
