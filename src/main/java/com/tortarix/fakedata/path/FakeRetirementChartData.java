/*
 * Builds canned retirement projections for every retirement age from 20 to 100, computing a
 * synthetic net-worth curve and target curve on each call. fakeRetirementChartProjectionData loops
 * over the ages and calls createRetirementProjectionDataForRetirementAge for each one. That method
 * draws its two curves from a savings-then-spending simulation. It sets affordability, social
 * security and leftover value from threshold tests on the retirement age. Every projection gets
 * the same annotation map and the same fixed spending amounts, and nothing is cached, so both
 * curves are recomputed for every projection.
 */
package com.tortarix.fakedata.path;

import com.tortarix.model.AffordabilityType;
import com.tortarix.model.Cadence;
import com.tortarix.model.PathMessageAnnotation;
import com.tortarix.model.PathMessageAnnotationType;
import com.tortarix.model.RetirementMoney;
import com.tortarix.model.RetirementMoneys;
import com.tortarix.model.RetirementProjectionData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.math.BigDecimal.ZERO;
import static java.util.Collections.singletonList;

public final class FakeRetirementChartData {

  /**
   * First age of each curve; the literal 20 used as the list index offset in
   * createRetirementProjectionDataForRetirementAge must stay equal to this value.
   */
  public static final int FAKE_CURRENT_AGE = 20;
  /**
   * Inclusive upper bound of the age loop that fills the projection map.
   */
  public static final int FAKE_DEATH_AGE = 100;
  /**
   * Passed as endAge to both curve builders, so each curve holds one value per age from 20 through
   * 100, 81 values in all.
   */
  public static final int FAKE_LATEST_SUPPORTED_RETIREMENT_AGE = 100;
  public static final int FAKE_RETIREMENT_AGE = 65;

  /**
   * Monthly spending amounts shared unchanged by every projection built here.
   */
  private static final RetirementMoney FAKE_AVERAGE_NON_DISCRETIONARY_AND_DISCRETIONARY_RETIREMENT_SPENDING =
      RetirementMoney.with()
          .value(BigDecimal.valueOf(15000))
          .cadence(Cadence.MONTH)
          .build();
  private static final RetirementMoney FAKE_AVERAGE_NON_DISCRETIONARY_RETIREMENT_SPENDING =
      RetirementMoney.with()
          .value(BigDecimal.valueOf(5000))
          .cadence(Cadence.MONTH)
          .build();

  /**
   * Keys are ages written as decimal strings, "41" through "59", each with a single annotation.
   * The same map instance is handed to every projection. The windfall id at "51" equals the id of
   * the active windfall in FakeWindfallData.
   */
  private static HashMap<String, List<PathMessageAnnotation>> FAKE_ANNOTATION_DATA =
      new HashMap<String, List<PathMessageAnnotation>>() {{
        put("41", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.ENUM_DEFAULT_VALUE)
            .build()));
        put("42", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.BROKE)
            .build()));
        put("43", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.BROKE_WITH_ASSETS)
            .build()));
        put("44", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_START)
            .goalExternalId("fake_travel_plan_id")
            .build()));
        put("45", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_END)
            .goalExternalId("fake_travel_plan_id")
            .build()));
        put("46", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_START)
            .goalExternalId("FAKE-PLAN-HOME-GOAL")
            .build()));
        put("47", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.HOME_EQUITY_EXTRACTION)
            .goalExternalId("FAKE-PLAN-HOME-GOAL")
            .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION")
            .build()));
        put("48", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.HOME_EQUITY_EXTRACTION)
            .goalExternalId("FAKE-PLAN-HOME-GOAL-1")
            .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-1")
            .build()));
        put("49", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.HOME_EQUITY_EXTRACTION)
            .externalAccountExternalId("FAKE-EXTERNAL-ACCOUNT-ID")
            .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-2")
            .build()));
        put("50", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.HOME_EQUITY_EXTRACTION)
            .externalAccountExternalId("FAKE-EXTERNAL-ACCOUNT-ID-2")
            .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-3")
            .build()));
        put("51", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.WINDFALL)
            .windfallExternalId("FAKE_WINDFALL_EXTERNAL_ID")
            .build()));
        put("52", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.LIABILITY_PAID_OFF)
            .goalExternalId("FAKE-PLAN-HOME-GOAL")
            .externalAccountExternalId("FAKE-PLAN-EXTERNAL-ACCOUNT-LIABILITY")
            .build()));
        put("53", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.LEFTOVER_ASSETS_AT_DEATH)
            .build()));
        put("54", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.SOCIAL_SECURITY_START)
            .build()));
        put("55", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_END)
            .goalExternalId("FAKE-PLAN-HOME-GOAL")
            .build()));
        put("56", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.HOME_EQUITY_EXTRACTION)
            .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-4")
            .build()));
        put("57", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_START)
            .goalExternalId("COLLEGE_GOAL")
            .build()));
        put("58", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_END)
            .goalExternalId("COLLEGE_GOAL")
            .build()));
        put("59", singletonList(PathMessageAnnotation.with()
            .type(PathMessageAnnotationType.GOAL_START)
            .goalExternalId("fake_future_expense_id")
            .build()));
      }};

  private FakeRetirementChartData() {}

  /**
   * Returns one value per age: retirementAge - startAge savings-stage values, then endAge -
   * retirementAge + 1 spending-stage values, so endAge - startAge + 1 values whenever startAge <=
   * retirementAge <= endAge + 1. The int parameters are local copies, so incrementing them here
   * does not affect callers.
   */
  private static List<BigDecimal> getProjectedNetWorthData(int retirementAge, int startAge,
      int endAge) {
    List<BigDecimal> newProjectedValues = new ArrayList<>();

    // Savings Stage
    BigDecimal lastNetWorthValue = BigDecimal.valueOf(10000);
    BigDecimal annualSavings = BigDecimal.valueOf(10000);
    // valueOf(1.04) has scale 2 and nothing rounds, so each multiply adds two decimal places to
    // the running balance.
    BigDecimal annualGrowthRatio = BigDecimal.valueOf(1.04);
    while (startAge < retirementAge) {
      // Records the balance at the start of the age, before growth and savings. Trace: 10000 at
      // 20, 10000*1.04+10000 = 20400 at 21, 20400*1.04+10000 = 31216 at 22.
      newProjectedValues.add(lastNetWorthValue);
      lastNetWorthValue = lastNetWorthValue.multiply(annualGrowthRatio);
      lastNetWorthValue = lastNetWorthValue.add(annualSavings);
      startAge++;
    }

    // Spending Stage
    BigDecimal annualSpending = BigDecimal.valueOf(60000);
    while (retirementAge <= endAge) {
      // Spending is taken before growth. Growth applies only while the balance is positive, so a
      // deficit never compounds.
      lastNetWorthValue = lastNetWorthValue.subtract(annualSpending);
      if (lastNetWorthValue.compareTo(ZERO) > 0) {
        lastNetWorthValue = lastNetWorthValue.multiply(annualGrowthRatio);
      }
      // Once the running balance falls to zero or below it keeps dropping by 60000 a year, but the
      // recorded value is clamped to zero. Example: retirementAge 20 gives 10000 - 60000 = -50000,
      // recorded as 0.
      newProjectedValues.add(lastNetWorthValue.max(ZERO));
      retirementAge++;
    }

    return newProjectedValues;
  }

  /**
   * Same simulation as the projected curve but saving 3000 a year, so it grows more slowly: 10000,
   * 13400, 16936 for ages 20 to 22.
   */
  private static List<BigDecimal> getTargetData(int retirementAge, int startAge, int endAge) {
    List<BigDecimal> newTargetValues = new ArrayList<>();

    // Savings Stage
    BigDecimal lastNetWorthValue = BigDecimal.valueOf(10000);
    BigDecimal annualSavings = BigDecimal.valueOf(3000);
    BigDecimal annualGrowthRatio = BigDecimal.valueOf(1.04);
    while (startAge < retirementAge) {
      newTargetValues.add(lastNetWorthValue);
      lastNetWorthValue = lastNetWorthValue.multiply(annualGrowthRatio);
      lastNetWorthValue = lastNetWorthValue.add(annualSavings);
      startAge++;
    }

    // Spending Stage
    BigDecimal annualSpending = BigDecimal.valueOf(60000);
    while (retirementAge <= endAge) {
      lastNetWorthValue = lastNetWorthValue.subtract(annualSpending);
      if (lastNetWorthValue.compareTo(ZERO) > 0) {
        lastNetWorthValue = lastNetWorthValue.multiply(annualGrowthRatio);
      }
      newTargetValues.add(lastNetWorthValue.max(ZERO));
      retirementAge++;
    }

    return newTargetValues;
  }

  /**
   * Bands: below 40 is UNAFFORDABLE, 40 through 60 is STRETCH, 61 through 64 is MANAGEABLE, and 65
   * or above is COMFORTABLE.
   */
  private static AffordabilityType getAffordabilityForRetirementAge(int retirementAge) {
    if (retirementAge < 40) {
      return AffordabilityType.UNAFFORDABLE;
    } else if (retirementAge <= 60) {
      return AffordabilityType.STRETCH;
    } else if (retirementAge < 65) {
      return AffordabilityType.MANAGEABLE;
    }
    return AffordabilityType.COMFORTABLE;
  }

  /**
   * Keys run "20" to "100", 81 entries, and each entry is built independently.
   */
  @SuppressWarnings({"VariableDeclarationUsageDistance", "MagicNumber"})
  static Map<String, RetirementProjectionData> fakeRetirementChartProjectionData() {
    Map<String, RetirementProjectionData> map = new HashMap<>();

    for (int age = FAKE_CURRENT_AGE; age <= FAKE_DEATH_AGE; age++) {
      map.put(String.valueOf(age), createRetirementProjectionDataForRetirementAge(age));
    }

    return map;
  }

  /**
   * Accepts retirement ages 20 through 100 only. Below 20 the index is negative. Above 100 the
   * curve has 81 values and the index is 81 or more. Either way get throws
   * IndexOutOfBoundsException.
   */
  public static RetirementProjectionData createRetirementProjectionDataForRetirementAge(
      int retirementAge) {
    List<BigDecimal> projectedValues = getProjectedValuesForRetirementAge(retirementAge);
    List<BigDecimal> targetValues = getTargetValuesForRetirementAge(retirementAge);
    // Projected net worth is the curve entry at retirementAge - 20, which is the balance after the
    // first retirement year (0 for age 20). leftoverValue is 420000, equal to illiquid 260000 plus
    // liquid 160000, only for ages above 65, and zero otherwise. The leftover amounts carry no
    // cadence.
    return RetirementProjectionData.with()
        .netWorth(RetirementMoneys.with().projected(projectedValues.get(retirementAge - 20)).build())
        .ageToPathMessageAnnotations(FAKE_ANNOTATION_DATA)
        .onTrackRatio(BigDecimal.valueOf(.75))
        .currentSavingsRequiredForOnTrack(RetirementMoney.with()
            .value(BigDecimal.valueOf(2000))
            .cadence(Cadence.MONTH)
            .build())
        .projectedAffordability(getAffordabilityForRetirementAge(retirementAge))
        .projectedValues(projectedValues)
        .targetValues(targetValues)
        .retirementSpending(RetirementMoneys.with().projected(new BigDecimal(100000)).build())
        .socialSecurity(getSocialSecurityForRetirementAge(retirementAge))
        .averageNonDiscretionaryAndDiscretionaryRetirementSpending(
            FAKE_AVERAGE_NON_DISCRETIONARY_AND_DISCRETIONARY_RETIREMENT_SPENDING)
        .averageNonDiscretionaryRetirementSpending(
            FAKE_AVERAGE_NON_DISCRETIONARY_RETIREMENT_SPENDING)
        .ageSocialSecurityBegins(70)
        .spouseAge(26)
        .leftoverIlliquidValue(RetirementMoney.with()
            .value(new BigDecimal(260_000))
            .build())
        .leftoverLiquidValue(RetirementMoney.with()
            .value(new BigDecimal(160_000))
            .build())
        .leftoverValue(RetirementMoney.with()
            .value(retirementAge > 65 ? new BigDecimal(420_000) : BigDecimal.ZERO)
            .build())
        .goBrokeAge(90)
        .build();
  }

  /**
   * The test is strictly above 65, so age 65 gets 0 a month even though its affordability is
   * already COMFORTABLE; 66 and above get 1500.
   */
  private static RetirementMoney getSocialSecurityForRetirementAge(int retirementAge) {
    BigDecimal amount = BigDecimal.valueOf(retirementAge > 65 ? 1500 : 0);
    return RetirementMoney.with()
        .value(amount)
        .cadence(Cadence.MONTH)
        .build();
  }

  /**
   * Fixes the curve to start at FAKE_CURRENT_AGE and end at FAKE_LATEST_SUPPORTED_RETIREMENT_AGE,
   * so a list index equals age minus 20.
   */
  private static List<BigDecimal> getTargetValuesForRetirementAge(int retirementAge) {
    return getTargetData(retirementAge, FAKE_CURRENT_AGE, FAKE_LATEST_SUPPORTED_RETIREMENT_AGE);
  }

  private static List<BigDecimal> getProjectedValuesForRetirementAge(int retirementAge) {
    return getProjectedNetWorthData(retirementAge, FAKE_CURRENT_AGE,
        FAKE_LATEST_SUPPORTED_RETIREMENT_AGE);
  }
}
