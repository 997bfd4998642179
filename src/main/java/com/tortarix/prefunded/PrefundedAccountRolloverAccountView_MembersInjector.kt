/*
 * Assigns the view's animator from a Dagger Provider. injectMembers fetches one Blend per call and
 * sets it through injectAnimator, while create only wraps the provider.
 */
package com.tortarix.prefunded

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider

class PrefundedAccountRolloverAccountView_MembersInjector(
    private val animator: Provider<Blend>,
) : MembersInjector<PrefundedAccountRolloverAccountView> {
    override fun injectMembers(instance: PrefundedAccountRolloverAccountView) {
        // Writes the lateinit field directly, so this must run before animator is read.
        injectAnimator(instance, animator.get())
    }

    companion object {
        @JvmStatic
        fun create(
            animator: Provider<Blend>,
        ): MembersInjector<PrefundedAccountRolloverAccountView> =
            PrefundedAccountRolloverAccountView_MembersInjector(animator)

        @JvmStatic
        fun injectAnimator(instance: PrefundedAccountRolloverAccountView, animator: Blend) {
            instance.animator = animator
        }
    }
}
