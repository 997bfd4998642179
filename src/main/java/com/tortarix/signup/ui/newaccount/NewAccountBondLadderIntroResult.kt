/*
 * The only result is Exit, sent when the user leaves the intro.
 */
package com.tortarix.signup.ui.newaccount

sealed interface NewAccountBondLadderIntroResult {
  object Exit : NewAccountBondLadderIntroResult
}
