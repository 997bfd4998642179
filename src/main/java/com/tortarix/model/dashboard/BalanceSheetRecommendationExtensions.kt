/*
 * Maps balance-sheet recommendation data to UI values. isPending reduces a recommendation's state
 * to a boolean, and four functions turn a recommendation type into string resource ids for its
 * title, description, link button and don't-have button. Each when lists every enum constant and
 * has no else branch, so adding a constant to either enum stops compilation until every function
 * handles it. ENUM_DEFAULT_VALUE has no text, so each resource lookup throws
 * IllegalArgumentException for it, and callers must filter it out first.
 */
package com.tortarix.model.dashboard

import androidx.annotation.StringRes
import com.tortarix.model.BalanceSheetRecommendation
import com.tortarix.model.BalanceSheetRecommendationState
import com.tortarix.model.BalanceSheetRecommendationType
import com.tortarix.models.R

/**
 * Returns true only for PENDING. A recommendation that was attempted, ignored or completed, or
 * whose state is ENUM_DEFAULT_VALUE, is treated as not pending.
 */
fun BalanceSheetRecommendation.isPending() = when (state) {
    BalanceSheetRecommendationState.PENDING -> true
    BalanceSheetRecommendationState.ATTEMPTED,
    BalanceSheetRecommendationState.IGNORED,
    BalanceSheetRecommendationState.COMPLETED,
    BalanceSheetRecommendationState.ENUM_DEFAULT_VALUE,
    -> false
}

@StringRes
fun BalanceSheetRecommendationType.getTitleRes(): Int {
    return when (this) {
        BalanceSheetRecommendationType.BANK -> R.string.models_balance_sheet_item_bank_title
        BalanceSheetRecommendationType.IRA -> R.string.models_balance_sheet_item_ira_title
        BalanceSheetRecommendationType.EMPLOYER_SPONSORED -> R.string.models_balance_sheet_item_employer_sponsored_title
        BalanceSheetRecommendationType.TAXABLE -> R.string.models_balance_sheet_item_taxable_title
        BalanceSheetRecommendationType.MANUAL_ASSET -> R.string.models_balance_sheet_item_manual_asset_title
        BalanceSheetRecommendationType.REAL_ESTATE -> R.string.models_balance_sheet_item_real_estate_title
        BalanceSheetRecommendationType.EQUITY_COMPENSATION -> R.string.models_balance_sheet_item_equity_compensation_title
        BalanceSheetRecommendationType.COLLEGE -> R.string.models_balance_sheet_item_college_title
        BalanceSheetRecommendationType.CREDIT_CARD -> R.string.models_balance_sheet_item_credit_card_title
        BalanceSheetRecommendationType.HEALTH_SAVINGS -> R.string.models_balance_sheet_item_health_savings_title
        BalanceSheetRecommendationType.CRYPTOCURRENCY -> R.string.models_balance_sheet_item_cryptocurrency_title
        BalanceSheetRecommendationType.LOAN -> R.string.models_balance_sheet_item_loan_title
        BalanceSheetRecommendationType.SPOUSAL_LINK -> R.string.models_balance_sheet_item_spousal_link_title
        // No title exists for ENUM_DEFAULT_VALUE, so this throws IllegalArgumentException. A type
        // that arrives as ENUM_DEFAULT_VALUE must be filtered out before any of these lookups is
        // called.
        BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE ->
            throw IllegalArgumentException("Cannot get title for BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE")
    }
}

/**
 * Mirrors getTitleRes one-to-one: each type gets its own description string, and
 * ENUM_DEFAULT_VALUE throws in the same way.
 */
@StringRes
fun BalanceSheetRecommendationType.getDescriptionRes(): Int {
    return when (this) {
        BalanceSheetRecommendationType.BANK -> R.string.models_balance_sheet_item_bank_description
        BalanceSheetRecommendationType.IRA -> R.string.models_balance_sheet_item_ira_description
        BalanceSheetRecommendationType.EMPLOYER_SPONSORED -> R.string.models_balance_sheet_item_employer_sponsored_description
        BalanceSheetRecommendationType.TAXABLE -> R.string.models_balance_sheet_item_taxable_description
        BalanceSheetRecommendationType.MANUAL_ASSET -> R.string.models_balance_sheet_item_manual_asset_description
        BalanceSheetRecommendationType.REAL_ESTATE -> R.string.models_balance_sheet_item_real_estate_description
        BalanceSheetRecommendationType.EQUITY_COMPENSATION -> R.string.models_balance_sheet_item_equity_compensation_description
        BalanceSheetRecommendationType.COLLEGE -> R.string.models_balance_sheet_item_college_description
        BalanceSheetRecommendationType.CREDIT_CARD -> R.string.models_balance_sheet_item_credit_card_description
        BalanceSheetRecommendationType.HEALTH_SAVINGS -> R.string.models_balance_sheet_item_health_savings_description
        BalanceSheetRecommendationType.CRYPTOCURRENCY -> R.string.models_balance_sheet_item_cryptocurrency_description
        BalanceSheetRecommendationType.LOAN -> R.string.models_balance_sheet_item_loan_description
        BalanceSheetRecommendationType.SPOUSAL_LINK -> R.string.models_balance_sheet_item_spousal_link_description
        BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE ->
            throw IllegalArgumentException("Cannot get description for BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE")
    }
}

/**
 * Unlike the title and description, most types share one generic link label, and only BANK,
 * MANUAL_ASSET and REAL_ESTATE get their own. For example, LOAN and IRA both return
 * models_balance_sheet_action_link.
 */
@StringRes
fun BalanceSheetRecommendationType.getLinkButtonRes(): Int {
    return when (this) {
        BalanceSheetRecommendationType.BANK -> R.string.models_balance_sheet_action_link_bank
        // These ten types share one label. A type taken out of this group needs its own branch,
        // because the when has no else.
        BalanceSheetRecommendationType.IRA,
        BalanceSheetRecommendationType.EMPLOYER_SPONSORED,
        BalanceSheetRecommendationType.TAXABLE,
        BalanceSheetRecommendationType.EQUITY_COMPENSATION,
        BalanceSheetRecommendationType.COLLEGE,
        BalanceSheetRecommendationType.CREDIT_CARD,
        BalanceSheetRecommendationType.HEALTH_SAVINGS,
        BalanceSheetRecommendationType.CRYPTOCURRENCY,
        BalanceSheetRecommendationType.LOAN,
        BalanceSheetRecommendationType.SPOUSAL_LINK,
        -> R.string.models_balance_sheet_action_link
        BalanceSheetRecommendationType.MANUAL_ASSET -> R.string.models_balance_sheet_action_link_manual_asset
        BalanceSheetRecommendationType.REAL_ESTATE -> R.string.models_balance_sheet_action_link_real_estate
        // Throws IllegalArgumentException, as the title and description lookups do.
        BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE ->
            throw IllegalArgumentException("Cannot get description for BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE")
    }
}

/**
 * Uses the same grouping as getLinkButtonRes, so both buttons for a type are chosen alike. BANK
 * gets models_balance_sheet_action_why_link, MANUAL_ASSET and REAL_ESTATE get their own strings,
 * and the other ten types share models_balance_sheet_action_none.
 */
@StringRes
fun BalanceSheetRecommendationType.getDontHaveButtonRes(): Int {
    return when (this) {
        BalanceSheetRecommendationType.BANK -> R.string.models_balance_sheet_action_why_link
        BalanceSheetRecommendationType.IRA,
        BalanceSheetRecommendationType.EMPLOYER_SPONSORED,
        BalanceSheetRecommendationType.TAXABLE,
        BalanceSheetRecommendationType.EQUITY_COMPENSATION,
        BalanceSheetRecommendationType.COLLEGE,
        BalanceSheetRecommendationType.CREDIT_CARD,
        BalanceSheetRecommendationType.HEALTH_SAVINGS,
        BalanceSheetRecommendationType.CRYPTOCURRENCY,
        BalanceSheetRecommendationType.LOAN,
        BalanceSheetRecommendationType.SPOUSAL_LINK,
        -> R.string.models_balance_sheet_action_none
        BalanceSheetRecommendationType.MANUAL_ASSET -> R.string.models_balance_sheet_action_no_manual_asset
        BalanceSheetRecommendationType.REAL_ESTATE -> R.string.models_balance_sheet_action_no_real_estate
        BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE ->
            throw IllegalArgumentException("Cannot get description for BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE")
    }
}
