/*
 * Fills a CheckDepositSubmitSuccessStep's toaster and toolbarHelper from two Providers. create
 * wraps the providers, and each injectMembers call takes a new value from each one with get() and
 * writes it through the static setters. The setters can also be called on their own to set one
 * field.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class CheckDepositSubmitSuccessStep_MembersInjector : MembersInjector<CheckDepositSubmitSuccessStep> {
    private val toaster: Provider<Toaster>

    private val toolbarHelper: Provider<ToolbarHelper>

    constructor(toaster: Provider<Toaster>, toolbarHelper: Provider<ToolbarHelper>) {
        this.toaster = toaster
        this.toolbarHelper = toolbarHelper
    }

    override fun injectMembers(instance: CheckDepositSubmitSuccessStep) {
        // Toaster is assigned before toolbarHelper, and each call asks its Provider again, so the
        // instance may differ between steps.
        injectToaster(instance, toaster.get())
        injectToolbarHelper(instance, toolbarHelper.get())
    }

    public companion object {
        @JvmStatic
        public fun create(toaster: Provider<Toaster>, toolbarHelper: Provider<ToolbarHelper>):
            MembersInjector<CheckDepositSubmitSuccessStep> =
                CheckDepositSubmitSuccessStep_MembersInjector(toaster, toolbarHelper)

        @JvmStatic
        public fun injectToaster(instance: CheckDepositSubmitSuccessStep, toaster: Toaster): Unit {
            // This writes the step's internal field directly, which works only because this class
            // is in the same module.
            instance.toaster = toaster
        }

        @JvmStatic
        public fun injectToolbarHelper(instance: CheckDepositSubmitSuccessStep,
            toolbarHelper: ToolbarHelper): Unit {
            instance.toolbarHelper = toolbarHelper
        }
    }
}
