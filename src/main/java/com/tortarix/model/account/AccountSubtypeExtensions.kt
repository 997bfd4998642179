/*
 * Classifies account subtypes by tax status, investment versus cash, bond ladder, joint or trust
 * ownership, portfolio-flavor support, display label and account-type option group. Most mappings
 * are exhaustive when expressions with no else, so adding a subtype breaks compilation until each
 * of them lists it. isBondLadderAccount, isJoint, doesSubtypeSupportPortfolioFlavors and the
 * equality-based checks instead return false for any subtype they do not name.
 */
package com.tortarix.model.account

import androidx.annotation.StringRes
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.COLLEGE
import com.tortarix.model.AccountSubtype.CORPORATE_NON_TAXABLE
import com.tortarix.model.AccountSubtype.CORPORATE_TAXABLE
import com.tortarix.model.AccountSubtype.IRA_ROLLOVER_NEW
import com.tortarix.model.AccountSubtype.IRA_ROTH_NEW
import com.tortarix.model.AccountSubtype.IRA_SEP_NEW
import com.tortarix.model.AccountSubtype.IRA_TRADITIONAL_NEW
import com.tortarix.model.AccountSubtype.JOINT
import com.tortarix.model.AccountSubtype.JOINT_BOND_LADDER
import com.tortarix.model.AccountSubtype.JOINT_CASH
import com.tortarix.model.AccountSubtype.PERSONAL
import com.tortarix.model.AccountSubtype.PERSONAL_BOND_LADDER
import com.tortarix.model.AccountSubtype.PERSONAL_CASH
import com.tortarix.model.AccountSubtype.PERSONAL_STOCK
import com.tortarix.model.AccountSubtype.TRUST
import com.tortarix.model.AccountSubtype.TRUST_BOND_LADDER
import com.tortarix.model.AccountSubtype.TRUST_CASH
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.models.R

/**
 * ENUM_DEFAULT_VALUE is grouped with the taxable subtypes, so it reports true here.
 */
fun AccountSubtype.isTaxable(): Boolean =
    when (this) {
      PERSONAL,
      PERSONAL_STOCK,
      JOINT,
      TRUST,
      CORPORATE_TAXABLE,
      PERSONAL_BOND_LADDER,
      JOINT_BOND_LADDER,
      TRUST_BOND_LADDER,
      AccountSubtype.ENUM_DEFAULT_VALUE,
      -> true
      // Retirement, college, non-taxable corporate and all three cash subtypes are not taxable.
      IRA_TRADITIONAL_NEW,
      IRA_ROTH_NEW,
      IRA_SEP_NEW,
      IRA_ROLLOVER_NEW,
      COLLEGE,
      CORPORATE_NON_TAXABLE,
      PERSONAL_CASH,
      JOINT_CASH,
      TRUST_CASH,
      -> false
    }

/**
 * Only the three cash subtypes are non-investment; every other subtype, including
 * ENUM_DEFAULT_VALUE, returns true.
 */
fun AccountSubtype.isInvestmentAccount(): Boolean =
    when (this) {
      PERSONAL,
      PERSONAL_STOCK,
      JOINT,
      TRUST,
      CORPORATE_TAXABLE,
      PERSONAL_BOND_LADDER,
      JOINT_BOND_LADDER,
      TRUST_BOND_LADDER,
      AccountSubtype.ENUM_DEFAULT_VALUE,
      IRA_TRADITIONAL_NEW,
      IRA_ROTH_NEW,
      IRA_SEP_NEW,
      IRA_ROLLOVER_NEW,
      COLLEGE,
      CORPORATE_NON_TAXABLE,
      -> true
      PERSONAL_CASH,
      JOINT_CASH,
      TRUST_CASH,
      -> false
    }

/**
 * The receiver is nullable, so a null subtype falls to the else branch and returns false without a
 * check by the caller.
 */
fun AccountSubtype?.isBondLadderAccount(): Boolean =
    when (this) {
      PERSONAL_BOND_LADDER,
      JOINT_BOND_LADDER,
      TRUST_BOND_LADDER,
      -> true
      else -> false
    }

/**
 * Returns a string resource ID and throws IllegalStateException through error for the four
 * subtypes in the last branch. For example, IRA_ROLLOVER_NEW maps to RETIREMENT in
 * toShowAccountTypeOption but still throws here.
 */
@StringRes
fun AccountSubtype.getAccountTypeLabel(): Int =
    when (this) {
      PERSONAL -> R.string.models_new_account_personal_account_type
      PERSONAL_STOCK -> R.string.models_new_account_personal_stock_account_type
      JOINT -> R.string.models_new_account_joint_account_type
      TRUST -> R.string.models_new_account_trust_account_type
      PERSONAL_BOND_LADDER -> R.string.models_new_account_personal_bond_ladder_account_type
      JOINT_BOND_LADDER -> R.string.models_new_account_joint_bond_ladder_account_type
      TRUST_BOND_LADDER -> R.string.models_new_account_trust_bond_ladder_account_type
      IRA_TRADITIONAL_NEW -> R.string.models_new_account_ira_traditional_account_type
      IRA_ROTH_NEW -> R.string.models_new_account_ira_roth_account_type
      IRA_SEP_NEW -> R.string.models_new_account_ira_sep_account_type
      COLLEGE -> R.string.models_new_account_529_college_account_type
      PERSONAL_CASH -> R.string.models_new_account_individual_cash_account_type
      JOINT_CASH -> R.string.models_new_account_joint_cash_account_type
      TRUST_CASH -> R.string.models_new_account_trust_cash_account_type
      CORPORATE_TAXABLE,
      IRA_ROLLOVER_NEW,
      CORPORATE_NON_TAXABLE,
      AccountSubtype.ENUM_DEFAULT_VALUE,
      -> error("Cannot display subtype ${name}")
    }

/**
 * Sorts subtypes into the four option buckets; corporate subtypes and ENUM_DEFAULT_VALUE get null,
 * meaning no bucket.
 */
fun AccountSubtype.toShowAccountTypeOption(): ShowAccountTypeOptions? =
    when (this) {
      PERSONAL,
      PERSONAL_STOCK,
      JOINT,
      TRUST,
      PERSONAL_BOND_LADDER,
      JOINT_BOND_LADDER,
      TRUST_BOND_LADDER,
      -> ShowAccountTypeOptions.INVESTMENT
      IRA_TRADITIONAL_NEW,
      IRA_ROTH_NEW,
      IRA_SEP_NEW,
      IRA_ROLLOVER_NEW,
      -> ShowAccountTypeOptions.RETIREMENT
      COLLEGE -> ShowAccountTypeOptions.COLLEGE
      PERSONAL_CASH,
      JOINT_CASH,
      TRUST_CASH,
      -> ShowAccountTypeOptions.CASH
      CORPORATE_TAXABLE,
      AccountSubtype.ENUM_DEFAULT_VALUE,
      CORPORATE_NON_TAXABLE,
      -> null
    }

/**
 * Matches all three joint variants, while the flavor checks below match plain JOINT only.
 */
fun AccountSubtype.isJoint(): Boolean =
    when (this) {
      JOINT,
      JOINT_BOND_LADDER,
      JOINT_CASH,
      -> true
      else -> false
    }

/**
 * True only for plain personal, joint and trust subtypes and the four IRA subtypes. Stock,
 * bond-ladder, cash, college, corporate and ENUM_DEFAULT_VALUE subtypes return false.
 */
fun AccountSubtype.doesSubtypeSupportPortfolioFlavors(): Boolean {
  return when (this) {
    PERSONAL,
    JOINT,
    TRUST,
    IRA_TRADITIONAL_NEW,
    IRA_ROTH_NEW,
    IRA_SEP_NEW,
    IRA_ROLLOVER_NEW,
    -> true
    else -> false
  }
}

/**
 * Together with isJointBondPortfolio, this splits plain JOINT by flavor: any flavor other than
 * BOND counts here, and BOND goes to the other check. JOINT_BOND_LADDER is false in both and only
 * matches isJointBondLadder.
 */
fun AccountSubtype.isJointAutomatedInvesting(
    managedPortfolioFlavor: ManagedPortfolioFlavor): Boolean =
    this == JOINT && managedPortfolioFlavor != ManagedPortfolioFlavor.BOND

fun AccountSubtype.isJointBondPortfolio(managedPortfolioFlavor: ManagedPortfolioFlavor): Boolean =
    this == JOINT && managedPortfolioFlavor == ManagedPortfolioFlavor.BOND

fun AccountSubtype.isJointBondLadder(): Boolean = this == JOINT_BOND_LADDER

/**
 * Covers all three trust variants, which checking this == TRUST alone would not.
 */
fun AccountSubtype.isTrust(): Boolean =
    this == TRUST || this == TRUST_BOND_LADDER || this == TRUST_CASH
