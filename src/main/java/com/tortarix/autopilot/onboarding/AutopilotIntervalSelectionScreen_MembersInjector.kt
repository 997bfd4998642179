/*
 * Fills the six injectable fields of an AutopilotIntervalSelectionScreen from Dagger providers.
 * injectMembers asks each provider for a value once per call and hands it to the matching static
 * setter, in a fixed order: toaster, toolbar helper, themer, repository, clock, laboratory. The
 * static setters can also be called alone to set a single field without any provider. create
 * builds the same injector from the same six providers.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers rather than values, so no dependency is resolved until injectMembers runs.
 */
class AutopilotIntervalSelectionScreen_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
    private val repository: Provider<Repository>,
    private val clock: Provider<Clock>,
    private val laboratory: Provider<Laboratory>,
) : MembersInjector<AutopilotIntervalSelectionScreen> {
    /**
     * Each call resolves all six providers again. If a provider throws, the fields after it in
     * this order are left unassigned.
     */
    override fun injectMembers(instance: AutopilotIntervalSelectionScreen) {
        injectToaster(instance, toaster.get())
        injectToolbarHelper(instance, toolbarHelper.get())
        injectThemer(instance, themer.get())
        injectRepository(instance, repository.get())
        injectClock(instance, clock.get())
        injectLaboratory(instance, laboratory.get())
    }

    companion object {
        @JvmStatic
        fun create(
            toaster: Provider<Toaster>,
            toolbarHelper: Provider<ToolbarHelper>,
            themer: Provider<Themer>,
            repository: Provider<Repository>,
            clock: Provider<Clock>,
            laboratory: Provider<Laboratory>,
        ): MembersInjector<AutopilotIntervalSelectionScreen> = AutopilotIntervalSelectionScreen_MembersInjector(
            toaster, toolbarHelper, themer, repository, clock, laboratory,
        )

        /**
         * Assigns the field directly, with no check for an earlier value, so a second call
         * replaces the first.
         */
        @JvmStatic
        fun injectToaster(instance: AutopilotIntervalSelectionScreen, toaster: Toaster) {
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectToolbarHelper(instance: AutopilotIntervalSelectionScreen, toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }

        @JvmStatic
        fun injectThemer(instance: AutopilotIntervalSelectionScreen, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectRepository(instance: AutopilotIntervalSelectionScreen, repository: Repository) {
            instance.repository = repository
        }

        @JvmStatic
        fun injectClock(instance: AutopilotIntervalSelectionScreen, clock: Clock) {
            instance.clock = clock
        }

        @JvmStatic
        fun injectLaboratory(instance: AutopilotIntervalSelectionScreen, laboratory: Laboratory) {
            instance.laboratory = laboratory
        }
    }
}
