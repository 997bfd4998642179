/*
 * Builds MaintenanceScreen objects by combining three injected dependencies with the
 * MaintenanceMessage given per call. An instance holds only Providers for DefaultApi,
 * ToolbarHelper and NetworkErrorNotifier. Each get reads a value from each provider, then passes
 * them, followed by the message, to newInstance, which calls the MaintenanceScreen constructor in
 * the same order. MaintenanceScreenFactory_Impl delegates to this class, and the static create
 * builds one instance from the three providers.
 */
package com.tortarix.dashboard.ui.maintenance

import com.tortarix.api.MaintenanceMessage
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.mainactivity.ToolbarHelper

import javax.inject.Provider

class MaintenanceScreen_Factory(private val api: Provider<DefaultApi>,
                                private val toolbarHelper: Provider<ToolbarHelper>,
                                private val networkErrorNotifier: Provider<NetworkErrorNotifier>) {

    /**
     * Each call asks every provider again, so whether screens share dependency objects depends on
     * how the providers are scoped.
     */
    fun get(maintenanceMessage: MaintenanceMessage): MaintenanceScreen {
        return newInstance(api.get(),
                           toolbarHelper.get(),
                           networkErrorNotifier.get(),
                           maintenanceMessage)
    }

    companion object {
        @JvmStatic
        fun create(api: Provider<DefaultApi>,
                   toolbarHelper: Provider<ToolbarHelper>,
                   networkErrorNotifier: Provider<NetworkErrorNotifier>) = MaintenanceScreen_Factory(
            api,
            toolbarHelper,
            networkErrorNotifier)

        /**
         * The argument order matches the MaintenanceScreen constructor, with the assisted
         * MaintenanceMessage last.
         */
        @JvmStatic
        fun newInstance(api: DefaultApi,
                        toolbarHelper: ToolbarHelper,
                        networkErrorNotifier: NetworkErrorNotifier,
                        maintenanceMessage: MaintenanceMessage) = MaintenanceScreen(api,
                                                                                    toolbarHelper,
                                                                                    networkErrorNotifier,
                                                                                    maintenanceMessage)
    }
}
