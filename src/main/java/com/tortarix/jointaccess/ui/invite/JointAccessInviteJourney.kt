/*
 * Runs a two-step invite flow. On creation it opens the email step, and when that step reports an
 * email through its callback, the journey opens a review step built for that email. The invite
 * context and exit callback are supplied per journey, while the step factories are injected.
 */
package com.tortarix.jointaccess.ui.invite

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class JointAccessInviteJourney @AssistedInject constructor(
  private val jointAccessInviteReviewStepFactory: JointAccessInviteReviewStepFactory,
  private val jointAccessInviteEmailStepFactory: JointAccessInviteEmailStepFactory,
  @Assisted val jointAccessInviteContext: JointAccessInviteContext,
  @Assisted val exitJourney: () -> Unit,
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    navigator.goTo(getJointAccessInviteEmailStep())
  }

  private fun getJointAccessInviteEmailStep(): Navigable =
    jointAccessInviteEmailStepFactory.create(jointAccessInviteContext) { email ->
      navigateToInviteReviewStep(email)
    }

  /**
   * Open, so a subclass can change what follows a reported email. Each call builds a fresh review
   * step and navigates to it.
   */
  open fun navigateToInviteReviewStep(email: String) {
    val jointAccessInviteReviewStep = getJointAccessInviteReviewStep(email)
    navigator.goTo(jointAccessInviteReviewStep)
  }

  private fun getJointAccessInviteReviewStep(email: String): Navigable =
    jointAccessInviteReviewStepFactory.create(
      jointAccessInviteContext,
      email,
    ) {
      // Finishing the review step ends the whole journey through the caller's exit callback.
      exitJourney()
    }
}
