/*
 * Builds a fixed set of in-memory retirement-plan fixtures for the planning screens, all during
 * class initialization and in declaration order. Clients, money amounts, goals and advice lists
 * are assembled first. They feed the settings, the per-goal projection and advice maps, and the
 * account-contribution summaries. Those three combine into an active plan, a simple plan and a
 * pending plan. Last, UI contexts and facades are derived from those plans. Because each field
 * reads the fields declared above it, moving a field below one of its readers would hand that
 * reader a null during initialization.
 */
package com.tortarix.fakedata.path;

import com.tortarix.model.Cadence;
import com.tortarix.model.ClientState;
import com.tortarix.model.CollegeProjectionData;
import com.tortarix.model.ContributionGroupType;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.FilingStatus;
import com.tortarix.model.FutureExpenseProjectionData;
import com.tortarix.model.Gender;
import com.tortarix.model.GoalState;
import com.tortarix.model.GoalType;
import com.tortarix.model.GoalUserPreferences;
import com.tortarix.model.HomeProjectionData;
import com.tortarix.model.IncomeGrowthPercentile;
import com.tortarix.model.InstitutionLogoIdentifier;
import com.tortarix.model.PathAdvice;
import com.tortarix.model.PathAdviceType;
import com.tortarix.model.PathEligibility;
import com.tortarix.model.PathScalars;
import com.tortarix.model.PathUserPreferences;
import com.tortarix.model.PlanningGoal;
import com.tortarix.model.PlanningGoals;
import com.tortarix.model.RetirementAccountContribution;
import com.tortarix.model.RetirementAccountContributionGroup;
import com.tortarix.model.RetirementAccountContributionSummary;
import com.tortarix.model.RetirementAccountContributionType;
import com.tortarix.model.RetirementClient;
import com.tortarix.model.RetirementMoney;
import com.tortarix.model.RetirementMoneys;
import com.tortarix.model.RetirementPlan;
import com.tortarix.model.RetirementProjection;
import com.tortarix.model.RetirementSettings;
import com.tortarix.model.SocialSecurityScaling;
import com.tortarix.model.TimeOffProjectionData;
import com.tortarix.model.path.ClientFacade;
import com.tortarix.model.path.RetirementPlanFacadeKt;
import com.tortarix.model.path.expense.FutureExpenseFacade;
import com.tortarix.model.path.home.HomeFacade;
import com.tortarix.model.path.retirement.RetirementFacade;
import com.tortarix.model.path.timeoff.TravelFacade;
import com.tortarix.ui.path.collegerefresh.CollegeContext;
import com.tortarix.ui.path.collegerefresh.CollegeCreationContext;
import com.tortarix.ui.path.homeplanning.HomePlanningContext;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import static com.tortarix.fakedata.path.FakeCollegePlanningData.FAKE_CHILD;
import static com.tortarix.fakedata.path.FakeCollegePlanningData.FAKE_COLLEGE_ADVICE;
import static com.tortarix.fakedata.path.FakeCollegePlanningData.FAKE_COLLEGE_PROJECTION_DATA;
import static com.tortarix.fakedata.path.FakeCollegePlanningData.FAKE_PLANNING_COLLEGE_GOAL;
import static com.tortarix.fakedata.path.FakeCollegePlanningData.FAKE_PLANNING_COLLEGE_GOAL_INCOMPLETE_INFO;
import static com.tortarix.fakedata.path.FakeHomePlanningData.FAKE_PLANNING_HOME_GOAL_ACTIVE;
import static com.tortarix.fakedata.path.FakeHomePlanningData.FAKE_PLANNING_HOME_GOAL_PENDING;
import static com.tortarix.fakedata.path.FakePlanningFutureExpenseData.FAKE_FUTURE_EXPENSE_PROJECTION_DATA;
import static com.tortarix.fakedata.path.FakePlanningFutureExpenseData.FAKE_PLANNING_FUTURE_EXPENSE_GOAL;
import static com.tortarix.fakedata.path.FakeTravelPlanningData.FAKE_PLANNING_TRAVEL_GOAL;
import static com.tortarix.fakedata.path.FakeTravelPlanningData.FAKE_TRAVEL_ADVICE;
import static com.tortarix.fakedata.path.FakeWindfallData.FAKE_WINDFALL_LIST;
import static java.util.Collections.singletonList;

/**
 * Holder of static fixtures only; the private constructor at the end keeps it from being
 * instantiated.
 */
public final class FakeRetirementPlanData {

  /**
   * Net worth shared by both contribution summaries. It is set directly and is not summed from any
   * account balance below.
   */
  private static final RetirementMoney FAKE_CURRENT_NET_WORTH = RetirementMoney.with()
      .value(BigDecimal.valueOf(377642))
      .build();

  /**
   * Public so other fixtures can reuse it. The same instance is given to both the active and the
   * pending settings.
   */
  public static final PathScalars FAKE_SAVINGS_RATE = PathScalars.with()
      .preview(BigDecimal.valueOf(0.45))
      .projected(BigDecimal.valueOf(0.77))
      .build();

  /**
   * Monthly preview, projected and maximum amounts used only as the current savings of the debt
   * contribution further down.
   */
  private static final RetirementMoneys FAKE_LIABILITY_SAVINGS = RetirementMoneys.with()
      .preview(BigDecimal.valueOf(500))
      .projected(BigDecimal.valueOf(1_200))
      .maximum(BigDecimal.valueOf(22_000))
      .cadence(Cadence.MONTH)
      .build();

  /**
   * Primary client for the active settings. Its pretax income of 110000 is one half of the
   * household income summed in the active settings, so changing it changes that total too.
   */
  public static final RetirementClient FAKE_PRIMARY_CLIENT =
      RetirementClient.with()
          .firstName("Jon")
          .currentAge(20)
          .gender(Gender.MALE)
          .birthDate(new LocalDate(1989, 12, 13))
          .pretaxAnnualIncome(BigDecimal.valueOf(110000))
          .expectedRetirementAge(65)
          .incomeGrowthPercentile(IncomeGrowthPercentile.PERCENTILE_90)
          .creditScore(750)
          .currentHomeRentalCost(
              RetirementMoneys
                  .with()
                  .preview(BigDecimal.valueOf(6_000)).projected(BigDecimal.valueOf(1_500))
                  .cadence(Cadence.MONTH)
                  .build())
          .lifeExpectancyAge(100)
          .expectedAdditionalMonthlyRetirementIncome(
              RetirementMoney
                  .with()
                  .value(BigDecimal.valueOf(2_000))
                  .cadence(Cadence.MONTH)
                  .build())
          .filingStatus(FilingStatus.SINGLE)
          .socialSecurityScaling(SocialSecurityScaling.FULL_BENEFITS)
          .currentDiscretionarySpending(
              RetirementMoneys
                  .with()
                  .projected(BigDecimal.valueOf(4_500))
                  .cadence(Cadence.MONTH)
                  .build())
          .clientId("client_id").state(ClientState.ACTIVE)
          .build();

  /**
   * Pending-state variant of the primary client. It has a monthly mortgage of 8000 instead of a
   * rental cost, uses the INFLATION growth percentile, and sets no discretionary spending. Its
   * state is still ACTIVE, like the other clients.
   */
  private static final RetirementClient FAKE_PRIMARY_CLIENT_PENDING =
      RetirementClient.with().firstName("Jon")
          .currentAge(20)
          .gender(Gender.MALE)
          .birthDate(new LocalDate(1989, 12, 13))
          .pretaxAnnualIncome(BigDecimal.valueOf(110000))
          .expectedRetirementAge(65)
          .creditScore(750)
          .incomeGrowthPercentile(IncomeGrowthPercentile.INFLATION)
          .currentMortgage(
              RetirementMoney
                  .with()
                  .value(BigDecimal.valueOf(8_000))
                  .cadence(Cadence.MONTH)
                  .build())
          .lifeExpectancyAge(100)
          .expectedAdditionalMonthlyRetirementIncome(
              RetirementMoney
                  .with()
                  .value(BigDecimal.valueOf(2_000))
                  .cadence(Cadence.MONTH)
                  .build())
          .filingStatus(FilingStatus.SINGLE)
          .socialSecurityScaling(SocialSecurityScaling.FULL_BENEFITS)
          .clientId("client_id").state(ClientState.ACTIVE)
          .build();

  /**
   * Secondary client shared by the active and pending settings. It sets only name, age, gender,
   * birth date, income, extra retirement income, id and state, so every other client field is left
   * to the builder's defaults.
   */
  public static final RetirementClient FAKE_SECONDARY_CLIENT =
      RetirementClient.with().firstName("Susan")
          .currentAge(44)
          .gender(Gender.FEMALE)
          .birthDate(new LocalDate(1990, 10, 31))
          .pretaxAnnualIncome(BigDecimal.valueOf(120000))
          .expectedAdditionalMonthlyRetirementIncome(
              RetirementMoney
                  .with()
                  .value(BigDecimal.valueOf(3_000))
                  .cadence(Cadence.MONTH)
                  .build())
          .clientId("client_id").state(ClientState.ACTIVE)
          .build();

  /**
   * Its external goal id is the key for retirement advice in every advice map and the id the
   * real-estate contribution links to. The other contributions use the literal "RETIREMENT_GOAL"
   * instead, so renaming the id here does not update them.
   */
  public static final PlanningGoal.PlanningRetirementGoal FAKE_PLANNING_RETIREMENT_GOAL =
      PlanningGoal.PlanningRetirementGoal
          .with()
          .displayName("Retirement")
          .externalGoalId("RETIREMENT_GOAL")
          .state(GoalState.ACTIVE)
          .build();

  /**
   * Active goal set with exactly one goal in each of the five categories: retirement, college,
   * home, travel and future expense. The projection and advice maps below are keyed by these
   * goals' ids.
   */
  public static final PlanningGoals FAKE_PLANNING_GOALS_ACTIVE = PlanningGoals
      .with()
      .retirementGoal(FAKE_PLANNING_RETIREMENT_GOAL)
      .collegeGoals(singletonList(FAKE_PLANNING_COLLEGE_GOAL))
      .homeGoals(singletonList(FAKE_PLANNING_HOME_GOAL_ACTIVE))
      .travelGoals(singletonList(FAKE_PLANNING_TRAVEL_GOAL))
      .futureExpenseGoals(singletonList(FAKE_PLANNING_FUTURE_EXPENSE_GOAL))
      .build();

  /**
   * Pending goal set with only retirement, the incomplete-info college goal and the pending home
   * goal. Travel and future-expense goals are never set on it.
   */
  public static final PlanningGoals FAKE_PLANNING_GOALS_PENDING = PlanningGoals
      .with()
      .retirementGoal(FAKE_PLANNING_RETIREMENT_GOAL)
      .collegeGoals(singletonList(FAKE_PLANNING_COLLEGE_GOAL_INCOMPLETE_INFO))
      .homeGoals(singletonList(FAKE_PLANNING_HOME_GOAL_PENDING))
      .build();

  /**
   * Single instance reused as the total current savings of both settings objects and of both
   * contribution summaries. Changing it moves all four at once.
   */
  public static final RetirementMoneys FAKE_CURRENT_SAVINGS = RetirementMoneys
      .with()
      .preview(BigDecimal.valueOf(5_000))
      .projected(BigDecimal.valueOf(2_400))
      .maximum(BigDecimal.valueOf(10_000))
      .cadence(Cadence.MONTH)
      .build();

  /**
   * Monthly total retirement spending. Its projected value of 15000 sits beside the 9000
   * discretionary amount that follows.
   */
  private static final RetirementMoneys FAKE_TOTAL_RETIREMENT_SPENDING = RetirementMoneys
      .with()
      .projected(BigDecimal.valueOf(15_000))
      .maximum(BigDecimal.valueOf(25_000))
      .cadence(Cadence.MONTH)
      .build();

  /**
   * Discretionary share of retirement spending, also monthly. Both settings objects use it.
   */
  private static final RetirementMoneys FAKE_DISCRETIONARY_RETIREMENT_SPENDING = RetirementMoneys
      .with()
      .projected(BigDecimal.valueOf(9_000))
      .maximum(BigDecimal.valueOf(10_000))
      .cadence(Cadence.MONTH)
      .build();

  /**
   * Household income is computed rather than typed in: 110000 from the primary plus 120000 from
   * the secondary gives 230000. The most recently created goal id "FAKE-PLAN-HOME-GOAL" matches
   * the id used by the active home context and by the home and debt contributions. The user
   * preferences call the helper at the bottom, which is legal here because it reads no static
   * fields.
   */
  public static final RetirementSettings FAKE_RETIREMENT_SETTINGS_ACTIVE =
      RetirementSettings
          .with()
          .primary(FAKE_PRIMARY_CLIENT)
          .secondary(FAKE_SECONDARY_CLIENT)
          .pretaxAnnualHouseholdIncome(
              FAKE_PRIMARY_CLIENT.getPretaxAnnualIncome()
                  .add(FAKE_SECONDARY_CLIENT.getPretaxAnnualIncome()))
          .totalCurrentSavings(FAKE_CURRENT_SAVINGS)
          .totalRetirementSpending(FAKE_TOTAL_RETIREMENT_SPENDING)
          .discretionaryRetirementSpending(FAKE_DISCRETIONARY_RETIREMENT_SPENDING)
          .mostRecentlyCreatedGoalExternalId("FAKE-PLAN-HOME-GOAL")
          .mostRecentlyCreatedRelativeClientExternalId("child_id")
          .goalType(GoalType.ENUM_DEFAULT_VALUE)
          .savingsRate(FAKE_SAVINGS_RATE)
          .windfalls(FAKE_WINDFALL_LIST)
          .inflation(BigDecimal.valueOf(.03))
          .spendingRatio(BigDecimal.valueOf(.87))
          .goals(FAKE_PLANNING_GOALS_ACTIVE)
          .relatives(singletonList(FAKE_CHILD))
          .homeEquityExtractions(FakeHomeEquityExtractionData.FAKE_HOME_EQUITY_EXTRACTION_LIST)
          .goalUsedInSearch(FAKE_PLANNING_RETIREMENT_GOAL.getExternalGoalId())
          .assumedLifestyleSpending(
              RetirementMoneys
                  .with()
                  .projected(BigDecimal.valueOf(1_500))
                  .preview(BigDecimal.valueOf(1_700))
                  .cadence(Cadence.MONTH)
                  .build())
          .userPreferences(
              PathUserPreferences
                  .with()
                  .pathEligibility(PathEligibility.PATH_FIRST)
                  .seenPathGotSmarter(true)
                  .hasInteractedWithHomeGoal(false)
                  .seenGoalCreation(false)
                  .seenAccountContributions(false)
                  .goalUserPreferences(getGoalUserPreferences())
                  .build())
          .build();

  /**
   * Passes the active settings to with() and then sets new user preferences. These differ from the
   * active ones only in the LEGACY path eligibility.
   */
  public static final RetirementSettings FAKE_RETIREMENT_SETTINGS_LEGACY =
      RetirementSettings
          .with(FAKE_RETIREMENT_SETTINGS_ACTIVE)
          .userPreferences(
              PathUserPreferences
                  .with()
                  .pathEligibility(PathEligibility.LEGACY)
                  .seenPathGotSmarter(true)
                  .hasInteractedWithHomeGoal(false)
                  .seenGoalCreation(false)
                  .seenAccountContributions(false)
                  .goalUserPreferences(getGoalUserPreferences())
                  .build())
          .build();

  /**
   * Pending settings built from scratch rather than from the active ones. It sets no most recently
   * created goal, no home equity extractions, no search goal and no assumed lifestyle spending.
   * Its household income is a flat 100000 rather than the sum of the two clients' incomes, and its
   * spending ratio is .01 against .87 in the active settings.
   */
  private static final RetirementSettings FAKE_RETIREMENT_SETTINGS_PENDING =
      RetirementSettings
          .with()
          .primary(FAKE_PRIMARY_CLIENT_PENDING)
          .secondary(FAKE_SECONDARY_CLIENT)
          .totalCurrentSavings(FAKE_CURRENT_SAVINGS)
          .totalRetirementSpending(FAKE_TOTAL_RETIREMENT_SPENDING)
          .discretionaryRetirementSpending(FAKE_DISCRETIONARY_RETIREMENT_SPENDING)
          .goalType(GoalType.ENUM_DEFAULT_VALUE)
          .savingsRate(FAKE_SAVINGS_RATE)
          .inflation(BigDecimal.valueOf(.03))
          .windfalls(FAKE_WINDFALL_LIST)
          .goals(FAKE_PLANNING_GOALS_PENDING)
          .relatives(singletonList(FAKE_CHILD))
          .userPreferences(
              PathUserPreferences
                  .with()
                  .seenPathGotSmarter(true)
                  .hasInteractedWithHomeGoal(true)
                  .goalUserPreferences(getGoalUserPreferences())
                  .pathEligibility(PathEligibility.INVESTING_FIRST)
                  .build())
          .pretaxAnnualHouseholdIncome(BigDecimal.valueOf(100_000))
          .spendingRatio(BigDecimal.valueOf(.01))
          .build();

  /**
   * A single ADD_WINDFALL advice tied to the retirement goal's external id.
   */
  private static final PathAdvice FAKE_ADD_WINDFALL_RETIREMENT_ADVICE = PathAdvice
      .with()
      .adviceType(PathAdviceType.ADD_WINDFALL)
      .goalExternalId(FAKE_PLANNING_RETIREMENT_GOAL.getExternalGoalId())
      .build();

  /**
   * Immutable one-element list. It is the retirement entry in all three advice maps, including the
   * anonymous one in the simple projection.
   */
  public static final List<PathAdvice> FAKE_RETIREMENT_ADVICE = singletonList(
      FAKE_ADD_WINDFALL_RETIREMENT_ADVICE);

  /**
   * Fixed-size list of four home advice entries, in the order the home fixture class defines them.
   * The active advice map and the pending advice-view map both reuse it.
   */
  public static final List<PathAdvice> FAKE_HOME_ADVICE = Arrays.asList(
      FakeHomePlanningData.FAKE_LINK_HOME_ADVICE,
      FakeHomePlanningData.FAKE_CHANGE_HOME_EQUITY_EXTRACTION_ADVICE,
      FakeHomePlanningData.FAKE_ADD_WINDFALL_ADVICE,
      FakeHomePlanningData.FAKE_LINK_PARTNER_ACCOUNTS_ADVICE);

  /**
   * Map from college goal id to projection data. Like the maps after it, it is filled in the
   * static block that follows it, before the projection that takes it is built.
   */
  private static final Map<String, CollegeProjectionData> FAKE_COLLEGE_PROJECTIONS_MAP =
      new HashMap<>();

  static {
    // Keyed by the active college goal, so a lookup by the incomplete-info college goal's id
    // misses here.
    FAKE_COLLEGE_PROJECTIONS_MAP
        .put(FAKE_PLANNING_COLLEGE_GOAL.getExternalGoalId(), FAKE_COLLEGE_PROJECTION_DATA);
  }

  private static final Map<String, HomeProjectionData> FAKE_HOME_PROJECTIONS_MAP =
      new HashMap<>();

  static {
    // Maps the active home goal to the affordable projection variant. The pending map further down
    // uses the no-searches variant instead.
    FAKE_HOME_PROJECTIONS_MAP
        .put(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId(),
            FakeHomePlanningData.FAKE_HOME_PROJECTION_DATA_IS_AFFORDABLE);
  }

  private static final Map<String, TimeOffProjectionData.TravelProjectionData> FAKE_TRAVEL_PROJECTIONS_MAP =
      new HashMap<>();

  static {
    // The one travel entry points at the third affordable travel projection from the travel
    // fixtures.
    FAKE_TRAVEL_PROJECTIONS_MAP
        .put(FAKE_PLANNING_TRAVEL_GOAL.getExternalGoalId(),
            FakeTravelPlanningData.FAKE_TRAVEL_PROJECTION_DATA_AFFORDABLE_3);
  }

  private static final Map<String, FutureExpenseProjectionData>
      FAKE_PLANNING_FUTURE_EXPENSE_PROJECTIONS_MAP = new HashMap<>();

  static {
    // The one future-expense entry links that goal's id to its projection data.
    FAKE_PLANNING_FUTURE_EXPENSE_PROJECTIONS_MAP
        .put(FAKE_PLANNING_FUTURE_EXPENSE_GOAL.getExternalGoalId(),
            FAKE_FUTURE_EXPENSE_PROJECTION_DATA);
  }

  /**
   * Advice lists keyed by goal external id for the active projection.
   */
  private static final Map<String, List<PathAdvice>> FAKE_ADVICE_MAP = new HashMap<>();

  static {
    // Four entries are added: retirement, active home, college and travel. The future-expense goal
    // gets no advice entry, so a lookup by its id returns null.
    FAKE_ADVICE_MAP.put(FAKE_PLANNING_RETIREMENT_GOAL.getExternalGoalId(),
        FAKE_RETIREMENT_ADVICE);
    FAKE_ADVICE_MAP
        .put(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId(), FAKE_HOME_ADVICE);
    FAKE_ADVICE_MAP
        .put(FAKE_PLANNING_COLLEGE_GOAL.getExternalGoalId(), FAKE_COLLEGE_ADVICE);
    FAKE_ADVICE_MAP.put(FAKE_PLANNING_TRAVEL_GOAL.getExternalGoalId(), FAKE_TRAVEL_ADVICE);
  }

  /**
   * Active projection combining the chart data with the four goal-projection maps and the advice
   * map filled above. It is the only projection that sets an optimal retirement age, 58, below the
   * primary client's expected age of 65.
   */
  public static final RetirementProjection FAKE_RETIREMENT_PROJECTION_ACTIVE =
      RetirementProjection.with()
          .optimalRetirementAge(58)
          .projectionData(FakeRetirementChartData.fakeRetirementChartProjectionData())
          .retirementOnTrackRatio(BigDecimal.valueOf(.9))
          .collegeProjections(FAKE_COLLEGE_PROJECTIONS_MAP)
          .homeProjections(FAKE_HOME_PROJECTIONS_MAP)
          .travelProjections(FAKE_TRAVEL_PROJECTIONS_MAP)
          .futureExpenseProjections(FAKE_PLANNING_FUTURE_EXPENSE_PROJECTIONS_MAP)
          .adviceViews(FAKE_ADVICE_MAP)
          .build();

  /**
   * College projections for the pending plan, keyed by the incomplete-info college goal rather
   * than the active one.
   */
  private static final Map<String, CollegeProjectionData> FAKE_PLANNING_COLLEGE_GOAL_MAP =
      new HashMap<>();

  static {
    // Reuses the same college projection data as the active map, only under a different goal id.
    FAKE_PLANNING_COLLEGE_GOAL_MAP
        .put(FAKE_PLANNING_COLLEGE_GOAL_INCOMPLETE_INFO.getExternalGoalId(),
            FAKE_COLLEGE_PROJECTION_DATA);
  }

  private static final Map<String, HomeProjectionData> FAKE_HOME_PROJECTION_GOAL_MAP =
      new HashMap<>();

  static {
    // Pending home goal mapped to the projection variant with no searches.
    FAKE_HOME_PROJECTION_GOAL_MAP
        .put(FAKE_PLANNING_HOME_GOAL_PENDING.getExternalGoalId(),
            FakeHomePlanningData.FAKE_HOME_PROJECTION_DATA_NO_SEARCHES);
  }

  /**
   * Advice for the pending projection, holding two entries.
   */
  private static final Map<String, List<PathAdvice>> FAKE_ADVICE_VIEW_MAP = new HashMap<>();

  static {
    // The retirement entry is the same one-element list used by the active advice map.
    FAKE_ADVICE_VIEW_MAP
        .put(FAKE_PLANNING_RETIREMENT_GOAL.getExternalGoalId(),
            FAKE_RETIREMENT_ADVICE);
    // The key here is the active home goal's id, not the pending one's, with the four-entry home
    // advice list as the value.
    FAKE_ADVICE_VIEW_MAP
        .put(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId(), FAKE_HOME_ADVICE);
  }

  /**
   * Pending projection with on-track ratio .75. It has no optimal age, no travel or future-expense
   * maps, and only the college, home and advice maps built just above.
   */
  private static final RetirementProjection FAKE_RETIREMENT_PROJECTION_PENDING =
      RetirementProjection.with()
          .projectionData(FakeRetirementChartData.fakeRetirementChartProjectionData())
          .retirementOnTrackRatio(BigDecimal.valueOf(.75))
          .collegeProjections(FAKE_PLANNING_COLLEGE_GOAL_MAP)
          .homeProjections(FAKE_HOME_PROJECTION_GOAL_MAP)
          .adviceViews(FAKE_ADVICE_VIEW_MAP)
          .build();

  /**
   * Internal contribution with yearly current savings of preview 2000 and projected 1500, plus a
   * yearly client override of 1000. Its monthly figure of 133 is set directly and is not computed
   * from either yearly number.
   */
  public static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_TORTARIX = RetirementAccountContribution
      .with()
      .displayName("Get Rich Or Die Tryin'")
      .currentSavings(
          RetirementMoneys.with()
              .preview(BigDecimal.valueOf(2000))
              .projected(BigDecimal.valueOf(1500))
              .cadence(Cadence.YEAR).build())
      .institution("TORTARIX")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX)
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(133)).cadence(Cadence.MONTH).build())
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(1_000)).cadence(Cadence.YEAR).build())
      .retirementAccountContributionType(RetirementAccountContributionType.INTERNAL)
      .geometricMeanWithFees(new BigDecimal("0.0712"))
      .externalGoalId("RETIREMENT_GOAL")
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(10_000)).build())
      .subtypeName("Contribution")
      .build();

  /**
   * External checking contribution. Its monthly savings of 58.33 equal the yearly projected 700
   * divided by 12 and rounded to cents, but both are literals, so editing one does not update the
   * other.
   */
  public static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_BOFA = RetirementAccountContribution
      .with()
      .displayName("Checking Account")
      .currentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(700)).cadence(Cadence.YEAR).build())
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(400)).cadence(Cadence.YEAR).build())
      .institution("BOFA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(58.33)).cadence(Cadence.MONTH).build())
      .retirementAccountContributionType(RetirementAccountContributionType.EXTERNAL)
      .geometricMeanWithFees(new BigDecimal("0.0012"))
      .externalGoalId("RETIREMENT_GOAL")
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(10_000)).build())
      .subtypeName("Goal")
      .build();

  /**
   * External contribution whose monthly 16.67 is the yearly projected 200 divided by 12 and
   * rounded. Its client override of 500 is higher than the projected 200.
   */
  public static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_ROBINHOOD = RetirementAccountContribution
      .with()
      .displayName("Beat The Market")
      .currentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(200)).cadence(Cadence.YEAR).build())
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(500)).cadence(Cadence.YEAR).build())
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(16.67)).cadence(Cadence.MONTH).build())
      .institution("ROBINHOOD")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ROBINHOOD)
      .retirementAccountContributionType(RetirementAccountContributionType.EXTERNAL)
      .geometricMeanWithFees(new BigDecimal("0.052"))
      .externalGoalId("RETIREMENT_GOAL")
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(3_000)).build())
      .subtypeName("Goal")
      .build();

  /**
   * External contribution with negative savings: a yearly -300 gives a monthly -25. It sets no
   * client override, unlike the other external accounts.
   */
  public static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_SCHWAB = RetirementAccountContribution
      .with()
      .displayName("Schwab investment fund")
      .currentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(-300)).cadence(Cadence.YEAR).build())
      .institution("Schwab")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(-25)).cadence(Cadence.MONTH).build())
      .retirementAccountContributionType(RetirementAccountContributionType.EXTERNAL)
      .geometricMeanWithFees(new BigDecimal("0.052"))
      .externalGoalId("RETIREMENT_GOAL")
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(3_000)).build())
      .subtypeName("Goal")
      .build();

  /**
   * Only contribution of the EXTERNAL_GHOST type. It links to its own goal id rather than the
   * retirement goal. Its monthly 41.67 is the yearly projected 500 divided by 12.
   * geometricMeanWithFees is passed to the builder twice, first 0.052 and then 100.
   */
  private static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_CHASE_GHOST_SAVINGS = RetirementAccountContribution
      .with()
      .displayName("Chase savings account")
      .currentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(500)).preview(BigDecimal.valueOf(200)).cadence(Cadence.YEAR).build())
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(500)).cadence(Cadence.YEAR).build())
      .institution("CHASE")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(41.67)).cadence(Cadence.MONTH).build())
      .retirementAccountContributionType(RetirementAccountContributionType.EXTERNAL_GHOST)
      .geometricMeanWithFees(new BigDecimal("0.052"))
      .externalGoalId("FAKE_EXTERNAL_GHOST_CHASE_SAVINGS")
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(3_000)).build())
      .subtypeName("Goal")
      .geometricMeanWithFees(BigDecimal.valueOf(100))
      .build();

  /**
   * Internal contribution tied to the home goal id. Its current savings come from the home
   * fixtures, and it names no institution or logo.
   */
  private static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_HOME = RetirementAccountContribution
      .with()
      .retirementAccountContributionType(RetirementAccountContributionType.INTERNAL)
      .displayName("Home Sweet Home")
      .currentSavings(FakeHomePlanningData.FAKE_HOME_SAVINGS)
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(200)).cadence(Cadence.YEAR).build())
      .externalGoalId("FAKE-PLAN-HOME-GOAL")
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(1500)).cadence(Cadence.MONTH).build())
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(3_000)).build())
      .subtypeName("Goal")
      .geometricMeanWithFees(BigDecimal.valueOf(100))
      .build();

  /**
   * External REAL_ESTATE contribution with zero yearly and monthly savings. currentBalance is
   * passed twice, first 1,000,000 with a POINT_IN_TIME cadence and then 3,000 without a cadence.
   */
  public static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_REAL_ESTATE = RetirementAccountContribution
      .with()
      .retirementAccountContributionType(RetirementAccountContributionType.EXTERNAL)
      .displayName("100 Example Rd")
      .externalAccountSubType(ExternalAccountSubtype.REAL_ESTATE)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(1_000_000)).cadence(Cadence.POINT_IN_TIME).build())
      .currentSavings(RetirementMoneys.with().projected(BigDecimal.ZERO).cadence(Cadence.YEAR).build())
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.ZERO).cadence(Cadence.MONTH).build())
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(200)).cadence(Cadence.YEAR).build())
      .externalGoalId(FAKE_PLANNING_RETIREMENT_GOAL.getExternalGoalId())
      .shouldDisplaySavingsAdvice(true)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(3_000)).build())
      .subtypeName("Goal")
      .geometricMeanWithFees(BigDecimal.valueOf(100))
      .build();

  /**
   * DEBT contribution tied to the home goal id. Of the eight contributions in the active summary,
   * it is the only one with shouldDisplaySavingsAdvice false and the only one with an external
   * account id.
   */
  public static final RetirementAccountContribution FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_LIABILITY = RetirementAccountContribution
      .with()
      .retirementAccountContributionType(RetirementAccountContributionType.DEBT)
      .displayName("My First Personal Loan")
      .currentSavings(FAKE_LIABILITY_SAVINGS)
      .currentSavingsClientOverride(RetirementMoneys.with().projected(BigDecimal.valueOf(300)).cadence(Cadence.YEAR).build())
      .externalAccountId("FAKE-PLAN-EXTERNAL-ACCOUNT-LIABILITY")
      .externalGoalId("FAKE-PLAN-HOME-GOAL")
      .monthlyCurrentSavings(RetirementMoneys.with().projected(BigDecimal.valueOf(25)).cadence(Cadence.MONTH).build())
      .shouldDisplaySavingsAdvice(false)
      .currentBalance(RetirementMoney.with().value(BigDecimal.valueOf(3_000)).build())
      .subtypeName("Goal")
      .geometricMeanWithFees(BigDecimal.valueOf(100))
      .build();

  /**
   * The single contribution group, of COLLEGE type, holding only the debt contribution. Its
   * monthly amounts are the annual ones divided by 12: 12000 / 12 = 1000 for preview and 36000 /
   * 12 = 3000 for projected.
   */
  private static final RetirementAccountContributionGroup FAKE_COLLEGE_ACCOUNT_CONTRIBUTION_LIST = RetirementAccountContributionGroup.with()
      .accounts(singletonList(FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_LIABILITY))
      .annualCurrentSavings(RetirementMoneys.with().preview(new BigDecimal(12000)).projected(new BigDecimal(36000)).cadence(Cadence.YEAR).build())
      .contributionGroupType(ContributionGroupType.COLLEGE)
      .monthlyCurrentSavings(RetirementMoneys.with().preview(new BigDecimal(1000)).projected(new BigDecimal(3000)).cadence(Cadence.MONTH).build()).build();

  /**
   * Lists all eight contributions above in this order, plus the one group. The total savings and
   * net worth come from the shared fixtures and are not summed from the accounts, so adding or
   * editing an account leaves those totals unchanged.
   */
  private static final RetirementAccountContributionSummary FAKE_RETIREMENT_ACCOUNT_CONTRIBUTIONS_ACTIVE = RetirementAccountContributionSummary
      .with()
      .retirementAccountContributions(
          Arrays.asList(FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_TORTARIX,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_BOFA,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_ROBINHOOD,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_SCHWAB,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_CHASE_GHOST_SAVINGS,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_HOME,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_LIABILITY,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_REAL_ESTATE))
      .retirementAccountContributionGroups(singletonList(FAKE_COLLEGE_ACCOUNT_CONTRIBUTION_LIST))
      .totalCurrentSavings(FAKE_CURRENT_SAVINGS)
      .totalNetWorth(FAKE_CURRENT_NET_WORTH)
      .build();

  /**
   * Pending summary with four of the contributions and no groups. It reuses the same shared totals
   * as the active summary.
   */
  private static final RetirementAccountContributionSummary FAKE_RETIREMENT_ACCOUNT_CONTRIBUTIONS_PENDING = RetirementAccountContributionSummary
      .with()
      .retirementAccountContributions(
          Arrays.asList(FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_TORTARIX,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_BOFA,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_ROBINHOOD,
              FAKE_RETIREMENT_ACCOUNT_CONTRIBUTION_HOME))
      .totalCurrentSavings(FAKE_CURRENT_SAVINGS)
      .totalNetWorth(FAKE_CURRENT_NET_WORTH)
      .build();

  /**
   * Main active plan joining the active settings, projection and contribution summary. The simple
   * plan, the home and college contexts and every facade below are derived from it.
   */
  public static final RetirementPlan FAKE_RETIREMENT_PLAN = RetirementPlan.with()
      .retirementSettings(FAKE_RETIREMENT_SETTINGS_ACTIVE)
      .retirementProjection(FAKE_RETIREMENT_PROJECTION_ACTIVE)
      .retirementAccountContribution(FAKE_RETIREMENT_ACCOUNT_CONTRIBUTIONS_ACTIVE)
      .build();

  /**
   * Passes the active settings to with() and then clears the most recently created goal id and
   * replaces the goals with a set holding only the retirement goal.
   */
  public static final RetirementSettings FAKE_RETIREMENT_SETTINGS_SIMPLE =
      RetirementSettings
          .with(FAKE_RETIREMENT_SETTINGS_ACTIVE)
          .mostRecentlyCreatedGoalExternalId(null)
          .goals(PlanningGoals.with().retirementGoal(FAKE_PLANNING_RETIREMENT_GOAL).build())
          .build();

  /**
   * Projection for the simple plan, fully on track with ratio ONE. It has no goal-projection maps
   * and has advice only for the retirement goal.
   */
  public static final RetirementProjection FAKE_RETIREMENT_PROJECTION_SIMPLE =
      RetirementProjection.with()
          .projectionData(FakeRetirementChartData.fakeRetirementChartProjectionData())
          .retirementOnTrackRatio(BigDecimal.ONE)
          .adviceViews(new HashMap<String, List<PathAdvice>>() {{
            // Fills the map inside an anonymous HashMap subclass's initializer. The fields it
            // reads are declared above, so they are already set when this runs.
            put(FakeRetirementPlanData.FAKE_PLANNING_RETIREMENT_GOAL.getExternalGoalId(),
                FakeRetirementPlanData.FAKE_RETIREMENT_ADVICE);
          }})
          .build();

  /**
   * Passes the active plan to with() and swaps in the simple settings and projection, setting no
   * contribution summary of its own.
   */
  public static final RetirementPlan FAKE_RETIREMENT_PLAN_SIMPLE = RetirementPlan.with(FAKE_RETIREMENT_PLAN)
      .retirementSettings(FAKE_RETIREMENT_SETTINGS_SIMPLE)
      .retirementProjection(FAKE_RETIREMENT_PROJECTION_SIMPLE)
      .build();

  /**
   * Pending plan built from the three pending parts, none of them derived from the active plan.
   */
  public static final RetirementPlan FAKE_RETIREMENT_PLAN_PENDING = RetirementPlan.with()
      .retirementSettings(FAKE_RETIREMENT_SETTINGS_PENDING)
      .retirementProjection(FAKE_RETIREMENT_PROJECTION_PENDING)
      .retirementAccountContribution(FAKE_RETIREMENT_ACCOUNT_CONTRIBUTIONS_PENDING)
      .build();

  /**
   * Home context for the active plan. Its id is the same literal used in the active settings, the
   * home and debt contributions, and the goal preferences map.
   */
  public static final HomePlanningContext FAKE_HOME_CONTEXT_ACTIVE = HomePlanningContext
      .with()
      .homeGoalId("FAKE-PLAN-HOME-GOAL")
      .retirementPlan(FAKE_RETIREMENT_PLAN)
      .build();

  /**
   * Home context for the pending plan, using the literal id "FAKE-PLAN-HOME-GOAL-PENDING".
   */
  public static final HomePlanningContext FAKE_HOME_CONTEXT_PENDING = HomePlanningContext
      .with()
      .homeGoalId("FAKE-PLAN-HOME-GOAL-PENDING")
      .retirementPlan(FAKE_RETIREMENT_PLAN_PENDING)
      .build();

  /**
   * College refresh context on the active plan. "COLLEGE_GOAL" matches a key in the goal
   * preferences map built by the helper below.
   */
  public static final CollegeContext FAKE_COLLEGE_REFRESH_CONTEXT = new CollegeContext(
      FAKE_RETIREMENT_PLAN,
      "COLLEGE_GOAL");

  /**
   * College creation context on the active plan with null for its three remaining constructor
   * arguments.
   */
  public static final CollegeCreationContext FAKE_COLLEGE_CREATION_CONTEXT_PENDING =
      new CollegeCreationContext(
          FAKE_RETIREMENT_PLAN,
          null,
          null,
          null);

  /**
   * Facades are computed during class initialization, so each must stay below the plan it reads.
   * The home facade uses the active home goal's id against the active plan.
   */
  public static final HomeFacade FAKE_HOME_FACADE = RetirementPlanFacadeKt.toHomeFacade(
      FAKE_RETIREMENT_PLAN,
      FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId());

  /**
   * Pairs the pending plan with the pending home goal's id, which is a key in that plan's home
   * projection map but not in its advice-view map.
   */
  public static final HomeFacade FAKE_HOME_FACADE_PENDING = RetirementPlanFacadeKt.toHomeFacade(
      FAKE_RETIREMENT_PLAN_PENDING,
      FAKE_PLANNING_HOME_GOAL_PENDING.getExternalGoalId());

  /**
   * Travel facade for the active plan's one travel goal. Only the active plan has a travel
   * projection map.
   */
  public static final TravelFacade FAKE_TRAVEL_FACADE = RetirementPlanFacadeKt.toTravelFacade(
      FAKE_RETIREMENT_PLAN,
      FAKE_PLANNING_TRAVEL_GOAL.getExternalGoalId());

  /**
   * Retirement facade; it needs no goal id and takes only the active plan.
   */
  public static final RetirementFacade FAKE_RETIREMENT_FACADE = RetirementPlanFacadeKt.toRetirementFacade(
      FAKE_RETIREMENT_PLAN);

  /**
   * Client facade, likewise built from the active plan alone.
   */
  public static final ClientFacade FAKE_CLIENT_FACADE = RetirementPlanFacadeKt.toClientFacade(
      FAKE_RETIREMENT_PLAN);

  /**
   * Future-expense facade for the active plan's future-expense goal. That goal has a projection
   * entry but no advice entry.
   */
  public static final FutureExpenseFacade FAKE_FUTURE_EXPENSE_FACADE = RetirementPlanFacadeKt.toFutureExpenseFacade(
      FAKE_RETIREMENT_PLAN,
      FAKE_PLANNING_FUTURE_EXPENSE_GOAL.getExternalGoalId());

  /**
   * Builds a new mutable map on every call, so each settings object that calls it gets its own
   * instance with three entries. It reads no static field, which is why field initializers
   * declared above it can call it safely during class initialization.
   */
  private static Map<String, GoalUserPreferences> getGoalUserPreferences() {
    Map<String, GoalUserPreferences> goalUserPreferencesMap = new HashMap<>();
    // Home entry marks the home goal as closed for the first time.
    goalUserPreferencesMap.put("FAKE-PLAN-HOME-GOAL",
        GoalUserPreferences.with().hasClosedHomeGoalForTheFirstTime(true).build());
    // The college and travel entries both have hasSeenSteadyStateForTheFirstTime set to false.
    goalUserPreferencesMap.put("COLLEGE_GOAL",
        GoalUserPreferences.with().hasSeenSteadyStateForTheFirstTime(false).build());
    goalUserPreferencesMap.put("fake_travel_plan_id",
        GoalUserPreferences.with().hasSeenSteadyStateForTheFirstTime(false).build());
    return goalUserPreferencesMap;
  }

  /**
   * Private and empty so the class can only be used through its static fields.
   */
  private FakeRetirementPlanData() {
  }
}
