/*
 * Shows a confirmation screen where the user picks between updating their account's asset
 * allocation to a proposed model and keeping the current one, then sends that choice to the
 * server. The step's lifecycle drives it: onCreate injects dependencies and builds the
 * page-metrics publisher, and onShow sets the toolbar, logs a page view and renders. Whether the
 * ASSET_ALLOCATIONS_UPDATE_2024 trial is enabled decides which path runs. With it, a fresh
 * recommendation status is fetched and its account type picks the texts; without it, the
 * constructor's status and the account's taxable flag pick them. The confirm button publishes
 * metrics and posts an allocation update built from the selected option and the current status.
 */
package com.tortarix.investment.ui.account.updatessa

import android.content.Context
import android.view.View
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.error.ErrorReporter
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetAllocationUpdateConfirmBinding
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.AutomatedInvesting
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.BondPortfolio
import com.tortarix.laboratory.Experiment.ASSET_ALLOCATIONS_UPDATE_2024
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.RecommendedAssetAllocationUpdateAction.KEEP
import com.tortarix.model.RecommendedAssetAllocationUpdateAction.UPDATE
import com.tortarix.model.SaaModel
import com.tortarix.model.account.isTaxable
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.toaster.ToasterConfig
import com.tortarix.toaster.ToasterParams
import com.tortarix.views.StandardLoadingLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The constructor's status is only the starting value; the callbacks hand navigation back to the
 * caller on compare, on a successful confirm and on an unexpected status type.
 */
@Mockable
class AssetAllocationUpdateConfirmStep(
    initialUpdatedRecommendationAllocation: NeedsReviewRecommendedAssetAllocationUpdateStatus,
    val accountOverview: InvestmentAccountOverview,
    val overriddenTaxLevel: ManagedPortfolioTaxBracketCategoryCode?,
    val recommendedOption: RecommendedAssetAllocationUpdateAction,
    val onComparePortfolioUpdatesClicked: (ManagedPortfolioTaxBracketCategoryCode?) -> Unit,
    val onConfirmationSuccess: () -> Unit,
    val onAllocationUpdateStatusError: () -> Unit) :
    Step<InvestmentAssetAllocationUpdateConfirmBinding>({
      /**
       * The step inflates its own binding through the lambda given to Step, so viewBinding and
       * view are read with !! throughout and are only expected to be set while the step is shown.
       */
      InvestmentAssetAllocationUpdateConfirmBinding.inflate(it)
    }) {
  // Starts as the constructor's status and is replaced when the trial refresh returns a newer one.
  // confirmButton reads proposedHighestTierSaaModel from it, so the confirmed model is whichever
  // status was stored last.
  private var allocationUpdateStatus: NeedsReviewRecommendedAssetAllocationUpdateStatus =
      initialUpdatedRecommendationAllocation
  // Stays null until refreshAllocationUpdateStatus succeeds, and nothing else in this class sets
  // it. Every trial-only text branch dereferences it with !!, so on the trial path rendering must
  // not happen before the fetch stores it.
  private var updateAssetAllocationAccountType: UpdateAssetAllocationAccountType? = null

  @Inject lateinit var suspendApi: SuspendApi
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  // Not injected: onCreate builds it from the factory, so it can only be used after onCreate has
  // run.
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject internal lateinit var radioListCreator: ToolkitRadioListCreator

  // The radio callback in renderOptionList assigns this property. The setter then rebuilds the
  // whole list, and that rebuild is how the newly checked radio appears on screen.
  var selectedOption = recommendedOption
    set(value) {
      field = value
      renderOptionList()
    }

  // Injection must happen first, because the factory used on the next line is one of the injected
  // fields; onShow relies on the publisher built here.
  override fun onCreate(context: Context) {
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory(NEW_ASSET_ALLOCATION_UPDATE_CATEGORY),
        PageName(NEW_ASSET_ALLOCATION_UPDATE_RECOMMENDATION_NAME))
  }

  // The page view is tagged with the recommendation, not the selection, because the user has not
  // chosen anything yet at this point.
  override fun onShow(context: Context, binding: InvestmentAssetAllocationUpdateConfirmBinding) {
    initToolbar()
    productMetricsPublisher.publishPageView(
        mapOf("recommendation" to recommendedOption.getEventStr()) +
            investmentAccountDashboardEventLogging.getBaseProperties)
    // With the trial on, the screen is drawn only after the server returns a fresh status. Without
    // it, the screen is drawn at once from the status passed to the constructor.
    if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
      refreshAllocationUpdateStatus()
    } else {
      setUpView(accountOverview.accountType.isTaxable(), allocationUpdateStatus)
    }
  }

  // Only onShow calls this, and only with the trial enabled. It is the single place that sets
  // updateAssetAllocationAccountType.
  private fun refreshAllocationUpdateStatus() {
    // The opaque loader with touches blocked covers the screen until a result arrives. Only the
    // NeedsReview branch hides it again.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      when (val result = suspendApi.getUpdatedRecommendedAssetAllocation(
            accountOverview.accountId, overriddenTaxLevel)) {
        is ApiResult.Success -> {
          val data = result.data
          // Only a status that still needs review can be shown here. Any other result is reported
          // as a soft error and the user is told the allocation was already updated; the loader is
          // left up and onAllocationUpdateStatusError hands control back to the caller.
          if (data is NeedsReviewRecommendedAssetAllocationUpdateStatus) {
            viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
            allocationUpdateStatus = data
            // The account type is stored before setUpView runs, because the header, subheader and
            // option texts on the trial path switch on it.
            updateAssetAllocationAccountType =
                getAllocationUpdateAccountType(
                    SaaModel.valueOf(data.proposedHighestTierSaaModel),
                    data.taxBracketCategoryCode)
            setUpView(accountOverview.accountType.isTaxable(), allocationUpdateStatus)
          } else {
            errorReporter.reportSoftError(
                IllegalStateException(
                    "only expect NeedsReviewRecommendedAssetAllocationUpdateStatus but get $data"),
                "AccountAllocationsScreen")
            toaster.showShortInfoToast(R.string.investment_asset_allocation_already_updated)
            onAllocationUpdateStatusError.invoke()
          }
        }
        is ApiResult.Failure, is ApiResult.NetworkError -> {
          val layout = viewBinding!!.loadingLayout as StandardLoadingLayout
          layout.showNetworkErrorState(result.networkErrorThrowable!!)
        }
      }
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The colour comes from a theme attribute that themer resolves against the current view, so
    // the toolbar matches the surface colour in the active theme.
    val themedTextColorAttr = com.tortarix.colorsystem.R.attr.colorToolkitSurface
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(themedTextColorAttr, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
  }

  // Builds the whole screen. On the trial path, updateAssetAllocationAccountType must already be
  // set, because both calls below read it with !!.
  fun setUpView(
      isAccountTaxable: Boolean,
      status: NeedsReviewRecommendedAssetAllocationUpdateStatus
  ) {
    setHeaderAndSubheader(isAccountTaxable, status)
    renderOptionList()
    if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
      viewBinding!!.comparePortfolioChangesButton.visibility = View.VISIBLE
      viewBinding!!.comparePortfolioChangesButton.setOnClickListener {
        // Compare receives the user's overridden tax level when there is one and falls back to the
        // bracket in the status. For example, a null override with status code X passes X.
        onComparePortfolioUpdatesClicked.invoke(overriddenTaxLevel ?: status.taxBracketCategoryCode)
      }
    } else {
      viewBinding!!.comparePortfolioChangesButton.visibility = View.GONE
    }
    // The trial path labels the button as confirming a selection, while the older path labels it
    // as done. Both paths run the same confirmButton.
    viewBinding!!.confirmButton.primaryTextRes = (
        if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
          R.string.investment_asset_allocation_update_confirm_selection
        } else {
          R.string.investment_asset_allocation_update_done
        })
    viewBinding!!.confirmButton.setPrimaryOnClickListener { confirmButton() }
  }

  private fun setHeaderAndSubheader(
      isAccountTaxable: Boolean,
      status: NeedsReviewRecommendedAssetAllocationUpdateStatus
  ) {
    // On the trial path the header depends only on the recommendation, and the subheader for
    // UPDATE depends on the account type. ENUM_DEFAULT_VALUE throws IllegalStateException through
    // error(), because no text exists for it.
    if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
      viewBinding!!.header.textRes = (
          when (recommendedOption) {
            KEEP -> R.string.investment_asset_allocation_update_confirm_title_keep_current
            UPDATE -> R.string.investment_asset_allocation_update_confirm_title_need_update
            RecommendedAssetAllocationUpdateAction.ENUM_DEFAULT_VALUE ->
                error("Unsupported recommended action")
          })
      viewBinding!!.subHeader.textRes = (
          when (recommendedOption) {
            KEEP -> R.string.investment_asset_allocation_update_confirm_description_keep_current
            UPDATE ->
                when (updateAssetAllocationAccountType!!) {
                  is AutomatedInvesting ->
                      R.string.investment_asset_allocation_update_confirm_description_need_update_taxable
                  is AutomatedInvestingCalifornia ->
                      R.string
                          .investment_asset_allocation_update_confirm_description_need_update_taxable_california
                  is BondPortfolio ->
                      R.string
                          .investment_asset_allocation_update_confirm_description_need_update_taxable_abp
                  is UpdateAssetAllocationAccountType.NonTaxable ->
                      R.string
                          .investment_asset_allocation_update_confirm_description_need_update_nontaxable
                }
            RecommendedAssetAllocationUpdateAction.ENUM_DEFAULT_VALUE ->
                error("Unsupported recommended action")
          })
    } else {
      // Off the trial path, a taxable account's UPDATE subheader is built from two percentages in
      // the status: client base fraction first, then portfolio value fraction. They are formatted
      // in that order to fill the string's placeholders.
      if (isAccountTaxable) {
        when (recommendedOption) {
          KEEP -> {
            viewBinding!!.header.textRes = (
                R.string.investment_asset_allocation_update_confirm_title_keep_current)
            viewBinding!!.subHeader.textRes = (
                R.string.investment_asset_allocation_update_confirm_description_keep_current)
          }
          UPDATE -> {
            viewBinding!!.header.textRes = (
                R.string.investment_asset_allocation_update_confirm_title_need_update)
            viewBinding!!.subHeader.text =
                view!!.context.getString(
                    R.string.investment_asset_allocation_update_confirm_description_need_update,
                    moneyFormatter.percentUpToTwoDecimals(status.clientBaseFractionForTaxImpact),
                    moneyFormatter.percentUpToTwoDecimals(status.portfolioValueFractionForTaxImpact)
                )
          }
          else -> {}
        }
      } else {
        // A non-taxable account gets the need-update title and the non-taxable description
        // whatever the recommendation is.
        viewBinding!!.header.textRes = (
            R.string.investment_asset_allocation_update_confirm_title_need_update)
        viewBinding!!.subHeader.textRes = (
            R.string.investment_asset_allocation_update_confirm_description_need_update_nontaxable)
      }
    }
  }

  // Rebuilds the two radio rows on every call, always UPDATE first and KEEP second. The checked
  // row follows selectedOption, and the recommended badge follows recommendedOption, so the two
  // can sit on different rows.
  fun renderOptionList() {
    val list =
        mutableListOf<ToolkitListItemViewModel>().apply {
          addAll(
              radioListCreator.createRadioListItems(
                  listOf(UPDATE, KEEP),
                  selectedOption,
                  { item: RecommendedAssetAllocationUpdateAction ->
                    ToolkitListItemViewModel.ListItem(
                        primaryContent =
                            when (item) {
                              KEEP -> {
                                view!!.context.getString(
                                    R.string.investment_asset_allocation_update_option_title_keep_current)
                              }
                              // Only the California account type has its own update title on the
                              // trial path. The other three types share the general title, which
                              // is also the only title used without the trial.
                              UPDATE ->
                                  if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
                                    when (updateAssetAllocationAccountType!!) {
                                      is AutomatedInvestingCalifornia ->
                                          view!!.context.getString(
                                              R.string
                                                  .investment_asset_allocation_update_option_title_need_update_california)
                                      is AutomatedInvesting,
                                      is BondPortfolio,
                                      is UpdateAssetAllocationAccountType.NonTaxable ->
                                          view!!.context.getString(
                                              R.string
                                                  .investment_asset_allocation_update_option_title_need_update)
                                    }
                                  } else {
                                    view!!.context.getString(
                                        R.string.investment_asset_allocation_update_option_title_need_update)
                                  }
                              // The list passed above holds only UPDATE and KEEP, so this branch
                              // only makes the when exhaustive.
                              RecommendedAssetAllocationUpdateAction.ENUM_DEFAULT_VALUE -> null
                            },
                        secondaryContent =
                            if (item == UPDATE) {
                              if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
                                when (updateAssetAllocationAccountType!!) {
                                  is AutomatedInvestingCalifornia,
                                  is AutomatedInvesting,
                                  is BondPortfolio ->
                                      view!!.context.getString(
                                          R.string
                                              .investment_asset_allocation_update_option_description_need_update)
                                  is UpdateAssetAllocationAccountType.NonTaxable ->
                                      view!!.context.getString(
                                          R.string
                                              .investment_asset_allocation_update_option_description_need_update_nontaxable)
                                }
                              } else if (accountOverview.accountType.isTaxable()) {
                                view!!.context.getString(
                                    R.string.investment_asset_allocation_update_option_description_need_update)
                              } else {
                                view!!.context.getString(
                                    R.string.investment_asset_allocation_update_option_description_need_update_nontaxable)
                              }
                            } else {
                              view!!.context.getString(
                                  R.string.investment_asset_allocation_update_option_description_keep_current)
                            },
                        tertiaryContent =
                            if (recommendedOption == item) {
                              ListItemTertiaryContent.Badge(
                                  text =
                                      view!!.context.getString(
                                          R.string.investment_asset_allocation_update_option_recommended),
                                  variant = Variant.DEFAULT,
                                  theme = TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE)
                            } else {
                              null
                            })
                  }) { newlySelectedOption ->
                selectedOption = newlySelectedOption
              })
        }

    // Walking from the end down to zero puts a divider at every gap, both ends included. For two
    // rows, size 2 inserts at 2, then 1, then 0, giving Divider, UPDATE, Divider, KEEP, Divider.
    // Going downward keeps the lower indices valid while inserting.
    for (index in list.size downTo 0) {
      list.add(index, ToolkitListItemViewModel.Divider)
    }
    // The adapter's whole content is replaced, not patched, so every call must produce the
    // complete list.
    viewBinding!!.optionList.adapter.replaceAll(list)
  }

  // Turns an action into the string sent as a metrics property; ENUM_DEFAULT_VALUE becomes
  // "unknown" here rather than throwing.
  fun RecommendedAssetAllocationUpdateAction.getEventStr() =
      when (this) {
        UPDATE -> "update-portfolio"
        KEEP -> "keep-portfolio"
        RecommendedAssetAllocationUpdateAction.ENUM_DEFAULT_VALUE -> "unknown"
      }

  // Metrics are sent before the request, so they record the selection even if the update later
  // fails. In the ops payload anything other than UPDATE is logged as "keep".
  internal fun confirmButton() {
    opsMetricsPublisher.publishEventWithPayload(
        METRICS_CATEGORY,
        NEW_ASSET_ALLOCATIONS_ACTION,
        mapOf(
            "accountId" to accountOverview.accountId,
            METRICS_ACCOUNT_SUBTYPE to accountOverview.accountType,
            "action" to if (selectedOption == UPDATE) "update" else "keep"))
    productMetricsPublisher.publishHighValueAction(
        NEW_ASSET_ALLOCATION_UPDATE_SELECTION,
        mapOf(
            "recommendation" to recommendedOption.getEventStr(),
            "selection" to selectedOption.getEventStr(),
        ) + investmentAccountDashboardEventLogging.getBaseProperties)
    // Touches stay blocked while the request runs, so the selection and the button cannot change
    // mid-request.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    val allocationUpdate =
        if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
          // The trial variant also sends the tax level override, which may be null. Both variants
          // send the selection as applyUpdate, true only for UPDATE, along with the proposed model
          // from the last stored status.
          AbstractAllocationUpdate.CuratedAllocationEraUpdateWithTaxLevelUpdate.with()
              .applyUpdate(selectedOption == UPDATE)
              .highestTierSaaModelIdentifier(allocationUpdateStatus.proposedHighestTierSaaModel)
              .taxLevelOverride(overriddenTaxLevel)
              .build()
        } else {
          AbstractAllocationUpdate.CuratedAllocationEraUpdate.with()
              .applyUpdate(selectedOption == UPDATE)
              .highestTierSaaModelIdentifier(allocationUpdateStatus.proposedHighestTierSaaModel)
              .build()
        }
    shownScope.launch {
      when (val result = suspendApi
          .updateAllocationConfigurationForAccount(
              accountOverview.accountId, allocationUpdate)) {
        is ApiResult.Success -> {
          // On success the loader is hidden, a toast matching the selection is shown, and then
          // control passes to the caller.
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          showSuccessToast()
          onConfirmationSuccess.invoke()
        }
        is ApiResult.Failure -> {
          // On a server failure the screen stays as it was with touches restored, so the user can
          // press confirm again.
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
        }
        is ApiResult.NetworkError -> {
          // A network error swaps the loading layout to its error state; here the loader is not
          // hidden through enableTouchEventsAndHideLoading.
          val layout = viewBinding!!.loadingLayout as StandardLoadingLayout
          layout.showNetworkErrorState(result.networkErrorThrowable)
        }
      }
    }
  }

  // Picks the toast text from the user's selection, not the recommendation. The trial path builds
  // a ToasterConfig from the resolved string with a short duration, and the older path passes the
  // resource to showShortInfoToast. ENUM_DEFAULT_VALUE throws IllegalStateException.
  fun showSuccessToast() {
    when (selectedOption) {
      KEEP -> {
        if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
          toaster.showToast(
              ToasterConfig(
                  content =
                      view!!.context.getString(
                          R.string.investment_asset_allocation_update_done_keep_toast),
                  duration = ToasterParams.ToastLength.SHORT))
        } else {
          toaster.showShortInfoToast(
              R.string.investment_asset_allocation_update_done_keep_toast)
        }
      }
      UPDATE -> {
        if (laboratory.isTrialEnabled(ASSET_ALLOCATIONS_UPDATE_2024)) {
          toaster.showToast(
              ToasterConfig(
                  content =
                      view!!.context.getString(
                          R.string.investment_asset_allocation_update_done_update_toast),
                  duration = ToasterParams.ToastLength.SHORT))
        } else {
          toaster.showShortInfoToast(
              R.string.investment_asset_allocation_update_done_update_toast)
        }
      }
      RecommendedAssetAllocationUpdateAction.ENUM_DEFAULT_VALUE ->
          error("Unsupported recommended action")
    }
  }

  companion object {
    /**
     * Category and action names for the ops event sent from confirmButton.
     */
    private const val METRICS_CATEGORY = "asset-allocation-update"
    private const val NEW_ASSET_ALLOCATIONS_ACTION = "new-asset-allocation-action"
    /**
     * Page category and name given to the factory in onCreate; the selection name labels the
     * high-value action sent on confirm.
     */
    private const val NEW_ASSET_ALLOCATION_UPDATE_CATEGORY = "new-asset-allocation-update"
    private const val NEW_ASSET_ALLOCATION_UPDATE_RECOMMENDATION_NAME =
        "new-asset-allocation-update-recommendation"
    private const val NEW_ASSET_ALLOCATION_UPDATE_SELECTION =
        "new-asset-allocation-update-selection"
    /**
     * Public, unlike the others, and used as the payload key that carries the account type in the
     * ops event.
     */
    const val METRICS_ACCOUNT_SUBTYPE = "account_subtype"
  }
}
