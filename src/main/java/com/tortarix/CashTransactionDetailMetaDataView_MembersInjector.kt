/*
 * Fills the lateinit opsMetricsPublisher of CashTransactionDetailMetaDataView for Dagger.
 * injectMembers asks the stored Provider for a publisher at call time and hands it to the static
 * injectOpsMetricsPublisher, which does the assignment. create only wraps a provider.
 */
package com.tortarix

import com.tortarix.metrics.OpsMetricsPublisher
import dagger.MembersInjector
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "DEPRECATION",
    "NOTHING_TO_INLINE",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
)
public class CashTransactionDetailMetaDataView_MembersInjector(
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<CashTransactionDetailMetaDataView> {
    public override fun injectMembers(instance: CashTransactionDetailMetaDataView) {
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.`get`())
    }

    public companion object {
        @JvmStatic
        public fun create(opsMetricsPublisher: Provider<OpsMetricsPublisher>):
            MembersInjector<CashTransactionDetailMetaDataView> =
            CashTransactionDetailMetaDataView_MembersInjector(opsMetricsPublisher)

        @JvmStatic
        @JvmName("injectOpsMetricsPublisher")
        public fun injectOpsMetricsPublisher(instance: CashTransactionDetailMetaDataView,
                opsMetricsPublisher: OpsMetricsPublisher) {
            // A plain property assignment, so injecting twice replaces the earlier publisher.
            instance.opsMetricsPublisher = opsMetricsPublisher
        }
    }
}
