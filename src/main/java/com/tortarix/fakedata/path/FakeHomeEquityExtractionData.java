/*
 * Defines five sample home-equity extraction records, one per extraction type used here (keep,
 * downsize, sell and rent, sell to fund a home goal, and the enum default), plus a list of all
 * five in declaration order. The first two link to a goal through goalExternalId, and the two sell
 * entries link to an external account instead. The default-type entry sets only its type, its ID
 * and the two home values.
 */
package com.tortarix.fakedata.path;

import com.tortarix.model.Cadence;
import com.tortarix.model.HomeEquityExtraction;
import com.tortarix.model.HomeEquityExtractionType;
import com.tortarix.model.RetirementMoney;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Final with a private constructor, so it is only a holder of static constants and cannot be
 * instantiated.
 */
public final class FakeHomeEquityExtractionData {

  private FakeHomeEquityExtractionData() {
  }

  /**
   * Extraction age 41 lies within the 10 to 50 range given here, and the rent is a monthly amount
   * of 1000.
   */
  public static final HomeEquityExtraction FAKE_HOME_EQUITY_EXTRACTION_KEEP = HomeEquityExtraction.with()
      .goalExternalId("FAKE-PLAN-HOME-GOAL")
      .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION")
      .type(HomeEquityExtractionType.KEEP)
      .displayCity("Austin, TX")
      .homeDisplayAddress("147 Birch St, Austin Tx")
      .shortenedHomeDisplayAddress("Austin, TX")
      .minExtractionAge(10)
      .maxExtractionAge(50)
      .extractionAge(41)
      .estimatedHomeValue(BigDecimal.valueOf(1000000))
      .estimatedDownsizedHomeValue(BigDecimal.valueOf(750000))
      .mortgagePayoffYear(10)
      .estimatedRent(RetirementMoney.with().cadence(Cadence.MONTH).value(BigDecimal.valueOf(1000)).build())
      .build();

  /**
   * Mortgage payoff year 0 and monthly rent 10000; the downsized value is half the home value,
   * 5000000 of 10000000.
   */
  public static final HomeEquityExtraction FAKE_HOME_EQUITY_EXTRACTION_DOWNSIZE
      = HomeEquityExtraction.with()
      .goalExternalId("FAKE-PLAN-HOME-GOAL-1")
      .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-1")
      .type(HomeEquityExtractionType.DOWNSIZE)
      .displayCity("Redwood City, CA")
      .homeDisplayAddress("147 Birch St, Redwood City, CA")
      .shortenedHomeDisplayAddress("Redwood City, CA")
      .minExtractionAge(20)
      .maxExtractionAge(40)
      .extractionAge(50)
      .estimatedHomeValue(BigDecimal.valueOf(10000000))
      .estimatedDownsizedHomeValue(BigDecimal.valueOf(5000000))
      .mortgagePayoffYear(0)
      .estimatedRent(RetirementMoney.with().cadence(Cadence.MONTH).value(BigDecimal.valueOf(10000)).build())
      .build();

  /**
   * Has no goalExternalId; it links to an external account ID instead.
   */
  public static final HomeEquityExtraction FAKE_HOME_EQUITY_EXTRACTION_SELL_AND_RENT = HomeEquityExtraction.with()
      .externalAccountExternalId("FAKE-EXTERNAL-ACCOUNT-ID")
      .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-2")
      .type(HomeEquityExtractionType.SELL_AND_RENT)
      .displayCity("Mountain View, CA")
      .homeDisplayAddress("147 Birch St, Mountain View, CA")
      .shortenedHomeDisplayAddress("Mountain View, CA")
      .minExtractionAge(10)
      .maxExtractionAge(12)
      .extractionAge(52)
      .estimatedHomeValue(BigDecimal.valueOf(100000))
      .estimatedDownsizedHomeValue(BigDecimal.valueOf(75000))
      .mortgagePayoffYear(5)
      .estimatedRent(RetirementMoney.with().cadence(Cadence.MONTH).value(BigDecimal.valueOf(500)).build())
      .build();

  /**
   * Uses its own external account ID, distinct from the sell-and-rent entry's, with extraction age
   * 18 inside its 15 to 45 range.
   */
  public static final HomeEquityExtraction FAKE_HOME_EQUITY_EXTRACTION_SELL_TO_FUND_GOAL = HomeEquityExtraction.with()
      .externalAccountExternalId("FAKE-EXTERNAL-ACCOUNT-ID-2")
      .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-3")
      .type(HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL)
      .displayCity("Austin, TX")
      .homeDisplayAddress("143 Fake Street, Austin, TX")
      .shortenedHomeDisplayAddress("Austin, TX")
      .minExtractionAge(15)
      .maxExtractionAge(45)
      .extractionAge(18)
      .estimatedHomeValue(BigDecimal.valueOf(10000000))
      .estimatedDownsizedHomeValue(BigDecimal.valueOf(750000))
      .mortgagePayoffYear(15)
      .estimatedRent(RetirementMoney.with().cadence(Cadence.MONTH).value(BigDecimal.valueOf(1250)).build())
      .build();

  /**
   * Sets only the type, the ID and the two home values, so every other field keeps whatever the
   * builder leaves unset, exercising the ENUM_DEFAULT_VALUE type with sparse data.
   */
  public static final HomeEquityExtraction FAKE_HOME_EQUITY_EXTRACTION_ENUM_DEFAULT_VALUE = HomeEquityExtraction.with()
      .type(HomeEquityExtractionType.ENUM_DEFAULT_VALUE)
      .homeEquityExtractionExternalId("FAKE-PLAN-HOME-EXTRACTION-4")
      .estimatedHomeValue(BigDecimal.valueOf(100000))
      .estimatedDownsizedHomeValue(BigDecimal.valueOf(20000))
      .build();

  /**
   * Must follow all five constants, because static fields initialize in textual order and an
   * earlier position would store nulls; Arrays.asList makes the list fixed-size.
   */
  public static final List<HomeEquityExtraction> FAKE_HOME_EQUITY_EXTRACTION_LIST = Arrays.asList(
      FAKE_HOME_EQUITY_EXTRACTION_KEEP,
      FAKE_HOME_EQUITY_EXTRACTION_DOWNSIZE,
      FAKE_HOME_EQUITY_EXTRACTION_SELL_AND_RENT,
      FAKE_HOME_EQUITY_EXTRACTION_SELL_TO_FUND_GOAL,
      FAKE_HOME_EQUITY_EXTRACTION_ENUM_DEFAULT_VALUE
  );
}
