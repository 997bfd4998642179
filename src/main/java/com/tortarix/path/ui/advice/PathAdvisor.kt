/*
 * Turns a list of PathAdvice records into PathAdviceCard objects by choosing one card class per
 * advice type. PathAdvisor holds injected services (metrics, clock, money formatting, link
 * launching, context, randomness) and hands each card only the subset it uses, together with the
 * caller's per-call inputs. Control flows from getPathAdviceAdvices through a filter and then a
 * type switch. The order of the returned cards follows the order of the input advice list.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.collections.where
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdvice
import com.tortarix.model.PathAdviceType.*
import com.tortarix.model.RetirementPlan
import com.tortarix.random.Random
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.path.advice.PathAdviceCard
import dagger.Reusable
import javax.inject.Inject

/**
 * Stateless between calls: the constructor keeps only injected collaborators, so a single instance
 * can serve repeated calls.
 */
@Reusable
@Mockable
class PathAdvisor @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val clock: Clock,
  private val moneyFormatter: MoneyFormatter,
  private val linkLauncher: LinkLauncher,
  private val context: Context,
  private val random: Random
) {

  /**
   * Each call builds new card instances from its arguments. The result can be empty when the input
   * is empty or every entry is filtered out. Callers must supply homeGoalId whenever home-price or
   * less-expensive-location advice is present, and extras for social sharing advice. Otherwise the
   * !! operators below throw a NullPointerException in the middle of the mapping.
   */
  fun getPathAdviceAdvices(
    launchNavigable: NavigableCompat,
    showCustomDialog: (dialogCreator: DialogCreator) -> Unit,
    retirementPlan: RetirementPlan,
    homeGoalId: String?,
    pathAdvices: List<PathAdvice>,
    pathAdviceNavigator: PathAdviceNavigator,
  ): List<PathAdviceCard> {
    // The predicate removes ENUM_DEFAULT_VALUE entries before the switch, so that type's throwing
    // branch is never reached from valid input.
    return pathAdvices.where { it.adviceType != ENUM_DEFAULT_VALUE }
      .map {
        // The when is used as an expression over the enum with no else branch, so Kotlin requires
        // it to be exhaustive. Adding a PathAdviceType constant breaks compilation until a card is
        // mapped for it here.
        when (it.adviceType) {
          // Fails with a NullPointerException when homeGoalId is null. It also reads currentYear,
          // which queries the clock again for this card.
          RECOMMEND_HOME_PRICE -> RecommendHomePriceAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            moneyFormatter,
            homeGoalId!!,
            retirementPlan,
            currentYear,
            pathAdviceNavigator,
          )
          SUGGEST_EARLIEST_RETIREMENT_AGE -> SuggestEarliestRetirementAgeAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
          )
          CONGRATULATE_WHEN_ON_TRACK -> CongratulateWhenOnTrackAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
          )
          // This is the only card that receives the showCustomDialog callback, so it alone can
          // open a custom dialog through the caller.
          REVIEW_SAVINGS_WHEN_BROKE_IN_RETIREMENT -> ReviewSavingsWhenBrokeInRetirementAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            moneyFormatter,
            showCustomDialog,
            pathAdviceNavigator,
          )
          REVIEW_PLANS_WHEN_BROKE_BEFORE_RETIREMENT -> ReviewPlansWhenBrokeBeforeRetirementAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
          )
          RETIRE_LATER -> RetireLaterAdviceCard(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            pathAdviceNavigator,
          )
          REVIEW_SPENDING_WHEN_BELOW_FRUGAL -> ReviewSpendingWhenBelowFrugalAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            moneyFormatter,
            retirementPlan,
          )
          LINK_MORE_ACCOUNTS -> LinkMoreAccounts(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            pathAdviceNavigator,
          )
          LINK_PARTNER_ACCOUNTS -> LinkPartnerAccountsAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            pathAdviceNavigator,
          )
          ZERO_HOUSEHOLD_INCOME -> ZeroIncomeAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            pathAdviceNavigator,
          )
          REVIEW_RETIREMENT_PLAN -> ReviewRetirementPlanAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            pathAdviceNavigator,
          )
          REVIEW_SAVINGS_TO_COMFORTABLY_BUY_HOME -> ReviewSavingsToComfortablyBuyHomeAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
          )
          // The second branch that requires a non-null homeGoalId.
          EXPLORE_LESS_EXPENSIVE_HOME_LOCATION -> ExploreLessExpensiveHomeLocationAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            homeGoalId!!,
            retirementPlan,
            pathAdviceNavigator,
          )
          REVIEW_PLANS_TO_MAKE_HOME_AFFORDABLE -> ReviewPlansToMakeHomeAffordableAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            pathAdviceNavigator,
          )
          LINK_HOME -> LinkHomeAdviceViewModelAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            pathAdviceNavigator,
          )
          // Present only to satisfy exhaustiveness. Because of the earlier filter, this branch
          // runs only if the predicate and this switch stop agreeing.
          ENUM_DEFAULT_VALUE -> throw IllegalArgumentException("Trying to display path advice type ${it.adviceType.name}")
          // The three home-equity-extraction cards also take the full PathAdvice record (it), not
          // just its goal id and type, so they have access to the record's other fields.
          CHANGE_HOME_EQUITY_EXTRACTION_PLAN_WHEN_BROKE ->
            ChangeHomeEquityExtractionPlanWhenBrokeAdvice(
              context,
              it.goalExternalId,
              it.adviceType,
              opsMetricsPublisher,
              retirementPlan,
              it,
              pathAdviceNavigator,
            )
          // Like the home-price card, this one receives the year read from the clock at
          // construction time.
          CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL ->
            ChangeHomeEquityExtractionPlanForHomeGoalAdvice(
              context,
              it.goalExternalId,
              it.adviceType,
              opsMetricsPublisher,
              retirementPlan,
              currentYear,
              it,
              pathAdviceNavigator,
            )
          CREATE_HOME_EQUITY_EXTRACTION_PLAN -> CreateHomeEquityExtractionPlanAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            it,
            pathAdviceNavigator,
          )
          OPEN_529_ACCOUNT -> Open529AccountAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
          )
          // The only consumer of linkLauncher, so this card can open links directly rather than
          // going through pathAdviceNavigator.
          SUPERFUND_529_ACCOUNT -> Superfund529AccountAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            moneyFormatter,
            linkLauncher,
          )
          // Requires it.extras to be non-null. A social sharing advice without extras aborts the
          // whole mapping, not just this card.
          SOCIAL_SHARING -> SocialSharingAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            it.extras!!,
          )
          TIME_OFF_WITH_SOMEONE_ELSE -> TimeOffWithSomeoneElseAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher
          )
          // The only card given the injected Random, so its content can vary between builds for
          // the same plan.
          TIME_OFF_COST_EXAMPLES -> TimeOffCostExamplesAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            pathAdviceNavigator,
            random
          )
          SUGGEST_ACCOUNTS_WHEN_ON_TRACK_WITH_EXCESSIVE_SAVINGS -> SuggestAccountsWhenOnTrackWithExcessiveSavingsAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            moneyFormatter,
            retirementPlan,
            pathAdviceNavigator,
          )
          ADD_WINDFALL -> AddWindfallAdvice(
            context,
            it.goalExternalId,
            it.adviceType,
            opsMetricsPublisher,
            retirementPlan,
            pathAdviceNavigator,
          )
        }
      }
      .toList()
  }

  /**
   * A getter with no backing field, so every access calls clock.now() again. Two cards built in
   * the same call could therefore see different years if the call spans a year boundary.
   */
  private val currentYear get() = clock.now().year
}
