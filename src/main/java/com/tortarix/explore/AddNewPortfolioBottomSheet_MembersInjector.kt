/*
 * Dagger members injector that fills the animator field of AddNewPortfolioBottomSheet from a
 * Provider. create wraps the provider, and injectMembers calls get() on each injection and passes
 * the result to injectAnimator, which assigns the field directly.
 */
package com.tortarix.explore

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider

class AddNewPortfolioBottomSheet_MembersInjector(
    private val animator: Provider<Blend>
) : MembersInjector<AddNewPortfolioBottomSheet> {
    companion object {
        @JvmStatic
        fun create(
            animator: Provider<Blend>
        ): MembersInjector<AddNewPortfolioBottomSheet> {
            return AddNewPortfolioBottomSheet_MembersInjector(animator)
        }

        @JvmStatic
        fun injectAnimator(instance: AddNewPortfolioBottomSheet, animator: Blend) {
            instance.animator = animator
        }
    }

    override fun injectMembers(instance: AddNewPortfolioBottomSheet) {
        injectAnimator(instance, animator.get())
    }
}
