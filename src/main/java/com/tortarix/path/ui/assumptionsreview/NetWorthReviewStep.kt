/*
 * Drives the net worth review screen. It loads the retirement plan from PathRepository, turns it
 * into a NetWorthReviewViewModel, and opens edit dialogs and tooltips whose results go back to the
 * repository. After injection in onCreate, onShow sets up the toolbar and header, subscribes to
 * plan results and link refreshes, and then requests the plan. Every Success replaces the stored
 * retirementPlan and rebuilds the view model. Edit handlers read that stored plan, so they depend
 * on at least one Success having arrived. The screen changes only when retirementPlanObservable
 * emits, not directly when an update call is made.
 */
package com.tortarix.path.ui.assumptionsreview

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.toRetirementFacade
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.collections.where
import com.tortarix.colorsystem.R.attr
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementAccountContribution
import com.tortarix.model.RetirementAccountContributionType
import com.tortarix.model.path.toClientFacade
import com.tortarix.model.path.getPrimaryPretaxAnnualIncome
import com.tortarix.model.path.getSecondaryPretaxAnnualIncome
import com.tortarix.model.path.getCurrentRent
import com.tortarix.model.path.getCurrentRentPreview
import com.tortarix.model.path.getCurrentMortgage
import com.tortarix.model.path.hasCurrentRent
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.balancesheet.BalanceSheetSection
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import java.math.BigDecimal
import javax.inject.Inject

private const val METRICS_EVENT_CATEGORY = "path"

/**
 * Builds the retirement version of the step. It adapts goToNextScreen by converting the plan to a
 * RetirementFacade and dropping the home equity extraction ids. INCOME and HOME_EQUITY are left
 * out of the section set, so they never show here whatever their conditions say.
 */
fun createRetirementNetWorthReviewStep(
  goToMethodologyScreen: (goalMetricsEventCategoryName: String) -> Unit,
  goToFinancesAndHouseholdScreen: (retirementPlan: RetirementPlan) -> Unit,
  goToNextScreen: (nextRetirementPlan: RetirementFacade, currentScreen: NavigableCompat) -> Unit
) = NetWorthReviewStep(
  eventName = "retirement-onboarding",
  goToNextScreen = { updatedRetirementPlan, currentScreen, _ ->
    goToNextScreen(updatedRetirementPlan.toRetirementFacade(), currentScreen)
  },
  goToMethodologyScreen = goToMethodologyScreen,
  goToFinancesAndHouseholdScreen = goToFinancesAndHouseholdScreen,
  reviewType = ReviewType.RETIREMENT_PLANNING,
  icon =
    SingleColorDrawable(
      com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_retirement_sm_singlecolor
    ),
  sectionSet =
    setOf(
      NetWorthReviewSection.NET_WORTH,
      NetWorthReviewSection.BALANCE_SHEET,
      NetWorthReviewSection.PRIMARY_RESIDENCE,
      NetWorthReviewSection.SPENDING
    )
)

@ParallelLinkingAware
@Mockable
open class NetWorthReviewStep(
  private val eventName: String,
  val goToNextScreen: (
    retirementPlan: RetirementPlan,
    step: NavigableCompat,
    homeEquityExtractionIds: List<String>,
  ) -> Unit,
  private val goToMethodologyScreen: (String) -> Unit,
  private val goToFinancesAndHouseholdScreen: (retirementPlan: RetirementPlan) -> Unit,
  private val reviewType: ReviewType,
  open val icon: SingleColorDrawable,
  private val sectionSet: Set<NetWorthReviewSection>,
) : LegacyStep<NetWorthReviewView>() {

  // The view of this section is unwrapped with !! in onShow, so it must exist by the time the step
  // is shown.
  @VisibleForTesting
  var balanceSheetSection by attachFieldToLifecycle(BalanceSheetSection())
  // Receives pathRepository in onCreate, and supplies the extraction ids passed on by
  // continueButtonClicked.
  @VisibleForTesting
  var homeEquityExtractionsSection by attachFieldToLifecycle(HomeEquityExtractionsSection())

  // Injected fields stay uninitialized if the injector is null in onCreate, and reading any of
  // them then throws UninitializedPropertyAccessException.
  @Inject lateinit var context: Context
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkCoordinator: LinkCoordinator
  @Inject lateinit var linkingPortal: LinkingPortal
  @Inject lateinit var markupText: MarkupText
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var pathRepository: PathRepository
  // Assigned only on a Success result. The edit, tooltip and continue handlers read it, so calling
  // them before the first Success throws.
  @VisibleForTesting
  lateinit var retirementPlan: RetirementPlan
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  // Subscriptions handed to this disposer in onShow are tied to the step's lifecycle through
  // attachFieldToLifecycle.
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context) = NetWorthReviewView(context, this)

  override fun onCreate(context: Context) {
    PathComponentProvider.injector()?.inject(this)

    // This must come after inject, because pathRepository is only set once injection has run.
    homeEquityExtractionsSection.pathRepository = pathRepository
  }

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarIconInCircle(icon)
    // The colour attribute is resolved against the current view, so the view must already be
    // created.
    val backgroundColor = themer.getColorRes(attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = backgroundColor,
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
    view!!.setNetWorthReviewHeader(reviewType)

    // Both subscriptions are made before getRetirementPlan is called, so results caused by that
    // request reach the handler even if the observable does not replay.
    autoDisposer.autoDispose(
        pathRepository.retirementPlanObservable
            .subscribe { retirementPlanResult -> handleRetirementPlanResponse(retirementPlanResult) })

    // Every link refresh asks for the plan again, so newly linked accounts show up through the
    // same result handler.
    autoDisposer.autoDispose(
        linkCoordinator.linkRefreshObservable
            .subscribe { handleLinkRefresh() })

    pathRepository.getRetirementPlan()

    // The child sections' views are placed into this step's view on every show.
    view!!.setBalanceSheetSectionView(
        balanceSheetSection.view!!)
    view!!.setHomeEquityExtractionSectionView(
        homeEquityExtractionsSection.view!!)
  }

  private fun handleLinkRefresh() {
    pathRepository.getRetirementPlan()
  }

  // Loading shows the spinner. Success stores the plan, rebuilds the view model, publishes the
  // onboarding metric only when a goal intention is set, and hides the spinner. Error hides the
  // spinner and shows a toast, while the previous plan and view model stay in place.
  private fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
    when (retirementPlanResult) {
      is DelayedResult.Loading -> view!!.showLoading()
      is DelayedResult.Success -> {
        retirementPlan = retirementPlanResult.item
        view!!.setNetWorthViewModel(
            createNetWorthReviewViewModel(retirementPlan))

        if (retirementPlan.toClientFacade().pathGoalIntention != null) {
          opsMetricsPublisher.publishEventWithPayload(
              "path", "onboarding_V1", WebStandardPayload("assumptions-review", "view"))
        }
        view!!.hideLoading()
      }
      is DelayedResult.Error -> {
        view!!.hideLoading()
        toaster.showShortErrorToast(R.string.path_update_failed)
      }
    }
  }

  // The dialog starts at zero when no primary income is stored. The submit metric truncates the
  // value with BigDecimal.toInt, so 85000.75 is reported as 85000.
  fun changePreTaxAnnualIncomeClicked() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("edit-income", "tap"))
    dialogComponent.showDialog(
        EditMoneyDialog(
            titleRes = R.string.path_retirement_investor_profile_edit_current_income,
            initMoney = retirementPlan.retirementSettings.getPrimaryPretaxAnnualIncome() ?: BigDecimal.ZERO,
            moneyValueListener = { updatedPretaxAnnualIncome ->
              pathRepository.updatePrimaryPreTaxAnnualIncome(
                  updatedPretaxAnnualIncome,
                  retirementPlan.retirementSettings,
                  ProjectionType.NO_SEARCHES)
              opsMetricsPublisher.publishEventWithPayload(
                  "path",
                  eventName,
                  WebStandardPayload(
                      "edit-primary-annual-income",
                      "tap",
                      mapOf("newValue" to updatedPretaxAnnualIncome.toInt())))
            }))
  }

  // Unlike the primary income edit, this one publishes no submit metric and passes no projection
  // type.
  fun changeSpousePreTaxAnnualIncomeClicked() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("edit-spouse-income", "tap"))
    dialogComponent.showDialog(
        EditMoneyDialog(
            titleRes = R.string.path_time_off_update_spouse_income,
            initMoney = retirementPlan.retirementSettings.getSecondaryPretaxAnnualIncome() ?: BigDecimal.ZERO,
            moneyValueListener = { updatedPretaxAnnualIncome ->
              pathRepository.updateSpouseIncome(
                  updatedPretaxAnnualIncome, retirementPlan.retirementSettings)
            }))
  }

  // oldValue is read from the last received plan when the user submits, which is before the
  // repository update is sent.
  fun changeMonthlyRent() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("edit-rent", "tap"))
    dialogComponent.showDialog(
        EditMoneyDialog(
            titleRes = R.string.path_retirement_investor_profile_edit_housing_costs,
            initMoney = retirementPlan.retirementSettings.getCurrentRent(),
            moneyValueListener = { currentRent ->
              val payload =
                  mapOf(
                      "oldValue" to retirementPlan.retirementSettings.getCurrentRent().toInt(),
                      "newValue" to currentRent.toInt())
              opsMetricsPublisher.publishEventWithPayload(
                  "path", eventName, WebStandardPayload("edit-rent", "submit", payload))
              pathRepository.updateCurrentMonthlyRent(currentRent, retirementPlan.retirementSettings)
            }))
  }

  // Both the dialog's initial value and oldValue come from the facade's primary spending, taken
  // from the stored plan.
  fun changeCurrentDiscretionarySpending() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("edit-current-spending", "tap"))
    dialogComponent.showDialog(
        EditMoneyDialog(
            titleRes =
                R.string.path_net_worth_retirement_edit_current_discretionary_spending,
            descriptionRes =
                R.string.path_net_worth_retirement_edit_current_discretionary_spending_description,
            initMoney = retirementPlan.toRetirementFacade().primaryCurrentMonthlyDiscretionarySpending,
            moneyValueListener = { updatedCurrentMonthlyDiscretionarySpending ->
              val payload =
                  mapOf(
                      "oldValue" to
                          retirementPlan.toRetirementFacade().primaryCurrentMonthlyDiscretionarySpending.toInt(),
                      "newValue" to updatedCurrentMonthlyDiscretionarySpending.toInt())
              opsMetricsPublisher.publishEventWithPayload(
                  "path", eventName, WebStandardPayload("edit-current-spending", "submit", payload))
              pathRepository
                  .toRetirementRepository()
                  .updatePrimaryCurrentMonthlyDiscretionarySpending(
                      updatedCurrentMonthlyDiscretionarySpending,
                      retirementPlan.retirementSettings,
                      ProjectionType.NO_SEARCHES)
            }))
  }

  // Starts linking from the retirement planning entry point for every review type. Any later
  // linkRefreshObservable emission reloads the plan.
  fun linkMoreAccountsClicked() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("link-more-accounts", "tap"))
    linkingPortal.start(linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.PATH_RETIREMENT_PLANNING)
  }

  // Hands off the latest stored plan, this step, and the extraction ids that the home equity
  // section currently holds.
  fun continueButtonClicked() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("net-worth-review-continue", "tap"))
    goToNextScreen(
        retirementPlan,
        this,
        homeEquityExtractionsSection.getListOfHomeEquityExtractionIds(),
    )
  }

  // The single action opens the methodology screen at the model-of-personal-finance anchor.
  fun showNetWorthTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("net-worth-tooltip", "tap"))

    val bottomSheetContent =
        BottomSheet.with()
            .title(R.string.path_net_worth_review_value)
            .description(context.getString(R.string.path_net_worth_review_worth_tooltip))
            .actions(
                listOf(
                    ToolkitAction(
                            text = view!!.context.getString(com.tortarix.common.R.string.common_net_worth_disclosure_button),
                            emphasis = ButtonEmphasis.DEFAULT,
                    ) { goToMethodology("https://www.planning.example/path/disclosures#model-of-personal-finance") }),
            )
            .build()
    dialogComponent.showDialog(bottomSheetContent)
  }

  // The action leads to the finances and household screen with the stored plan.
  fun showIncomeTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("income-tooltip", "tap"))
    val bottomSheetContent =
        BottomSheet.with()
            .title(R.string.path_net_worth_current_household_income)
            .description(R.string.path_net_worth_review_income_tooltip)
            .actions(
                listOf(
                    ToolkitAction(
                        text = view!!.context.getString(R.string.path_net_worth_adjust_income_growth),
                        emphasis = ButtonEmphasis.DEFAULT,
                    ) { goToFinancesAndHousehold() }))
            .build()
    dialogComponent.showDialog(bottomSheetContent)
  }

  // The markup string's span tagged ourmethodology becomes a link to the housing-costs methodology
  // anchor.
  fun showPrimaryResidenceCostTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("housing-tooltip", "tap"))
    val description =
        markupText
            .parse(R.string.path_net_worth_retirement_current_housing_description)
            .onClick("ourmethodology") { goToMethodology("https://www.planning.example/path/disclosures#housing-costs") }
            .toSpannableString()
    val bottomSheetContent =
        BottomSheet.with()
            .title(R.string.path_net_worth_review_primary_residence)
            .description(description)
            .build()
    dialogComponent.showDialog(bottomSheetContent)
  }

  fun showOtherSpendingTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
        "path", eventName, WebStandardPayload("all-other-spending-tooltip", "tap"))
    val bottomSheetContent =
        BottomSheet.with()
            .title(R.string.path_net_worth_review_other_spending)
            .description(
                context.getString(
                    R.string.path_net_worth_retirement_all_other_spending_description))
            .build()
    dialogComponent.showDialog(bottomSheetContent)
  }

  fun goToFinancesAndHousehold() {
    goToFinancesAndHouseholdScreen(retirementPlan)
  }

  fun goToMethodology(anchor: String) {
    goToMethodologyScreen(anchor)
  }

  // This is true when any contribution exists, ghost ones included. shouldShowSection, by
  // contrast, counts only non-ghost accounts.
  @VisibleForTesting
  open fun hasLinkedAccount(retirementPlan: RetirementPlan): Boolean =
      !retirementPlan.retirementAccountContribution.retirementAccountContributions.isEmpty()

  // Builds the view model from the plan passed in, not from the stored field, so tests can call it
  // directly.
  @VisibleForTesting
  fun createNetWorthReviewViewModel(
      retirementPlan: RetirementPlan
  ): NetWorthReviewViewModel {
    val clientFacade = retirementPlan.toClientFacade()
    // This throws if totalNetWorth holds no value.
    val totalNetWorth = retirementPlan.retirementAccountContribution.totalNetWorth.value!!
    val primaryAnnualIncome = clientFacade.primaryPretaxAnnualIncome
    val hasSpouse = clientFacade.hasSpouse
    // Spouse income is dropped when there is no spouse, even if a secondary income is stored.
    val spouseAnnualIncome = if (hasSpouse) clientFacade.secondaryPretaxAnnualIncome else null
    // Rent takes priority. Without current rent the residence is a House carrying the mortgage and
    // the display names of real estate accounts, which is an empty list if there are none.
    val primaryResidenceType =
        if (retirementPlan.retirementSettings.hasCurrentRent()) {
          PrimaryResidenceType.Rental(retirementPlan.retirementSettings.getCurrentRentPreview())
        } else {
          val realEstateAccounts =
              retirementPlan.retirementAccountContribution.retirementAccountContributions.filter {
                it.externalAccountSubType == ExternalAccountSubtype.REAL_ESTATE
              }
          val accountNames = realEstateAccounts.map { it.displayName }
          PrimaryResidenceType.House(retirementPlan.retirementSettings.getCurrentMortgage(), accountNames)
        }
    val currentDiscretionarySpending = retirementPlan.toRetirementFacade().primaryCurrentMonthlyDiscretionarySpending

    // For example, in the path-first flow with only ghost accounts, the retirement set {NET_WORTH,
    // BALANCE_SHEET, PRIMARY_RESIDENCE, SPENDING} filters down to {BALANCE_SHEET}.
    // shouldForceLinking is true only when the plan has no contributions at all.
    return NetWorthReviewViewModel(
        netWorth = totalNetWorth,
        preTaxAnnualIncome = primaryAnnualIncome,
        isMarried = hasSpouse,
        secondaryIncome = spouseAnnualIncome,
        primaryResidenceType = primaryResidenceType,
        monthlyDiscretionarySpending = currentDiscretionarySpending,
        shouldForceLinking = !hasLinkedAccount(retirementPlan),
        sectionSet =
            sectionSet
                .where { section -> shouldShowSection(section, retirementPlan) }
                .toSet(),
        continueButtonRes =
            if (reviewType == ReviewType.RETIREMENT_PLANNING)
                R.string.path_net_worth_review_continue_retirement
            else R.string.path_net_worth_review_continue)
  }

  // In the path-first flow (a goal intention is set), some sections stay hidden,
  // some only until a non-ghost account is linked.
  private fun shouldShowSection(
      section: NetWorthReviewSection,
      retirementPlan: RetirementPlan,
  ): Boolean {
    val hasPathGoalIntention = retirementPlan.toClientFacade().pathGoalIntention != null
    val hasNonGhostAccount =
        retirementPlan.retirementAccountContribution.retirementAccountContributions.any {
          it.isNotGhostAccountOrEnumDefault
        }

    return when (section.condition) {
      Condition.HIDE_IN_PATH_FIRST_FLOW -> {
        !hasPathGoalIntention
      }
      Condition.HIDE_UNTIL_LINK_IN_PATH_FIRST_FLOW -> {
        // This is false only when a goal intention is set and no non-ghost account exists. Without
        // an intention the section always shows.
        !(hasPathGoalIntention && !hasNonGhostAccount)
      }
      Condition.ALWAYS_SHOW -> true
    }
  }

  // ENUM_DEFAULT_VALUE counts the same as a ghost, so an unrecognised type does not count as a
  // linked account.
  private val RetirementAccountContribution.isNotGhostAccountOrEnumDefault: Boolean
    get() {
      val excludedTypes =
          setOf(
              RetirementAccountContributionType.GHOST,
              RetirementAccountContributionType.EXTERNAL_GHOST,
              RetirementAccountContributionType.ENUM_DEFAULT_VALUE)

      // This throws if the contribution has a null type.
      return retirementAccountContributionType!! !in excludedTypes
    }
}
