package com.tortarix.signup.ui.newaccount

import com.tortarix.metrics.RiskInputs as AvroRiskInputs
import com.tortarix.model.CapitalPreservationGoal
import com.tortarix.model.InvestmentConcern
import com.tortarix.model.LiquidityNeeds
import com.tortarix.model.MinimumHoldingPeriod
import com.tortarix.model.PrincipalRisk
import com.tortarix.model.ResponseToLoss
import com.tortarix.model.RiskAppetite
import com.tortarix.model.RiskInputs

/**
 * Converts the model risk answers into the Avro metrics record. Every field passes null through as
 * null, so unanswered questions stay unset instead of getting a default.
 */
fun RiskInputs.toAvroRiskInputs(): AvroRiskInputs {
  return AvroRiskInputs.Builder()
    .pretaxIncome(pretaxIncome?.toDouble())
    .liquidNetWorth(liquidNetWorth?.toDouble())
    .birthDate(birthDate?.toString())
    .responseToLoss(when (responseToLoss) {
      null -> null
      ResponseToLoss.SELL_ALL -> AvroRiskInputs.ResponseToLossEnum.SELL_ALL
      ResponseToLoss.SELL_SOME -> AvroRiskInputs.ResponseToLossEnum.SELL_SOME
      ResponseToLoss.KEEP_ALL -> AvroRiskInputs.ResponseToLossEnum.KEEP_ALL
      ResponseToLoss.BUY_MORE -> AvroRiskInputs.ResponseToLossEnum.BUY_MORE
      // ENUM_DEFAULT_VALUE maps to its Avro counterpart rather than to null.
      ResponseToLoss.ENUM_DEFAULT_VALUE -> AvroRiskInputs.ResponseToLossEnum.ENUM_DEFAULT_VALUE
    })
    .investmentConcern(when (investmentConcern) {
      null -> null
      InvestmentConcern.MIN_LOSS -> AvroRiskInputs.InvestmentConcernEnum.MIN_LOSS
      InvestmentConcern.MAX_GAIN -> AvroRiskInputs.InvestmentConcernEnum.MAX_GAIN
      InvestmentConcern.BOTH -> AvroRiskInputs.InvestmentConcernEnum.BOTH
      InvestmentConcern.ENUM_DEFAULT_VALUE -> AvroRiskInputs.InvestmentConcernEnum.ENUM_DEFAULT_VALUE
    })
    .riskAppetite(when (riskAppetite) {
      null -> null
      RiskAppetite.APPROPRIATE_RISK -> AvroRiskInputs.RiskAppetiteEnum.APPROPRIATE_RISK
      RiskAppetite.WANT_MORE_RISK -> AvroRiskInputs.RiskAppetiteEnum.WANT_MORE_RISK
      RiskAppetite.WANT_LESS_RISK -> AvroRiskInputs.RiskAppetiteEnum.WANT_LESS_RISK
      RiskAppetite.ENUM_DEFAULT_VALUE -> AvroRiskInputs.RiskAppetiteEnum.ENUM_DEFAULT_VALUE
    })
    .liquidityNeeds(when (liquidityNeeds) {
      null -> null
      LiquidityNeeds.IMMEDIATE -> AvroRiskInputs.LiquidityNeedsEnum.IMMEDIATE
      LiquidityNeeds.FUTURE -> AvroRiskInputs.LiquidityNeedsEnum.FUTURE
      LiquidityNeeds.ENUM_DEFAULT_VALUE -> AvroRiskInputs.LiquidityNeedsEnum.ENUM_DEFAULT_VALUE
    })
    .minimumHoldingPeriod(when (minimumHoldingPeriod) {
      null -> null
      MinimumHoldingPeriod.WILL_MEET -> AvroRiskInputs.MinimumHoldingPeriodEnum.WILL_MEET
      MinimumHoldingPeriod.WONT_MEET -> AvroRiskInputs.MinimumHoldingPeriodEnum.WONT_MEET
      MinimumHoldingPeriod.ENUM_DEFAULT_VALUE -> AvroRiskInputs.MinimumHoldingPeriodEnum.ENUM_DEFAULT_VALUE
    })
    .capitalPreservation(when (capitalPreservationGoal) {
      null -> null
      // The constant names differ between the two enums here, such as IS_PRIMARY_GOAL becoming
      // PRIMARY_GOAL, so this mapping cannot be done by name.
      CapitalPreservationGoal.IS_PRIMARY_GOAL -> AvroRiskInputs.CapitalPreservationEnum.PRIMARY_GOAL
      CapitalPreservationGoal.IS_NOT_PRIMARY_GOAL -> AvroRiskInputs.CapitalPreservationEnum.NOT_PRIMARY_GOAL
      CapitalPreservationGoal.ENUM_DEFAULT_VALUE -> AvroRiskInputs.CapitalPreservationEnum.ENUM_DEFAULT_VALUE
    })
    .principalRisk(when (principalRisk) {
      null -> null
      PrincipalRisk.ACCEPTS_RISK -> AvroRiskInputs.PrincipalRiskEnum.ACCEPTS_RISK
      PrincipalRisk.DOES_NOT_ACCEPT_RISK -> AvroRiskInputs.PrincipalRiskEnum.DOES_NOT_ACCEPT_RISK
      PrincipalRisk.ENUM_DEFAULT_VALUE -> AvroRiskInputs.PrincipalRiskEnum.ENUM_DEFAULT_VALUE
    })
    .build()
}
