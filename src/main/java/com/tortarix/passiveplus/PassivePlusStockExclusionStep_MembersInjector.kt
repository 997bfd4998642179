/*
 * Fills the injectable properties of a PassivePlusStockExclusionStep from six Dagger providers.
 * create only stores the providers; injectMembers then asks each one for a value and hands it to a
 * matching static setter, which assigns that property on the instance. The setters can also be
 * called on their own to set a single property. Values are assigned in a fixed order: toaster,
 * input manager, api, repository, intent selector, toolbar helper.
 */
package com.tortarix.passiveplus

import android.view.inputmethod.InputMethodManager

import com.tortarix.api.v1.DefaultApi
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Holds providers rather than values, so each injectMembers call fetches again; whether that
 * yields a new object or the same one depends on the provider's scope.
 */
class PassivePlusStockExclusionStep_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val inputManager: Provider<InputMethodManager>,
    private val api: Provider<DefaultApi>,
    private val repository: Provider<Repository>,
    private val passivePlusIntentSelector: Provider<PassivePlusIntentSelector>,
    private val toolbarHelper: Provider<ToolbarHelper>
): MembersInjector<PassivePlusStockExclusionStep> {

    /**
     * Each provider's get is called once per call, in order; if one throws, the properties after
     * it stay unassigned.
     */
    override fun injectMembers(instance: PassivePlusStockExclusionStep) {
        injectToaster(instance, toaster.get())
        injectInputManager(instance, inputManager.get())
        injectApi(instance, api.get())
        injectRepository(instance, repository.get())
        injectPassivePlusIntentSelector(instance, passivePlusIntentSelector.get())
        injectToolbarHelper(instance, toolbarHelper.get())
    }

    companion object {
        @JvmStatic
        fun create(
            toaster: Provider<Toaster>,
            inputManager: Provider<InputMethodManager>,
            api: Provider<DefaultApi>,
            repository: Provider<Repository>,
            passivePlusIntentSelector: Provider<PassivePlusIntentSelector>,
            toolbarHelper: Provider<ToolbarHelper>
        ):
            MembersInjector<PassivePlusStockExclusionStep> {
                // Nothing is fetched here; providers are first asked for values inside
                // injectMembers.
                return PassivePlusStockExclusionStep_MembersInjector(
                    toaster, inputManager, api, repository, passivePlusIntentSelector, toolbarHelper
                )
            }

        @JvmStatic
        fun injectToaster(instance: PassivePlusStockExclusionStep, toaster: Toaster) {
            // Plain assignment that replaces any earlier value without a check.
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectInputManager(instance: PassivePlusStockExclusionStep, inputManager: InputMethodManager) {
            instance.inputManager = inputManager
        }

        @JvmStatic
        fun injectApi(instance: PassivePlusStockExclusionStep, api: DefaultApi) {
            instance.api = api
        }

        @JvmStatic
        fun injectRepository(instance: PassivePlusStockExclusionStep, repository: Repository) {
            instance.repository = repository
        }

        @JvmStatic
        fun injectPassivePlusIntentSelector(instance: PassivePlusStockExclusionStep, passivePlusIntentSelector: PassivePlusIntentSelector) {
            instance.passivePlusIntentSelector = passivePlusIntentSelector
        }

        @JvmStatic
        fun injectToolbarHelper(instance: PassivePlusStockExclusionStep, toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }
    }
}
