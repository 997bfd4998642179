/*
 * Holds, as an immutable data class, the values for a home-goal screen: the planned purchase year
 * and its upper limit, current savings, advice cards, home value and affordability results, and
 * optional bedroom count, facade projection, search address and monthly cost.
 */
package com.tortarix.path.ui.homeplanning

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.model.HomeAffordabilityData
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.path.home.HomeFacadeProjectionData
import com.tortarix.ui.path.advice.PathAdviceCard
import java.math.BigDecimal

/**
 * Being a data class, equals, hashCode and copy cover every constructor field, so two instances
 * with the same values compare equal.
 */
@Mockable
data class HomeGoalViewModel(
    val isHomeRegionSelected: Boolean,
    val totalCurrentSavings: RetirementMoneys,
    val pathAdvices: List<PathAdviceCard>,
    val homePurchaseYear: Int,
    val maxYearsUntilHomePurchase: Int,
    val numOfBedrooms: Int?,
    val homeCurrentValue: BigDecimal,
    val affordability: AffordabilityType,
    val homeFacadeProjectionData: HomeFacadeProjectionData?,
    val searchAddress: String?,
    val projectedDownpaymentRatio: BigDecimal,
    val monthlyCost: BigDecimal?,
    val affordabilityData: HomeAffordabilityData
)
