/*
 * Sets the animator field of an InvestingCalloutCardView from a Dagger provider. injectMembers
 * calls get() on every injection, and injectAnimator lets callers assign the field directly.
 */
package com.tortarix.dashboard.ui.trybeforeyoubuy

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider

internal class InvestingCalloutCardView_MembersInjector(
  private val animator: Provider<Blend>
) : MembersInjector<InvestingCalloutCardView> {

  override fun injectMembers(instance: InvestingCalloutCardView) {
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(animator: Provider<Blend>): MembersInjector<InvestingCalloutCardView> =
      InvestingCalloutCardView_MembersInjector(animator)

    @JvmStatic
    fun injectAnimator(instance: InvestingCalloutCardView, animator: Blend) {
      // The field is internal, so only code in the same module can assign it.
      instance.animator = animator
    }
  }
}
