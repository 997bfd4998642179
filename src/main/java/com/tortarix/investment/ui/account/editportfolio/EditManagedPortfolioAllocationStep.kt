package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.PortfolioTransitionType
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.EditPortfolioContext
import io.reactivex.Scheduler
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class EditManagedPortfolioAllocationStep(
  val editPortfolioContext: EditPortfolioContext,
  val journey: EditManagedPortfolioJourney,
  currentAssetAllocation: List<Asset> = emptyList(),
  val assetToAdd: Asset? = null,
  assetsToRemove: List<Asset>? = null
) :
  LegacyStep<EditManagedPortfolioAllocationView>(), SecYieldDetailsRowActions {

  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  private var eventLoggingPageViewSent = false

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var calloutsRepository: CalloutsRepository

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * This is not injected, so it has to be assigned before first use or reading it throws.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var signUpPortal: SignUpPortal

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var timerScheduler: Scheduler

  var shouldShowRiskAssessmentBottomSheetOnStart = false

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  internal lateinit var toaster: Toaster

  private var portfolioTransitions: PortfolioTransitions? = null
  private var riskScoreOnServerForEventLogging: BigDecimal? = null

  var validateAssetAllocationHandler: ValidateAssetAllocationHandler? = null

  private val BIGDECIMAL_100 = BigDecimal(100)

  private var selectedPortfolioTransition: PortfolioTransitionType? = null

  var recommendedRiskScore: BigDecimal? = null
  var recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null
  var recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null
  /**
   * The initial value from the context bypasses the setter, so construction does not rebuild the
   * asset list.
   */
  var riskScore: BigDecimal? = editPortfolioContext.selectedRiskScore
    set(value) {
      field = value
      // The list is rebuilt only when both a recommended plan and a non-null score exist;
      // otherwise the score is just stored and the view is left as it was.
      recommendedAssetAllocationPlan?.let {
        value?.let { riskScore ->
          val recommendedAssetAllocation =
            getRecommendedAssetList(riskScore, it.assetAllocations).toMutableList()

          // This replaces the whole current allocation with the recommended one for the new score.
          etfListUtil.currentAssetAllocation = recommendedAssetAllocation

          updateAssetListView()
          updateRiskContainer()
          updateEditInvestmentToggleView()
        }
      }
    }

  var updatePortfolioButtonEnabled = false
    set(value) {
      field = value

      // The button is enabled only when the caller allows it and the allocation total is valid.
      // This throws if no view is attached.
      view!!.updateContinueButtonEnabled(value && etfListUtil.isTotalEnabled())
    }

  var isEditInvestmentChecked: Boolean? = null
    set(value) {
      field = value
      // Only an explicit false re-sorts by weight. Null keeps the current order but still shows
      // the toggle as off.
      if (value == false) etfListUtil.sortCurrentAllocationsByWeight()

      updateAssetListView()
      view!!.showEditInvestmentToggle(value ?: false)
    }

  var initFlavor: EligiblePortfolioFlavor? = null
    get() = editPortfolioContext.portfolioFlavor
    set(value) {
      field = value
      value?.let {
        editPortfolioContext.portfolioFlavor = it

        // The context above is updated even when no view is attached.
        view?.setupPortfolioFlavor(it)
        updateRiskContainer()
        updateEditInvestmentToggleView()
        updateSwitchPortfolioContainer()
      }
    }

  var bondPortfolioInterestRate: BondPortfolioInterestRateResponse? = null

  val etfListUtil = EditPortfolioETFListUtil(
    currentAssetAllocation = currentAssetAllocation,
    assetToAdd = assetToAdd,
    assetsToRemove = assetsToRemove,
    isEditingAdvancedPortfolio = false,
    editPortfolioContext = editPortfolioContext
  )

  // Without a known flavor the advanced list is shown as well.
  fun getShowAdvancedListOnEntry(): Boolean {
    val isCustomFlavor = initFlavor?.let { util.isCustomFlavor(it) } ?: true
    return isCustomFlavor ||
      editPortfolioContext.isAddingEtfFromExplore ||
      assetToAdd != null
  }

  var util =
    EditManagedPortfolioStepUtil(
      this,
      dialogComponent::showDialog,
      { dialogComponent.dialog?.dismiss() }
    )

}
