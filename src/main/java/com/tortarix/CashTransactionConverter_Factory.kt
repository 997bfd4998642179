/*
 * Supplies CashTransactionConverter instances through Dagger's Factory interface. get() asks the
 * held Provider for an EventsGrouper on each call and passes it to newInstance, which calls the
 * converter's constructor, so each get() builds a new converter.
 */
package com.tortarix

import com.tortarix.ui.transactions.EventsGrouper
import dagger.internal.Factory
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
public class CashTransactionConverter_Factory(
    private val transactionGrouper: Provider<EventsGrouper>
) : Factory<CashTransactionConverter> {
    public override fun `get`(): CashTransactionConverter =
        newInstance(transactionGrouper.`get`())

    public companion object {
        // Wraps a provider in a new factory without calling it; no grouper is requested until
        // get() runs.
        @JvmStatic
        public fun create(transactionGrouper: Provider<EventsGrouper>):
            CashTransactionConverter_Factory = CashTransactionConverter_Factory(transactionGrouper)

        @JvmStatic
        public fun newInstance(transactionGrouper: EventsGrouper): CashTransactionConverter =
            CashTransactionConverter(transactionGrouper)
    }
}
