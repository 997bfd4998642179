/*
 * Builds three bond ladder recommendations with maximum maturities of 4, 12 and 24 months, each
 * holding as many generated rungs as its month count, plus a container that lists them in that
 * order. The 24-month recommendation has a null average yield to maturity, which covers the
 * missing-value case.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.BondLadderRecommendation
import com.tortarix.model.BondLadderRecommendations
import java.math.BigDecimal

val FAKE_BOND_LADDER_RECOMMENDATION_4M = BondLadderRecommendation.with()
  .averageYieldToMaturity(BigDecimal(.0834))
  .maxMaturityMonths(4)
  .rungs(createNBondLadderRungs(4))
  .build()

val FAKE_BOND_LADDER_RECOMMENDATION_1Y = BondLadderRecommendation.with()
  .averageYieldToMaturity(BigDecimal(.0760))
  .maxMaturityMonths(12)
  .rungs(createNBondLadderRungs(12))
  .build()

val FAKE_BOND_LADDER_RECOMMENDATION_2Y = BondLadderRecommendation.with()
  .averageYieldToMaturity(null)
  .maxMaturityMonths(24)
  .rungs(createNBondLadderRungs(24))
  .build()

val FAKE_BOND_LADDER_RECOMMENDATIONS = BondLadderRecommendations.with()
  .recommendations(listOf(FAKE_BOND_LADDER_RECOMMENDATION_4M, FAKE_BOND_LADDER_RECOMMENDATION_1Y, FAKE_BOND_LADDER_RECOMMENDATION_2Y))
  .build()
