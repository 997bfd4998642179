/*
 * Builds one successful AllocationRiskAssessmentResponse that holds a single risk assessment.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AllocationRiskAssessment
import java.math.BigDecimal

/**
 * The recommended risk (6) is one above the assessed risk (5), so the two values are never equal.
 * success is true.
 */
@JvmField
val FAKE_RISK_ASSESS_MESSAGING_RESPONSE = AbstractApiResponse.AllocationRiskAssessmentResponse.with()
    .assessment(
        AllocationRiskAssessment.with()
            .recommendedRisk(BigDecimal(6))
            .assessmentExplanation("Explanation")
            .assessedRisk(BigDecimal(5))
            .assessmentTitle("Title")
            .learnMoreUrl("https://support.example/")
            .build()
    )
    .success(true)
    .build()
