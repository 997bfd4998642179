/*
 * Maps a nullable InstitutionLogoIdentifier to display resources: a multicolor drawable resource
 * ID, a MulticolorDrawable wrapping that ID, and a color resource ID, plus two boolean checks on
 * the identifier. getLogoDrawable goes through getLogoRes, so both share one fallback: null and
 * the catch-all values resolve to the default logo. getColorRes is a separate table in the same
 * order, so a logo and its color are kept in step by hand, not by shared code. Both tables are
 * plain when expressions with no else branch, and every enum value and null is listed explicitly.
 */
package com.tortarix.model.link

import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * Returns a drawable resource ID. The receiver is nullable, so callers can pass a missing
 * identifier directly and the null branch answers it. Because the when is the expression body, the
 * compiler requires every constant of InstitutionLogoIdentifier plus null to be covered. Adding a
 * new constant therefore stops compilation here, and in getColorRes, until a branch is added to
 * each table.
 */
fun InstitutionLogoIdentifier?.getLogoRes() =
    when (this) {
        // From here through VOYA, the resource names follow the pattern
        // models_bank_logo_<name>_multicolor. Reordering the branches has no effect on the result,
        // because the when matches by value and not by position.
        InstitutionLogoIdentifier.ACORNS -> R.drawable.models_bank_logo_acorns_multicolor
        InstitutionLogoIdentifier.ADP -> R.drawable.models_bank_logo_adp_multicolor
        InstitutionLogoIdentifier.ALLY -> R.drawable.models_bank_logo_ally_multicolor
        InstitutionLogoIdentifier.AMERICANFUNDS -> R.drawable.models_bank_logo_americanfunds_multicolor
        InstitutionLogoIdentifier.AMERIPRISE -> R.drawable.models_bank_logo_ameriprise_multicolor
        InstitutionLogoIdentifier.TD_AMERITRADE -> R.drawable.models_bank_logo_tdameritrade_multicolor
        InstitutionLogoIdentifier.AMEX -> R.drawable.models_bank_logo_amex_multicolor
        InstitutionLogoIdentifier.BARCLAYS -> R.drawable.models_bank_logo_barclays_multicolor
        InstitutionLogoIdentifier.BETTERMENT -> R.drawable.models_bank_logo_betterment_multicolor
        InstitutionLogoIdentifier.BOFA -> R.drawable.models_bank_logo_bofa_multicolor
        InstitutionLogoIdentifier.CAPITAL_ONE -> R.drawable.models_bank_logo_capitalone_multicolor
        InstitutionLogoIdentifier.CHASE -> R.drawable.models_bank_logo_chase_multicolor
        InstitutionLogoIdentifier.CITI -> R.drawable.models_bank_logo_citi_multicolor
        InstitutionLogoIdentifier.COINBASE -> R.drawable.models_bank_logo_coinbase_multicolor
        InstitutionLogoIdentifier.DISCOVER -> R.drawable.models_bank_logo_discover_multicolor
        InstitutionLogoIdentifier.EDWARD_JONES -> R.drawable.models_bank_logo_edwardjones_multicolor
        InstitutionLogoIdentifier.ETRADE -> R.drawable.models_bank_logo_etrade_multicolor
        InstitutionLogoIdentifier.EMPOWER -> R.drawable.models_bank_logo_empowerretirement_multicolor
        InstitutionLogoIdentifier.FIDELITY -> R.drawable.models_bank_logo_fidelity_multicolor
        InstitutionLogoIdentifier.FIRST_REPUBLIC -> R.drawable.models_bank_logo_firstrepublic_multicolor
        InstitutionLogoIdentifier.GOLDMAN_SACHS -> R.drawable.models_bank_logo_goldmansachs_multicolor
        InstitutionLogoIdentifier.HSBC -> R.drawable.models_bank_logo_hsbc_multicolor
        InstitutionLogoIdentifier.INTERACTIVE_BROKERS -> R.drawable.models_bank_logo_interactivebrokers_multicolor
        InstitutionLogoIdentifier.LENDING_CLUB -> R.drawable.models_bank_logo_lending_club_multicolor
        InstitutionLogoIdentifier.LPL_FINANCIAL -> R.drawable.models_bank_logo_lplfinancial_multicolor
        InstitutionLogoIdentifier.MERRRILL -> R.drawable.models_bank_logo_merrill_multicolor
        InstitutionLogoIdentifier.MORGAN_STANLEY -> R.drawable.models_bank_logo_morganstanley_multicolor
        InstitutionLogoIdentifier.MOTIF -> R.drawable.models_bank_logo_motif_multicolor
        InstitutionLogoIdentifier.NAVY_FEDERAL -> R.drawable.models_bank_logo_navyfederal_multicolor
        InstitutionLogoIdentifier.OPTIONS_HOUSE -> R.drawable.models_bank_logo_optionshouse_multicolor
        InstitutionLogoIdentifier.PAYPAL -> R.drawable.models_bank_logo_paypal_multicolor
        InstitutionLogoIdentifier.PNC -> R.drawable.models_bank_logo_pnc_multicolor
        InstitutionLogoIdentifier.PRINCIPAL -> R.drawable.models_bank_logo_principal_multicolor
        InstitutionLogoIdentifier.RAYMOND_JAMES -> R.drawable.models_bank_logo_raymondjames_multicolor
        InstitutionLogoIdentifier.ROBINHOOD -> R.drawable.models_bank_logo_robinhood_multicolor
        InstitutionLogoIdentifier.SCOTTRADE -> R.drawable.models_bank_logo_scottrade_multicolor
        InstitutionLogoIdentifier.SUNTRUST -> R.drawable.models_bank_logo_suntrust_multicolor
        InstitutionLogoIdentifier.SYNCHRONY -> R.drawable.models_bank_logo_synchrony_multicolor
        InstitutionLogoIdentifier.T_ROWE_PRICE -> R.drawable.models_bank_logo_troweprice_multicolor
        InstitutionLogoIdentifier.TIAA -> R.drawable.models_bank_logo_tiaa_multicolor
        InstitutionLogoIdentifier.TRANSAMERICA -> R.drawable.models_bank_logo_transamerica_multicolor
        InstitutionLogoIdentifier.THRIFT_SAVINGS_PLAN -> R.drawable.models_bank_logo_thriftsavingplan_multicolor
        InstitutionLogoIdentifier.TRADEKING -> R.drawable.models_bank_logo_tradeking_multicolor
        InstitutionLogoIdentifier.UBS -> R.drawable.models_bank_logo_ubs_multicolor
        InstitutionLogoIdentifier.US_BANK -> R.drawable.models_bank_logo_usbank_multicolor
        InstitutionLogoIdentifier.USAA -> R.drawable.models_bank_logo_usaa_multicolor
        InstitutionLogoIdentifier.VANGUARD -> R.drawable.models_bank_logo_vanguard_multicolor
        InstitutionLogoIdentifier.VENMO -> R.drawable.models_bank_logo_venmo_multicolor
        InstitutionLogoIdentifier.VOYA -> R.drawable.models_bank_logo_voya_multicolor
        InstitutionLogoIdentifier.TORTARIX -> R.drawable.models_bank_logo_wf_multicolor
        InstitutionLogoIdentifier.WELLS_FARGO -> R.drawable.models_bank_logo_wellsfargo_multicolor
        // TORTARIX_INTERNAL gets its own purple logo resource, so it looks different from TORTARIX
        // on the line above. The isTortarixExternalAccount check below tells the two apart in the
        // same way.
        InstitutionLogoIdentifier.TORTARIX_INTERNAL -> R.drawable.models_purple_wf_logo_multicolor
        // This value and the next two get generic category icons (liability, asset and real
        // estate) rather than an institution logo. For the two manual values, these icons are the
        // only visual difference, because getColorRes gives them the same default color.
        InstitutionLogoIdentifier.MANUAL_LIABILITY -> R.drawable.models_liability_icon_multicolor
        InstitutionLogoIdentifier.MANUAL_ASSET -> R.drawable.models_asset_icon_multicolor
        InstitutionLogoIdentifier.REDFIN -> R.drawable.models_real_estate_icon_multicolor
        // From here down, six enum values and null all resolve to the same default logo. A caller
        // therefore cannot tell an unrecognised identifier from a missing one by looking at the
        // returned resource. For example, DEFAULT, ENUM_DEFAULT_VALUE and null all yield
        // models_bank_logo_default_multicolor.
        InstitutionLogoIdentifier.CARTA -> R.drawable.models_bank_logo_default_multicolor
        InstitutionLogoIdentifier.SCHWAB -> R.drawable.models_bank_logo_default_multicolor
        InstitutionLogoIdentifier.INTUIT -> R.drawable.models_bank_logo_default_multicolor
        InstitutionLogoIdentifier.GOLDMAN_SNACKS -> R.drawable.models_bank_logo_default_multicolor
        InstitutionLogoIdentifier.DEFAULT -> R.drawable.models_bank_logo_default_multicolor
        InstitutionLogoIdentifier.ENUM_DEFAULT_VALUE -> R.drawable.models_bank_logo_default_multicolor
        // Because the null case is a branch rather than a safe call, getLogoRes always returns a
        // resource and never null. A missing identifier becomes the default logo instead of an
        // empty image.
        null -> R.drawable.models_bank_logo_default_multicolor
    }

/**
 * Builds a new MulticolorDrawable on each call from the ID chosen by getLogoRes. It inherits that
 * function's fallbacks: a null receiver yields a drawable of the default logo.
 */
fun InstitutionLogoIdentifier?.getLogoDrawable() = MulticolorDrawable(getLogoRes())

/**
 * Returns a color resource ID and follows the same branch order as getLogoRes, but the grouping
 * differs. The two manual values, which have distinct icons, share the default color here. Some
 * branches resolve into com.tortarix.core.R rather than the models R. The result is still a plain
 * resource ID, so callers must resolve it against a context that can see both modules.
 */
fun InstitutionLogoIdentifier?.getColorRes() =
    when (this) {
        InstitutionLogoIdentifier.ACORNS -> R.color.models_bank_color_acorn
        InstitutionLogoIdentifier.ADP -> R.color.models_bank_color_adp
        InstitutionLogoIdentifier.ALLY -> R.color.models_bank_color_ally
        InstitutionLogoIdentifier.AMERICANFUNDS -> R.color.models_bank_color_americanfunds
        InstitutionLogoIdentifier.AMERIPRISE -> R.color.models_bank_color_ameriprise
        InstitutionLogoIdentifier.TD_AMERITRADE -> R.color.models_bank_color_tdameritrade
        InstitutionLogoIdentifier.AMEX -> R.color.models_bank_color_amex
        InstitutionLogoIdentifier.BARCLAYS -> R.color.models_bank_color_barclays
        InstitutionLogoIdentifier.BETTERMENT -> R.color.models_bank_color_betterment
        InstitutionLogoIdentifier.BOFA -> R.color.models_bank_color_bofa
        InstitutionLogoIdentifier.CAPITAL_ONE -> R.color.models_bank_color_capitalone
        InstitutionLogoIdentifier.CHASE -> R.color.models_bank_color_chase
        InstitutionLogoIdentifier.CITI -> R.color.models_bank_color_citi
        InstitutionLogoIdentifier.COINBASE -> R.color.models_bank_color_coinbase
        InstitutionLogoIdentifier.DISCOVER -> R.color.models_bank_color_discover
        InstitutionLogoIdentifier.EDWARD_JONES -> R.color.models_bank_color_edwardjones
        InstitutionLogoIdentifier.ETRADE -> R.color.models_bank_color_etrade
        InstitutionLogoIdentifier.EMPOWER -> R.color.models_bank_color_empower
        InstitutionLogoIdentifier.FIDELITY -> R.color.models_bank_color_fidelity
        InstitutionLogoIdentifier.FIRST_REPUBLIC -> R.color.models_bank_color_firstrepublic
        InstitutionLogoIdentifier.GOLDMAN_SACHS -> R.color.models_bank_color_goldmansachs
        InstitutionLogoIdentifier.HSBC -> R.color.models_bank_color_hsbc
        // These two branches point to resources with the prefix models_bank_logo_ instead of
        // models_bank_color_, unlike their neighbours. A search or rename by the color prefix will
        // not find them.
        InstitutionLogoIdentifier.INTERACTIVE_BROKERS -> R.color.models_bank_logo_interactivebrokers
        InstitutionLogoIdentifier.LENDING_CLUB -> R.color.models_bank_logo_lendingclub
        InstitutionLogoIdentifier.LPL_FINANCIAL -> R.color.models_bank_color_lplfinancial
        InstitutionLogoIdentifier.MERRRILL -> R.color.models_bank_color_merrill
        InstitutionLogoIdentifier.MORGAN_STANLEY -> R.color.models_bank_color_morganstanley
        InstitutionLogoIdentifier.MOTIF -> R.color.models_bank_color_motif
        InstitutionLogoIdentifier.NAVY_FEDERAL -> R.color.models_bank_color_navyfederal
        InstitutionLogoIdentifier.OPTIONS_HOUSE -> R.color.models_bank_color_optionshouse
        InstitutionLogoIdentifier.PAYPAL -> R.color.models_bank_color_paypal
        InstitutionLogoIdentifier.PNC -> R.color.models_bank_color_pnc
        InstitutionLogoIdentifier.PRINCIPAL -> R.color.models_bank_color_principal
        InstitutionLogoIdentifier.RAYMOND_JAMES -> R.color.models_bank_color_raymondjames
        InstitutionLogoIdentifier.ROBINHOOD -> R.color.models_bank_color_robinhood
        InstitutionLogoIdentifier.SCOTTRADE -> R.color.models_bank_color_scottrade
        InstitutionLogoIdentifier.SUNTRUST -> R.color.models_bank_color_suntrust
        InstitutionLogoIdentifier.SYNCHRONY -> R.color.models_bank_color_synchrony
        InstitutionLogoIdentifier.T_ROWE_PRICE -> R.color.models_bank_color_troweprice
        InstitutionLogoIdentifier.TIAA -> R.color.models_bank_color_tiaa
        InstitutionLogoIdentifier.TRANSAMERICA -> R.color.models_bank_color_transamerica
        InstitutionLogoIdentifier.THRIFT_SAVINGS_PLAN -> R.color.models_bank_color_thriftsavingplan
        InstitutionLogoIdentifier.TRADEKING -> R.color.models_bank_color_tradeking
        InstitutionLogoIdentifier.UBS -> R.color.models_bank_color_ubs
        InstitutionLogoIdentifier.US_BANK -> R.color.models_bank_color_usbank
        InstitutionLogoIdentifier.USAA -> R.color.models_bank_color_usaa
        InstitutionLogoIdentifier.VANGUARD -> R.color.models_bank_color_vanguard
        InstitutionLogoIdentifier.VENMO -> R.color.models_bank_color_venmo
        InstitutionLogoIdentifier.VOYA -> R.color.models_bank_color_voya
        // TORTARIX and TORTARIX_INTERNAL are styled apart. This one uses the models color
        // named for a spouse account. The internal one uses a core-module color, and getLogoRes
        // gives it the purple logo.
        InstitutionLogoIdentifier.TORTARIX -> R.color.models_bank_color_tortarix_spouse
        InstitutionLogoIdentifier.WELLS_FARGO -> R.color.models_bank_color_wellsfargo
        // This branch and the next take their colors from the core module, so changing either
        // color means editing core resources rather than the models ones.
        InstitutionLogoIdentifier.TORTARIX_INTERNAL -> com.tortarix.core.R.color.tortarix_logo_color
        // This identifier gets a real-estate icon from getLogoRes and a core-module color here, so
        // neither its logo nor its color comes from a models_bank_ resource.
        InstitutionLogoIdentifier.REDFIN -> com.tortarix.core.R.color.polaris_bright
        // From here down, eight enum values and null share one default color. The manual asset and
        // liability values fall in this group, which is why only their icons distinguish them.
        InstitutionLogoIdentifier.MANUAL_LIABILITY -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.MANUAL_ASSET -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.CARTA -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.SCHWAB -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.INTUIT -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.GOLDMAN_SNACKS -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.DEFAULT -> R.color.models_bank_color_default
        InstitutionLogoIdentifier.ENUM_DEFAULT_VALUE -> R.color.models_bank_color_default
        // As in getLogoRes, null maps to the default rather than propagating. getColorRes
        // therefore always returns a usable color ID.
        null -> R.color.models_bank_color_default
    }

/**
 * True only for MANUAL_ASSET and MANUAL_LIABILITY, the two values that getLogoRes maps to the
 * asset and liability icons. The == comparison also works with a null receiver and returns false,
 * as it does for every other constant.
 */
val InstitutionLogoIdentifier?.isManual
    get() =
        this == InstitutionLogoIdentifier.MANUAL_ASSET ||
            this == InstitutionLogoIdentifier.MANUAL_LIABILITY

/**
 * Only TORTARIX counts here. TORTARIX_INTERNAL returns false, and so does a null receiver.
 */
val InstitutionLogoIdentifier?.isTortarixExternalAccount
    get() = this == InstitutionLogoIdentifier.TORTARIX
