/*
 * Shows one step of the asset-allocation update journey that asks whether the user will keep or
 * sell within numYearsToHold years, using a header, a tooltip, a two-option radio list and a
 * Continue button. onCreate injects dependencies and builds the product metrics publisher, which
 * onShow then uses for a page view before rendering. Every change to selectedOption re-runs
 * setUpView, so the whole screen is rebuilt from that one field. With the
 * ASSET_ALLOCATIONS_UPDATE_2024 trial enabled, copy comes from plurals filled with numYearsToHold;
 * otherwise from fixed strings. Continue logs ops and product events and passes a
 * RecommendedAssetAllocationUpdateAction to journey.
 */
package com.tortarix.investment.ui.account.updatessa

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.tortarix.InvestmentComponent
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetAllocationUpdateKeepAccountBinding
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.text.getQuantityText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import javax.inject.Inject

/**
 * numYearsToHold is passed both as the plural quantity and as the format argument, so 1 and 3 can
 * select different plural forms while the number also appears in the text.
 */
@Mockable
class AssetAllocationUpdateKeepAccountStep(
  val journey: UpdateAssetAllocationJourney,
  val numYearsToHold: Int
) : Step<InvestmentAssetAllocationUpdateKeepAccountBinding>(
  { layoutInflator -> InvestmentAssetAllocationUpdateKeepAccountBinding.inflate(layoutInflator) }
) {

  // Each option has a fixed label used outside the trial, a plural label used inside it, and the
  // value sent as "selection" in product click properties.
  enum class KeepAccountOption(
    @StringRes val textRes: Int,
    @PluralsRes val variableYearTextRes: Int,
    val analyticsStr: String
  ) {
    KEEP(
      R.string.investment_asset_allocation_update_keep_account_option_keep,
      R.plurals.investment_asset_allocation_update_keep_account_option_keep_new,
      "keep-investments"
    ),
    SELL(
      R.string.investment_asset_allocation_update_keep_account_option_sell,
      R.plurals.investment_asset_allocation_update_keep_account_option_sell_new,
      "plan-to-sell"
    );
  }

  // showTooltipBottomSheet shows its bottom sheets through this component, which
  // attachFieldToLifecycle binds to the step's lifecycle.
  @VisibleForTesting
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  @Inject
  internal lateinit var radioListCreator: ToolkitRadioListCreator

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  // Not injected but built in onCreate, so reading it before onCreate throws
  // UninitializedPropertyAccessException.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // If injector() returns null, injection is skipped and the first read of any lateinit field
    // below throws.
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("new-asset-allocation-update"),
      PageName("new-asset-allocation-update-plan-to-sell-3years")
    )
  }

  override fun onShow(
    context: Context,
    binding: InvestmentAssetAllocationUpdateKeepAccountBinding
  ) {
    initToolbar()
    // Published on every show, not only the first, with the base dashboard properties.
    productMetricsPublisher.publishPageView(investmentAccountDashboardEventLogging.getBaseProperties)
    setUpView()
  }

  // Needs the view to be attached, since view!! is used to resolve the surface color from the
  // theme.
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  // Any assignment, including a radio tap, rebuilds header, tooltip, list and button, so the UI
  // never shows a stale selection.
  var selectedOption: KeepAccountOption? = null
    set(value) {
      field = value
      setUpView()
    }


  @VisibleForTesting
  internal fun setUpView() {
    // Order is not significant between these; each reads only the trial flag, numYearsToHold and
    // selectedOption.
    setupHeader()
    setupTooltip()
    renderOptionList()
    setContinueButton()
  }

  @VisibleForTesting
  internal fun setupHeader() {
    // Inside the trial the header is a plural using numYearsToHold; outside it is a fixed string
    // with no year count.
    viewBinding!!.header.text = if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      view!!.context.getQuantityText(
        R.plurals.investment_asset_allocation_update_keep_account_header_new,
        numYearsToHold,
        numYearsToHold
      ).toString()
    } else {
      view!!.context.getString(R.string.investment_asset_allocation_update_keep_account_header)
    }
    viewBinding!!.subheader.text = if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      view!!.context.getString(R.string.investment_asset_allocation_update_keep_account_subheader_new)
    } else {
      view!!.context.getString(R.string.investment_asset_allocation_update_keep_account_subheader)
    }
  }

  @VisibleForTesting
  internal fun setupTooltip() {
    // Same trial split as the header; this same text is later sent as the click text when the
    // tooltip is tapped.
    viewBinding!!.tooltip.text = if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      view!!.context.getQuantityText(
        R.plurals.investment_asset_allocation_update_keep_account_tooltip_new,
        numYearsToHold,
        numYearsToHold
      ).toString()
    } else {
      view!!.context.getString(R.string.investment_asset_allocation_update_keep_account_tooltip)
    }
    // Re-registered on every render; setting a listener replaces the previous one, so taps are not
    // doubled.
    viewBinding!!.tooltip.setOnClickListener {
      showTooltipBottomSheet()
    }
  }

  @VisibleForTesting
  internal fun renderOptionList() {
    val listItems = mutableListOf<ToolkitListItemViewModel>()
    // The creator marks currentlySelectedOption as checked; onItemSelected writes selectedOption,
    // whose setter calls back into this method to redraw.
    listItems.addAll(
      radioListCreator.createRadioListItems(
        options = (
          if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
            // Inside the trial the options appear in declared order, KEEP then SELL.
            KeepAccountOption.values().toList()
          } else {
            // Outside the trial the order is flipped, SELL then KEEP.
            KeepAccountOption.values().reversed().toList()
          }
          ),
        currentlySelectedOption = selectedOption,
        createListItemWithoutAction = {
          if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
            // Trial labels are plurals filled with numYearsToHold; the non-trial branch uses the
            // fixed textRes.
            ToolkitListItemViewModel.ListItem(
              primaryContent = view!!.context.getQuantityText(
                it.variableYearTextRes,
                numYearsToHold,
                numYearsToHold
              )
            )
          } else {
            ToolkitListItemViewModel.ListItem(
              primaryContent = view!!.context.getString(it.textRes)
            )
          }
        },
        onItemSelected = {
          this.selectedOption = it
        }
      )
    )

    // Put a divider before, between and after the options
    for (index in listItems.size downTo 0) {
      // Inserting from the highest index down keeps lower indices valid; for [A, B], size 2 gives
      // [A, B, D], then [A, D, B, D], then [D, A, D, B, D].
      listItems.add(index, ToolkitListItemViewModel.Divider)
    }
    // Replaces the adapter contents wholesale, so the previous render's items and dividers are
    // discarded.
    viewBinding!!.options.adapter.replaceAll(listItems)
  }

  @VisibleForTesting
  internal fun setContinueButton() {
    // Continue is enabled only once an option is chosen, which is what lets continueButton use
    // selectedOption!! when reached through the UI.
    if (selectedOption != null) {
      with(viewBinding!!.continueButton) {
        isEnabled = true
        setPrimaryOnClickListener { continueButton() }
      }
    } else {
      viewBinding!!.continueButton.isEnabled = false
    }
  }

  @VisibleForTesting
  internal fun continueButton() {
    // The ops "action" is "plan-to-sell" only for SELL; any other value, including null, reports
    // "keep".
    opsMetricsPublisher.publishEventWithPayload(
      "asset-allocation-update",
      "new-asset-allocation-plan-to-sell-3-years",
      mapOf(
        "accountId" to journey.accountOverview.accountId,
        "account_subtype" to journey.accountOverview.accountType,
        "action" to if (selectedOption == KeepAccountOption.SELL) "plan-to-sell" else "keep"
      )
    )
    // The "selection" key is added only when an option exists; otherwise just the base properties
    // are sent.
    val properties = if (selectedOption == null) {
      investmentAccountDashboardEventLogging.getBaseProperties
    } else {
     investmentAccountDashboardEventLogging.getBaseProperties +
        mapOf("selection" to selectedOption!!.analyticsStr)
    }

    productMetricsPublisher.publishClick(
      clickType = "new-asset-allocation-3year-question-continue",
      targetElement = "next",
      clickText = "Continue",
      properties = properties
    )
    // Throws NullPointerException if called directly with no option chosen.
    val newAction = when (selectedOption!!) {
      KeepAccountOption.KEEP -> RecommendedAssetAllocationUpdateAction.UPDATE
      KeepAccountOption.SELL -> RecommendedAssetAllocationUpdateAction.KEEP
    }
    // Navigation happens only after both the ops and product events are published.
    journey.navigateToAssetAllocationConfirm(newAction)
  }

  @VisibleForTesting
  fun showTooltipBottomSheet() {

    // Uses the same trial split as setupTooltip so the logged click text matches the visible
    // tooltip.
    val s1: String? = if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      view?.context?.getQuantityText(
        R.plurals.investment_asset_allocation_update_keep_account_tooltip_new,
        numYearsToHold,
        numYearsToHold
      ).toString()
    } else {
      view?.context?.getString(R.string.investment_asset_allocation_update_keep_account_tooltip)
    }

    // Same selection-aware properties as in continueButton, so tooltip taps record the current
    // choice too.
    val properties = if (selectedOption == null) {
      investmentAccountDashboardEventLogging.getBaseProperties
    } else {
      investmentAccountDashboardEventLogging.getBaseProperties +
        mapOf("selection" to selectedOption!!.analyticsStr)
    }
    productMetricsPublisher.publishClick(
      clickType = "new-asset-allocation-3year-question-tooltip",
      targetElement = "other-cta",
      clickText = s1 ?: "",
      properties = properties
    )

    // The modal impression is published before the sheet is shown, right after the tooltip click
    // event.
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("new-asset-allocation-why-3-years-matters")
        .modalSource("modal_impression: new-asset-allocation-3year-question-tooltip:other-cta")
        .build()
    )

    // Title and description each pick plural or fixed copy by the same trial flag as the rest of
    // the screen.
    val title = if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      view?.context?.getQuantityText(
        R.plurals.investment_asset_allocation_update_keep_account_tooltip_bottom_sheet_title_new,
        numYearsToHold,
        numYearsToHold
      ).toString()
    } else {
      view?.context?.getString(R.string.investment_asset_allocation_update_keep_account_tooltip_bottom_sheet_title)
    }

    val description = if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      view?.context?.getQuantityText(
        R.plurals.investment_asset_allocation_update_keep_account_tooltip_bottom_sheet_description_new,
        numYearsToHold,
        numYearsToHold
      ).toString()
    } else {
      view?.context?.getString(R.string.investment_asset_allocation_update_keep_account_tooltip_bottom_sheet_description)
    }

    // The sheet is built fresh on each tap from the resolved title and description.
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(title.toString())
        .description(description.toString())
        .build()
    )
  }
}
