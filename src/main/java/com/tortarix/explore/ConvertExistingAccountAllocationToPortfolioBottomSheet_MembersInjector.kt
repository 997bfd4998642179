/*
 * Sets the single Blend field on the bottom sheet from a Provider. create only stores the
 * provider, injectMembers fetches a value on each call, and injectAnimator is the setter that both
 * paths use.
 */
package com.tortarix.explore

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class ConvertExistingAccountAllocationToPortfolioBottomSheet_MembersInjector(
  private val animator: Provider<Blend>
) : MembersInjector<ConvertExistingAccountAllocationToPortfolioBottomSheet> {

  override fun injectMembers(instance: ConvertExistingAccountAllocationToPortfolioBottomSheet) {
    // get() runs once per injected sheet, so two sheets may receive the same Blend or different
    // ones, depending on the provider's scope.
    injectAnimator(instance, animator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(animator: Provider<Blend>):
        MembersInjector<ConvertExistingAccountAllocationToPortfolioBottomSheet> =
        ConvertExistingAccountAllocationToPortfolioBottomSheet_MembersInjector(animator)

    @JvmStatic
    public fun injectAnimator(
        instance: ConvertExistingAccountAllocationToPortfolioBottomSheet,
        animator: Blend
    ) {
      instance.animator = animator
    }
  }
}
