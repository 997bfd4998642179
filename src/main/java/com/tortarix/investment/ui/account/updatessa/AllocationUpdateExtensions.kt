/*
 * Maps a portfolio's SaaModel to the UpdateAssetAllocationAccountType used when updating its
 * allocation, passing the caller's tax level to the variants that take one. Models fall into four
 * result groups, and the default enum value is rejected.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.SaaModel

fun getAllocationUpdateAccountType(
  model: SaaModel,
  taxLevel: ManagedPortfolioTaxBracketCategoryCode?,
): UpdateAssetAllocationAccountType {
  // The when has no else branch, so any new SaaModel constant must be placed in a group here or
  // the code no longer compiles.
  return when (model) {
    SaaModel.CP_TAX,
    SaaModel.CP_TAX_RP,
    SaaModel.CP_DI_AI,
    SaaModel.SAA201108,
    SaaModel.SAA201108_TAX,
    SaaModel.SAA201201,
    SaaModel.SAA201201_TAX,
    SaaModel.SAA201204,
    SaaModel.SAA201204_TAX,
    SaaModel.SAA201210,
    SaaModel.SAA201210_TAX,
    SaaModel.SAA201301_TAX,
    SaaModel.SAA201309_SLTLH,
    SaaModel.SAA201411_SLTLH,
    SaaModel.SAA201801_TAX,
    SaaModel.SAA201801_DI_AI,
    SaaModel.SAA201801_DI_AI_RP,
    SaaModel.SAA201809_CUSTOM_RP,
    SaaModel.SAA202105_TAX,
    SaaModel.SAA202105_DI_AI,
    SaaModel.SAA202105_DI_AI_RP,
    SaaModel.SAA202107_SRI_TAX,
    SaaModel.SAA202406_CONCENTRATED_DI,
    SaaModel.SAA202407_TAX_HIGH,
    SaaModel.SAA202407_TAX_MEDIUM,
    SaaModel.SAA202407_TAX_LOW,
    SaaModel.SAA202407_SRI_TAX_HIGH,
    SaaModel.SAA202407_SRI_TAX_MEDIUM,
    SaaModel.SAA202407_SRI_TAX_LOW,
    SaaModel.SAA202407_DI_AI_HIGH,
    SaaModel.SAA202407_DI_AI_MEDIUM,
    SaaModel.SAA202407_DI_AI_LOW ->
      UpdateAssetAllocationAccountType.AutomatedInvesting(taxLevel)
    // This group requires a tax level: taxLevel!! throws NullPointerException on null, while the
    // group above accepts null.
    SaaModel.SAA202407_TAX_CA_HIGH,
    SaaModel.SAA202407_TAX_CA_MEDIUM,
    SaaModel.SAA202407_TAX_CA_LOW,
    SaaModel.SAA202407_SRI_TAX_CA_HIGH,
    SaaModel.SAA202407_SRI_TAX_CA_MEDIUM,
    SaaModel.SAA202407_SRI_TAX_CA_LOW,
    SaaModel.SAA202407_DI_AI_CA_HIGH,
    SaaModel.SAA202407_DI_AI_CA_MEDIUM,
    SaaModel.SAA202407_DI_AI_CA_LOW ->
      UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia(taxLevel!!)
    // Models in this group ignore taxLevel, so SAA202407_IRA yields NonTaxable() even when
    // taxLevel is null.
    SaaModel.CP_IRA,
    SaaModel.SAA201108_IRA,
    SaaModel.SAA201201_IRA,
    SaaModel.SAA201204_IRA,
    SaaModel.SAA201210_IRA,
    SaaModel.SAA201301_IRA,
    SaaModel.SAA201604_COLLEGE,
    SaaModel.SAA201801_IRA,
    SaaModel.SAA201801_IRA_RP,
    SaaModel.SAA202105_IRA,
    SaaModel.SAA202107_SRI_IRA,
    SaaModel.SAA202407_IRA,
    SaaModel.SAA202407_SRI_IRA ->
      UpdateAssetAllocationAccountType.NonTaxable()
    // For example, SAA202407_BOND_LOW with a non-null taxLevel returns BondPortfolio(taxLevel),
    // and with null it throws.
    SaaModel.SAA202301_BOND_HIGH,
    SaaModel.SAA202301_BOND_MEDIUM,
    SaaModel.SAA202301_BOND_LOW,
    SaaModel.SAA202407_BOND_HIGH,
    SaaModel.SAA202407_BOND_MEDIUM,
    SaaModel.SAA202407_BOND_LOW ->
      UpdateAssetAllocationAccountType.BondPortfolio(taxLevel!!)
    // error throws IllegalStateException, so a model left at the default value stops the update
    // instead of picking a type.
    SaaModel.ENUM_DEFAULT_VALUE ->
      error("An SaaModel is expected to update the allocation for this account")
  }
}
