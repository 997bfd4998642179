/*
 * Loads the portfolio flavors that an existing account, or a pending account request, may switch
 * to, then shows them as a tappable list and records the user's pick. `onCreate` injects the
 * dependencies and chooses which page the product metrics are filed under. `onShow` logs a page
 * view, styles the toolbar and headings, and blocks touches behind a loading overlay. It then
 * fetches the flavors in `shownScope`, stores them on `editPortfolioContext` and renders the list.
 * A tap calls `selectFlavor`, which logs events, writes the chosen flavor into
 * `editPortfolioContext` and asks `journey` to move on, so `onCreate` must run before `onShow`.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentCuratedPortfolioSelectionBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.getEventTracking
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.account.isJoint
import com.tortarix.model.account.isTaxable
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.accountType
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.investment.extensions.getPortfolioThumbnail
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.StandardLoadingLayout
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * `editPortfolioContext` decides which endpoint, texts and metrics are used, and receives both the
 * fetched flavor list and the chosen flavor.
 */
@Mockable
class CuratedPortfolioSelectionStep(
    val journey: EditManagedPortfolioJourney,
    val editPortfolioContext: EditPortfolioContext,
) : Step<InvestmentCuratedPortfolioSelectionBinding>(
    inflate = InvestmentCuratedPortfolioSelectionBinding::inflate,
) {

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * This field is not injected; `onCreate` assigns it, so reading it earlier throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var api: SuspendApi

  override fun onCreate(context: Context) {
    // Injection has to happen before the factory is used below; if `injector()` returns null the
    // safe call skips it and the next statement fails on an unset lateinit field.
    InvestmentComponentProvider.injector()?.inject(this)
    // An existing account files its metrics under switch-portfolio, while a new account is tracked
    // as the mifu-portfolio-flavor page of the signup funnel.
    productMetricsPublisher = if (
        editPortfolioContext.isExistingAccount()
    ) {
      productMetricsPublisherFactory.create(
          pageCategory = PageCategory("switch-portfolio"),
          pageName = PageName("switch-portfolio"),
      )
    } else {
      productMetricsPublisherFactory.create(
          pageCategory = PageCategory("signup-funnel"),
          pageName = PageName("mifu-portfolio-flavor"),
      )
    }
  }

  override fun onShow(context: Context, binding: InvestmentCuratedPortfolioSelectionBinding) {
    // With map `+`, entries from the right-hand map replace same-key entries from the context map.
    productMetricsPublisher.publishPageView(
        editPortfolioContext.getMapForMifuEventPublishing() +
                investmentAccountDashboardEventLogging.getBaseProperties,
    )

    initToolbar()
    setUpTitleAndDescription(
        isFundedAccount = editPortfolioContext.isExistingAccount(),
        taxable = editPortfolioContext.accountType.isTaxable(),
        isJoint = editPortfolioContext.accountType.isJoint(),
    )

    // Touches stay blocked until the fetch succeeds; the failure branch shows the error state
    // without re-enabling them here.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()

    shownScope.launch {
      // The same `id` is sent as an account id for existing accounts and as an account request id
      // otherwise.
      val result =
          if (editPortfolioContext.isExistingAccount()) {
            api.getEligiblePortfolioFlavorsForAccount(
                accountId = editPortfolioContext.id
            )
          } else {
            api.getEligiblePortfolioFlavorsForAccountRequest(
                accountRequestId = editPortfolioContext.id
            )
          }
      // Every non-Success result takes the error branch, where `checkNotNull` throws
      // `IllegalStateException` if that result carries no network error throwable, and the cast
      // throws if the loading layout is not a `StandardLoadingLayout`.
      when (result) {
        is ApiResult.Success -> {
          val eligiblePortfolioFlavors = result.data.eligiblePortfolioFlavors
          // The list is kept on the context before rendering, so the context holds it even if
          // rendering fails.
          editPortfolioContext.eligiblePortfolioFlavors = eligiblePortfolioFlavors
          renderEligiblePortfolioFlavors(eligiblePortfolioFlavors)
          binding.loadingLayout.enableTouchEventsAndHideLoading()
        }

        else ->
          (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(
              checkNotNull(result.networkErrorThrowable)
          )
      }
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The surface color is resolved against the step's view, so this only works while a view
    // exists, as it does when called from `onShow`.
    toolbarHelper.setToolbarConfig(
        toolbarConfig =
            ToolbarConfig(
                colorRes =
                    themer.getColorRes(
                        attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                        target = checkNotNull(view),
                    ),
                theme =
                    TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
            ),
    )
  }

  /**
   * Events are published first, then the flavor is written to the context before navigating, so
   * the next screen can read the choice.
   */
  fun selectFlavor(
      selectedFlavor: EligiblePortfolioFlavor,
  ) {
    // "context" is "account" for an existing account and "onboarding" otherwise.
    opsMetricsPublisher.publishEventWithPayload(
        "custom-portfolios",
        "select-flavor",
        mapOf(
            "flavor" to selectedFlavor.managedPortfolioFlavor.getEventTracking(),
            "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
            "id" to editPortfolioContext.id,
        ),
    )
    // The maps are merged left to right, so a key in the base properties or context map overrides
    // "new_portfolio_flavor" if they clash.
    productMetricsPublisher.publishClick(
        "switch-portfolio",
        "next",
        selectedFlavor.title,
        mapOf(
            "new_portfolio_flavor" to selectedFlavor.flavorForAmplitude,
        ) + investmentAccountDashboardEventLogging.getBaseProperties + editPortfolioContext.getMapForMifuEventPublishing(),
    )
    editPortfolioContext.portfolioFlavor = selectedFlavor
    journey.navigateFromCuratedPortfolioSelectionScreen()
  }

  /**
   * Chooses texts by case: a funded account picks its description by taxable and uses one title in
   * large display style; a new account uses one description and picks its title by `isJoint`, in
   * small style. For example, a new joint account gets the joint title and `taxable` is ignored.
   * This requires `viewBinding` to be non-null.
   */
  fun setUpTitleAndDescription(
      isFundedAccount: Boolean,
      taxable: Boolean,
      isJoint: Boolean,
  ) {
    if (isFundedAccount) {
      checkNotNull(viewBinding).curatedPortfolioSelectionDescription.textRes = (
          if (taxable) {
            R.string.investment_funded_curated_portfolio_selection_description_taxable
          } else {
            R.string.investment_funded_curated_portfolio_selection_description_non_taxable
          }
      )
      checkNotNull(viewBinding).curatedPortfolioSelectionTitle.textRes = (
          R.string.investment_curated_portfolio_selection_title
      )
      checkNotNull(viewBinding).curatedPortfolioSelectionTitle.textStyle = TextStyle.DISPLAY_LARGE_SANS
    } else {
      checkNotNull(viewBinding).curatedPortfolioSelectionDescription.textRes = (
          R.string.investment_new_account_curated_portfolio_selection_description
      )
      checkNotNull(viewBinding).curatedPortfolioSelectionTitle.textRes = (
          if (!isJoint) {
            R.string.investment_new_account_investment_curated_portfolio_selection_title
          } else {
            R.string.investment_new_account_investment_curated_portfolio_selection_joint_title
          }
      )
      checkNotNull(viewBinding).curatedPortfolioSelectionTitle.textStyle = TextStyle.DISPLAY_SMALL_SANS
    }
  }

  fun renderEligiblePortfolioFlavors(
      eligiblePortfolioFlavors: List<EligiblePortfolioFlavor>,
  ) {
    // The list opens with a divider and each flavor adds its row plus a divider, so n flavors give
    // 2n+1 items (3 flavors give 7), and an empty list shows a single divider.
    val items =
        mutableListOf<ToolkitListItemViewModel>(ToolkitListItemViewModel.Divider)
    items += eligiblePortfolioFlavors.flatMap { flavor ->
      listOf(
          if (editPortfolioContext.isExistingAccount()) {
            ToolkitListItemViewModel.ListItem(
                primaryContent = flavor.title,
                secondaryContent = flavor.description,
                mainAccessory =
                    ToolkitListItemView.MainAccessory.MulticolorImage(
                        drawable = MulticolorDrawable(flavor.getPortfolioThumbnail()),
                    ),
                onClick = {
                  selectFlavor(
                      selectedFlavor = flavor,
                  )
                },
            )
          } else {
            ToolkitListItemViewModel.ListItem(
                primaryContent = flavor.title,
                secondaryContent = flavor.description,
                mainAccessory =
                    ToolkitListItemView.MainAccessory.MulticolorImage(
                        drawable = MulticolorDrawable(flavor.getPortfolioThumbnail()),
                    ),
                actionAccessory =
                    ToolkitListItemView.ActionAccessory.Next(
                        onClick = {
                          selectFlavor(
                              selectedFlavor = flavor,
                          )
                        },
                    ),
            )
          },
          ToolkitListItemViewModel.Divider,
      )
    }

    // `replaceAll` swaps in the whole list, so rendering again rebuilds the rows rather than
    // appending to them.
    checkNotNull(viewBinding).curatedPortfolioSelectionListView.adapter.replaceAll(items)
  }
}
