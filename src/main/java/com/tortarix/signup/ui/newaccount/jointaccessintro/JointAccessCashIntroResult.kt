/*
 * Outcomes of the joint access cash intro: Acknowledge carries a coroutine scope and loading state
 * displayer, and Exit carries no data.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

import com.tortarix.views.LoadingStateDisplayer
import kotlinx.coroutines.CoroutineScope

sealed interface JointAccessCashIntroResult {
  data class Acknowledge(
    val coroutineScope: CoroutineScope,
    val loadingStateDisplayer: LoadingStateDisplayer
  ) : JointAccessCashIntroResult
  object Exit : JointAccessCashIntroResult
}
