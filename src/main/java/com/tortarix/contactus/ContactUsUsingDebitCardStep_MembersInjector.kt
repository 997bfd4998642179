/*
 * Assigns the seven dependency fields of a ContactUsUsingDebitCardStep from Provider instances
 * held by the injector. The constructor stores one Provider per field. injectMembers calls get()
 * on each one and passes the result to the matching static setter in the companion, in a fixed
 * order. The setters can also be called on their own to set a single field without a Provider, and
 * create builds the injector from the same seven providers.
 */
package com.tortarix.contactus

import android.view.inputmethod.InputMethodManager

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

public class ContactUsUsingDebitCardStep_MembersInjector(
    private val api: Provider<DefaultApi>,

    private val toaster: Provider<Toaster>,

    private val networkErrorToaster: Provider<NetworkErrorToaster>,

    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,

    private val inputManager: Provider<InputMethodManager>,

    private val themer: Provider<Themer>,

    private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<ContactUsUsingDebitCardStep> {
    /**
     * Each get() runs at injection time, so a Provider that returns a fresh object per call gives
     * every injected step its own copy. Because the assignments run one after another, an
     * exception from one Provider leaves every later field unassigned.
     */
    override public fun injectMembers(instance: ContactUsUsingDebitCardStep) {
        injectApi(instance, api.get())
        injectToaster(instance, toaster.get())
        injectNetworkErrorToaster(instance, networkErrorToaster.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectInputManager(instance, inputManager.get())
        injectThemer(instance, themer.get())
        injectToolbarHelper(instance, toolbarHelper.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            api: Provider<DefaultApi>,
            toaster: Provider<Toaster>,
            networkErrorToaster: Provider<NetworkErrorToaster>,
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            inputManager: Provider<InputMethodManager>,
            themer: Provider<Themer>,
            toolbarHelper: Provider<ToolbarHelper>
        ): MembersInjector<ContactUsUsingDebitCardStep> =
                ContactUsUsingDebitCardStep_MembersInjector(api, toaster, networkErrorToaster,
                opsMetricsPublisher, inputManager, themer, toolbarHelper)

        /**
         * Each setter writes the value straight into the step's field and returns nothing. The
         * parameter types are non-null, so a Kotlin caller cannot pass null.
         */
        @JvmStatic
        public fun injectApi(instance: ContactUsUsingDebitCardStep, api: DefaultApi) {
            instance.api = api
        }

        @JvmStatic
        public fun injectToaster(instance: ContactUsUsingDebitCardStep, toaster: Toaster) {
            instance.toaster = toaster
        }

        @JvmStatic
        public fun injectNetworkErrorToaster(instance: ContactUsUsingDebitCardStep,
                networkErrorToaster: NetworkErrorToaster) {
            instance.networkErrorToaster = networkErrorToaster
        }

        @JvmStatic
        public fun injectOpsMetricsPublisher(instance: ContactUsUsingDebitCardStep,
                opsMetricsPublisher: OpsMetricsPublisher) {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        public fun injectInputManager(instance: ContactUsUsingDebitCardStep,
                inputManager: InputMethodManager) {
            instance.inputManager = inputManager
        }

        @JvmStatic
        public fun injectThemer(instance: ContactUsUsingDebitCardStep, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        public fun injectToolbarHelper(instance: ContactUsUsingDebitCardStep,
                toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }
    }
}
