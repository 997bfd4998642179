/*
 * Sets the themer field on a ToolkitBadgeView. injectMembers asks the Provider for a Themer on
 * every call, so each instance gets whatever the provider returns at that moment.
 */
package com.tortarix.basis.ui

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitBadgeView_MembersInjector(
    private val themer: Provider<Themer>
) : MembersInjector<ToolkitBadgeView> {

    override fun injectMembers(instance: ToolkitBadgeView) {
        injectThemer(instance, themer.get())
    }

    companion object {
        @JvmStatic
        fun create(themer: Provider<Themer>): MembersInjector<ToolkitBadgeView> {
            return ToolkitBadgeView_MembersInjector(
                themer
            )
        }

        /**
         * Static so a caller can assign an already obtained Themer without building an injector.
         */
        @JvmStatic
        fun injectThemer(instance: ToolkitBadgeView, themer: Themer) {
            instance.themer = themer
        }
    }
}
