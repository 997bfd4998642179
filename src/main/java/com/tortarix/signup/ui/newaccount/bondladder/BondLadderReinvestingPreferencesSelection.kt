/*
 * The three reinvesting choices a user can select on the preferences screen.
 */
package com.tortarix.signup.ui.newaccount.bondladder

enum class BondLadderReinvestingPreferencesSelection {
  REINVESTING_ON,
  KEEP_REINVESTED_UNTIL_TERMINATED_DATE,
  REINVESTING_OFF,
}
