/*
 * Shows the logged-out bond ladder FAQ as a Compose step and turns its two user actions into
 * results for the injected onResult callback. A page view is tracked before the content is set.
 * Continuing logs the clicked link and then reports Continue, while exiting reports Exit without
 * any analytics call.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.signup.ui.newaccount.bondladder.composable.LoggedOutBondLadderIntroFaq
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class LoggedOutBondLadderIntroFaqStep @AssistedInject constructor(
  @Assisted private val onResult: (LoggedOutBondLadderIntroFaqResult) -> Unit,
  private val analytics: BondLadderLoggedOutFaqAnalytics,
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackPageView()
    setContent {
      LoggedOutBondLadderIntroFaq(
        uiState = LoggedOutBondLadderFaqStepUiState(
          onContinueToSignup = { link ->
            analytics.trackClickContinueToSignup(link)
            onResult(LoggedOutBondLadderIntroFaqResult.Continue)
          },
          onExit = { onResult(LoggedOutBondLadderIntroFaqResult.Exit) },
        ),
      )
    }
  }

  /**
   * Callbacks the composable invokes; the link string goes only to analytics and is not passed to
   * onResult.
   */
  data class LoggedOutBondLadderFaqStepUiState(
    val onContinueToSignup: (String) -> Unit,
    val onExit: () -> Unit,
  )
}
