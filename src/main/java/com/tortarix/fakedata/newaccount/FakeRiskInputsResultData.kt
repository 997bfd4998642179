/*
 * Holds a shared fixed risk-inputs result with a 7.5 risk score and the fake asset allocation
 * plan.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.RiskInputsResult

import java.math.BigDecimal

object FakeRiskInputsResultData {
    @JvmField
    val FAKE_RISK_INUTS_RESULT_DATA: RiskInputsResult = RiskInputsResult.with()
          .riskScore(BigDecimal("7.5"))
          .assetAllocationPlan(FakeAssetAllocationPlanData.FAKE_ASSET_ALLOCATION_PLAN)
          .build()
}
