/*
 * Builds JointAccessInviteJourney objects, taking the two step factories from injected Providers
 * and the context and exit callback from the caller.
 */
package com.tortarix.jointaccess.ui.invite

import javax.inject.Provider

class JointAccessInviteJourney_Factory(
  private val jointAccessInviteReviewStepFactory: Provider<JointAccessInviteReviewStepFactory>,
  private val jointAccessInviteEmailStepFactory: Provider<JointAccessInviteEmailStepFactory>,
) {
  /**
   * Resolves both step-factory providers on every call, then delegates to newInstance with the
   * caller's context and exit callback.
   */
  fun get(jointAccessInviteContext: JointAccessInviteContext, exitJourney: () -> Unit):
      JointAccessInviteJourney = newInstance(jointAccessInviteReviewStepFactory.get(),
      jointAccessInviteEmailStepFactory.get(), jointAccessInviteContext, exitJourney)

  companion object {
    @JvmStatic
    fun create(
      jointAccessInviteReviewStepFactory: Provider<JointAccessInviteReviewStepFactory>,
      jointAccessInviteEmailStepFactory: Provider<JointAccessInviteEmailStepFactory>,
    ): JointAccessInviteJourney_Factory = JointAccessInviteJourney_Factory(
        jointAccessInviteReviewStepFactory, jointAccessInviteEmailStepFactory)

    // Calls the journey constructor directly in its parameter order: review factory, email
    // factory, context, exit callback.
    @JvmStatic
    fun newInstance(
      jointAccessInviteReviewStepFactory: JointAccessInviteReviewStepFactory,
      jointAccessInviteEmailStepFactory: JointAccessInviteEmailStepFactory,
      jointAccessInviteContext: JointAccessInviteContext,
      exitJourney: () -> Unit,
    ): JointAccessInviteJourney = JointAccessInviteJourney(jointAccessInviteReviewStepFactory,
        jointAccessInviteEmailStepFactory, jointAccessInviteContext, exitJourney)
  }
}
