/*
 * Builds fixed, fake home-planning fixtures as public static constants: savings, affordability
 * data and ranges, projections, home goals, regional home prices and advice items. Several
 * constants are built from others, so the declaration order matters. The savings feed the goals,
 * HOME_AFFORDABILITY_DATA_NORMAL feeds the range, the range and the projected value list feed the
 * projections, and the active goal's external id feeds every advice item. Static initializers run
 * top to bottom, so any constant that reads another must stay below it. Nothing here is computed
 * at call time: each value is made once, when the class is first loaded.
 */
package com.tortarix.fakedata.path;

import com.tortarix.model.AffordabilityType;
import com.tortarix.model.Cadence;
import com.tortarix.model.GoalState;
import com.tortarix.model.HomeAffordabilityData;
import com.tortarix.model.HomeAffordabilityPrice;
import com.tortarix.model.HomeAffordabilityRange;
import com.tortarix.model.HomeGoalTargetType;
import com.tortarix.model.HomePrices;
import com.tortarix.model.HomeProjectionData;
import com.tortarix.model.HomeRetirementImpactType;
import com.tortarix.model.MortgageAffordabilityType;
import com.tortarix.model.PathAdvice;
import com.tortarix.model.PathMortgageType;
import com.tortarix.model.PlanningGoal;
import com.tortarix.model.PlanningHomeGoalTarget;
import com.tortarix.model.RetirementMoney;
import com.tortarix.model.RetirementMoneys;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tortarix.fakedata.mortgage.FakeMortgageDebtsData.TEST_LINK_DEBT_ADJUSTABLE;
import static com.tortarix.fakedata.mortgage.FakeMortgageDebtsData.TEST_LINK_DEBT_FIXED;
import static com.tortarix.model.MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_SLIM_TO_NONE;
import static com.tortarix.model.PathAdviceType.ADD_WINDFALL;
import static com.tortarix.model.PathAdviceType.CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL;
import static com.tortarix.model.PathAdviceType.CHANGE_HOME_EQUITY_EXTRACTION_PLAN_WHEN_BROKE;
import static com.tortarix.model.PathAdviceType.LINK_HOME;
import static com.tortarix.model.PathAdviceType.LINK_PARTNER_ACCOUNTS;
import static com.tortarix.model.StateAbbreviation.CA;
import static com.tortarix.model.StateAbbreviation.TX;
import static java.math.BigDecimal.ZERO;
import static java.math.BigDecimal.valueOf;
import static java.math.RoundingMode.HALF_UP;
import static java.util.Arrays.asList;

/**
 * Only holds constants: the class is final and its only constructor is private, so callers just
 * read the static fields.
 */
public final class FakeHomePlanningData {

  /**
   * Monthly savings for the active goal: preview 1,000, projected 1,500, capped at 20,000. It is
   * package-private, so fixtures in this package can reuse the same instance.
   */
  static final RetirementMoneys FAKE_HOME_SAVINGS = RetirementMoneys.with()
      .preview(valueOf(1000))
      .projected(valueOf(1500))
      .maximum(valueOf(20000))
      .cadence(Cadence.MONTH)
      .build();
  /**
   * Savings for the pending goal. Every amount is higher than FAKE_HOME_SAVINGS (1,500 / 1,800 /
   * 25,000), so a test can tell which goal's savings were read.
   */
  private static final RetirementMoneys FAKE_HOME_SAVINGS_PENDING = RetirementMoneys.with()
      .preview(valueOf(1500))
      .projected(valueOf(1800))
      .maximum(valueOf(25000))
      .cadence(Cadence.MONTH)
      .build();

  /**
   * Ten values shared by both projection fixtures. The first is 1,100,000, then 2,200,000, then
   * steps of 100,000 up to 3,000,000. Arrays.asList gives a fixed-size list, so set works but add
   * or remove throws.
   */
  public static final List<BigDecimal> HOME_PROJECTED_VALUE_OVERTIME =
      asList(valueOf(1100000L), valueOf(2200000L), valueOf(2300000L), valueOf(2400000L),
          valueOf(2500000L), valueOf(2600000L), valueOf(2700000L), valueOf(2800000L),
          valueOf(2900000L), valueOf(3000000L));

  /**
   * Keyed by the enum name() strings, not by the enum constants, so a lookup must pass e.g.
   * AffordabilityType.COMFORTABLE.name(). The bounds rise in the order COMFORTABLE < MANAGEABLE <
   * STRETCH.
   */
  public static final Map<String, BigDecimal> HOME_AFFORDABILITY_DATA_NORMAL = new HashMap<>();

  static {
    // The static block runs in textual order before FAKE_HOME_AFFORDABILITY_RANGE is built, so the
    // map is already filled when the range builder receives it.
    HOME_AFFORDABILITY_DATA_NORMAL.put(AffordabilityType.COMFORTABLE.name(), new BigDecimal(1500000));
    HOME_AFFORDABILITY_DATA_NORMAL.put(AffordabilityType.MANAGEABLE.name(), new BigDecimal(2500000));
    // The STRETCH bound of 10,000,000 equals the max and originalMax of
    // FAKE_HOME_AFFORDABILITY_RANGE.
    HOME_AFFORDABILITY_DATA_NORMAL.put(AffordabilityType.STRETCH.name(), new BigDecimal(10000000));
  }

  /**
   * The affordable case: every impact flag is false, retirement impact is none and no foreclosure
   * is projected. The thresholds are DTI upper 0.19, down payment lower 0.20 and credit score 600.
   * The projection fixture below builds its own instance with the same values rather than reusing
   * this one.
   */
  public static final HomeAffordabilityData FAKE_HOME_AFFORDABILITY_IS_AFFORDABLE =
          HomeAffordabilityData.with()
                  .affordabilityType(AffordabilityType.COMFORTABLE)
                  .dtiImpact(false)
                  .creditScoreImpact(false)
                  .projectedDownPaymentImpact(false)
                  .homeRetirementImpactType(
                          HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_NONE)
                  .mortgageAffordabilityType(
                          MORTGAGE_AFFORDABILITY_SLIM_TO_NONE)
                  .dtiUpperValue(new BigDecimal("0.19"))
                  .downPaymentLowerValue(new BigDecimal("0.20"))
                  .creditScoreThresholdValue(600)
                  .homeState("California")
                  .mortgageForeclosureProjected(false)
                  .build();

  /**
   * Current bounds equal the original bounds (50,000 to 10,000,000), so the range reads as not
   * narrowed. It steps by 100,000 and carries the three named upper bounds from
   * HOME_AFFORDABILITY_DATA_NORMAL.
   */
  public static final HomeAffordabilityRange FAKE_HOME_AFFORDABILITY_RANGE =
          HomeAffordabilityRange.with()
                  .max(new BigDecimal(10000000))
                  .min(new BigDecimal(50000))
                  .originalMax(new BigDecimal(10000000))
                  .originalMin(new BigDecimal(50000))
                  .stepSize(new BigDecimal(100000))
                  .upperBounds(HOME_AFFORDABILITY_DATA_NORMAL)
                  .build();
  /**
   * The affordable projection. The down payment of 150,000 on a home value of 750,000 gives the
   * stated ratio of 0.20, and the DTI of 0.15 sits under the 0.19 upper value. onTrackRatio is
   * 150,000 / 150,000 = 1.000000 at scale 6. The monthly costs add up: 7,500 principal and
   * interest + 2,000 tax + 1,000 insurance + 500 maintenance − 1,000 credits = 10,000 total. HOA
   * (100, no cadence set) is not part of that sum.
   */
  public static final HomeProjectionData FAKE_HOME_PROJECTION_DATA_IS_AFFORDABLE =
          HomeProjectionData.with()
                  .currentTotalSaved(new BigDecimal(100000))
                  .isProjectedAffordabilityBoundReasonable(true)
                  .homeAppreciationRate(new BigDecimal("0.01"))
                  .debtToIncomeRatio(new BigDecimal("0.15"))
                  .projectedHomeValuesOverTime(HOME_PROJECTED_VALUE_OVERTIME)
                  .projectedAffordability(AffordabilityType.MANAGEABLE)
                  .projectedAffordabilityBound(new BigDecimal(800000))
                  .projectedClosingFees(new BigDecimal(75000))
                  .homeAffordabilityData(
                          HomeAffordabilityData.with()
                                  .affordabilityType(AffordabilityType.COMFORTABLE)
                                  .dtiImpact(false)
                                  .creditScoreImpact(false)
                                  .projectedDownPaymentImpact(false)
                                  .homeRetirementImpactType(
                                          HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_NONE)
                                  .mortgageAffordabilityType(
                                          MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_SLIM_TO_NONE)
                                  .dtiUpperValue(new BigDecimal("0.19"))
                                  .downPaymentLowerValue(new BigDecimal("0.20"))
                                  .creditScoreThresholdValue(600)
                                  .homeState("California")
                                  .mortgageForeclosureProjected(false)
                                  .build())
                  .projectedHomeValue(new BigDecimal(750000))
                  .projectedDownPayment(new BigDecimal(150000))
                  .projectedDownPaymentRatio(new BigDecimal("0.20"))
                  .projectedHomeAffordabilityRange(FAKE_HOME_AFFORDABILITY_RANGE)
                  .onTrackRatio(new BigDecimal(150000).divide(new BigDecimal(150000), 6, HALF_UP))
                  .projectedHomeownersInsurance(RetirementMoney.with().value(new BigDecimal(1000))
                          .cadence(Cadence.MONTH).build())
                  .projectedMaintenance(RetirementMoney.with().value(new BigDecimal(500))
                          .cadence(Cadence.MONTH).build())
                  .projectedMayNotQualifyForMortgage(false)
                  .projectedMortgageDetails(TEST_LINK_DEBT_FIXED)
                  .projectedMortgagePrincipalAndInterest(RetirementMoney.with().value(new BigDecimal(7500))
                          .cadence(Cadence.MONTH).build())
                  .projectedPropertyTaxes(RetirementMoney.with().value(new BigDecimal(2000))
                          .cadence(Cadence.MONTH).build())
                  .projectedTaxCredits(RetirementMoney.with().value(new BigDecimal(-1000))
                          .cadence(Cadence.MONTH).build())
                  .projectedTotalCost(RetirementMoney.with().value(new BigDecimal(10000))
                          .cadence(Cadence.MONTH).build())
                  .supportedMortgageDetails(new HashMap<>())
                  .targetDownPayment(new BigDecimal(150000))
                  .canClientCoverProjectedClosingFees(true)
                  .targetMayNotQualifyForMortgage(false)
                  .projectedHoa(RetirementMoney.with().value(BigDecimal.valueOf(100)).build())
                  .projectedClosingFeesClientCanCover(BigDecimal.valueOf(100))
                  .projectedClosingFeesClientCanCoverRatio(BigDecimal.valueOf(.05))
                  .projectedDownPaymentMinusClosingFees(BigDecimal.valueOf(100))
                  .build();

  /**
   * The unaffordable case: every impact flag is true, retirement impact is high and foreclosure is
   * projected. The DTI, down payment and credit thresholds and the home state are not set here.
   */
  public static final HomeAffordabilityData FAKE_HOME_AFFORDABILITY_IS_NOT_AFFORDABLE =
          HomeAffordabilityData.with()
                  .affordabilityType(AffordabilityType.UNAFFORDABLE)
                  .dtiImpact(true)
                  .creditScoreImpact(true)
                  .projectedDownPaymentImpact(true)
                  .homeRetirementImpactType(
                          HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_HIGH)
                  .mortgageAffordabilityType(
                          MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_SLIM_TO_NONE)
                  .mortgageForeclosureProjected(true)
                  .build();
  /**
   * Covers the nullable paths: isProjectedAffordabilityBoundReasonable and
   * projectedHomeAffordabilityRange are both null. onTrackRatio is 12,000 / 150,000 = 0.080000 at
   * scale 6. debtToIncomeRatio uses BigDecimal.valueOf(double), which goes through Double.toString
   * and so yields 0.25 exactly.
   */
  public static final HomeProjectionData FAKE_HOME_PROJECTION_DATA_NO_SEARCHES = HomeProjectionData.with()
          .currentTotalSaved(new BigDecimal(500000))
          .isProjectedAffordabilityBoundReasonable(null)
          .projectedAffordability(AffordabilityType.UNAFFORDABLE)
          .projectedAffordabilityBound(new BigDecimal(400000))
          .projectedHomeValuesOverTime(HOME_PROJECTED_VALUE_OVERTIME)
          .homeAppreciationRate(new BigDecimal("0.05"))
          .projectedClosingFees(new BigDecimal(95000))
          .projectedHomeValue(new BigDecimal(600000))
          .projectedDownPayment(new BigDecimal(12000))
          .projectedDownPaymentRatio(new BigDecimal("0.20"))
          .homeAffordabilityData(
                  HomeAffordabilityData.with()
                          .affordabilityType(AffordabilityType.UNAFFORDABLE)
                          .dtiImpact(true)
                          .creditScoreImpact(true)
                          .projectedDownPaymentImpact(true)
                          .homeRetirementImpactType(
                                  HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_HIGH)
                          .mortgageAffordabilityType(
                                  MORTGAGE_AFFORDABILITY_SLIM_TO_NONE)
                          .mortgageForeclosureProjected(true)
                          .build())
          .projectedHomeAffordabilityRange(null)
          .onTrackRatio(new BigDecimal(12000).divide(new BigDecimal(150000), 6, HALF_UP))
          .projectedHomeownersInsurance(RetirementMoney.with().value(new BigDecimal(1500))
                  .cadence(Cadence.MONTH).build())
          .projectedMaintenance(RetirementMoney.with().value(new BigDecimal(700))
                  .cadence(Cadence.MONTH).build())
          .projectedMayNotQualifyForMortgage(false)
          .projectedMortgageDetails(TEST_LINK_DEBT_FIXED)
          .projectedMortgagePrincipalAndInterest(RetirementMoney.with().value(new BigDecimal(6300))
                  .cadence(Cadence.MONTH).build())
          .projectedPropertyTaxes(RetirementMoney.with().value(new BigDecimal(2500))
                  .cadence(Cadence.MONTH).build())
          .projectedTaxCredits(RetirementMoney.with().value(new BigDecimal(-1500))
                  .cadence(Cadence.MONTH).build())
          .projectedTotalCost(RetirementMoney.with().value(new BigDecimal(12000))
                  .cadence(Cadence.MONTH).build())
          .supportedMortgageDetails(new HashMap<>())
          .targetDownPayment(new BigDecimal(150000))
          .targetMayNotQualifyForMortgage(false)
          .projectedHoa(RetirementMoney.with().value(BigDecimal.valueOf(100)).build())
          .projectedClosingFeesClientCanCover(BigDecimal.valueOf(100))
          .projectedClosingFeesClientCanCoverRatio(BigDecimal.valueOf(.05))
          .projectedDownPaymentMinusClosingFees(BigDecimal.valueOf(100))
          .canClientCoverProjectedClosingFees(true)
          .debtToIncomeRatio(valueOf(0.25))
          .build();

  /**
   * A REGION target carrying display, search, bedroom and region-id fields. Its value override of
   * 1,100,000 equals the first element of HOME_PROJECTED_VALUE_OVERTIME.
   */
  private static final PlanningHomeGoalTarget FAKE_PLANNING_HOME_GOAL_TARGET_HOME_SELECTED =
      PlanningHomeGoalTarget.with()
          .targetType(HomeGoalTargetType.REGION)
          .homeValueOverride(new BigDecimal(1100000))
          .displayAddress("San Mateo, CA 94403")
          .numBedrooms(2)
          .searchAddress("San Mateo, CA")
          .zillowRegionId("97703")
          .build();
  /**
   * An AFFORDABILITY target with only a 200,000 value override; no address, bedroom or region
   * fields are set.
   */
  private static final PlanningHomeGoalTarget FAKE_PLANNING_HOME_GOAL_TARGET_HOME_NOT_SELECTED =
      PlanningHomeGoalTarget.with()
          .targetType(HomeGoalTargetType.AFFORDABILITY)
          .homeValueOverride(new BigDecimal(200000))
          .build();
  /**
   * Uses a 30-year fixed mortgage, the REGION target, a fixed preview mortgage and a 0.20 down
   * payment ratio. Its external id is reused by every PathAdvice constant below.
   */
  public static final PlanningGoal.PlanningHomeGoal FAKE_PLANNING_HOME_GOAL_ACTIVE =
      PlanningGoal.PlanningHomeGoal.with()
          .currentMortgageType(PathMortgageType.FIXED_30_YEAR)
          .currentSavings(FAKE_HOME_SAVINGS)
          .displayName("Home sweet home")
          .externalGoalId("FAKE-PLAN-HOME-GOAL")
          .homeGoalTarget(FAKE_PLANNING_HOME_GOAL_TARGET_HOME_SELECTED)
          .homePurchaseYear(2042)
          .maxYearsUntilPurchase(30)
          .pictureUrl(null)
          .previewMortgageDetails(TEST_LINK_DEBT_FIXED)
          .propertyTaxRatio(ZERO)
          .state(GoalState.ACTIVE)
          .targetDownPaymentRatio(new BigDecimal("0.20"))
          .build();

  /**
   * Despite its name, its state is ACTIVE, like the goal above. What sets it apart is a 15-year
   * fixed type, the AFFORDABILITY target, an adjustable preview mortgage, a 0.10 down payment
   * ratio and an earlier purchase year.
   */
  public static final PlanningGoal.PlanningHomeGoal FAKE_PLANNING_HOME_GOAL_PENDING =
      PlanningGoal.PlanningHomeGoal.with()
          .currentMortgageType(PathMortgageType.FIXED_15_YEAR)
          .currentSavings(FAKE_HOME_SAVINGS_PENDING)
          .displayName("Home sweet home")
          .externalGoalId("FAKE-PLAN-HOME-GOAL-PENDING")
          .homeGoalTarget(FAKE_PLANNING_HOME_GOAL_TARGET_HOME_NOT_SELECTED)
          .homePurchaseYear(2020)
          .maxYearsUntilPurchase(30)
          .pictureUrl(null)
          .previewMortgageDetails(TEST_LINK_DEBT_ADJUSTABLE)
          .propertyTaxRatio(ZERO)
          .state(GoalState.ACTIVE)
          .targetDownPaymentRatio(new BigDecimal("0.10"))
          .build();

  /**
   * Built with double-brace initialization, so it is an anonymous HashMap subclass. The string
   * keys "1" to "5" line up with the one- to five-plus-bedroom prices of FAKE_HOME_PRICES_FULL,
   * and every entry is COMFORTABLE. Changing a price here without changing the matching field
   * there makes the two disagree.
   */
  private static final Map<String, HomeAffordabilityPrice> HOME_AFFORDABILITY_PRICES_FULL = new HashMap<String, HomeAffordabilityPrice>() {
    {
      put("1", HomeAffordabilityPrice.with().affordability(AffordabilityType.COMFORTABLE).price(BigDecimal.valueOf(687_400)).build());
      put("2", HomeAffordabilityPrice.with().affordability(AffordabilityType.COMFORTABLE).price(BigDecimal.valueOf(1_027_900)).build());
      // The long literal gives the same BigDecimal value as the int form used in the other
      // entries.
      put("3", HomeAffordabilityPrice.with().affordability(AffordabilityType.COMFORTABLE).price(BigDecimal.valueOf(1_416_900L)).build());
      put("4", HomeAffordabilityPrice.with().affordability(AffordabilityType.COMFORTABLE).price(BigDecimal.valueOf(1_750_500)).build());
      put("5", HomeAffordabilityPrice.with().affordability(AffordabilityType.COMFORTABLE).price(BigDecimal.valueOf(1_952_400)).build());
    }
  };

  /**
   * Every bedroom price is set, and each equals the map entry with the same bedroom number. min,
   * max and isHighVariance (true) are also filled, unlike FAKE_HOME_PRICES_HAVE_NULL.
   */
  public static final HomePrices FAKE_HOME_PRICES_FULL = HomePrices.with()
        .city("Redwood City")
        .displayAddress("Redwood City, CA")
        .regionName("Redwood City")
        .state(CA)
        .regionId("20128")
        .homeAffordabilityPrices(HOME_AFFORDABILITY_PRICES_FULL)
        .oneBedroomPrice(BigDecimal.valueOf(687_400))
        .twoBedroomPrice(BigDecimal.valueOf(1_027_900))
        .threeBedroomPrice(BigDecimal.valueOf(1_416_900L))
        .fourBedroomPrice(BigDecimal.valueOf(1_750_500))
        .fivePlusBedroomPrice(BigDecimal.valueOf(1_952_400))
        .maxPrice(BigDecimal.valueOf(2_128_755))
        .minPrice(BigDecimal.valueOf(750_002))
        .searchAddress("Redwood City, CA")
        .isHighVariance(true)
        .build();

  /**
   * Only keys "3" and "4" are present, both MANAGEABLE, so a get for "1", "2" or "5" returns null.
   */
  private static final Map<String, HomeAffordabilityPrice> HOME_AFFORDABILITY_PRICES_HAVE_NULL = new HashMap<String, HomeAffordabilityPrice>() {
    {
      put("3", HomeAffordabilityPrice.with().affordability(AffordabilityType.MANAGEABLE).price(BigDecimal.valueOf(307_300)).build());
      put("4", HomeAffordabilityPrice.with().affordability(AffordabilityType.MANAGEABLE).price(BigDecimal.valueOf(428_900)).build());
    }
  };

  /**
   * Reads the goal id by simple name, which Java allows only because
   * FAKE_PLANNING_HOME_GOAL_ACTIVE is declared above. Moving this constant higher would not
   * compile.
   */
  public static final PathAdvice FAKE_LINK_HOME_ADVICE = PathAdvice.with()
      .adviceType(LINK_HOME)
      .goalExternalId(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId())
      .build();

  /**
   * Pairs the active goal with the downsize extraction id from FakeHomeEquityExtractionData.
   * Reading that constant initializes that class first if it is not loaded yet.
   */
  public static final PathAdvice FAKE_CHANGE_HOME_EQUITY_EXTRACTION_ADVICE = PathAdvice.with()
      .adviceType(CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL)
      .goalExternalId(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId())
      .homeEquityExtractionExternalId(FakeHomeEquityExtractionData.FAKE_HOME_EQUITY_EXTRACTION_DOWNSIZE.getHomeEquityExtractionExternalId())
      .build();

  /**
   * Same goal and extraction ids as the advice above; only the advice type differs (the WHEN_BROKE
   * variant).
   */
  public static final PathAdvice FAKE_CHANGE_HOME_EQUITY_EXTRACTION_PLAN_WHEN_BROKE_ADVICE = PathAdvice.with()
      .adviceType(CHANGE_HOME_EQUITY_EXTRACTION_PLAN_WHEN_BROKE)
      .goalExternalId(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId())
      .homeEquityExtractionExternalId(FakeHomeEquityExtractionData.FAKE_HOME_EQUITY_EXTRACTION_DOWNSIZE.getHomeEquityExtractionExternalId())
      .build();

  /**
   * Built from the same advice type and ids as FAKE_CHANGE_HOME_EQUITY_EXTRACTION_ADVICE, but as a
   * separate instance.
   */
  public static final PathAdvice FAKE_CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL_ADVICE = PathAdvice.with()
      .adviceType(CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL)
      .goalExternalId(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId())
      .homeEquityExtractionExternalId(FakeHomeEquityExtractionData.FAKE_HOME_EQUITY_EXTRACTION_DOWNSIZE.getHomeEquityExtractionExternalId())
      .build();

  /**
   * Carries only the type and the active goal's id; no extraction id is set.
   */
  public static final PathAdvice FAKE_ADD_WINDFALL_ADVICE = PathAdvice.with()
      .adviceType(ADD_WINDFALL)
      .goalExternalId(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId())
      .build();

  /**
   * Like the windfall advice, it sets only the type and the active goal's id.
   */
  public static final PathAdvice FAKE_LINK_PARTNER_ACCOUNTS_ADVICE = PathAdvice.with()
      .adviceType(LINK_PARTNER_ACCOUNTS)
      .goalExternalId(FAKE_PLANNING_HOME_GOAL_ACTIVE.getExternalGoalId())
      .build();

  /**
   * The sparse-region case: the one-, two- and five-plus-bedroom prices are null, matching the
   * keys absent from HOME_AFFORDABILITY_PRICES_HAVE_NULL. min and max price are not set, and high
   * variance is false.
   */
  public static final HomePrices FAKE_HOME_PRICES_HAVE_NULL = HomePrices.with()
          .city("Austin")
          .displayAddress("Austin, TX")
          .state(TX)
          .regionId("10221")
          .oneBedroomPrice(null)
          .twoBedroomPrice(null)
          .homeAffordabilityPrices(HOME_AFFORDABILITY_PRICES_HAVE_NULL)
          .threeBedroomPrice(BigDecimal.valueOf(307_300))
          .fourBedroomPrice(BigDecimal.valueOf(428_900))
          .fivePlusBedroomPrice(null)
          .searchAddress("Austin, TX")
          .isHighVariance(false)
          .regionName("TX")
          .build();

  private FakeHomePlanningData() {
    //you shall not instantiate
  }
}
