/*
 * Starts sign-up when this journey is created, choosing how it begins from the entry point
 * supplied at creation. The router is built lazily from the journey's navigator, and the flow
 * lazily from that router, so both are first built inside the posted block.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.os.Handler
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class SignUpJourney @AssistedInject constructor(
  private val signUpRouterFactory: SignUpRouterFactory,
  private val signUpFlowFactory: SignUpFlowFactory,
  private val handler: Handler,
  @Assisted private val entryPoint: EntryPoint,
) : SimpleLegacyJourney() {

  private val signUpRouter by lazy {
    signUpRouterFactory.create(navigator)
  }

  private val signUpFlow by lazy {
    signUpFlowFactory.create(signUpRouter)
  }

  interface EntryPoint {
    object Default : EntryPoint
    object DefaultWithIncentive : EntryPoint
    object Fork : EntryPoint
    object BondLadderIntro : EntryPoint
    object Investing : EntryPoint
  }

  override fun onCreate(context: Context) {
    // Deferred through the handler, so the flow starts only after onCreate has returned.
    handler.post {
      // An EntryPoint other than these five objects matches no branch, and nothing starts.
      if (entryPoint == EntryPoint.Default) {
        signUpFlow.start()
      } else if (entryPoint == EntryPoint.DefaultWithIncentive) {
        signUpFlow.startAsIncentive()
      } else if (entryPoint == EntryPoint.Fork) {
        navigator.goTo(signUpFlow.loggedOutStartingScreen)
      } else if (entryPoint == EntryPoint.BondLadderIntro) {
        signUpFlow.startAsLoggedOutBondLadderIntroScreen()
      } else if (entryPoint == EntryPoint.Investing) {
        signUpFlow.startInvesting()
      }
    }
  }
}
