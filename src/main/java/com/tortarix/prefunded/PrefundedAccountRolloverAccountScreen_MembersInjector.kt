/*
 * Fills the screen's themer and toolbarHelper fields from Dagger providers. create only wraps the
 * two providers, and nothing is fetched until injectMembers runs. injectMembers then pulls one
 * value from each provider and assigns it through the static helpers, which can also be called
 * directly.
 */
package com.tortarix.prefunded

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class PrefundedAccountRolloverAccountScreen_MembersInjector(
    private val themer: Provider<Themer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<PrefundedAccountRolloverAccountScreen> {
    override fun injectMembers(instance: PrefundedAccountRolloverAccountScreen) {
        // Each call asks the providers again, so the binding's scope decides whether screens share
        // the same instances.
        injectThemer(instance, themer.get())
        injectToolbarHelper(instance, toolbarHelper.get())
    }

    companion object {
        @JvmStatic
        fun create(
            themer: Provider<Themer>,
            toolbarHelper: Provider<ToolbarHelper>,
        ): MembersInjector<PrefundedAccountRolloverAccountScreen> =
            PrefundedAccountRolloverAccountScreen_MembersInjector(themer, toolbarHelper)

        @JvmStatic
        fun injectThemer(instance: PrefundedAccountRolloverAccountScreen, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectToolbarHelper(
            instance: PrefundedAccountRolloverAccountScreen,
            toolbarHelper: ToolbarHelper,
        ) {
            instance.toolbarHelper = toolbarHelper
        }
    }
}
