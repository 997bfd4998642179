/*
 * Injects RecurringTransferDetailsView's animator. Each injectMembers call takes a fresh Blend
 * from the provider and assigns it to the view's field through injectAnimator.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider

class RecurringTransferDetailsView_MembersInjector(
    private val animator: Provider<Blend>
) : MembersInjector<RecurringTransferDetailsView> {
  override fun injectMembers(instance: RecurringTransferDetailsView) {
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(
        animator: Provider<Blend>
    ): MembersInjector<RecurringTransferDetailsView> =
        RecurringTransferDetailsView_MembersInjector(animator)

    @JvmStatic
    fun injectAnimator(instance: RecurringTransferDetailsView, animator: Blend) {
      instance.animator = animator
    }
  }
}
