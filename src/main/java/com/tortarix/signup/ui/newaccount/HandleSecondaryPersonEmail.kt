/*
 * Saves the secondary person's email fields and passes the resulting flow outcome to the
 * slide-transition handler.
 */
package com.tortarix.signup.ui.newaccount

internal suspend fun NewAccountSecondaryPersonJourney.handleSecondaryPersonEmail(result: SecondaryPersonEmailResult) {
  // Any result other than Continue throws ClassCastException here.
  val secondaryAccountOwnerPersonFields =
    (result as SecondaryPersonEmailResult.Continue).secondaryAccountOwnerPersonFields
  val flowResult = saveEmail(secondaryAccountOwnerPersonFields)
  handleSlideTransitionPersonFlowResult(flowResult)
}
