/*
 * Callbacks for the three possible responses to the direct deposit setup survey.
 */
package com.tortarix.cash.ui.cash

interface DirectDepositSetupSurveyListener {
  fun onSetUpConfirmedResponse()
  fun onMaybeLaterResponse()
  fun onNoInterestResponse()
}
