package com.tortarix.signup.ui.signup

import com.tortarix.metrics.EventAccountTypeSelection
import com.tortarix.model.AccountSubtype

/**
 * Maps each subtype one-to-one onto the analytics enum value with the same name. The when has no
 * else branch, so adding a value to AccountSubtype stops compilation here until it is mapped.
 */
fun AccountSubtype.toSelectionAvroEnum(): EventAccountTypeSelection.AccountSubtypeEnum {
  return when (this) {
    AccountSubtype.PERSONAL -> EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL
    AccountSubtype.PERSONAL_STOCK -> EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL_STOCK
    AccountSubtype.PERSONAL_CASH -> EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL_CASH
    AccountSubtype.IRA_TRADITIONAL_NEW ->
      EventAccountTypeSelection.AccountSubtypeEnum.IRA_TRADITIONAL_NEW
    AccountSubtype.IRA_ROTH_NEW -> EventAccountTypeSelection.AccountSubtypeEnum.IRA_ROTH_NEW
    AccountSubtype.IRA_SEP_NEW -> EventAccountTypeSelection.AccountSubtypeEnum.IRA_SEP_NEW
    AccountSubtype.IRA_ROLLOVER_NEW ->
      EventAccountTypeSelection.AccountSubtypeEnum.IRA_ROLLOVER_NEW
    AccountSubtype.JOINT -> EventAccountTypeSelection.AccountSubtypeEnum.JOINT
    AccountSubtype.JOINT_CASH -> EventAccountTypeSelection.AccountSubtypeEnum.JOINT_CASH
    AccountSubtype.TRUST -> EventAccountTypeSelection.AccountSubtypeEnum.TRUST
    AccountSubtype.TRUST_CASH -> EventAccountTypeSelection.AccountSubtypeEnum.TRUST_CASH
    AccountSubtype.CORPORATE_TAXABLE ->
      EventAccountTypeSelection.AccountSubtypeEnum.CORPORATE_TAXABLE
    AccountSubtype.CORPORATE_NON_TAXABLE ->
      EventAccountTypeSelection.AccountSubtypeEnum.CORPORATE_NON_TAXABLE
    AccountSubtype.COLLEGE -> EventAccountTypeSelection.AccountSubtypeEnum.COLLEGE
    AccountSubtype.PERSONAL_BOND_LADDER ->
      EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL_BOND_LADDER
    AccountSubtype.JOINT_BOND_LADDER ->
      EventAccountTypeSelection.AccountSubtypeEnum.JOINT_BOND_LADDER
    AccountSubtype.TRUST_BOND_LADDER ->
      EventAccountTypeSelection.AccountSubtypeEnum.TRUST_BOND_LADDER
    // The placeholder value maps to the event's own placeholder instead of throwing, so conversion
    // never fails for any subtype.
    AccountSubtype.ENUM_DEFAULT_VALUE ->
      EventAccountTypeSelection.AccountSubtypeEnum.ENUM_DEFAULT_VALUE
  }
}
