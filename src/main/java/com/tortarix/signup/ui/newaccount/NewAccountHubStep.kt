/*
 * Shows the sign-up hub where a user picks a new account type and reports each pick to callbacks
 * supplied when the step is created, publishing metrics on each tap. When shown, it publishes a
 * page view and sets up the toolbar. It then fetches the latest interest rate behind a loading
 * overlay before listing the options. Behind an experiment, a second coroutine checks quiz
 * eligibility to show or hide the quiz entry point. A stock pick first fetches an eligibility
 * state, which leads to stitched onboarding, add-on onboarding, a dialog or an error message.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.metrics.getAddonFlag
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The step leaves most of the navigation to its assisted callbacks and only reports which account
 * type was chosen; stock onboarding is the exception and navigates through the router,
 * navigatorWrapper and signUpPortal.
 */
@Mockable
public class NewAccountHubStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val context: Context,
  internal val signUpPortal: SignUpPortal,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val suspendApi: SuspendApi,
  private val networkErrorToaster: NetworkErrorToaster,
  internal val navigatorWrapper: NavigatorWrapper,
  private val stockInvestingOnboardingRouter: StockInvestingOnboardingRouter,
  private val userInfoManager: UserInfoManager,
  private val laboratory: Laboratory,
  @Assisted private val eventCustomProperties: EventCustomProperties,
  @Assisted("onCashSelected") private val onCashSelected: () -> Unit,
  @Assisted private val onInvestSelected:
    (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
  @Assisted("onBondLadderSelected") private val onBondLadderSelected: () -> Unit,
  @Assisted("onAccountQuizSelected") private val onAccountQuizSelected: () -> Unit
) : LegacyStep<NewAccountHubView>() {
  /**
   * All coroutines that touch the view are launched in this child of the app-wide parentScope,
   * which is attached to this step's lifecycle.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Lazy, so a single publisher is created on first use, and every product event from this step
   * shares the same page category and name.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("tofu-account-selection-hlc")
    )
  }

  override fun createView(context: Context): NewAccountHubView {
    return NewAccountHubView(context, this)
  }

  override fun onShow(context: Context) {
    val customProperties = EventCustomProperties.with(eventCustomProperties)
      .intent("none")
      .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
      .build()
    productMetricsPublisher.publishPageView(customProperties)
    initToolbar()

    // The rate request runs while the screen is blocked by an opaque overlay.
    shown.launch {
      view!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
      val rateApiResult = suspendApi.getLatestInterestRate(null)
      // Failure and network error both become null, so the list is still shown without a rate and
      // no error toast is raised.
      val currentInterest = when (rateApiResult) {
        is ApiResult.Success -> rateApiResult.data
        is ApiResult.Failure, is ApiResult.NetworkError -> null
      }
      // The loading overlay is dismissed before the list and disclosures are built.
      view!!.loadingLayout.enableTouchEventsAndHideLoading()
      view!!.list(currentInterest?.currentRate)
      view!!.setupDisclosures()
    }

    // When this experiment is off, no quiz request is made and the quiz entry point is left as the
    // view sets it.
    val shouldShowAccountQuizIsEnabled =
      laboratory.isTrialEnabled(Experiment.GROWTH_ACCOUNT_QUIZ_ANDROID) { false }

    if (shouldShowAccountQuizIsEnabled) {
      // This runs at the same time as the rate request, so the quiz entry point may change before
      // or after the list appears.
      shown.launch {
        val accountDetailsApiResult = suspendApi.getAccountQuizDetails()
        // Any non-success result gives null, which the null-safe check below treats as not
        // eligible, leaving the entry point untouched.
        val accountDetails = (accountDetailsApiResult as? ApiResult.Success)?.data
        if (accountDetails?.isEligible == true) {
          // Reached only for eligible users: a second experiment decides whether to show the entry
          // point, logging an impression first, or hide it.
          if (laboratory.isTrialEnabled(Experiment.GROWTH_ACCOUNT_QUIZ)) {
            productMetricsPublisher.publishEventModel(
              EventComponentImpression.with()
                .targetElement("growth-c2i-quiz-hlc-20240719")
                .build()
            )
            view!!.showAccountQuizEntryPoint(onAccountQuizSelected)
          } else {
            view!!.hideAccountQuizEntryPoint()
          }
        }
      }
    }
  }

  private fun initToolbar() {
    // The toolbar is made flat, and its surface color is resolved through the view, so the view
    // must already exist.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      false,
      themer.getColorRes(
        com.tortarix.colorsystem.R.attr.colorToolkitSurface,
        view!!
      ),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  /**
   * Logs both an ops event with category "invest" and a product link click, then reports the
   * choice.
   */
  fun openInvestingAccount() {
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
        "tap",
        "account-selection-category",
        mapOf("category" to "invest")
      )
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-automated-invest")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          context.getString(R.string.signup_new_account_hub_investing_account_title)
        )
        .customProps(eventCustomProperties)
        .build()
    )
    // An empty subtype list and a null flavor leave the kind of investing account to the callback,
    // unlike openBondPortfolio.
    onInvestSelected(emptyList(), null)
  }

  /**
   * Same pattern as openInvestingAccount, with category "cash" and the cash title as click text.
   */
  fun openCashAccount() {
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
        "tap",
        "account-selection-category",
        mapOf("category" to "cash")
      )
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-cash")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          context.getString(R.string.signup_new_account_hub_cash_account_title)
        )
        .customProps(eventCustomProperties)
        .build()
    )
    onCashSelected()
  }

  fun openBondLadderAccount() {
    // Only a product event is sent here, with the addon flag computed at tap time from whether the
    // user already has a primary account.
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-bond-ladder-invest")
        .customProps(
          EventCustomProperties.with(eventCustomProperties)
            .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
            .build()
        )
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          context.getString(R.string.signup_new_account_hub_bond_ladder_account_title)
        )
        .build()
    )
    onBondLadderSelected()
  }

  fun openBondPortfolio() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-bond-portfolio-invest")
        .customProps(
          EventCustomProperties.with(eventCustomProperties)
            .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
            .build()
        )
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          context.getString(R.string.signup_signup_new_account_hub_bond_account_title)
        )
        .build()
    )
    // Bond portfolio reuses the invest callback, narrowed to a personal account with the bond
    // managed flavor.
    onInvestSelected(listOf(AccountSubtype.PERSONAL), ManagedPortfolioFlavor.BOND)
  }

  fun openStockAccount() {
    // The overlay is shown synchronously, before the coroutine starts, so the screen is blocked
    // for the whole eligibility request.
    view!!.loadingLayout.disableTouchEventsAndShowLoading()
    shown.launch {
      // Both onboarding branches fall through to the hide below; every other branch hides the
      // overlay itself and returns early.
      when (stockInvestingOnboardingRouter.getStockInvestingEligibilityState()) {
        is AbstractStockInvestingEligibilityResponse.StitchedOnboardingEligibleStockInvestingEligibilityResponse -> {
          openStockPortfolioStitchedOnboarding(stockInvestingOnboardingRouter)
        }

        is AbstractStockInvestingEligibilityResponse.HasCashAccountStockInvestingEligibilityResponse -> {
          openStockPortfolioAccountAddOn(stockInvestingOnboardingRouter)
        }

        is AbstractStockInvestingEligibilityResponse.HasStockAccountStockInvestingEligibilityResponse -> {
          stockInvestingOnboardingRouter.showAlreadyHasStockAccountDialog(
            view!!.context, dialogComponent
          )
          // Safe calls are used here because the view may be gone by the time the suspending
          // request returns.
          view?.loadingLayout?.enableTouchEventsAndHideLoading()
          return@launch
        }

        is AbstractStockInvestingEligibilityResponse.IneligibleStockInvestingEligibilityResponse -> {
          stockInvestingOnboardingRouter.showHardFailCashAccountDialog(
            view!!.context, dialogComponent
          )
          view?.loadingLayout?.enableTouchEventsAndHideLoading()
          return@launch
        }

        is AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse, null -> {
          // An empty or null eligibility response shows a retry message on the loading layout
          // instead of navigating.
          view?.binding?.loadingLayout?.showNetworkErrorState(
            "Could not open Stock Account, please try again"
          )
          view?.loadingLayout?.enableTouchEventsAndHideLoading()
          return@launch
        }
      }
      // Reached only after one of the two onboarding paths has returned.
      view?.loadingLayout?.enableTouchEventsAndHideLoading()
    }
  }

  /**
   * Logs the stock click, then lets the router start stitched onboarding, which pushes a chapter
   * step. Its next action passes the router's account context to signUpPortal, and its back action
   * pops the navigator.
   */
  private suspend fun openStockPortfolioStitchedOnboarding(
    stockInvestingOnboardingRouter: StockInvestingOnboardingRouter
  ) {
    opsMetricsPublisher.publishEvent(
      "fast-cash",
      "global-dash-add-link-account-open"
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-stock-invest")
        .customProps(
          EventCustomProperties.with(eventCustomProperties)
            .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
            .build()
        )
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          context.getString(R.string.signup_new_account_hub_stock_account_title)
        )
        .build()
    )
    stockInvestingOnboardingRouter.startStitchedOnboarding(
      publisher = productMetricsPublisher,
      navigateToOnboarding = { newAccountContext, _ ->
        navigatorWrapper.goTo(
          StitchedOnboardingChapterStep(
            doOnNext = {
              signUpPortal.handleNewAccountOpeningRequirement(
                newAccountContext = newAccountContext
              )
            },
            doOnBack = {
              navigatorWrapper.navigator.goBack()
            }
          )
        )
      }
    )
  }

  /**
   * Logs the same events as the stitched path, but the router's account context goes straight to
   * signUpPortal with no intermediate chapter step.
   */
  private suspend fun openStockPortfolioAccountAddOn(
    stockInvestingOnboardingRouter: StockInvestingOnboardingRouter
  ) {
    opsMetricsPublisher.publishEvent(
      "fast-cash",
      "global-dash-add-link-account-open"
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-hlc-stock-invest")
        .customProps(
          EventCustomProperties.with(eventCustomProperties)
            .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
            .build()
        )
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          context.getString(R.string.signup_new_account_hub_stock_account_title)
        )
        .build()
    )
    stockInvestingOnboardingRouter.startOnboardingForAddOnStockAccount(
      publisher = productMetricsPublisher,
      navigateToOnboarding = { newAccountContext, _ ->
        signUpPortal.handleNewAccountOpeningRequirement(
          newAccountContext = newAccountContext
        )
      }
    )
  }
}
