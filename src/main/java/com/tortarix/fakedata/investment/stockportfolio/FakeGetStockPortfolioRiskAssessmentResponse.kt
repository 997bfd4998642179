/*
 * Wraps the same-package risk assessment response in a GetStockPortfolioRiskAssessmentResponse,
 * exposed to Java as a static field.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse

@JvmField
val FAKE_GET_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE =
  GetStockPortfolioRiskAssessmentResponse.with()
    .stockPortfolioRiskAssessmentResponse(FAKE_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE)
    .build()
