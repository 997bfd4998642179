/*
 * Bundles one future expense's display state, its two affordability impacts and its filtered path
 * events into one immutable value.
 */
package com.tortarix.path.ui.expense

import com.tortarix.model.AffordabilityImpact
import com.tortarix.model.path.PathEvent
import com.tortarix.path.ui.PathEventAffordabilityHandler
import java.math.BigDecimal
import org.joda.time.YearMonth

/**
 * Name, amount and both impacts may be null, and the date carries only a year and month.
 */
data class FutureExpenseViewModel(
    val name: String?,
    val date: YearMonth,
    val amount: BigDecimal?,
    val retirementImpact: AffordabilityImpact?,
    val payingForItImpact: AffordabilityImpact?,
    val isGoalCreated: Boolean,
    val filteredPathEvents: List<PathEvent>,
    val eventAffordabilityHandler: PathEventAffordabilityHandler
)
