/*
 * Renders once in onSubscribe from the facade the screen was built with. It then redraws on every
 * Success from retirementRepository.retirementPlanObservable, after replacing retirementFacade
 * with a copy built from the emitted item. No edit handler changes the facade itself. Each one
 * passes its value to retirementRepository, or to its pathRepository for life expectancy, together
 * with the fixed projection type and the facade's goalId, so the view changes only when the
 * observable delivers a new plan. Most handlers also publish a metric. Dialogs and bottom sheets
 * go through showDialog, and navigation goes through navigator or pathAdviceNavigator.
 */
package com.tortarix.path.ui.retirementrefresh

/**
 * The category and event name sent with every publish() call. sendMetricsForAdviceCards uses its
 * own literal values instead.
 */
private const val METRICS_EVENT_NAME = "retirement-goal"
private const val METRICS_EVENT_CATEGORY = "path"
/**
 * Digit limit for the life-expectancy input field.
 */
private const val AGE_MAX_LENGTH = 3
/**
 * Highest accepted life expectancy: 110 passes, and 111 is rejected with a toast.
 */
private const val MAX_LIFE_EXPECTANCY = 110

/**
 * The retirement goal: how much the user saves, spends and when they retire, with the plan's
 * advice. Each change is sent to the plan, and the screen is redrawn from the plan that returns.
 */
class RetirementScreen(
  var retirementFacade: com.tortarix.model.path.retirement.RetirementFacade,
  private val pathAdviceNavigator: com.tortarix.path.ui.advice.PathAdviceNavigator
) : com.tortarix.magellan.rx2.RxScreen<RetirementView>() {

  @javax.inject.Inject lateinit var linkLauncher: com.tortarix.links.LinkLauncher
  @javax.inject.Inject lateinit var toaster: com.tortarix.toaster.Toaster
  @javax.inject.Inject lateinit var retirementRepository: com.tortarix.ui.path.RetirementRepository
  @javax.inject.Inject lateinit var pathAdvisor: com.tortarix.path.ui.advice.PathAdvisor
  @javax.inject.Inject lateinit var opsMetricsPublisher: com.tortarix.metrics.OpsMetricsPublisher
  @javax.inject.Inject lateinit var laboratory: com.tortarix.laboratory.Laboratory
  @javax.inject.Inject lateinit var navigatorWrapper: com.tortarix.magellan.NavigatorWrapper
  @javax.inject.Inject lateinit var networkErrorToaster: com.tortarix.error.NetworkErrorToaster
  @javax.inject.Inject lateinit var linkingPortal: com.tortarix.navigation.LinkingPortal
  @javax.inject.Inject lateinit var markupText: com.tortarix.text.MarkupText
  @javax.inject.Inject lateinit var toolbarHelper: com.tortarix.mainactivity.ToolbarHelper
  @javax.inject.Inject lateinit var themer: com.tortarix.theme.Themer

  /**
   * Every repository update from this screen carries this one projection type.
   */
  private val projectionType = com.tortarix.model.ProjectionType.GOAL_SPECIFIC_SEARCHES
  /**
   * Declared as a getter, so it always reads from the current facade, which is replaced each time
   * a new plan arrives.
   */
  private val settings get() = retirementFacade.retirementSettings

  override fun createView(context: android.content.Context): RetirementView {
    // The lateinit fields are read in onSubscribe and in every handler, so injection must run here
    // first.
    com.tortarix.path.PathComponentProvider.injector()?.inject(this)
    return RetirementView(context)
  }

  override fun onSubscribe(context: android.content.Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarIconInCircle(
      com.tortarix.ui.toolkit.image.SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_retirement_sm_singlecolor)
    )
    // Draws the constructor's facade at once, before the observable has delivered anything.
    render()
    // Loading shows the spinner. Success swaps in the new plan and redraws. Error hides loading
    // and shows a toast, and the facade and the last drawn values stay as they were.
    autoDispose(retirementRepository.retirementPlanObservable.subscribe { result ->
      when (result) {
        is com.tortarix.model.DelayedResult.Loading -> view?.showLoading()
        is com.tortarix.model.DelayedResult.Success -> {
          // Because settings is a getter, later edits send the settings held by this new facade.
          retirementFacade = retirementFacade.copy(result.item)
          render()
          view?.hideLoading()
        }
        is com.tortarix.model.DelayedResult.Error -> {
          view?.hideLoading()
          networkErrorToaster.showErrorMessage(result.throwable, com.tortarix.common.R.string.common_path_loading_error_message)
        }
      }
    })
  }

  /**
   * When no view is attached, the call does nothing.
   */
  private fun render() {
    view?.setRetirementGoalViewModel(createRetirementGoalViewModel())
  }

  /**
   * Maps the lifestyle to a spending state, selects the advice for this goal and decides whether
   * to show the recommendation link. For example, required savings of 500 against current monthly
   * savings of 400 shows the link, while 400 against 400, or a null requirement, hides it.
   */
  private fun createRetirementGoalViewModel(): RetirementGoalViewModel {
    val plan = retirementFacade.retirementPlan
    // FRUGAL maps to THRIFTY, MODERATE to ON_TREND and EXTRAVAGANT to SPENDY. Any other value
    // gives null, and the spending view model's fourth argument is then true.
    val state = when (retirementFacade.retirementSpendingLifestyle) {
      com.tortarix.model.RetirementSpendingLifestyle.FRUGAL -> RetirementSpendingState.THRIFTY
      com.tortarix.model.RetirementSpendingLifestyle.MODERATE -> RetirementSpendingState.ON_TREND
      com.tortarix.model.RetirementSpendingLifestyle.EXTRAVAGANT -> RetirementSpendingState.SPENDY
      else -> null
    }
    // Advice is looked up by this goal's id. A missing projection, map or entry gives an empty
    // list.
    val adviceViews = plan.retirementProjection?.adviceViews?.get(retirementFacade.goalId).orEmpty()
    val savingsRequired = retirementFacade.retirementProjectionData.currentSavingsRequiredForOnTrack?.value
    // A missing expected retirement age is shown as 0.
    return RetirementGoalViewModel(
      retirementAge = settings.primary.expectedRetirementAge ?: 0,
      pathAdvices = pathAdvisor.getPathAdviceAdvices(this, { showDialog(it) }, plan, null, adviceViews, pathAdviceNavigator),
      retirementSavings = plan.retirementAccountContribution.totalCurrentSavings,
      spendingViewModel = RetirementSpendingViewModel(
        retirementFacade.averageNonDiscretionaryAndDiscretionaryRetirementSpending,
        retirementFacade.averageNonDiscretionaryRetirementSpending,
        retirementFacade.discretionaryRetirementMonthlySpending,
        state == null,
        state
      ),
      detailsViewModel = RetirementDetailsViewModel(
        lifeExpectancy = retirementFacade.clientLifeExpectancy,
        hasBirthdate = retirementFacade.clientBirthDate != null,
        socialSecurityScaling = settings.primary.socialSecurityScaling,
        inflation = settings.inflation,
        otherRetirementIncome = retirementFacade.primaryOtherRetirementIncome
      ),
      currentSavingsRequiredForOnTrack = savingsRequired,
      isGoalPending = retirementFacade.isGoalPending,
      showRecommendationLink = savingsRequired != null && savingsRequired > retirementFacade.currentMonthlySavings,
      retirementPlan = plan
    )
  }

  /**
   * Sends an element and action pair, such as ("planned-savings", "tap"), under the screen's fixed
   * category and event name.
   */
  private fun publish(element: String, action: String) = opsMetricsPublisher.publishEventWithPayload(
    METRICS_EVENT_CATEGORY, METRICS_EVENT_NAME, com.tortarix.metrics.WebStandardPayload(element, action)
  )

  /**
   * Passes the whole facade to the repository's on-track update. The result reaches the screen
   * only through the plan observable.
   */
  fun setCurrentSavingsRequiredForOnTrack() {
    publish("set-savings-for-on-track", "tap")
    retirementRepository.updateCurrentSavingsRequiredForOnTrack(retirementFacade, projectionType, retirementFacade.goalId)
  }

  /**
   * Uses the plan held by the facade at call time.
   */
  fun goToSavingsPlan() = pathAdviceNavigator.goToSavingsPlan(retirementFacade.retirementPlan)

  /**
   * Shows a read-only bottom sheet and publishes no metric.
   */
  fun showFutureHousingTooltip() = showTooltip(
    com.tortarix.path.R.string.path_retirement_spending_widget_housing,
    com.tortarix.path.R.string.path_retirement_spending_future_housing_description
  )

  /**
   * Opens the lifestyle explanation screen rather than a bottom sheet.
   */
  fun showFutureSpendingTooltip() {
    publish("future-spending-tooltip", "tap")
    navigator.goTo(RetirementLifestyleExplanationScreen())
  }

  /**
   * The dialog opens with the current discretionary spending. On confirm, the amount is sent with
   * the settings read at that moment, not those from when the dialog opened.
   */
  fun editFutureSpending() {
    publish("edit-future-spending", "tap")
    showDialog(
      com.tortarix.views.EditMoneyDialog(
        titleRes = com.tortarix.path.R.string.path_retirement_spending_widget_other_future_spending,
        initMoney = retirementFacade.discretionaryRetirementMonthlySpending,
        moneyValueListener = {
          retirementRepository.updateDiscretionaryRetirementSpending(it, settings, projectionType, retirementFacade.goalId)
        }
      )
    )
  }

  /**
   * Goes to the same screen as the lifestyle explanation screen's link.
   */
  fun showLearnMoreAboutFutureSpending() {
    publish("learn-more-future-spending", "tap")
    navigator.goTo(RetirementProjectedSpendingExplanationScreen())
  }

  /**
   * Each spending button passes one lifestyle value. The redraw maps it back to a spending state
   * in createRetirementGoalViewModel.
   */
  fun setSpendingThrifty() = setLifestyle(com.tortarix.model.RetirementSpendingLifestyle.FRUGAL)

  fun setSpendingSame() = setLifestyle(com.tortarix.model.RetirementSpendingLifestyle.MODERATE)

  fun setSpendingExtra() = setLifestyle(com.tortarix.model.RetirementSpendingLifestyle.EXTRAVAGANT)

  /**
   * Publishes the same element for every choice, and only the repository receives the chosen
   * lifestyle.
   */
  private fun setLifestyle(lifestyle: com.tortarix.model.RetirementSpendingLifestyle) {
    publish("thrifty-spendy-scale", "change")
    retirementRepository.updateRetirementSpendingLifeStyle(lifestyle, retirementFacade, projectionType, retirementFacade.goalId)
  }

  /**
   * Uses category "path" and event "goal-advice" instead of the screen's constants, and adds the
   * card's goal id and the advice type name to the payload.
   */
  fun sendMetricsForAdviceCards(
    adviceCardViewGoalId: String,
    pathAdviceType: com.tortarix.model.PathAdviceType,
    type: String,
    action: String
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-advice",
      com.tortarix.metrics.WebStandardPayload(
        type, action, mapOf("goalId" to adviceCardViewGoalId, "adviceType" to pathAdviceType.name)
      )
    )
  }

  /**
   * The whole-number dialog opens with the current life expectancy, or 0 if it is unknown.
   */
  fun showLifeExpectancyDialog() {
    showDialog { activity ->
      com.tortarix.views.EditDialogs.createWholeNumberEditDialog(
        activity, com.tortarix.path.R.string.path_retirement_investor_profile_edit_life_expectancy, 0,
        retirementFacade.clientLifeExpectancy ?: 0, AGE_MAX_LENGTH
      ) { value ->
        val age = value?.toInt()
        // Rejects empty input, ages above 110, and ages not above the current age, which counts as
        // 0 if unknown. For example, at current age 45, the value 45 is rejected and 46 is
        // accepted.
        if (age == null || age > MAX_LIFE_EXPECTANCY || age <= (settings.primary.currentAge ?: 0)) {
          toaster.showShortErrorToast(com.tortarix.path.R.string.path_retirement_investor_profile_edit_life_expectancy)
        } else {
          // Copies the settings with only the primary client's life expectancy replaced and sends
          // them straight to pathRepository. No metric is published on this path.
          retirementRepository.pathRepository.updateRetirementSettings(
            com.tortarix.model.RetirementSettings.with(settings)
              .primary(com.tortarix.model.RetirementClient.with(settings.primary).lifeExpectancyAge(age).build())
              .build(),
            projectionType,
            retirementFacade.goalId
          )
        }
      }
    }
  }

  /**
   * Inflation, investment growth and the savings explanation are read-only bottom sheets built
   * from fixed string resources.
   */
  fun showInflationDialog() = showTooltip(
    com.tortarix.path.R.string.path_retirement_investment_inflation_title,
    com.tortarix.path.R.string.path_retirement_inflation_explanation
  )

  fun showSocialSecurityDialog() {
    publish("social-security", "tap")
    // Leaves out ENUM_DEFAULT_VALUE, so each list row matches one scaling in this filtered list.
    val scalings = com.tortarix.model.SocialSecurityScaling.values()
      .filter { it != com.tortarix.model.SocialSecurityScaling.ENUM_DEFAULT_VALUE }
    // The tapped row's index selects from the same filtered list the labels came from, so row 0
    // sends scalings[0].
    showDialog { activity ->
      android.app.AlertDialog.Builder(activity)
        .setTitle(com.tortarix.path.R.string.path_retirement_investor_profile_social_security_expected)
        .setItems(scalings.map {
          activity.getString(com.tortarix.model.utils.SocialSecurityScalingUtil.getDisplayNameResourceId(it))
        }.toTypedArray()) { _, which ->
          retirementRepository.updateSocialSecurityScaling(scalings[which], settings, projectionType, retirementFacade.goalId)
        }
        .create()
    }
  }

  fun showInvestmentGrowthDialog() = showTooltip(
    com.tortarix.path.R.string.path_retirement_investor_profile_investment_growth,
    com.tortarix.path.R.string.path_retirement_investor_profile_investment_growth_dialog_explaination
  )

  /**
   * The money dialog opens with the primary client's other retirement income. On confirm, the
   * amount is sent with the settings current at that moment.
   */
  fun showOtherRetirementIncomeDialog() {
    publish("other-retirement-income", "tap")
    showDialog(
      com.tortarix.views.EditMoneyDialog(
        titleRes = com.tortarix.path.R.string.path_retirement_investor_profile_edit_other_retirement,
        initMoney = retirementFacade.primaryOtherRetirementIncome,
        moneyValueListener = {
          retirementRepository.updateClientAdditionalRetirementIncome(it, settings, projectionType, retirementFacade.goalId)
        }
      )
    )
  }

  /**
   * Goes to the dashboard root through navigatorWrapper, not through this screen's navigator.
   */
  fun goBackToDashboard() {
    navigatorWrapper.goBackToDashboardRoot()
  }

  /**
   * Confirming the dialog goes through updateMonthlySavings, so one edit publishes both a "tap"
   * and a "change" event.
   */
  fun showChangePlannedSavingsDialog() {
    publish("planned-savings", "tap")
    showDialog(
      com.tortarix.views.EditMoneyDialog(
        titleRes = com.tortarix.path.R.string.path_retirement_goal_update_planned_savings_title,
        initMoney = retirementFacade.currentMonthlySavings,
        moneyValueListener = { updateMonthlySavings(it) }
      )
    )
  }

  fun resetMonthlySavings() {
    publish("reset-planned-savings", "tap")
    // Sends null as the amount, whereas updateMonthlySavings always sends a value.
    retirementRepository.updateTotalMonthlySavings(null, settings, projectionType, retirementFacade.goalId)
  }

  fun showSavingsExplanation() = showTooltip(
    com.tortarix.path.R.string.path_retirement_goal_total_monthly_savings_title,
    com.tortarix.path.R.string.path_retirement_tooltip_description
  )

  fun updateMonthlySavings(amount: java.math.BigDecimal) {
    publish("planned-savings", "change")
    retirementRepository.updateTotalMonthlySavings(amount, settings, projectionType, retirementFacade.goalId)
  }

  /**
   * Sends the age with the settings current at call time. The redraw waits for the plan
   * observable.
   */
  fun updatePrimaryClientRetirementAge(retirementAge: Int) {
    publish("retirement-age", "change")
    retirementRepository.updatePrimaryClientRetirementAge(retirementAge, settings, projectionType, retirementFacade.goalId)
  }

  /**
   * Takes ready-made text, while showTooltip takes string resource ids. Both build the same kind
   * of bottom sheet.
   */
  fun showOnTrackTooltip(title: CharSequence, description: CharSequence) {
    showDialog(com.tortarix.views.BottomSheet.with().title(title).description(description).build())
  }

  /**
   * goToPathFaq and goToMethodology both call pathAdviceNavigator.goToMethodology().
   */
  fun goToPathFaq() = pathAdviceNavigator.goToMethodology()

  fun goToMethodology() = pathAdviceNavigator.goToMethodology()

  private fun showTooltip(title: Int, description: Int) {
    showDialog(com.tortarix.views.BottomSheet.with().title(title).description(description).build())
  }
}
