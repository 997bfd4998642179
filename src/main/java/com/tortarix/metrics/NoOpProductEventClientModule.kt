/*
 * Supplies a single app-scoped ProductEventClient, built as a CompositeProductEventClient from an
 * empty list, for builds that need the binding without a real client.
 */
package com.tortarix.metrics

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class NoOpProductEventClientModule {
    companion object {
        @SingleIn(AppScope::class)
        @Provides
        @JvmStatic
        fun provideProductEventClient(): ProductEventClient {
            return CompositeProductEventClient(emptyList())
        }
    }
}
