/*
 * Ties each customer account icon type to the drawable and display-name string shown for it, with
 * one entry per icon type. Savings-goal entries and the fallback take their drawables from the
 * models resources, while investment entries use the toolkit resources. InvestmentAccountIconUtils
 * looks entries up by icon type and also reports their position in values(), so entry order is
 * part of the contract.
 */
package com.tortarix.ui.account

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.models.R

/**
 * Each iconType appears on exactly one entry, so a search by iconType finds a single match; a
 * repeated iconType would make firstOrNull return only the earlier entry.
 */
enum class CustomerAccountIconTypeResource(
    @DrawableRes val iconId: Int,
    @StringRes val stringId: Int,
    val iconType: CustomerAccountIconType
) {
    SAVINGS(R.drawable.models_cash_category_savings_multicolor, R.string.models_cash_category_savings, CustomerAccountIconType.SAVINGS),
    EMERGENCY_FUND(R.drawable.models_cash_category_emergency_multicolor, R.string.models_cash_category_emergency_fund, CustomerAccountIconType.EMERGENCY_FUND),
    VACATION(R.drawable.models_cash_category_vacation_multicolor, R.string.models_cash_category_vacation, CustomerAccountIconType.VACATION),
    HOME(R.drawable.models_cash_category_home_multicolor, R.string.models_cash_category_home, CustomerAccountIconType.HOME),
    GIFT(R.drawable.models_cash_category_gift_multicolor, R.string.models_cash_category_gift, CustomerAccountIconType.GIFT),
    VEHICLE(R.drawable.models_cash_category_vehicle_multicolor, R.string.models_cash_category_vehicle, CustomerAccountIconType.VEHICLE),
    CHILD(R.drawable.models_cash_category_child_multicolor, R.string.models_cash_category_child, CustomerAccountIconType.CHILD),
    WEDDING(R.drawable.models_cash_category_wedding_multicolor, R.string.models_cash_category_wedding, CustomerAccountIconType.WEDDING),
    PET(R.drawable.models_cash_category_pet_multicolor, R.string.models_cash_category_pet, CustomerAccountIconType.PET),
    TAXES(R.drawable.models_cash_category_taxes_multicolor, R.string.models_cash_category_taxes, CustomerAccountIconType.TAXES),
    FUN_MONEY(R.drawable.models_cash_category_funmoney_multicolor, R.string.models_cash_category_fun_money, CustomerAccountIconType.FUN_MONEY),
    /**
     * Entries from here on are investment account types. TAXABLE sits at index 11 of values(), so
     * inserting an entry above it shifts every later index.
     */
    TAXABLE(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_taxable_multicolor, R.string.models_investment_category_taxable, CustomerAccountIconType.TAXABLE),
    COLLEGE(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_college_529_plan_multicolor, R.string.models_investment_category_college, CustomerAccountIconType.COLLEGE_529),
    IRA(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_ira_multicolor, R.string.models_investment_category_ira, CustomerAccountIconType.IRA),
    CASH(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_cash_multicolor, R.string.models_cash_category_cash_account, CustomerAccountIconType.CASH_ACCOUNT),
    PLOC(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_ploc_multicolor, R.string.models_investment_category_ploc, CustomerAccountIconType.PLOC),
    CORE(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_classic_thumbnail_multicolor, R.string.models_investment_category_core, CustomerAccountIconType.CORE),
    CORE_DI(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_di_thumbnail_multicolor, R.string.models_investment_category_core_di, CustomerAccountIconType.CORE_DI),
    SRI(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_sri_thumbnail_multicolor, R.string.models_investment_category_socially_responsible, CustomerAccountIconType.SRI),
    /**
     * STOCK, BOND and BOND_LADDER have their own drawables but reuse the taxable category string
     * as their name.
     */
    STOCK(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_stock_multicolor, R.string.models_investment_category_taxable, CustomerAccountIconType.STOCK),
    BOND(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_bond_multicolor, R.string.models_investment_category_taxable, CustomerAccountIconType.BOND),
    BOND_LADDER(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_bond_ladder_multicolor, R.string.models_investment_category_taxable, CustomerAccountIconType.BOND_LADDER),
    /**
     * Fallback entry, last at index 22, paired with the default icon type and an unknown-account
     * name.
     */
    ENUM_DEFAULT_VALUE(R.drawable.models_purple_wf_logo_multicolor, R.string.models_category_unknown_tortarix_account, CustomerAccountIconType.ENUM_DEFAULT_VALUE)
}
