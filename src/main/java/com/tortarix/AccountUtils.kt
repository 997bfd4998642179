/*
 * Maps an account subtype to the localized label for its account type.
 */
package com.tortarix

import android.content.Context

import com.tortarix.core.R
import com.tortarix.model.AccountSubtype

/**
 * The when covers every AccountSubtype value with no else branch, so it only compiles once any new
 * value is mapped here.
 */
fun getTortarixInstitutionDisplayName(accountType: AccountSubtype, context: Context): String {
  return when (accountType) {
    AccountSubtype.PERSONAL,
    AccountSubtype.PERSONAL_STOCK,
    AccountSubtype.PERSONAL_CASH,
    AccountSubtype.PERSONAL_BOND_LADDER ->
      context.getString(R.string.base_base_individual_account_type)
    // Cash and bond-ladder variants share their base label, e.g. JOINT_CASH resolves to the same
    // joint string as JOINT.
    AccountSubtype.JOINT, AccountSubtype.JOINT_CASH, AccountSubtype.JOINT_BOND_LADDER ->
      context.getString(R.string.base_joint_account_type)
    AccountSubtype.TRUST, AccountSubtype.TRUST_CASH, AccountSubtype.TRUST_BOND_LADDER ->
      context.getString(R.string.base_trust_account_type)
    AccountSubtype.CORPORATE_TAXABLE, AccountSubtype.CORPORATE_NON_TAXABLE ->
      context.getString(R.string.base_corporate_account_type)
    AccountSubtype.IRA_TRADITIONAL_NEW ->
      context.getString(R.string.base_traditional_ira_account_type)
    AccountSubtype.IRA_ROTH_NEW -> context.getString(R.string.base_roth_ira_account_type)
    AccountSubtype.IRA_SEP_NEW -> context.getString(R.string.base_sep_ira_account_type)
    AccountSubtype.IRA_ROLLOVER_NEW -> context.getString(R.string.base_rollover_ira_account_type)
    AccountSubtype.COLLEGE ->
      context.getString(R.string.base_college_529_plan_account_type)
    // The default enum value gets the unknown-type label instead of failing.
    AccountSubtype.ENUM_DEFAULT_VALUE -> context.getString(R.string.base_unknown_account_type)
  }
}
