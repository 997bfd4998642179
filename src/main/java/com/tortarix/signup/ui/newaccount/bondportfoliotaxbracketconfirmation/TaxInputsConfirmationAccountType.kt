/*
 * Account types that select which income subtitle the confirmation step shows.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

enum class TaxInputsConfirmationAccountType {
  AUTOMATED_INVESTING,
  BOND_PORTFOLIO,
  BOND_LADDER
}
