/*
 * Translates the model's AccountSubtype into the two enum types used by metrics event properties:
 * AccountSubtypeEnum and AccountTypeEnum. Both functions are stateless, exhaustive when
 * expressions that pair each constant with the target constant of the same name, so the two
 * results always agree by name; JOINT_CASH, for example, becomes AccountSubtypeEnum.JOINT_CASH and
 * AccountTypeEnum.JOINT_CASH. Branches match by explicit name, not by ordinal, so reordering
 * constants changes nothing. A constant added to AccountSubtype stops compilation until both
 * functions gain a branch for it.
 */
package com.tortarix.avro

import com.tortarix.metrics.EventCustomProperties.AccountSubtypeEnum
import com.tortarix.metrics.EventCustomProperties.AccountTypeEnum
import com.tortarix.model.AccountSubtype

/**
 * The return type is inferred as AccountSubtypeEnum. With no else branch, the compiler checks that
 * every AccountSubtype constant has a case.
 */
fun AccountSubtype.toAccountSubtypeAvroEnum() = when (this) {
  AccountSubtype.PERSONAL -> AccountSubtypeEnum.PERSONAL
  AccountSubtype.PERSONAL_STOCK -> AccountSubtypeEnum.PERSONAL_STOCK
  AccountSubtype.PERSONAL_CASH -> AccountSubtypeEnum.PERSONAL_CASH
  AccountSubtype.IRA_TRADITIONAL_NEW -> AccountSubtypeEnum.IRA_TRADITIONAL_NEW
  AccountSubtype.IRA_ROTH_NEW -> AccountSubtypeEnum.IRA_ROTH_NEW
  AccountSubtype.IRA_SEP_NEW -> AccountSubtypeEnum.IRA_SEP_NEW
  AccountSubtype.IRA_ROLLOVER_NEW -> AccountSubtypeEnum.IRA_ROLLOVER_NEW
  AccountSubtype.JOINT -> AccountSubtypeEnum.JOINT
  AccountSubtype.JOINT_CASH -> AccountSubtypeEnum.JOINT_CASH
  AccountSubtype.TRUST -> AccountSubtypeEnum.TRUST
  AccountSubtype.TRUST_CASH -> AccountSubtypeEnum.TRUST_CASH
  AccountSubtype.CORPORATE_TAXABLE -> AccountSubtypeEnum.CORPORATE_TAXABLE
  AccountSubtype.CORPORATE_NON_TAXABLE -> AccountSubtypeEnum.CORPORATE_NON_TAXABLE
  AccountSubtype.COLLEGE -> AccountSubtypeEnum.COLLEGE
  AccountSubtype.PERSONAL_BOND_LADDER -> AccountSubtypeEnum.PERSONAL_BOND_LADDER
  AccountSubtype.JOINT_BOND_LADDER -> AccountSubtypeEnum.JOINT_BOND_LADDER
  AccountSubtype.TRUST_BOND_LADDER -> AccountSubtypeEnum.TRUST_BOND_LADDER
  // ENUM_DEFAULT_VALUE passes through to the target's own default constant, rather than being
  // rejected or mapped to a concrete subtype.
  AccountSubtype.ENUM_DEFAULT_VALUE -> AccountSubtypeEnum.ENUM_DEFAULT_VALUE
}

/**
 * The result is an AccountTypeEnum whose constants mirror the subtype names one for one, so no two
 * subtypes share a type value.
 */
fun AccountSubtype.toAccountTypeAvroEnum() = when (this) {
  AccountSubtype.PERSONAL -> AccountTypeEnum.PERSONAL
  AccountSubtype.PERSONAL_STOCK -> AccountTypeEnum.PERSONAL_STOCK
  AccountSubtype.PERSONAL_CASH -> AccountTypeEnum.PERSONAL_CASH
  AccountSubtype.IRA_TRADITIONAL_NEW -> AccountTypeEnum.IRA_TRADITIONAL_NEW
  AccountSubtype.IRA_ROTH_NEW -> AccountTypeEnum.IRA_ROTH_NEW
  AccountSubtype.IRA_SEP_NEW -> AccountTypeEnum.IRA_SEP_NEW
  AccountSubtype.IRA_ROLLOVER_NEW -> AccountTypeEnum.IRA_ROLLOVER_NEW
  AccountSubtype.JOINT -> AccountTypeEnum.JOINT
  AccountSubtype.JOINT_CASH -> AccountTypeEnum.JOINT_CASH
  AccountSubtype.TRUST -> AccountTypeEnum.TRUST
  AccountSubtype.TRUST_CASH -> AccountTypeEnum.TRUST_CASH
  AccountSubtype.CORPORATE_TAXABLE -> AccountTypeEnum.CORPORATE_TAXABLE
  AccountSubtype.CORPORATE_NON_TAXABLE -> AccountTypeEnum.CORPORATE_NON_TAXABLE
  AccountSubtype.COLLEGE -> AccountTypeEnum.COLLEGE
  AccountSubtype.PERSONAL_BOND_LADDER -> AccountTypeEnum.PERSONAL_BOND_LADDER
  AccountSubtype.JOINT_BOND_LADDER -> AccountTypeEnum.JOINT_BOND_LADDER
  AccountSubtype.TRUST_BOND_LADDER -> AccountTypeEnum.TRUST_BOND_LADDER
  AccountSubtype.ENUM_DEFAULT_VALUE -> AccountTypeEnum.ENUM_DEFAULT_VALUE
}
