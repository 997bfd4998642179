package com.tortarix.autopilot.onboarding

import com.tortarix.model.IconType
import com.tortarix.models.R

private const val AUTOPILOT_MULTIDEST_SELECT_METRIC_NAME = "autopilot-multidest-select"

/**
 * Each pair joins a category string resource id with its IconType, in this listed order.
 */
private val popularCategories =
  listOf(
    Pair(R.string.models_cash_category_emergency_fund, IconType.EMERGENCY_FUND),
    Pair(R.string.models_cash_category_savings, IconType.SAVINGS),
    Pair(R.string.models_cash_category_vacation, IconType.VACATION),
  )
