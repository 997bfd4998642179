/*
 * Serves the final screen of autopilot onboarding. When shown, it combines the stored autopilot
 * plan stream with the pending transfers for the chosen source account and then asks the
 * repository to reload the plan. Each combined emission is routed by the plan's result state to
 * one of three layouts: active plan transfers, pending funding deposits, or a "next step" panel. A
 * plan that loads successfully is kept in a field so that opening the transfer details can pass it
 * to the steady-state journey. The two buttons and the back press each publish a tap metric under
 * the same event name as the impression, told apart only by the payload.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import android.view.View
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotPlanConfirmationBinding
import com.tortarix.autopilot.models.getFullAccountName
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateListeners
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateViewModel
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.demo.DemoModeSettings
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResultOptional
import com.tortarix.model.DepositPlanView
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferViews
import com.tortarix.navigation.CashPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Built with the settings context gathered earlier in onboarding, whose sourceAccount must be
 * non-null because gatherPendingTransfers dereferences it with !!.
 */
@Mockable
class AutopilotPlanConfirmationScreen(
  val settingsContext: AutopilotSettingsContext,
  val journey: AutopilotOnboardingJourney
) : Step<AutopilotPlanConfirmationBinding>(AutopilotPlanConfirmationBinding::inflate) {
  @Inject lateinit var admin: Admin
  @Inject lateinit var autopilotRepository: AutopilotRepository
  @Inject lateinit var cashPortal: CashPortal
  @Inject lateinit var defaultApi: DefaultApi
  @Inject lateinit var demoModeConfig: DemoModeSettings
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  /**
   * Holds the combined plan and transfers subscription made in gatherPendingTransfers.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Set only in the Success branch of handleTransfersResponse, before the excess-cash listeners
   * are attached, so showTransferDetails finds it non-null when reached through those listeners.
   */
  private var depositPlanView: DepositPlanView? = null

  override fun onCreate(context: Context) {
    super.onCreate(context)
    // All the lateinit fields above are filled here, and onShow reads them, so this must run
    // first.
    AutopilotComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: AutopilotPlanConfirmationBinding) {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot", "autopilot-gd-setup-complete", WebStandardPayload("view", "impression"))
    initToolbar()
    // The layouts chosen later depend on this load, so the buttons below work even while the data
    // is still loading.
    gatherPendingTransfers()
    binding.autopilotPlanConfirmationButtons.setPrimaryOnClickListener { setUpDirectDeposit() }
    binding.autopilotPlanConfirmationButtons.setSecondaryOnClickListener { goToDashboard() }
  }

  fun gatherPendingTransfers() {
    // combineLatest stays silent until both the plan stream and the transfer request have emitted
    // once, then pairs their latest values on every later emission. Results are moved to the main
    // thread because each handler touches views.
    autoDisposer.autoDispose(
        Observable.combineLatest(
                autopilotRepository.getAutopilotPlansObservable(),
                defaultApi.getAllPendingTransfers2(listOf(settingsContext.sourceAccount!!.accountId)),
                ::Pair)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleTransfersResponse, ::handleErrors))
    // The subscription is made first, and the plan is reloaded only afterwards: by sync while
    // impersonating or in demo mode, by refresh otherwise.
    if (shouldUseGetRequest()) {
      autopilotRepository.syncAutopilotPlans()
    } else {
      autopilotRepository.refreshAutopilotPlan()
    }
  }

  /**
   * True when either admin impersonation or demo mode is on.
   */
  private fun shouldUseGetRequest(): Boolean {
    return admin.isImpersonating || demoModeConfig.isDemoModeEnabled
  }

  fun handleTransfersResponse(
      transferData: Pair<DelayedResultOptional<DepositPlanView>, PendingTransferViews>
  ) {
    val resource = transferData.first
    // Only deposit transfers are kept, and any other PendingTransferView subtype is dropped, so a
    // response holding no deposits leads to the no-transfers layout.
    val newPendingTransferViews =
        transferData.second.pendingTransfers
            .filterIsInstance<PendingTransferView.DepositPendingTransferView>()

    // None means the plan is missing: show a toast, report a soft error and leave the journey.
    // Loading blocks touches behind an opaque spinner until a later emission arrives.
    when (resource) {
      is DelayedResultOptional.None -> {
        toaster.showShortErrorToast(R.string.autopilot_cannot_find_autopilot_plan)
        errorReporter.reportSoftError(
            IllegalStateException("Cannot find autopilot plan"),
            "AutopilotPlanConfirmationScreen")
        journey.goBackToRoot()
      }
      is DelayedResultOptional.Error -> handleErrors(resource.throwable)
      is DelayedResultOptional.Loading ->
          viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
      is DelayedResultOptional.Success -> {
        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
        depositPlanView = resource.item
        val viewModel = AutopilotSteadyStateViewModel.fromDepositPlanView(resource.item)
        // Active plan transfers take priority. With one active transfer and two pending deposits,
        // only the excess-cash view appears, and the deposits are ignored.
        when {
          viewModel.activeTransfers.isNotEmpty() -> displayContentForExcessCashTransfers(viewModel)
          newPendingTransferViews.isNotEmpty() ->
              displayContentForFundingTransfers(newPendingTransferViews, settingsContext)
          else -> displayContentForNoTransfers()
        }
      }
    }
  }

  /**
   * Builds a list with a section header followed by one row per pending deposit. Each row shows
   * the amount and the creation date, then the bank nickname and the source account's full name.
   * The settingsContext parameter shadows the property of the same name.
   */
  fun displayContentForFundingTransfers(
      pendingDeposits: List<PendingTransferView.DepositPendingTransferView>,
      settingsContext: AutopilotSettingsContext
  ) {
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()

    val sectionHeader =
        ToolkitListItemViewModel.SectionHeader(
            viewBinding!!.root.context.getString(R.string.autopilot_in_progress), true)

    val pendingTransferViewModels: List<ToolkitListItemViewModel> =
        pendingDeposits.map { view ->
          ToolkitListItemViewModel.ListItem(
              mainAccessory =
                  ToolkitListItemView.MainAccessory.OverlappingInstitutions(
                      InstitutionLogoIdentifier.DEFAULT, InstitutionLogoIdentifier.TORTARIX),
              primaryContent =
                  String.format(
                      viewBinding!!
                          .root
                          .context
                          .getString(
                              R.string
                                  .autopilot_plan_confirmation_pending_deposits_primary_content),
                      moneyFormatter.money(view.amount),
                      view.createdAt.toString(DateFormat.MONTH_NAME_DAY_FORMAT)),
              secondaryContent =
                  String.format(
                      viewBinding!!
                          .root
                          .context
                          .getString(
                              R.string
                                  .autopilot_plan_confirmation_pending_deposits_secondary_content),
                      view.bankNickname,
                      settingsContext.sourceAccount.getFullAccountName(
                          viewBinding!!.root.context)))
        }

    // Hides the other two panels so that only the transfers list remains in this layout.
    viewBinding!!.planConfirmationNextStep.visibility = View.GONE
    viewBinding!!.excessCashView.visibility = View.GONE

    // replaceAll swaps the whole adapter contents, so repeated emissions don't pile up rows. For
    // example, two deposits give three items, with the header first.
    viewBinding!!.externalTransfersView.adapter.replaceAll(listOf(sectionHeader) + pendingTransferViewModels)
  }

  fun displayContentForExcessCashTransfers(viewModel: AutopilotSteadyStateViewModel) {
    viewBinding!!.planConfirmationNextStep.visibility = View.GONE
    viewBinding!!.excessCashView.visibility = View.VISIBLE
    // Only the third listener acts, and it opens the transfer details for the stored plan.
    val listeners = AutopilotSteadyStateListeners({}, {}, { showTransferDetails() })
    viewBinding!!.excessCashView.setViewModelAndListeners(viewModel, listeners)
  }

  /**
   * Reached when the plan loaded but had no active transfers and no pending deposits were found.
   */
  fun displayContentForNoTransfers() {
    viewBinding!!.excessCashView.visibility = View.GONE
    viewBinding!!.externalTransfersView.visibility = View.GONE
    viewBinding!!.planConfirmationNextStep.visibility = View.VISIBLE
  }

  /**
   * Navigates first, then records the tap.
   */
  internal fun setUpDirectDeposit() {
    journey.goToCashAccountManagementScreen(settingsContext)
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-gd-setup-complete",
        WebStandardPayload("direct-deposit-info", "tap"))
  }

  internal fun goToDashboard() {
    navigatorWrapper.goBackToDashboardRoot()
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot", "autopilot-gd-setup-complete", WebStandardPayload("go-to-dashboard", "tap"))
  }

  /**
   * Handles both a stream error from the subscription and an Error result inside the plan stream.
   * After a stream error, the combined subscription receives no more emissions.
   */
  private fun handleErrors(throwable: Throwable) {
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
    viewBinding!!.loadingLayout.showNetworkErrorState(
        throwable, R.string.autopilot_unable_to_load_autopilot)
  }

  /**
   * Records the dismissal, then leaves the outcome of the back press to the base step.
   */
  override fun onBackPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot", "autopilot-gd-setup-complete", WebStandardPayload("dismiss", "tap"))
    return super.onBackPressed()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // Requires the step's view to exist, which holds when called from onShow.
    val colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = colorRes,
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
  }

  fun showTransferDetails() {
    // Hands the plan saved by the last successful load to the steady-state journey.
    journey.goToAutopilotSteadyStateJourney(depositPlanView!!)
  }
}
