/*
 * Fills the two injected fields of CheckDepositSubmitFailStep from Providers. injectMembers takes
 * one value from each provider and hands it to a static helper, which assigns the field directly.
 * create only wraps the two providers.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CheckDepositSubmitFailStep_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<CheckDepositSubmitFailStep> {

    override fun injectMembers(instance: CheckDepositSubmitFailStep) {
        // get() runs on every injection, so the provider's scoping decides whether steps share one
        // instance.
        injectToaster(instance, toaster.get())
        injectToolbarHelper(instance, toolbarHelper.get())
    }

    companion object {
        @JvmStatic fun create(
            toaster: Provider<Toaster>,
            toolbarHelper: Provider<ToolbarHelper>
        ): MembersInjector<CheckDepositSubmitFailStep> = CheckDepositSubmitFailStep_MembersInjector(
            toaster, toolbarHelper)

        @JvmStatic
        fun injectToaster(instance: CheckDepositSubmitFailStep, toaster: Toaster) {
            // Direct assignment compiles because toaster is an internal lateinit var in the same
            // module.
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectToolbarHelper(instance: CheckDepositSubmitFailStep,
                                toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }
    }
}
