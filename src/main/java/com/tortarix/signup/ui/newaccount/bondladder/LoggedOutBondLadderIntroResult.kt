/*
 * Lists the three outcomes that the bond ladder intro screen reports to its caller.
 */
package com.tortarix.signup.ui.newaccount.bondladder

sealed interface LoggedOutBondLadderIntroResult {
  object Continue : LoggedOutBondLadderIntroResult

  object GoToFaq : LoggedOutBondLadderIntroResult

  object Exit : LoggedOutBondLadderIntroResult
}
