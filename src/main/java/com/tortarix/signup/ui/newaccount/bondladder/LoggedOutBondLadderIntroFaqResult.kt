/*
 * The two outcomes the intro FAQ step reports: continue or exit.
 */
package com.tortarix.signup.ui.newaccount.bondladder

sealed interface LoggedOutBondLadderIntroFaqResult {

  object Continue : LoggedOutBondLadderIntroFaqResult

  object Exit : LoggedOutBondLadderIntroFaqResult
}
