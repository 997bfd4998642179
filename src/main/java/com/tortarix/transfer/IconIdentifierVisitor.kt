/*
 * Turns each kind of IconIdentifier into an IconIdentifierResource by implementing
 * IconIdentifierVisitor, with one overload per identifier kind. Enum-backed identifiers (cash
 * category, Tortarix, misc) map through when expressions to a single drawable id, taken from
 * either the models or the UI toolkit resource set. External institutions get their logo from
 * getLogoRes, stock portfolios are passed through without choosing any drawable, and the fallback
 * overload returns the default bank logo. The object keeps no state, so one shared instance serves
 * every call.
 */
package com.tortarix.transfer

import com.tortarix.model.CashCategoryIcon
import com.tortarix.model.IconIdentifier
import com.tortarix.model.IconIdentifier.CashCategoryIconIdentifier
import com.tortarix.model.IconIdentifier.ExternalInstitutionIconIdentifier
import com.tortarix.model.IconIdentifier.MiscIconIdentifier
import com.tortarix.model.IconIdentifier.StockPortfolioIconIdentifier
import com.tortarix.model.IconIdentifier.TortarixIconIdentifier
import com.tortarix.model.MiscIcon
import com.tortarix.model.TortarixIcon
import com.tortarix.model.link.getLogoRes
import com.tortarix.models.R
import com.tortarix.transfer.IconIdentifierResource.MultipleAssetsFromStockPortfolio
import com.tortarix.transfer.IconIdentifierResource.SingleAsset
import com.tortarix.ui.toolkit.R as UiToolkitR

internal object IconIdentifierVisitor : IconIdentifier.IconIdentifierVisitor<IconIdentifierResource> {

  override fun visit(subclassInstance: CashCategoryIconIdentifier): IconIdentifierResource {
    // Because this when is used as an expression and has no else branch, it must cover every
    // CashCategoryIcon constant, so adding a constant breaks compilation until it gets a drawable
    // here.
    val drawableId = when (subclassInstance.value) {
      CashCategoryIcon.CHILD -> R.drawable.models_cash_category_child_multicolor
      CashCategoryIcon.EMERGENCY_FUND -> R.drawable.models_cash_category_emergency_multicolor
      CashCategoryIcon.FUN_MONEY -> R.drawable.models_cash_category_funmoney_multicolor
      CashCategoryIcon.GIFT -> R.drawable.models_cash_category_gift_multicolor
      CashCategoryIcon.HOME -> R.drawable.models_cash_category_home_multicolor
      CashCategoryIcon.PET -> R.drawable.models_cash_category_pet_multicolor
      CashCategoryIcon.SAVINGS -> R.drawable.models_cash_category_savings_multicolor
      CashCategoryIcon.TAXES -> R.drawable.models_cash_category_taxes_multicolor
      CashCategoryIcon.VACATION -> R.drawable.models_cash_category_vacation_multicolor
      CashCategoryIcon.VEHICLE -> R.drawable.models_cash_category_vehicle_multicolor
      CashCategoryIcon.WEDDING -> R.drawable.models_cash_category_wedding_multicolor
      // The fallback value shares its drawable with TortarixIcon.CASH.
      CashCategoryIcon.ENUM_DEFAULT_VALUE -> R.drawable.models_cash_category_wf_cash_multicolor
    }
    return SingleAsset(drawableId)
  }

  override fun visit(subclassInstance: TortarixIconIdentifier): IconIdentifierResource {
    val drawableId = when (subclassInstance.value) {
      // CASH reuses the models cash-category drawable, while the other account kinds below come
      // from the UI toolkit resources.
      TortarixIcon.CASH -> R.drawable.models_cash_category_wf_cash_multicolor
      TortarixIcon.EDUCATION -> UiToolkitR.drawable.ui_toolkit_account_icon_college_529_plan_multicolor
      TortarixIcon.GENERAL_INVESTING -> UiToolkitR.drawable.ui_toolkit_account_icon_taxable_multicolor
      TortarixIcon.PLOC -> UiToolkitR.drawable.ui_toolkit_account_icon_ploc_multicolor
      TortarixIcon.RETIREMENT -> UiToolkitR.drawable.ui_toolkit_account_icon_ira_multicolor
      TortarixIcon.BOND_LADDER -> UiToolkitR.drawable.ui_toolkit_account_icon_bond_ladder_multicolor
      // An unrecognised Tortarix value shows the purple logo, not the cash drawable that the
      // cash-category fallback uses.
      TortarixIcon.ENUM_DEFAULT_VALUE -> R.drawable.models_purple_wf_logo_multicolor
    }
    return SingleAsset(drawableId)
  }

  override fun visit(subclassInstance: MiscIconIdentifier): IconIdentifierResource =
    when (subclassInstance.value) {
      MiscIcon.PERSON -> SingleAsset(R.drawable.models_profile_logo_default_multicolor)
      MiscIcon.INSTITUTION -> SingleAsset(R.drawable.models_bank_logo_default_multicolor)
      // An unrecognised misc icon looks the same as INSTITUTION, and the same as the result of
      // visitDefault.
      MiscIcon.ENUM_DEFAULT_VALUE -> SingleAsset(R.drawable.models_bank_logo_default_multicolor)
    }

  override fun visit(subclassInstance: ExternalInstitutionIconIdentifier): IconIdentifierResource {
    // The choice of logo is left entirely to getLogoRes on the institution value, and the id it
    // returns is wrapped unchanged.
    return SingleAsset(subclassInstance.value.getLogoRes())
  }

  override fun visit(subclassInstance: StockPortfolioIconIdentifier): IconIdentifierResource {
    // The whole identifier is kept rather than reduced to one drawable, so whoever renders it
    // still has all of the portfolio identifier's data.
    return MultipleAssetsFromStockPortfolio(subclassInstance)
  }

  /**
   * This is the visitor interface's fallback overload, and it returns the same bank logo as
   * MiscIcon.INSTITUTION and MiscIcon.ENUM_DEFAULT_VALUE.
   */
  override fun visitDefault(instance: IconIdentifier): IconIdentifierResource {
    return SingleAsset(R.drawable.models_bank_logo_default_multicolor)
  }
}
