/*
 * Assigns the metrics publisher, error reporter and toaster of a ContactUsView. One Provider per
 * dependency is held, and injectMembers calls get on each one and hands the value to a static
 * setter that writes the view's lateinit property. The create factory builds the injector from the
 * three Providers, and each static inject method can also set a single property alone.
 */
package com.tortarix.contactus

import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class ContactUsView_MembersInjector(
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val errorReporter: Provider<ErrorReporter>,
    private val toaster: Provider<Toaster>,
) : MembersInjector<ContactUsView> {
    /**
     * Each Provider is asked once per call, and the properties are assigned in the order
     * publisher, error reporter, toaster.
     */
    override fun injectMembers(instance: ContactUsView) {
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectErrorReporter(instance, errorReporter.get())
        injectToaster(instance, toaster.get())
    }

    companion object {
        @JvmStatic
        fun create(
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            errorReporter: Provider<ErrorReporter>,
            toaster: Provider<Toaster>,
        ): MembersInjector<ContactUsView> = ContactUsView_MembersInjector(
            opsMetricsPublisher, errorReporter, toaster
        )

        @JvmStatic
        fun injectOpsMetricsPublisher(instance: ContactUsView, opsMetricsPublisher: OpsMetricsPublisher) {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        fun injectErrorReporter(instance: ContactUsView, errorReporter: ErrorReporter) {
            instance.errorReporter = errorReporter
        }

        @JvmStatic
        fun injectToaster(instance: ContactUsView, toaster: Toaster) {
            instance.toaster = toaster
        }
    }
}
