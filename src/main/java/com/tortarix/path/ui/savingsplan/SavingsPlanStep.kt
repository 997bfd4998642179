/*
 * Runs a retirement savings screen: on show it sets up the toolbar, renders the current plan and
 * blocks touches until link statuses and account overviews have both arrived, caching them for the
 * account shortcuts. Savings changes and resets publish a metric, then go through
 * updateRetirementPlan, which blocks touches while the repository saves the new settings and
 * restores them on either outcome. On success the returned plan replaces retirementPlan; on
 * failure a toast is shown and the view is redrawn from the unchanged plan. The remaining methods
 * open explanation bottom sheets.
 */
package com.tortarix.path.ui.savingsplan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.ExternalAccount
import com.tortarix.model.RetirementAccountContribution
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.model.external.externalAccounts
import com.tortarix.model.path.resetTotalCurrentMonthlySavings
import com.tortarix.model.path.setTotalCurrentMonthlySavings
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.PlannedSavingsView
import com.tortarix.repository.Repository
import com.tortarix.rx.autoDispose
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.BottomSheet
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Screen that shows a retirement plan's savings. It lets the user change or reset total monthly
 * savings and opens Tortarix or linked external accounts from contributions.
 */
@ParallelLinkingAware
@Mockable
class SavingsPlanStep(
  var retirementPlan: RetirementPlan,
  private val goToTortarixAccountAction: (AbstractAccountOverview) -> Unit,
  private val goToExternalAccountAction: (ExternalAccount, RetirementPlan) -> Unit,
) : LegacyStep<SavingsPlanView>() {

  @Inject lateinit var accountOverviewNavigator: AccountOverviewNavigator
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkCoordinator: LinkCoordinator
  @Inject lateinit var linkingPortal: LinkingPortal
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var pathRepository: PathRepository
  @Inject lateinit var repository: Repository
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var toaster: Toaster

  /**
   * Subscriptions passed to autoDispose in onShow are collected here, so the zip subscription is
   * not left running unmanaged.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Stays null until the first zipped emission in onShow; goToTortarixAccount dereferences it with
   * !!, which relies on touches being disabled until then.
   */
  private var accountOverviews: AbstractAccountOverviews? = null
  /**
   * Null before link statuses load, in which case goToExternalAccount does nothing.
   */
  private var externalAccounts: List<ExternalAccount>? = null

  override fun createView(context: Context): SavingsPlanView {
    // The injector call is null-safe, so if it returns null the lateinit fields stay unset and the
    // first access in onShow throws UninitializedPropertyAccessException.
    PathComponentProvider.injector()?.inject(this)

    return SavingsPlanView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(
      R.string.path_savings_plan_title
    )

    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )

    // Disabled before the zip subscription so that a contribution tap cannot reach the account
    // shortcuts while their cached data is still null.
    view!!.disableTouchEvents()

    pathRepository.setHasSeenAccountContributions(retirementPlan.retirementSettings)
    view!!.setRetirementPlan(retirementPlan)

    // Touches stay disabled until both link statuses and account overviews have loaded
    Observable.zip(
      linkCoordinator.linkStatusObservable,
      repository.abstractAccountOverviews,
      BiFunction { parallelLinkingResult, accountOverviews ->
        externalAccounts = parallelLinkingResult.statuses.externalAccounts
        // The explicit this is needed because the lambda parameter of the same name shadows the
        // field.
        this.accountOverviews = accountOverviews
        view?.enableTouchEvents()
        Unit
      }
    ).subscribe()
      .autoDispose(autoDisposer)

    // Runs after the subscription is in place so that the refreshed statuses feed into the zip.
    linkCoordinator.syncAllStatuses()
  }

  fun resetTotalCurrentMonthlySavings() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "savings-overview",
      WebStandardPayload(
        "savings-slider-reset",
        "tap",
        mapOf("newValue" to "reset")
      )
    )
    updateRetirementPlan(retirementPlan.retirementSettings.resetTotalCurrentMonthlySavings())
  }

  /**
   * Only the metric truncates the value: 250.75 is logged as 250, while the settings receive the
   * full BigDecimal.
   */
  fun updateTotalCurrentMonthlySavings(savings: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "savings-overview",
      WebStandardPayload(
        "savings-slider",
        "change",
        mapOf("newValue" to savings.toInt())
      )
    )

    updateRetirementPlan(
      retirementPlan.retirementSettings.setTotalCurrentMonthlySavings(savings)
    )
  }

  /**
   * Touches stay disabled until one of the callbacks fires, so a second slider change cannot start
   * an overlapping update.
   */
  fun updateRetirementPlan(updatedRetirementSettings: RetirementSettings) {
    view?.disableTouchEvents()
    pathRepository.updateRetirementSettingsWithoutProjections(
      updatedRetirementSettings,
      object : PathRepository.RetirementPlanUpdatedListener {
        override fun updateSuccess(retirementPlan: RetirementPlan) {
          // The this@SavingsPlanStep label is required because the callback parameter shadows the
          // step's retirementPlan property.
          this@SavingsPlanStep.retirementPlan = retirementPlan
          view?.setRetirementPlan(retirementPlan)
          view?.enableTouchEvents()
        }

        override fun updateFailure() {
          toaster.showShortInfoToast(R.string.path_savings_plan_failed_to_update)
          // Re-renders the plan that was in place before the attempt, so the view drops the value
          // the user tried to save.
          view?.setRetirementPlan(retirementPlan)
          view?.enableTouchEvents()
        }
      }
    )
  }

  fun goToTortarixAccount(retirementAccountContribution: RetirementAccountContribution) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "savings-overview",
      WebStandardPayload(
        "action-button",
        "tap",
        mapOf(
          "customerAccountExternalId" to retirementAccountContribution.customerAccountId,
          "externalAccountExternalId" to retirementAccountContribution.externalAccountId
        )
      )
    )

    // Matches on biAccountId rather than the customerAccountId that the metric logs; first throws
    // NoSuchElementException if no overview has that id.
    accountOverviews!!.overviews.first { it.accountId == retirementAccountContribution.biAccountId }
      .let { goToTortarixAccountAction(it) }
  }

  fun goToExternalAccount(retirementAccountContribution: RetirementAccountContribution) {
    // Every account whose id matches triggers the loading state, a metric and the action, so
    // duplicate ids would navigate more than once; no match leaves the screen unchanged.
    externalAccounts?.forEach {
      if (it.id == retirementAccountContribution.externalAccountId) {
        view?.showLoading()
        opsMetricsPublisher.publishEventWithPayload(
          "path",
          "savings-overview",
          WebStandardPayload(
            "action-button",
            "tap",
            mapOf(
              "customerAccountExternalId" to retirementAccountContribution.customerAccountId,
              "externalAccountExternalId" to retirementAccountContribution.externalAccountId
            )
          )
        )

        goToExternalAccountAction(it, retirementPlan)
      }
    }
  }

  fun showAverageSavingsExplanation() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_savings_plan_average_savings_legend)
        .description(R.string.path_savings_plan_average_savings_description)
        .build(),
    )
  }

  fun showPlannedSavingsExplanation() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_savings_plan_planned_savings_legend)
        .customViewBelowDescription {
          // The builder lambda creates this view with whatever retirementPlan holds when it runs,
          // and view!! requires the step's view to still exist at that point.
          PlannedSavingsView(view!!.context).apply {
            setRetirementPlan(retirementPlan)
          }
        }
        .build()
    )
  }

  fun showSavingsRateExplanation() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_savings_plan_average_savings_rate_legend)
        .description(R.string.path_savings_plan_average_savings_rate_description)
        .build()
    )
  }
}
