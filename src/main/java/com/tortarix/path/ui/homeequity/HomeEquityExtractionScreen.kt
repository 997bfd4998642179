/*
 * Backs the home equity screen. It injects dependencies when the view is created and fills the
 * view from the plan and the current extraction on subscribe. A change of extraction type or sell
 * year builds a new extraction, publishes a metrics event, then saves a rebuilt extraction list
 * through the path repository. On success the matching saved extraction replaces the screen's copy
 * and the view is refreshed; on failure an error toast is shown. The open methods show bottom
 * sheets that explain each option, using formatted money values.
 */
package com.tortarix.path.ui.homeequity

import android.content.Context
import android.view.ViewGroup
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.BottomSheet
import javax.inject.Inject

/**
 * homeEquityExtraction is mutable because a successful save replaces it with the stored copy.
 */
class HomeEquityExtractionScreen(
  val retirementPlan: RetirementPlan,
  var homeEquityExtraction: HomeEquityExtraction,
) : RxScreen<HomeEquityExtractionView>() {

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var pathRepository: PathRepository
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): HomeEquityExtractionView {
    // Injection happens here so the lateinit fields are set before onSubscribe reads them.
    PathComponentProvider.injector()?.inject(this)
    return HomeEquityExtractionView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.path_home_equity_title)
    view!!.setUpViews(retirementPlan, homeEquityExtraction)
    view!!.setViewData(retirementPlan, homeEquityExtraction)
  }

  fun updateSellYear(selectedHomeEquityExtractionType: HomeEquityExtractionType, sellYear: Int) {
    // The builder copies the current extraction and overrides only the type and age, so the target
    // home goal id carries over unchanged.
    val selectedHomeEquityExtraction = HomeEquityExtraction
      .with(homeEquityExtraction)
      .type(selectedHomeEquityExtractionType)
      .extractionAge(sellYear)
      .build()

    // The event is published before the repository call, so it is sent whether or not the save
    // later succeeds.
    opsMetricsPublisher.publishEventWithPayload(
      EVENT_NAMESPACE,
      EVENT_TYPE,
      WebStandardPayload(
        EXTRACTION_YEAR_EVENT_CHANGE,
        PROPERTY_ACTIVITY_CHANGE,
        HomeEquityExtractionPayload(
          selectedHomeEquityExtraction.homeEquityExtractionExternalId,
          selectedHomeEquityExtraction.type.name,
          selectedHomeEquityExtraction.extractionAge!!,
        ),
      ),
    )
    updateHomeEquityExtraction(selectedHomeEquityExtraction)
  }

  fun updateSelectedHomeEquityExtractionType(
    selectedHomeEquityExtractionType: HomeEquityExtractionType,
    targetHomeGoalExternalId: String? = null,
  ) {
    // Nothing happens, with no event and no save, when both the type and the goal id match the
    // current ones, as when the same option is picked again.
    if (
      homeEquityExtraction.type !== selectedHomeEquityExtractionType ||
      homeEquityExtraction.targetHomeGoalExternalId != targetHomeGoalExternalId
    ) {
      // The goal id is always set, so calling without one clears any earlier target.
      val selectedHomeEquityExtraction = HomeEquityExtraction
        .with(homeEquityExtraction)
        .targetHomeGoalExternalId(targetHomeGoalExternalId)
        .type(selectedHomeEquityExtractionType)
        .build()
      opsMetricsPublisher.publishEventWithPayload(
        EVENT_NAMESPACE,
        EVENT_TYPE,
        WebStandardPayload(
          EXTRACTION_TYPE_EVENT_CHANGE,
          PROPERTY_ACTIVITY_CHANGE,
          HomeEquityExtractionPayload(
            selectedHomeEquityExtraction.homeEquityExtractionExternalId,
            selectedHomeEquityExtraction.type.name,
            selectedHomeEquityExtraction.extractionAge!!,
          ),
        ),
      )
      updateHomeEquityExtraction(selectedHomeEquityExtraction)
    }
  }

  // The selected extraction replaces the stored one with the same external id.
  private fun updateHomeEquityExtraction(selectedHomeEquityExtraction: HomeEquityExtraction) {
    view!!.showLoading()
    // The new list puts the selected extraction first, then every stored one with a different
    // external id. For example, stored [A, B] with a selected A2 that shares A's id gives [A2, B].
    val updatedHomeEquityExtractions: MutableList<HomeEquityExtraction> =
      ArrayList<HomeEquityExtraction>()
    updatedHomeEquityExtractions.add(selectedHomeEquityExtraction)
    for (homeEquityExtraction in retirementPlan.retirementSettings.homeEquityExtractions) {
      if (
        selectedHomeEquityExtraction.homeEquityExtractionExternalId !=
          homeEquityExtraction.homeEquityExtractionExternalId
      ) {
        updatedHomeEquityExtractions.add(homeEquityExtraction)
      }
    }
    // The result comes back through the listener rather than as a return value, and the loading
    // state is cleared in either callback.
    pathRepository.updateRetirementSettingsWithoutProjections(
      RetirementSettings
        .with(retirementPlan.retirementSettings)
        .homeEquityExtractions(updatedHomeEquityExtractions)
        .build(),
      object : PathRepository.RetirementPlanUpdatedListener {
        override fun updateSuccess(updatedRetirementPlan: RetirementPlan) {
          // Entries are matched by the screen's current external id, and each match is used as the
          // new current extraction. Each match also refreshes the view and shows one toast.
          for (homeEquityExtraction in updatedRetirementPlan.retirementSettings
            .homeEquityExtractions
            .filter {
              it.homeEquityExtractionExternalId ==
                this@HomeEquityExtractionScreen.homeEquityExtraction.homeEquityExtractionExternalId
            }) {
            this@HomeEquityExtractionScreen.homeEquityExtraction = homeEquityExtraction
            // The view is accessed with a safe call because it may be gone by the time the
            // callback runs.
            view?.setViewData(updatedRetirementPlan, homeEquityExtraction)
            view?.hideLoading()
            toaster.showShortInfoToast(R.string.path_updated)
          }
        }

        override fun updateFailure() {
          view?.hideLoading()
          toaster.showShortErrorToast(R.string.path_update_failed)
        }
      },
    )
  }

  /**
   * The explanation string takes the year, the home value in K form and the rent. Markup is parsed
   * into a spannable for the sheet. Rent is read with a safe call, so a missing rent passes null
   * to the formatter.
   */
  fun openSellAndRent(extractionYear: Int) {
    showDialog(
      BottomSheet.with()
        .title(R.string.path_home_equity_sell)
        .description(
          markupText
            .parse(
              view!!.context.getText(
                R.string.path_home_equity_sell_and_rent_explanation,
                extractionYear,
                moneyFormatter.moneyInKOrUnknown(homeEquityExtraction.estimatedHomeValue),
                moneyFormatter.moneyOrUnknown(homeEquityExtraction.estimatedRent?.value),
              )
            )
            .toSpannableString()
        )
        .build()
    )
  }

  /**
   * Same sheet as sell and rent, but the text takes only the year and the K-formatted home value.
   */
  fun openSellAndFund(extractionYear: Int) {
    showDialog(
      BottomSheet.with()
        .title(R.string.path_home_equity_sell_and_fund)
        .description(
          markupText
            .parse(
              view!!.context.getText(
                R.string.path_home_equity_sell_and_fund_explanation,
                extractionYear,
                moneyFormatter.moneyInKOrUnknown(homeEquityExtraction.estimatedHomeValue),
              )
            )
            .toSpannableString()
        )
        .build()
    )
  }

  /**
   * The current value uses the full money format and the downsized value the K format. A missing
   * address shows as "--".
   */
  fun openDownsize(extractionYear: Int) {
    showDialog(
      BottomSheet.with()
        .title(R.string.path_home_equity_downsize)
        .description(
          markupText
            .parse(
              view!!.context.getText(
                R.string.path_home_equity_downsize_explanation,
                extractionYear,
                moneyFormatter.moneyOrUnknown(homeEquityExtraction.estimatedHomeValue),
                moneyFormatter.moneyInKOrUnknown(homeEquityExtraction.estimatedDownsizedHomeValue),
                homeEquityExtraction.shortenedHomeDisplayAddress ?: "--",
              )
            )
            .toSpannableString()
        )
        .build()
    )
  }

  /**
   * Every event goes under the same namespace and type with the "change" activity. The event name
   * records whether the type or the year changed.
   */
  private companion object {
    private const val EVENT_TYPE = "home-equity"
    private const val EVENT_NAMESPACE = "path"
    private const val PROPERTY_ACTIVITY_CHANGE = "change"
    private const val EXTRACTION_TYPE_EVENT_CHANGE = "extraction-type"
    private const val EXTRACTION_YEAR_EVENT_CHANGE = "extraction-year"
  }
}
