/*
 * The two outcomes the joint investing intro step reports: leaving, or acknowledging with a work
 * scope and a loading control.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

import com.tortarix.views.LoadingStateDisplayer
import kotlinx.coroutines.CoroutineScope

sealed interface JointAccessInvestingIntroResult {
  data class Acknowledge(
    val coroutineScope: CoroutineScope,
    val loadingStateDisplayer: LoadingStateDisplayer,
  ) : JointAccessInvestingIntroResult

  object Exit : JointAccessInvestingIntroResult
}
