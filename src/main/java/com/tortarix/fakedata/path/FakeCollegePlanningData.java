/*
 * Holds fixed sample values for college-savings planning: a college cost breakdown and projection,
 * search and featured college listings, two child clients, a college goal with an incomplete
 * variant, and advice entries for that goal. Later constants read earlier ones: the projection
 * embeds the penalty info, the listings reuse the two colleges, and the goal embeds a college and
 * savings. Static fields initialize top to bottom, so declaration order matters. Shared IDs tie
 * the pieces together: the goal's client ID equals the first child's client ID, and every advice's
 * goal ID equals the goal's external ID.
 */
package com.tortarix.fakedata.path;

import com.tortarix.model.AffordabilityType;
import com.tortarix.model.Cadence;
import com.tortarix.model.ClientState;
import com.tortarix.model.CollegeData;
import com.tortarix.model.CollegeFeaturedResults;
import com.tortarix.model.CollegePenaltyInfo;
import com.tortarix.model.CollegeProjectionData;
import com.tortarix.model.CollegeSearchResults;
import com.tortarix.model.CollegeType;
import com.tortarix.model.GoalState;
import com.tortarix.model.MoneyAffordabilityRange;
import com.tortarix.model.PathAdvice;
import com.tortarix.model.PathAdviceType;
import com.tortarix.model.PenaltyRisk;
import com.tortarix.model.PlanningGoal;
import com.tortarix.model.RelativeType;
import com.tortarix.model.RetirementClient;
import com.tortarix.model.RetirementMoneys;
import com.tortarix.model.StateAbbreviation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Final with a private constructor, so it serves only as a holder of static constants and can be
 * neither instantiated nor subclassed.
 */
public final class FakeCollegePlanningData {

  private FakeCollegePlanningData() {
  }

  /**
   * Must stay above FAKE_COLLEGE_PROJECTION_DATA, which reads it during static initialization;
   * declared below it, the projection would receive null.
   */
  public static final CollegePenaltyInfo FAKE_COLLEGE_PENALTY_INFO = CollegePenaltyInfo.with()
      .giftTax(PenaltyRisk.NO_RISK)
      .nonQualifiedExpense(PenaltyRisk.POSSIBLE_RISK)
      .build();

  /**
   * The figures agree with each other: total cost matches FAKE_COLLEGE's total, and
   * projectedCovered 262000 equals projectedAccountValue 227000 plus projectedGrants 35000.
   * onTrackRatio is covered over total, 262000 / 452000 = 0.5796460..., rounded HALF_UP to six
   * places as 0.579646. The affordability range spans 10000 to 1000000 in steps of 1000, with one
   * COMFORTABLE upper bound of 100000 keyed by the enum's name string.
   */
  public static final CollegeProjectionData FAKE_COLLEGE_PROJECTION_DATA = CollegeProjectionData.with()
      .totalCost(new BigDecimal(452000))
      .projectedAffordability(AffordabilityType.STRETCH)
      .projectedGrantsRatio(new BigDecimal("0.25"))
      .projectedGrants(new BigDecimal(35000))
      .projectedAccountValueRatio(new BigDecimal("0.25"))
      .projectedAccountValue(new BigDecimal(227000))
      .projectedAffordabilityRange(MoneyAffordabilityRange.with()
          .upperBounds(Collections.singletonMap(AffordabilityType.COMFORTABLE.name(), new BigDecimal(100000)))
          .originalMax(BigDecimal.valueOf(1000000))
          .originalMin(BigDecimal.valueOf(10000))
          .stepSize(BigDecimal.valueOf(1000))
          .build())
      .projectedCovered(new BigDecimal(262000))
      .projectedContributionRatio(new BigDecimal("0.25"))
      .projectedContribution(new BigDecimal(57000))
      .projectedOtherSourcesRatio(new BigDecimal("0.50"))
      .projectedOtherSources(new BigDecimal(80000))
      .projectedUncappedContributionRatio(new BigDecimal("0.20"))
      .collegePenalties(FAKE_COLLEGE_PENALTY_INFO)
      .onTrackRatio(new BigDecimal(262000).divide(new BigDecimal(452000), 6, RoundingMode.HALF_UP))
      .projectedGrantsUsed(BigDecimal.valueOf(10000))
      .build();

  /**
   * The cost parts add up to totalCost: 323500 + 99000 + 10900 + 18600 = 452000.
   */
  public static final CollegeData FAKE_COLLEGE = CollegeData.with()
      .collegeId("College_ID")
      .city("Redwood City")
      .collegeType(CollegeType.PRIVATE_4_YEAR_FOR_PROFIT)
      .logoUrl("college_logo_url")
      .name("Redwood College")
      .website("http://www.redwoodcollege.com/")
      .state(StateAbbreviation.CA)
      .totalCost(new BigDecimal(452000))
      .tuition(new BigDecimal(323500))
      .roomAndBoard(new BigDecimal(99000))
      .booksAndSupplies(new BigDecimal(10900))
      .otherExpenses(new BigDecimal(18600))
      .build();

  public static final CollegeData FAKE_COLLEGE_UCLA = CollegeData.with()
      .collegeId("UCLA_College_ID")
      .city("Los Angeles")
      .collegeType(CollegeType.PRIVATE_4_YEAR_FOR_PROFIT)
      .logoUrl("college_logo_url")
      .name("UCLA")
      .website("http://www.ucla.com/")
      .state(StateAbbreviation.CA)
      .totalCost(new BigDecimal(652000))
      .tuition(new BigDecimal(523500))
      .roomAndBoard(new BigDecimal(199000))
      .booksAndSupplies(new BigDecimal(15900))
      .otherExpenses(new BigDecimal(26600))
      .build();

  /**
   * Lists FAKE_COLLEGE_UCLA first. Arrays.asList gives a fixed-size list, so add or remove throws
   * while set is allowed.
   */
  public static final CollegeSearchResults FAKE_COLLEGE_SEARCH_RESULTS = CollegeSearchResults.with()
      .collegeSearchResults(Arrays.asList(FAKE_COLLEGE_UCLA, FAKE_COLLEGE))
      .build();

  public static final CollegeFeaturedResults FAKE_COLLEGE_FEATURED_RESULTS = CollegeFeaturedResults.with()
      .averageCostInStatePublicColleges(new BigDecimal(100000))
      .averageCostPrivateColleges(new BigDecimal(200000))
      .averageCostPublicColleges(new BigDecimal(70000))
      .inStatePublicColleges(Collections.singletonList(FAKE_COLLEGE))
      .privateColleges(Arrays.asList(FAKE_COLLEGE, FAKE_COLLEGE_UCLA))
      .publicColleges(Collections.singletonList(FAKE_COLLEGE))
      .build();

  /**
   * Same as FAKE_COLLEGE_FEATURED_RESULTS except that the in-state group is empty and its average
   * cost is zero, covering the case with no in-state public colleges.
   */
  public static final CollegeFeaturedResults FAKE_COLLEGE_FEATURED_RESULTS_WITHOUT_INSTATE = CollegeFeaturedResults.with()
      .averageCostInStatePublicColleges(BigDecimal.ZERO)
      .averageCostPrivateColleges(new BigDecimal(200000))
      .averageCostPublicColleges(new BigDecimal(70000))
      .inStatePublicColleges(Collections.emptyList())
      .privateColleges(Arrays.asList(FAKE_COLLEGE, FAKE_COLLEGE_UCLA))
      .publicColleges(Collections.singletonList(FAKE_COLLEGE))
      .build();

  /**
   * Private, so callers reach it only through FAKE_PLANNING_COLLEGE_GOAL's currentSavings; it must
   * be declared before that goal.
   */
  private static final RetirementMoneys FAKE_COLLEGE_SAVINGS = RetirementMoneys.with()
      .preview(BigDecimal.valueOf(1000L))
      .projected(BigDecimal.valueOf(1500L))
      .maximum(BigDecimal.valueOf(20000L))
      .cadence(Cadence.MONTH)
      .build();

  /**
   * Its clientId matches the goal's externalClientId, and it is the only child here flagged as
   * attached to the college goal.
   */
  public static final RetirementClient FAKE_CHILD = RetirementClient.with()
      .clientId("child_id")
      .firstName("Emma")
      .currentAge(5)
      .relativeType(RelativeType.CHILD)
      .state(ClientState.ACTIVE)
      .birthDate(new LocalDate(2012, 10, 22))
      .attachedToCollegeGoal(true)
      .build();

  /**
   * Leaves attachedToCollegeGoal unset, unlike FAKE_CHILD, and uses the OTHER_CHILD relative type.
   */
  public static final RetirementClient FAKE_OTHER_PARENTS_CHILD = RetirementClient.with()
          .clientId("child_id_2")
          .firstName("Max")
          .currentAge(7)
          .relativeType(RelativeType.OTHER_CHILD)
          .state(ClientState.ACTIVE)
          .birthDate(new LocalDate(2011, 12, 21))
          .build();

  /**
   * Identified as COLLEGE_GOAL, the ID that every advice constant below points to;
   * plannedCoverAmount 10000 sits under maxPlannedCoverAmount 100000.
   */
  public static final PlanningGoal.PlanningCollegeGoal FAKE_PLANNING_COLLEGE_GOAL = PlanningGoal.PlanningCollegeGoal.with()
      .college(FAKE_COLLEGE)
      .displayName("Saving for Emma's college")
      .collegeStartYear(2035)
      .currentSavings(FAKE_COLLEGE_SAVINGS)
      .state(GoalState.ACTIVE)
      .plannedCoverAmount(new BigDecimal(10000))
      .maxPlannedCoverAmount(new BigDecimal(100000))
      .pictureUrl("https://images.example/profile_400x400.jpg")
      .externalGoalId("COLLEGE_GOAL")
      .externalClientId("child_id")
      .build();

  /**
   * Package-private, so only code in this package can use it. It is built through
   * with(FAKE_PLANNING_COLLEGE_GOAL) and then overrides three things: the college becomes one with
   * a null name and only a type set, the client ID is blanked, and it takes its own goal ID so it
   * differs from the complete goal.
   */
  static final PlanningGoal.PlanningCollegeGoal FAKE_PLANNING_COLLEGE_GOAL_INCOMPLETE_INFO = PlanningGoal.PlanningCollegeGoal
      .with(FAKE_PLANNING_COLLEGE_GOAL)
      .college(CollegeData.with()
          .name(null)
          .collegeType(CollegeType.PRIVATE_2_YEAR_FOR_PROFIT)
          .build())
      .externalClientId("")
      .externalGoalId("INCOMPLETE_COLLEGE_GOAL")
      .build();

  public static final PathAdvice FAKE_COLLEGE_529_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.OPEN_529_ACCOUNT)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  public static final PathAdvice FAKE_COLLEGE_SUPERFUND_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.SUPERFUND_529_ACCOUNT)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  public static final PathAdvice FAKE_SPENDING_COLLEGE_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.REVIEW_SPENDING_WHEN_BELOW_FRUGAL)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  public static final PathAdvice FAKE_RETIREMENT_COLLEGE_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.REVIEW_RETIREMENT_PLAN)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  public static final PathAdvice FAKE_WINDFALL_COLLEGE_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.ADD_WINDFALL)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  public static final PathAdvice FAKE_PARTNER_ACCOUNTS_COLLEGE_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.LINK_PARTNER_ACCOUNTS)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  private static final PathAdvice FAKE_ON_TRACK_COLLEGE_ADVICE = PathAdvice.with()
      .adviceType(PathAdviceType.CONGRATULATE_WHEN_ON_TRACK)
      .goalExternalId("COLLEGE_GOAL")
      .build();

  /**
   * Holds four of the advice constants in a fixed order: windfall, partner accounts, superfund,
   * open 529. The spending, retirement and on-track entries are not in it. Arrays.asList makes the
   * list fixed-size.
   */
  public static final List<PathAdvice> FAKE_COLLEGE_ADVICE = Arrays.asList(
      FAKE_WINDFALL_COLLEGE_ADVICE,
      FAKE_PARTNER_ACCOUNTS_COLLEGE_ADVICE,
      FAKE_COLLEGE_SUPERFUND_ADVICE,
      FAKE_COLLEGE_529_ADVICE
  );
}
