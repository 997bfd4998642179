/*
 * Supplies one Otto event Bus, shared across the app scope, to that scope's Dagger graph.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.SingleIn
import com.squareup.otto.Bus
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@ContributesTo(AppScope::class)
@Module
object OttoModule {
    @SingleIn(AppScope::class)
    @JvmStatic
    @Provides
    fun provideBus() = Bus()
}
