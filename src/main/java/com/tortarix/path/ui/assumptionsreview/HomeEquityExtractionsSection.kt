/*
 * Runs a step that lists the user's linked homes and records which ones they plan to sell for a
 * home goal. On show it subscribes to the repository's retirement-plan stream. Loading, success
 * and error results drive the view's spinner, and a success stores the plan and pushes a new view
 * model built from the plan's client facade. Checkbox taps come back through updateLinkedHomeType
 * into a private map, which getListOfHomeEquityExtractionIds reads to list the homes marked for
 * sale. pathRepository is not injected, so it must be assigned before onShow, and view must be
 * non-null whenever a result arrives.
 */
package com.tortarix.path.ui.assumptionsreview

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toClientFacade
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.PathComponentProvider
import com.tortarix.ui.path.PathRepository
import javax.inject.Inject

@Mockable
open class HomeEquityExtractionsSection : LegacyStep<HomeEquityExtractionsSectionView>() {
  @Inject
  lateinit var linkingPortal: LinkingPortal

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  lateinit var retirementPlan: RetirementPlan

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  lateinit var pathRepository: PathRepository
  /**
   * Holds only homes whose checkbox was toggled here. It starts empty and is not seeded from each
   * home's own type.
   */
  private val homeEquityExtractionsMap: MutableMap<HomeEquityExtraction, HomeEquityExtractionType> = mutableMapOf()
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  override fun createView(context: Context) = HomeEquityExtractionsSectionView(context, this)

  override fun onCreate(context: Context) {
    // If the injector is null, the injected fields stay uninitialised and fail on first use.
    PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context) {
    // Each onShow adds another subscription to the disposer.
    autoDisposer
        .autoDispose(
            pathRepository.retirementPlanObservable.subscribe { this.handleRetirementPlanResponse(it) })
  }

  private fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
    when (retirementPlanResult) {
      is DelayedResult.Loading -> view!!.showLoading()
      is DelayedResult.Success -> {
        retirementPlan = retirementPlanResult.item
        view!!.setViewModel(createViewModel())
        view!!.hideLoading()
      }
      is DelayedResult.Error -> {
        networkErrorToaster.showErrorMessage(
            retirementPlanResult.throwable, R.string.common_path_loading_error_message)
        view!!.hideLoading()
      }
    }
  }

  fun createViewModel(): HomeEquitySectionViewModel {
    // Only extractions with an external account id reach the view. For example, if three
    // extractions come in and one has a null id, two rows are shown.
    val retirementPlanClientFacade = retirementPlan.toClientFacade()
    return HomeEquitySectionViewModel(
        hasCurrentRent = retirementPlanClientFacade.hasCurrentRent,
        extractions = retirementPlanClientFacade.homeEquityExtractions.filter {
          it.externalAccountExternalId != null
        })
  }

  fun addRealEstate() {
    // The tap metric is published before the real-estate linking flow starts.
    opsMetricsPublisher.publishEventWithPayload(
        "path", "home-goal", WebStandardPayload("link-home", "tap"))
    linkingPortal.startForRealEstate()
  }

  /**
   * The first call for a home stores SELL_TO_FUND_HOME_GOAL or KEEP from the flag. The next call
   * removes the entry whatever the flag is. Because the map is not seeded, unchecking a home that
   * was shown already checked stores KEEP.
   */
  fun updateLinkedHomeType(linkedHome: HomeEquityExtraction, planningToSell: Boolean) {
    // A second call for the same home clears its recorded choice.
    if (homeEquityExtractionsMap.containsKey(linkedHome)) {
      homeEquityExtractionsMap.remove(linkedHome)
    } else {
      homeEquityExtractionsMap.put(
          linkedHome,
          if (planningToSell)
            HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL
          else
            HomeEquityExtractionType.KEEP)
    }
  }

  /**
   * Returns the external ids of map entries marked for sale, in insertion order, since
   * mutableMapOf keeps insertion order. It returns an empty list if nothing has been toggled to
   * sell.
   */
  fun getListOfHomeEquityExtractionIds(): List<String> {
    val listOfHomes = mutableListOf<String>()
    homeEquityExtractionsMap.forEach { (linkedHome, type) ->
      if (type == HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL) {
        listOfHomes.add(linkedHome.homeEquityExtractionExternalId)
      }
    }
    return listOfHomes
  }
}
