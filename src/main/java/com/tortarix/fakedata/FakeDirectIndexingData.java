/*
 * Assembles fixed model objects for tax-loss-harvesting tiers, instrument references,
 * restricted-instrument views and wire instructions. Each is a public static constant, built once
 * through its model's fluent builder when the class loads. Later constants are composed from
 * earlier ones: tiers and feature entries feed the tier-information objects, and instrument
 * references feed the reference list, the joint and restricted views and the symbol list. Static
 * fields initialise in textual order, so each field must stay below the fields it reads; Java
 * rejects a forward reference by simple name inside a static initialiser.
 */
package com.tortarix.fakedata;

import com.tortarix.model.InstrumentReference;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.JointRestrictedInstruments;
import com.tortarix.model.RestrictedInstrumentsView;
import com.tortarix.model.TlhFeature;
import com.tortarix.model.TlhFeatureType;
import com.tortarix.model.TlhTier;
import com.tortarix.model.TlhTierInformation;
import com.tortarix.model.TlhTierState;
import com.tortarix.model.TlhTierType;
import com.tortarix.model.WireInstructions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tortarix.model.TlhFeatureType.ADVANCED_INDEXING;
import static com.tortarix.model.TlhFeatureType.DIRECT_INDEXING;
import static com.tortarix.model.TlhFeatureType.TAX_LOSS_HARVESTING;
import static com.tortarix.model.TlhTierState.ELIGIBLE;
import static com.tortarix.model.TlhTierState.OFF;
import static com.tortarix.model.TlhTierState.PENDING;

public final class FakeDirectIndexingData {
  /**
   * Every tier-information constant below shares this id, so all of them describe the same
   * account.
   */
  public static final String FAKE_ACCOUNT_ID = "1234567";

  /**
   * Each tier object carries only a type and a description. The tier-information constants below
   * pair one tier as currentTier with the next one up as anchorTier.
   */
  public static final TlhTier FAKE_OFF_TIER = TlhTier.with()
      .type(TlhTierType.OFF)
      .tierDescription("OFF TIER DESCRIPTION")
      .build();

  /**
   * Uses the same description string as the off tier, so the two tier objects differ only in type.
   */
  public static final TlhTier FAKE_ASSET_LEVEL_TIER = TlhTier.with()
      .type(TlhTierType.ASSET_LEVEL)
      .tierDescription("OFF TIER DESCRIPTION")
      .build();

  public static final TlhTier FAKE_WF100_TIER = TlhTier.with()
      .type(TlhTierType.WF100)
      .tierDescription("WF100 TIER DESCRIPTION")
      .build();

  public static final TlhTier FAKE_WF500_TIER = TlhTier.with()
      .type(TlhTierType.WF500)
      .tierDescription("WF500 TIER DESCRIPTION")
      .build();

  public static final TlhTier FAKE_WF1000_TIER = TlhTier.with()
      .type(TlhTierType.WF1000)
      .tierDescription("WF1000 TIER DESCRIPTION")
      .build();

  /**
   * All three feature entries have every flag set true and differ only in name, type and
   * description. Each tier-information constant lists all three in the same order: tax-loss
   * harvesting, direct indexing, advanced indexing.
   */
  public static final TlhFeature FAKE_TLH_FEATURE_TLH = TlhFeature.with()
      .featureName("Tax-Loss Harvesting")
      .featureType(TAX_LOSS_HARVESTING)
      .description("Tax-Loss Harvesting Description")
      .hasIntent(true)
      .isActive(true)
      .isEligible(true)
      .shouldNotify(true)
      .build();

  public static final TlhFeature FAKE_TLH_FEATURE_DI = TlhFeature.with()
      .featureName("Direct Indexing")
      .featureType(DIRECT_INDEXING)
      .description("Direct Indexing is activated")
      .hasIntent(true)
      .isActive(true)
      .isEligible(true)
      .shouldNotify(true)
      .build();

  public static final TlhFeature FAKE_TLH_FEATURE_AI = TlhFeature.with()
      .featureName("Advanced Indexing")
      .featureType(ADVANCED_INDEXING)
      .description("Advaned Indexing is on Activate at $500,000")
      .hasIntent(true)
      .isActive(true)
      .isEligible(true)
      .shouldNotify(true)
      .build();

  /**
   * The lowest step: the current tier is off, the anchor is the asset-level tier in the ELIGIBLE
   * state, and there are zero transactions and zero required funds; allTimeHarvestedLosses is not
   * set. Each tier-information constant is handed its own new empty ArrayList for stockExclusions.
   * The list passed for features comes from Arrays.asList and is fixed-size, so adding to it
   * throws UnsupportedOperationException.
   */
  public static final TlhTierInformation FAKE_TLH_TIER_OFF_INFORMATION =
      TlhTierInformation.with()
          .accountId(FAKE_ACCOUNT_ID)
          .isTaxableAccount(true)
          .anchorTier(FAKE_ASSET_LEVEL_TIER)
          .anchorTierState(ELIGIBLE)
          .additionalHarvestableLosses(new BigDecimal(1_402))
          .currentTier(FAKE_OFF_TIER)
          .numberOfTlhTransactions(new BigDecimal(0))
          .longTermGains(new BigDecimal(1_000))
          .shortTermGains(new BigDecimal(2_000))
          .realizedGainLosses(new BigDecimal(200))
          .requiredAdditionalFunds(new BigDecimal(0))
          .stockExclusions(new ArrayList<>())
          .tlhFeatures(Arrays.asList(FAKE_TLH_FEATURE_TLH, FAKE_TLH_FEATURE_DI, FAKE_TLH_FEATURE_AI))
          .build();

  /**
   * One step up: the current tier is asset level and the anchor is WF100 with anchorTierState OFF.
   * Gains, losses and counts match the off-tier constant.
   */
  public static final TlhTierInformation FAKE_TLH_TIER_ASSET_LEVEL_INFORMATION =
      TlhTierInformation.with()
          .accountId(FAKE_ACCOUNT_ID)
          .isTaxableAccount(true)
          .anchorTier(FAKE_WF100_TIER)
          .anchorTierState(OFF)
          .additionalHarvestableLosses(new BigDecimal(1_402))
          .currentTier(FAKE_ASSET_LEVEL_TIER)
          .numberOfTlhTransactions(new BigDecimal(0))
          .longTermGains(new BigDecimal(1_000))
          .shortTermGains(new BigDecimal(2_000))
          .realizedGainLosses(new BigDecimal(200))
          .requiredAdditionalFunds(new BigDecimal(0))
          .stockExclusions(new ArrayList<>())
          .tlhFeatures(Arrays.asList(FAKE_TLH_FEATURE_TLH, FAKE_TLH_FEATURE_DI, FAKE_TLH_FEATURE_AI))
          .build();

  /**
   * A WF100 account with an upgrade underway: anchor WF500 is PENDING, with 205 transactions, 2104
   * of losses harvested so far and 250000 more funds needed. The underscores in the literals are
   * digit separators only, so 250_000 is 250000.
   */
  public static final TlhTierInformation FAKE_TLH_TIER_INFORMATION =
      TlhTierInformation.with()
          .accountId(FAKE_ACCOUNT_ID)
          .isTaxableAccount(true)
          .anchorTier(FAKE_WF500_TIER)
          .anchorTierState(PENDING)
          .additionalHarvestableLosses(new BigDecimal(1_402))
          .allTimeHarvestedLosses(new BigDecimal(2_104))
          .currentTier(FAKE_WF100_TIER)
          .numberOfTlhTransactions(new BigDecimal(205))
          .longTermGains(new BigDecimal(1_000))
          .shortTermGains(new BigDecimal(2_000))
          .realizedGainLosses(new BigDecimal(200))
          .requiredAdditionalFunds(new BigDecimal(250_000))
          .stockExclusions(new ArrayList<>())
          .tlhFeatures(Arrays.asList(FAKE_TLH_FEATURE_TLH, FAKE_TLH_FEATURE_DI, FAKE_TLH_FEATURE_AI))
          .build();

  /**
   * A WF500 account eligible for WF1000. Each gain figure is ten times the lower tiers' value:
   * 1000 becomes 10000, 2000 becomes 20000 and 200 becomes 2000. additionalHarvestableLosses and
   * requiredAdditionalFunds are left unset.
   */
  public static final TlhTierInformation FAKE_TLH_TIER_WF500_INFORMATION =
      TlhTierInformation.with()
          .accountId(FAKE_ACCOUNT_ID)
          .isTaxableAccount(true)
          .anchorTier(FAKE_WF1000_TIER)
          .anchorTierState(ELIGIBLE)
          .allTimeHarvestedLosses(new BigDecimal(21_004))
          .currentTier(FAKE_WF500_TIER)
          .numberOfTlhTransactions(new BigDecimal(805))
          .longTermGains(new BigDecimal(10_000))
          .shortTermGains(new BigDecimal(20_000))
          .realizedGainLosses(new BigDecimal(2_000))
          .stockExclusions(new ArrayList<>())
          .tlhFeatures(Arrays.asList(FAKE_TLH_FEATURE_TLH, FAKE_TLH_FEATURE_DI, FAKE_TLH_FEATURE_AI))
          .build();

  /**
   * Identical to the WF500 constant above except that anchorTierState is PENDING instead of
   * ELIGIBLE.
   */
  public static final TlhTierInformation FAKE_TLH_TIER_WF500_PENDING_INFORMATION =
      TlhTierInformation.with()
          .accountId(FAKE_ACCOUNT_ID)
          .isTaxableAccount(true)
          .anchorTier(FAKE_WF1000_TIER)
          .anchorTierState(PENDING)
          .allTimeHarvestedLosses(new BigDecimal(21_004))
          .currentTier(FAKE_WF500_TIER)
          .numberOfTlhTransactions(new BigDecimal(805))
          .longTermGains(new BigDecimal(10_000))
          .shortTermGains(new BigDecimal(20_000))
          .realizedGainLosses(new BigDecimal(2_000))
          .stockExclusions(new ArrayList<>())
          .tlhFeatures(Arrays.asList(FAKE_TLH_FEATURE_TLH, FAKE_TLH_FEATURE_DI, FAKE_TLH_FEATURE_AI))
          .build();

  /**
   * The top tier: WF1000 is the currentTier, with no anchorTier or anchorTierState set, and the
   * figures match the WF500 constants.
   */
  public static final TlhTierInformation FAKE_TLH_TIER_WF1000_INFORMATION =
      TlhTierInformation.with()
          .accountId(FAKE_ACCOUNT_ID)
          .isTaxableAccount(true)
          .allTimeHarvestedLosses(new BigDecimal(21_004))
          .currentTier(FAKE_WF1000_TIER)
          .numberOfTlhTransactions(new BigDecimal(805))
          .longTermGains(new BigDecimal(10_000))
          .shortTermGains(new BigDecimal(20_000))
          .realizedGainLosses(new BigDecimal(2_000))
          .stockExclusions(new ArrayList<>())
          .tlhFeatures(Arrays.asList(FAKE_TLH_FEATURE_TLH, FAKE_TLH_FEATURE_DI, FAKE_TLH_FEATURE_AI))
          .build();

  /**
   * A fixed set of wire-transfer fields. The routing value keeps its surrounding single quotes as
   * part of the string, and memo, note and warning hold their own field names in capitals.
   */
  public static final WireInstructions FAKE_WIRE_INSTRUCTION = WireInstructions.with()
      .bankName("BMO Harris Bank")
      .address("111 W Monroe St., Chicago, IL 60603")
      .abaNumber("'071000288'")
      .account("APEX Clearing")
      .memo("MEMO")
      .note("NOTE")
      .warning("WARNING")
      .build();

  /**
   * Three instrument references with ids 1, 2 and 3; the icon URL fields are short plain strings
   * rather than full URLs.
   */
  public static final InstrumentReference FAKE_INSTRUMENT_REFERENCE_GOOG = InstrumentReference.with()
      .name("Google")
      .instrumentId(1L)
      .symbol("GOOG")
      .iconImageUrl("googUrl")
      .build();

  public static final InstrumentReference FAKE_INSTRUMENT_REFERENCE_AAPL = InstrumentReference.with()
      .name("Apple")
      .instrumentId(2L)
      .symbol("AAPL")
      .iconImageUrl("aaplUrl")
      .build();

  public static final InstrumentReference FAKE_INSTRUMENT_REFERENCE_SPOT = InstrumentReference.with()
      .name("Spotify")
      .instrumentId(3L)
      .symbol("SPOT")
      .iconImageUrl("spotUrl")
      .build();

  /**
   * Holds only GOOG and AAPL, in that order; SPOT is not in this list.
   */
  public static final InstrumentReferences FAKE_INSTRUMENT_REFERENCES = InstrumentReferences.with()
      .instruments(Arrays.asList(FAKE_INSTRUMENT_REFERENCE_GOOG, FAKE_INSTRUMENT_REFERENCE_AAPL))
      .build();

  /**
   * A co-owner restricting SPOT alone; List.of returns an unmodifiable list, so it cannot be
   * extended later.
   */
  public static final JointRestrictedInstruments FAKE_JOINT_RESTRICTED_INSTRUMENTS =
      JointRestrictedInstruments.with()
          .coOwnerName("Secondary User")
          .restrictedInstruments(List.of(FAKE_INSTRUMENT_REFERENCE_SPOT))
          .build();

  /**
   * Combines the owner's GOOG and AAPL restrictions with the single co-owner entry above, so the
   * three references split two to one between owner and co-owner.
   */
  public static final RestrictedInstrumentsView FAKE_RESTRICTED_INSTRUMENTS_VIEW =
      RestrictedInstrumentsView.with()
          .myRestrictedInstruments(Arrays.asList(FAKE_INSTRUMENT_REFERENCE_GOOG, FAKE_INSTRUMENT_REFERENCE_AAPL))
          .coOwners(List.of(FAKE_JOINT_RESTRICTED_INSTRUMENTS))
          .build();

  /**
   * Derived from the references rather than written out, giving ["GOOG", "AAPL"] in the same order
   * as FAKE_INSTRUMENT_REFERENCES, so the two stay in step if a symbol changes.
   */
  public static final List<String> FAKE_INSTRUMENT_REFERENCES_SYMBOLS =
      Arrays.asList(FAKE_INSTRUMENT_REFERENCE_GOOG.getSymbol(), FAKE_INSTRUMENT_REFERENCE_AAPL.getSymbol());

  private FakeDirectIndexingData() {
    // Not instantiable
  }
}
