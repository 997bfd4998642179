/*
 * Sets the blend field on a ToolkitButtonView from a Provider. The field is lateinit, and
 * shrinkButtonOnPress uses it on each press, so it must be injected before the button is first
 * pressed.
 */
package com.tortarix.basis.ui

import com.tortarix.animation.blend.JavaBlend
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitButtonView_MembersInjector(
    private val blend: Provider<JavaBlend>
) : MembersInjector<ToolkitButtonView> {

    override fun injectMembers(instance: ToolkitButtonView) {
        injectBlend(instance, blend.get())
    }

    companion object {
        @JvmStatic
        fun create(blend: Provider<JavaBlend>): MembersInjector<ToolkitButtonView> {
            return ToolkitButtonView_MembersInjector(
                blend
            )
        }

        /**
         * Static so a caller that already holds a JavaBlend can assign it without building an
         * injector.
         */
        @JvmStatic
        fun injectBlend(instance: ToolkitButtonView, blend: JavaBlend) {
            instance.blend = blend
        }
    }
}
