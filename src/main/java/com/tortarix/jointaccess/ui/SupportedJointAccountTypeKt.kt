/*
 * Turns an account subtype and an optional managed portfolio flavor into a supported joint account
 * kind, and throws for every other subtype. The JvmName annotation fixes the class name that Java
 * callers see for this top-level function.
 */
@file:JvmName("SupportedJointAccountTypeKt")

package com.tortarix.jointaccess.ui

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

/**
 * Every subtype is listed instead of using else, so a newly added subtype fails to compile until
 * it is classified here.
 */
fun mapToSupportedJointAccountType(accountType: AccountSubtype, flavor: ManagedPortfolioFlavor?) = when (accountType) {
  JOINT_CASH -> SupportedJointAccountType.CASH
  // Plain JOINT covers two kinds, so the flavor decides: BOND gives BOND_PORTFOLIO, while null or
  // any other flavor gives AUTOMATED_INVESTING.
  JOINT -> when (flavor) {
    ManagedPortfolioFlavor.BOND -> SupportedJointAccountType.BOND_PORTFOLIO
    else -> SupportedJointAccountType.AUTOMATED_INVESTING
  }
  JOINT_BOND_LADDER -> SupportedJointAccountType.BOND_LADDER
  // Each of these subtypes, and the default value, throws IllegalArgumentException naming the
  // subtype.
  PERSONAL,
  PERSONAL_STOCK,
  PERSONAL_CASH,
  PERSONAL_BOND_LADDER,
  IRA_TRADITIONAL_NEW,
  IRA_ROTH_NEW,
  IRA_SEP_NEW,
  IRA_ROLLOVER_NEW,
  TRUST,
  TRUST_CASH,
  TRUST_BOND_LADDER,
  CORPORATE_TAXABLE,
  CORPORATE_NON_TAXABLE,
  COLLEGE,
  AccountSubtype.ENUM_DEFAULT_VALUE -> throw IllegalArgumentException("This type of account is not supported for joint access invites yet: ${accountType.name}")
}
