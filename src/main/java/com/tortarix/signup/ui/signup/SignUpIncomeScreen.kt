/*
 * A sign-up step that loads the retirement plan, shows income inputs and moves the flow on once
 * the required incomes are positive. onShow subscribes to the repository's plan stream and then
 * asks for a fetch. Each Success rebuilds clientFacade and the view model, then
 * showCorrectInputOrNavigate either focuses the missing income field or hides the keyboard and
 * calls flow.submitIncome. The income setters send edits to the repository, and any later emission
 * on the subscribed stream goes back through the same handler.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.PathGoalIntention
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.ClientFacade
import com.tortarix.model.path.MaritalStatus
import com.tortarix.model.path.toClientFacade
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.signup.R
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.path.PathRepositoryAdapter
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal

@Mockable
@DisabledDemoShakerScreen
open class SignUpIncomeScreen @AssistedInject constructor(
  private val networkErrorToaster: NetworkErrorToaster,
  private val pathRepository: PathRepository,
  private val inputManager: InputMethodManager,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val flow: SignUpFlow,
  @Assisted private val pathGoalIntention: PathGoalIntention
) : LegacyStep<SignUpIncomeView>() {

  /**
   * Stays null until the first Success. The setters check it to decide between updating and
   * refetching.
   */
  var clientFacade: ClientFacade? = null

  /**
   * Binds the Rx subscription made in onShow to this step's lifecycle so it is disposed with it.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): SignUpIncomeView = SignUpIncomeView(context, this)

  override fun onShow(context: Context) {
    // The toolbar is hidden for this step.
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "onboarding_V1",
      WebStandardPayload("income", "view")
    )

    val retirementPlanObservable = pathRepository.retirementPlanObservable
    // Subscribing before the fetch starts lets the response to getRetirementPlan reach
    // handleRetirementPlanResponse. Every later emission while shown is handled the same way.
    autoDisposer.autoDispose(retirementPlanObservable.subscribe { handleRetirementPlanResponse(it) })
    (pathRepository as PathRepositoryAdapter).getRetirementPlan()
  }

  internal fun handleRetirementPlanResponse(
    retirementPlanResponse: DelayedResult<RetirementPlan>
  ) {
    when (retirementPlanResponse) {
      is DelayedResult.Success -> {
        // Replaced on every Success. Before the first Success, setClientPretaxAnnualIncome and
        // setPartnerPretaxAnnualIncome request the plan again instead.
        clientFacade = retirementPlanResponse.item.toClientFacade()
        // View calls are null-safe, so with no view attached the UI updates are skipped but the
        // navigation decision below still runs.
        view?.setSignUpIncomeViewModel(createViewModel(clientFacade!!))
        view?.hideLoading()
        // Undoes disableIncomeViews from the setters once the updated plan has arrived.
        view?.reenableIncomeViews()
        showCorrectInputOrNavigate(clientFacade!!)
      }

      is DelayedResult.Loading -> view?.showLoading()

      is DelayedResult.Error -> {
        view?.hideLoading()
        networkErrorToaster.showErrorMessage(
            retirementPlanResponse.throwable,
            R.string.signup_unable_to_fetch_path_for_signup
        )
      }
    }
  }

  private fun createViewModel(clientFacade: ClientFacade): SignUpIncomeViewModel {
    // Exhaustive over MaritalStatus, so adding a status forces this mapping to be updated.
    val isMarried = when (clientFacade.maritalStatus) {
      MaritalStatus.MARRIED -> true
      MaritalStatus.SINGLE -> false
    }
    return SignUpIncomeViewModel(
        isMarried,
        clientFacade.primaryPretaxAnnualIncome,
        clientFacade.secondaryPretaxAnnualIncome,
        pathGoalIntention
    )
  }

  private fun showCorrectInputOrNavigate(clientFacade: ClientFacade) {
    when {
      // An income that is not strictly positive counts as not entered. The client's field is
      // checked before the partner's.
      !clientFacade.primaryPretaxAnnualIncome.isStrictlyPositive() -> {
        view?.focusClientIncomeInput()
      }
      // The partner income only matters when hasSpouse is true. For example, a single client with
      // primary income 50000 goes straight to submit whatever the secondary value is.
      clientFacade.hasSpouse && !clientFacade.secondaryPretaxAnnualIncome.isStrictlyPositive() -> {
        view?.focusPartnerIncomeInput()
      }
      else -> {
        view?.also {
          inputManager.hideKeyboard(it)
        }
        // The keyboard is hidden first so it does not linger when the flow moves on. The metric
        // records both incomes as they were when submitted.
        flow.submitIncome(this)
        opsMetricsPublisher.publishEventWithPayload(
          "path",
          "onboarding_V1",
          WebStandardPayload(
            "income-entered",
            "tap",
            mapOf(
              "income-amount" to clientFacade.primaryPretaxAnnualIncome,
              "partners-income-amount" to clientFacade.secondaryPretaxAnnualIncome
            )
          )
        )
      }
    }
  }

  fun setClientPretaxAnnualIncome(income: BigDecimal) {
    // With no plan loaded, this income is dropped and the plan is fetched again. The user
    // re-enters it after the Success focuses the field.
    if (clientFacade == null) { (pathRepository as PathRepositoryAdapter).getRetirementPlan(); return }
    // For a single client this edit completes the input, so the fields are locked until the update
    // returns. A married client can still fill in the partner field.
    if (!clientFacade!!.hasSpouse) {
      view?.disableIncomeViews()
    }
    pathRepository.updatePrimaryPreTaxAnnualIncome(
        income,
        clientFacade!!.retirementSettings,
        ProjectionType.NO_SEARCHES
    )
  }

  fun setPartnerPretaxAnnualIncome(income: BigDecimal) {
    if (clientFacade == null) { (pathRepository as PathRepositoryAdapter).getRetirementPlan(); return }
    // A partner edit is always the last input, so the fields are always locked here.
    view?.disableIncomeViews()
    pathRepository.updateSpouseIncome(income, clientFacade!!.retirementSettings)
  }
}
