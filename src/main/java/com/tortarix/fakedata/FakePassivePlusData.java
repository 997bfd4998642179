/*
 * Builds fixed Passive Plus features, tiers and tier-info objects as public constants, plus
 * factory methods that rebuild the same tier set with deficits chosen by the caller. Features are
 * put into tiers, tiers into ordered lists, and lists into tier-info objects that also carry the
 * two expense ratios. A change to one feature constant therefore reaches every tier and tier info
 * that references it. Static fields initialize from top to bottom, so each constant must be
 * declared after every constant it uses, or it would read null.
 */
package com.tortarix.fakedata;

import com.tortarix.model.PassivePlusFeature;
import com.tortarix.model.PassivePlusFeatureId;
import com.tortarix.model.PassivePlusFeatureState;
import com.tortarix.model.PassivePlusTier;
import com.tortarix.model.PassivePlusTierInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static fixtures. The private constructor below keeps it from being instantiated.
 */
public final class FakePassivePlusData {

  /**
   * The activationThreshold text is kept separate from the BigDecimal minimum, so the two must be
   * edited together. Here both are zero, as "$0".
   */
  public static final PassivePlusFeature PASSIVE_PLUS_OFF_FEATURE = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.OFF)
      .featureName("Off")
      .minimum(BigDecimal.ZERO)
      .deficit(BigDecimal.ZERO)
      .activationThreshold("$0")
      .build();

  public static final PassivePlusFeature PASSIVE_PLUS_TLH_FEATURE = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.TAX_LOSS_HARVESTING)
      .featureName("Tax-Loss Harvesting")
      .minimum(BigDecimal.ZERO)
      .deficit(BigDecimal.ZERO)
      .activationThreshold("$0")
      .build();

  /**
   * The minimum of 100,000 is mirrored by the "$100,000" text, and the zero deficit marks the
   * feature as fully reachable.
   */
  public static final PassivePlusFeature PASSIVE_PLUS_DI_FEATURE = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.DIRECT_INDEXING)
      .featureName("Direct Indexing")
      .minimum(new BigDecimal(100_000))
      .deficit(BigDecimal.ZERO)
      .activationThreshold("$100,000")
      .build();

  public static final PassivePlusFeature PASSIVE_PLUS_AI_FEATURE = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.ADVANCED_INDEXING)
      .featureName("Advanced Indexing")
      .minimum(new BigDecimal(500_000))
      .deficit(BigDecimal.ZERO)
      .activationThreshold("$500,000")
      .build();

  /**
   * Built from a string so BigDecimal keeps the exact value .0025, which is 0.25%. The risk parity
   * features use it as their fee.
   */
  public static final BigDecimal RISK_PARITY_FEE_RATIO = new BigDecimal(".0025");
  /**
   * Equals the gap between the two expense ratios further down: .0011 - .0008 = .0003.
   */
  public static final BigDecimal RISK_PARITY_FUND_FEE_DIFF_RATIO = new BigDecimal(".0003");

  public static final PassivePlusFeature PASSIVE_PLUS_RISK_PARITY_FEATURE = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.RISK_PARITY)
      .featureName("Risk Parity")
      .minimum(new BigDecimal(100_000))
      .deficit(BigDecimal.ZERO)
      .activationThreshold("$100,000")
      .fee(RISK_PARITY_FEE_RATIO)
      .expenseRatioIncrease(RISK_PARITY_FUND_FEE_DIFF_RATIO)
      .build();

  /**
   * The deficit variants are consistent with one balance of 80,000: Direct Indexing needs 100,000
   * - 20,000 and Advanced Indexing needs 500,000 - 420,000.
   */
  public static final PassivePlusFeature PASSIVE_PLUS_DI_FEATURE_DEFICIT = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.DIRECT_INDEXING)
      .featureName("Direct Indexing")
      .minimum(new BigDecimal(100_000))
      .deficit(new BigDecimal(20_000))
      .activationThreshold("$100,000")
      .build();

  public static final PassivePlusFeature PASSIVE_PLUS_AI_FEATURE_DEFICIT = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.ADVANCED_INDEXING)
      .featureName("Advanced Indexing")
      .minimum(new BigDecimal(500_000))
      .deficit(new BigDecimal(420_000))
      .activationThreshold("$500,000")
      .build();

  /**
   * Shares the 100,000 minimum and the 20,000 deficit with the Direct Indexing deficit feature,
   * and keeps the same fee and expense ratio increase as the non-deficit risk parity feature.
   */
  public static final PassivePlusFeature PASSIVE_PLUS_RISK_PARITY_FEATURE_DEFICIT = PassivePlusFeature.with()
      .featureId(PassivePlusFeatureId.RISK_PARITY)
      .featureName("Risk Parity")
      .minimum(new BigDecimal(100_000))
      .deficit(new BigDecimal(20_000))
      .activationThreshold("$100,000")
      .fee(RISK_PARITY_FEE_RATIO)
      .expenseRatioIncrease(RISK_PARITY_FUND_FEE_DIFF_RATIO)
      .build();

  /**
   * The features list is a mutable ArrayList held by this shared constant. Adding to it would
   * change every tier list and tier info that contains the off tier.
   */
  public static final PassivePlusTier PASSIVE_PLUS_OFF_TIER = PassivePlusTier.with()
      .intent(PassivePlusFeatureState.OFF)
      .features(new ArrayList<>())
      .build();

  public static final PassivePlusTier PASSIVE_PLUS_TLH_TIER = PassivePlusTier.with()
      .intent(PassivePlusFeatureState.ETF_LEVEL)
      .features(Collections.singletonList(PASSIVE_PLUS_TLH_FEATURE))
      .build();

  /**
   * Each higher tier repeats the features of the tiers below it. Stock level lists TLH, Direct
   * Indexing and Advanced Indexing, and risk parity adds the risk parity feature on top.
   */
  public static final PassivePlusTier PASSIVE_PLUS_AI_TIER = PassivePlusTier.with()
      .intent(PassivePlusFeatureState.STOCK_LEVEL)
      .features(Arrays.asList(
          PASSIVE_PLUS_TLH_FEATURE,
          PASSIVE_PLUS_DI_FEATURE,
          PASSIVE_PLUS_AI_FEATURE
      ))
      .build();

  /**
   * Same layout as the stock-level tier, but with the deficit features swapped in. TLH keeps its
   * zero deficit.
   */
  public static final PassivePlusTier PASSIVE_PLUS_AI_TIER_DEFICIT = PassivePlusTier.with()
      .intent(PassivePlusFeatureState.STOCK_LEVEL)
      .features(Arrays.asList(
          PASSIVE_PLUS_TLH_FEATURE,
          PASSIVE_PLUS_DI_FEATURE_DEFICIT,
          PASSIVE_PLUS_AI_FEATURE_DEFICIT
      ))
      .build();

  public static final PassivePlusTier PASSIVE_PLUS_RISK_PARITY_TIER = PassivePlusTier.with()
      .intent(PassivePlusFeatureState.RISK_PARITY)
      .features(Arrays.asList(
          PASSIVE_PLUS_TLH_FEATURE,
          PASSIVE_PLUS_DI_FEATURE,
          PASSIVE_PLUS_AI_FEATURE,
          PASSIVE_PLUS_RISK_PARITY_FEATURE
      ))
      .build();

  public static final PassivePlusTier PASSIVE_PLUS_RISK_PARITY_TIER_DEFICIT = PassivePlusTier.with()
      .intent(PassivePlusFeatureState.RISK_PARITY)
      .features(Arrays.asList(
          PASSIVE_PLUS_TLH_FEATURE,
          PASSIVE_PLUS_DI_FEATURE_DEFICIT,
          PASSIVE_PLUS_AI_FEATURE_DEFICIT,
          PASSIVE_PLUS_RISK_PARITY_FEATURE_DEFICIT
      ))
      .build();

  /**
   * Ordered from highest tier to lowest, the same order the tier lists below use.
   */
  public static final List<PassivePlusFeatureState> PASSIVE_PLUS_FEATURE_STATES = Arrays.asList(
      PassivePlusFeatureState.RISK_PARITY,
      PassivePlusFeatureState.STOCK_LEVEL,
      PassivePlusFeatureState.ETF_LEVEL,
      PassivePlusFeatureState.OFF
  );

  /**
   * Arrays.asList gives a fixed-size list: set works, but add or remove throws
   * UnsupportedOperationException.
   */
  public static final List<PassivePlusTier> PASSIVE_PLUS_TIERS_ONLY_OFF = Arrays.asList(
      PASSIVE_PLUS_OFF_TIER
  );

  public static final List<PassivePlusTier> PASSIVE_PLUS_TIERS = Arrays.asList(
      PASSIVE_PLUS_RISK_PARITY_TIER,
      PASSIVE_PLUS_AI_TIER,
      PASSIVE_PLUS_TLH_TIER,
      PASSIVE_PLUS_OFF_TIER
  );

  /**
   * Differs from PASSIVE_PLUS_TIERS only in the first two tiers. The TLH and off tiers are the
   * same shared constants.
   */
  public static final List<PassivePlusTier> PASSIVE_PLUS_TIERS_DEFICIT = Arrays.asList(
      PASSIVE_PLUS_RISK_PARITY_TIER_DEFICIT,
      PASSIVE_PLUS_AI_TIER_DEFICIT,
      PASSIVE_PLUS_TLH_TIER,
      PASSIVE_PLUS_OFF_TIER
  );

  /**
   * With minus without is .0011 - .0008 = .0003, which matches RISK_PARITY_FUND_FEE_DIFF_RATIO.
   */
  public static final BigDecimal EXPENSE_RATIO_WITH_RISK_PARITY = new BigDecimal(".0011");
  public static final BigDecimal EXPENSE_RATIO_WITHOUT_RISK_PARITY = new BigDecimal(".0008");

  /**
   * Intent and state differ here, risk parity against ETF level, while all four tiers stay
   * available.
   */
  public static final PassivePlusTierInfo FAKE_PASSIVE_PLUS_TIER_INFO = PassivePlusTierInfo.with()
      .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
      .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
      .intent(PassivePlusFeatureState.RISK_PARITY)
      .state(PassivePlusFeatureState.ETF_LEVEL)
      .tiers(PASSIVE_PLUS_TIERS)
      .build();

  public static final PassivePlusTierInfo FAKE_PASSIVE_PLUS_TIER_INFO_OFF = PassivePlusTierInfo.with()
      .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
      .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
      .intent(PassivePlusFeatureState.OFF)
      .state(PassivePlusFeatureState.OFF)
      .tiers(PASSIVE_PLUS_TIERS)
      .build();

  /**
   * Intent is left null while state is OFF and the full tier list is kept.
   */
  public static final PassivePlusTierInfo FAKE_PASSIVE_PLUS_TIER_INFO_NULL = PassivePlusTierInfo.with()
      .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
      .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
      .intent(null)
      .state(PassivePlusFeatureState.OFF)
      .tiers(PASSIVE_PLUS_TIERS)
      .build();

  /**
   * Pairs the deficit tier list with a stock-level state and a risk-parity intent.
   */
  public static final PassivePlusTierInfo FAKE_PASSIVE_PLUS_TIER_INFO_DEFICIT = PassivePlusTierInfo.with()
      .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
      .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
      .intent(PassivePlusFeatureState.RISK_PARITY)
      .state(PassivePlusFeatureState.STOCK_LEVEL)
      .tiers(PASSIVE_PLUS_TIERS_DEFICIT)
      .build();

  /**
   * The IRA and college fixtures hold identical values, and each offers only the off tier.
   */
  public static final PassivePlusTierInfo FAKE_PASSIVE_PLUS_TIER_INFO_IRA = PassivePlusTierInfo.with()
      .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
      .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
      .intent(PassivePlusFeatureState.OFF)
      .state(PassivePlusFeatureState.OFF)
      .tiers(PASSIVE_PLUS_TIERS_ONLY_OFF)
      .build();

  public static final PassivePlusTierInfo FAKE_PASSIVE_PLUS_TIER_INFO_COLLEGE = PassivePlusTierInfo.with()
      .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
      .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
      .intent(PassivePlusFeatureState.OFF)
      .state(PassivePlusFeatureState.OFF)
      .tiers(PASSIVE_PLUS_TIERS_ONLY_OFF)
      .build();

  private FakePassivePlusData() {
  }

  /**
   * Returns five tiers: risk parity and Advanced Indexing rebuilt with the given deficits, a TLH
   * tier rebuilt with tlhDeficit, then the unchanged TLH and off constants. TLH therefore appears
   * twice. Intent and state are both set to the given state.
   */
  public static PassivePlusTierInfo createPassivePlusInfoWithDeficit(
      PassivePlusFeatureState state,
      BigDecimal tlhDeficit,
      BigDecimal directIndexingDeficit,
      BigDecimal advancedIndexingDeficit) {
    return PassivePlusTierInfo.with()
        .expenseRatioWithRiskParity(EXPENSE_RATIO_WITH_RISK_PARITY)
        .expenseRatioWithoutRiskParity(EXPENSE_RATIO_WITHOUT_RISK_PARITY)
        .state(state)
        .intent(state)
        .tiers(Arrays.asList(
            createRiskParityTierWithDeficit(tlhDeficit, directIndexingDeficit, advancedIndexingDeficit),
            createAdvancedIndexingTierWithDeficit(tlhDeficit, directIndexingDeficit, advancedIndexingDeficit),
            createBasicTlhTierWithDeficit(tlhDeficit),
            PASSIVE_PLUS_TLH_TIER,
            PASSIVE_PLUS_OFF_TIER
        ))
        .build();
  }

  /**
   * Delegates with a TLH deficit of BigDecimal.ZERO. For example, (STOCK_LEVEL, 20,000, 420,000)
   * gives Direct Indexing 20,000, Advanced Indexing 420,000 and TLH 0.
   */
  public static PassivePlusTierInfo createPassivePlusInfoWithDeficit(PassivePlusFeatureState state,
      BigDecimal directIndexingDeficit, BigDecimal advancedIndexingDeficit) {
    return createPassivePlusInfoWithDeficit(state, BigDecimal.ZERO, directIndexingDeficit,
        advancedIndexingDeficit);
  }

  /**
   * Starts from the risk parity deficit tier and replaces its features with four rebuilt ones,
   * each taking its deficit from an argument.
   */
  private static PassivePlusTier createRiskParityTierWithDeficit(BigDecimal tlhDeficit, BigDecimal directIndexingDeficit,
      BigDecimal advancedIndexingDeficit) {
    return PassivePlusTier.with(PASSIVE_PLUS_RISK_PARITY_TIER_DEFICIT)
        .features(Arrays.asList(
            createFeatureWithDeficit(PASSIVE_PLUS_TLH_FEATURE, tlhDeficit),
            createFeatureWithDeficit(PASSIVE_PLUS_DI_FEATURE_DEFICIT, directIndexingDeficit),
            createFeatureWithDeficit(PASSIVE_PLUS_AI_FEATURE_DEFICIT, advancedIndexingDeficit),
            createFeatureWithDeficit(PASSIVE_PLUS_RISK_PARITY_FEATURE_DEFICIT, advancedIndexingDeficit)
        ))
        .build();
  }

  /**
   * Starts from the Advanced Indexing deficit tier and rebuilds its three features with the
   * supplied deficits.
   */
  private static PassivePlusTier createAdvancedIndexingTierWithDeficit(BigDecimal tlhDeficit, BigDecimal directIndexingDeficit,
      BigDecimal advancedIndexingDeficit) {
    return PassivePlusTier.with(PASSIVE_PLUS_AI_TIER_DEFICIT)
        .features(Arrays.asList(
            createFeatureWithDeficit(PASSIVE_PLUS_TLH_FEATURE, tlhDeficit),
            createFeatureWithDeficit(PASSIVE_PLUS_DI_FEATURE_DEFICIT, directIndexingDeficit),
            createFeatureWithDeficit(PASSIVE_PLUS_AI_FEATURE_DEFICIT, advancedIndexingDeficit)
        ))
        .build();
  }

  /**
   * Rebuilds the one-feature TLH tier, so that its only feature carries tlhDeficit.
   */
  private static PassivePlusTier createBasicTlhTierWithDeficit(BigDecimal tlhDeficit) {
    return PassivePlusTier.with(PASSIVE_PLUS_TLH_TIER)
        .features(Collections.singletonList(createFeatureWithDeficit(PASSIVE_PLUS_TLH_FEATURE, tlhDeficit)))
        .build();
  }

  /**
   * Sets only the deficit through the builder seeded with the given feature, so every other field
   * comes from that starting feature.
   */
  private static PassivePlusFeature createFeatureWithDeficit(PassivePlusFeature feature, BigDecimal deficit) {
    return PassivePlusFeature.with(feature)
        .deficit(deficit)
        .build();
  }

}
