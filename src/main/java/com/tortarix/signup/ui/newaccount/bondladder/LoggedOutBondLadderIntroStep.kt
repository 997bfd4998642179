/*
 * Shows the logged-out bond ladder intro screen in Compose and turns each user action into a
 * result for the caller. onShow logs a page view, then sets content whose UI state bundles three
 * callbacks. The continue and FAQ callbacks track the click with its source before reporting a
 * result. Exit reports its result without tracking anything.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.signup.ui.newaccount.bondladder.composable.LoggedOutBondLadderIntro
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class LoggedOutBondLadderIntroStep @AssistedInject constructor(
  @Assisted private val onResult: (LoggedOutBondLadderIntroResult) -> Unit,
  private val analytics: BondLadderLoggedOutIntroAnalytics,
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackPageView()
    setContent {
      LoggedOutBondLadderIntro(
        LoggedOutBondLadderIntroStepUiState(
          onContinueToSignup = { source ->
            analytics.trackClickContinueToSignup(source)
            onResult(LoggedOutBondLadderIntroResult.Continue)
          },
          onExit = {
            onResult(LoggedOutBondLadderIntroResult.Exit)
          },
          onContinueToFaq = { source ->
            analytics.trackClickContinueToFaq(source)
            onResult(LoggedOutBondLadderIntroResult.GoToFaq)
          },
        ),
      )
    }
  }

  /**
   * Holds only callbacks and no data. The source string given to each callback goes to analytics
   * alone and never into the result.
   */
  internal data class LoggedOutBondLadderIntroStepUiState(
    val onContinueToSignup: (source: String) -> Unit,
    val onExit: () -> Unit,
    val onContinueToFaq: (source: String) -> Unit,
  )
}
