/*
 * Drives the intro screen of the asset-allocation update journey. When it is shown, it sets up the
 * toolbar, metrics, copy and buttons, and then leaves navigation to the journey. onCreate must run
 * before onShow or any click handler, because it performs injection and builds the
 * productMetricsPublisher that every handler uses. Continue routes the user by whether the account
 * type is taxable, and the back press either asks for dismissal or passes through, depending on
 * the launch screen. The compare action opens a bottom sheet listing each item's current versus
 * proposed allocation, taken from journey.status.
 */
package com.tortarix.investment.ui.account.updatessa

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetAllocationUpdateIntroBinding
import com.tortarix.investment.databinding.InvestmentAssetCompositionItemCustomViewBinding
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AssetAllocationUpdateItem
import com.tortarix.model.CallOutType
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.account.isTaxable
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.tortarix.api.R as API
import com.tortarix.colorsystem.R as CSPR
import com.tortarix.common.R as CommonR

/**
 * State comes from journey and is read at each use; the only state held here is the injected
 * services and productMetricsPublisher.
 */
@Mockable
open class AssetAllocationUpdateIntroStep(
  val journey: UpdateAssetAllocationJourney,
) : Step<InvestmentAssetAllocationUpdateIntroBinding>(
  InvestmentAssetAllocationUpdateIntroBinding::inflate
) {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var themer: Themer

  /**
   * Not injected: it is assigned in onCreate, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // If injector() returns null, the safe call skips injection, the lateinit fields stay unset,
    // and reading productMetricsPublisherFactory on the next statement throws.
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("new-asset-allocation-update"),
      PageName("new-asset-allocation-update-overview")
    )
  }

  override fun onShow(context: Context, binding: InvestmentAssetAllocationUpdateIntroBinding) {
    initToolbar()
    // The launch context is merged with the base properties, and on a duplicate key the right-hand
    // map wins, so a "context" entry in the base properties would replace it.
    productMetricsPublisher.publishPageView(
      mapOf("context" to journey.launchScreen.analyticsLaunchContext) +
        investmentAccountDashboardEventLogging.getBaseProperties
    )
    binding.confirm.setPrimaryOnClickListener { confirmButton() }
    binding.compare.setOnClickListener { showComparisonBottomSheet() }

    // Taxable account types get the taxable wording; every other type falls to the IRA wording.
    binding.recommendContent.textRes = (
      when {
        journey.accountOverview.accountType.isTaxable() ->
          R.string.investment_asset_allocation_update_confirmation_recommend_content_taxable
        else ->
          R.string.investment_asset_allocation_update_confirmation_recommend_content_ira
      }
    )

    // The "investmentMethodology" tag in the string resource becomes a tappable span that calls
    // showInvestmentMethodology.
    binding.changeReason.text = markupText.parse(
      R.string.investment_asset_allocation_update_confirmation_change_reason
    ).onClick("investmentMethodology") {
      showInvestmentMethodology()
    }.toSpannableString()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The color attribute is resolved against view!!, so this must run while the step's view
    // exists, as it does from onShow.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(CSPR.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  @VisibleForTesting
  internal fun confirmButton() {
    productMetricsPublisher.publishClick(
      targetElement = "new-asset-allocation-overview-continue",
      "next",
      "Continue",
      properties = investmentAccountDashboardEventLogging.getBaseProperties,
    )
    // Taxable accounts go first to the keep-account step, while all others go straight to
    // confirmation with the UPDATE action.
    when {
      journey.accountOverview.accountType.isTaxable() -> journey.navigateToAssetAllocationUpdateKeepAccount()
      else -> journey.navigateToAssetAllocationConfirm(RecommendedAssetAllocationUpdateAction.UPDATE)
    }
  }

  /**
   * The exit click is published on every back press, whichever branch follows; returning true
   * consumes the press, and returning false lets the host handle it.
   */
  override fun backPressed(): Boolean {
    productMetricsPublisher.publishClick(
      targetElement = "new-asset-allocation-exit-flow",
      "other-cta",
      "",
      properties = investmentAccountDashboardEventLogging.getBaseProperties,
    )
    return when (journey.launchScreen) {
      UpdateAssetAllocationLaunchScreen.ACCOUNT_DASHBOARD -> {
        // Nothing happens until the user taps the sheet's single action; then the dismiss request
        // is fired and the journey exits at once without waiting for the request's result.
        showDismissConfirmationBottomSheet {
          dismissUpdateAssetAllocationCallOut()
          journey.exit()
        }
        true
      }
      // allow navigation back to Account Settings
      UpdateAssetAllocationLaunchScreen.ACCOUNT_SETTINGS -> false
    }
  }

  fun showDismissConfirmationBottomSheet(confirmAction: () -> Unit) {
    // view!! is needed to read the button text, so this fails if the step's view is gone.
    val bottomSheet = BottomSheet.with()
      .title(R.string.investment_dismiss_asset_allocation_update_bottom_sheet_title)
      .description(R.string.investment_dismiss_asset_allocation_update_bottom_sheet_description)
      .actions(
        ToolkitAction(
          text = view!!.context.getString(CommonR.string.common_got_it),
          emphasis = ButtonEmphasis.DEFAULT,
          null,
          confirmAction
        )
      )
      .build()
    journey.showDialog(bottomSheet)
  }

  /**
   * Marks the recommended-new-allocation call-out as dismissed for this account. Results are
   * observed on the main thread, so onSuccess and the error toast run on the UI thread. onSuccess
   * is optional, and the caller owns the returned Disposable.
   */
  fun dismissUpdateAssetAllocationCallOut(onSuccess: (() -> Unit)? = null): Disposable =
    api.setDismissCallOutForAccount(
        journey.accountOverview.accountId,
        CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onSuccess?.invoke() },
        { throwable -> networkErrorToaster.showErrorMessage(throwable, API.string.api_unable_to_dismiss_callout) }
      )

  @VisibleForTesting
  fun showComparisonBottomSheet() {
    // Unlike the other handlers, this uses safe calls, so a missing view yields an empty label
    // instead of a crash.
    val labelText = view?.context?.getString(R.string.investment_asset_allocation_update_confirmation_compare) ?: ""
    productMetricsPublisher.publishClick(
      targetElement = "new-asset-allocation-compare-current-vs-new",
      "other-cta",
      labelText,
      properties = investmentAccountDashboardEventLogging.getBaseProperties,
    )
    // Besides the click, a modal impression is published with the same target element, because a
    // sheet is about to open.
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("new-asset-allocation-compare-current-vs-new")
        .modalSource("modal_impression: new-asset-allocation-compare-current-vs-new:other-cta")
        .build()
    )
    journey.showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          getComparisonListView(journey.status.items)
        }
        .build()
    )
  }

  /**
   * Builds one row per item, each with id 0L and the same layout; an empty list gives an empty
   * container. Each row's contents are filled in by its bind lambda.
   */
  fun getComparisonListView(items: List<AssetAllocationUpdateItem>): View {
    val context = view!!.context
    val listView = ToolkitListView(context)
    listView.adapter.replaceAll(
      items.map { item ->
        CustomListItem(
          layoutRes = R.layout.investment_asset_composition_item_custom_view,
          0L,
          binding = CustomListItem.Binding(
            createViewBindingFromView = InvestmentAssetCompositionItemCustomViewBinding::bind
          ) { binding ->
            binding.title.text = item.title
            // These rows always show the subtitle and hide the market value field.
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = item.subtitle
            binding.marketValue.visibility = View.GONE
            // Allocations are whole-number percents: a currentAllocation of 35 is passed to
            // percentNoDecimal as 0.35, while the bar below takes the raw 35.
            binding.currentAllocationText.text = view!!.context.getString(
              R.string.investment_asset_allocation_update_comparison_current_allocation,
              moneyFormatter.percentNoDecimal(item.currentAllocation.toDouble() / 100)
            )
            binding.currentAllocationPercentageBar.setProgress(item.currentAllocation)
            // The current bar uses the disabled content color and the target bar the interactive
            // color, so the two read as old versus new.
            binding.currentAllocationPercentageBar.setColorAttr(CSPR.attr.colorToolkitContentDisabled)
            binding.targetAllocationText.text = view!!.context.getString(
              R.string.investment_asset_allocation_update_comparison_new_allocation,
              moneyFormatter.percentNoDecimal(item.proposedAllocation.toDouble() / 100)
            )
            binding.targetAllocationPercentageBar.setProgress(item.proposedAllocation)
            binding.targetAllocationPercentageBar.setColorAttr(CSPR.attr.colorToolkitContentInteractiveDefault)
          }
        )
      }
    )
    // The list is wrapped in a vertical LinearLayout before being handed to the bottom sheet.
    return LinearLayout(view!!.context).apply {
      orientation = LinearLayout.VERTICAL
      addView(listView)
    }
  }

  @VisibleForTesting
  fun showInvestmentMethodology() {
    // Publishes the click and then opens the methodology page through linkLauncher.
    productMetricsPublisher.publishClick(
      targetElement = "new-asset-allocation-view-investment-methodology",
      "other-cta",
      "Investment methodology",
      properties = investmentAccountDashboardEventLogging.getBaseProperties,
    )
    linkLauncher.launchLink("https://research.tortarix.com/whitepapers/investment-methodology/")
  }
}
