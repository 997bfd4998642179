/*
 * Wraps ApplicationModule as a Dagger Factory. Each get() calls provideApplication on the module,
 * and the static helper passes the result through checkNotNull, which throws NullPointerException
 * with the quoted message if the module returns null.
 */
package com.tortarix

import android.app.Application

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

class ApplicationModule_ProvideApplicationFactory(
    private val module: ApplicationModule
) : Factory<Application> {
    override fun get(): Application = provideApplication(module)

    companion object {
        @JvmStatic
        fun create(module: ApplicationModule): ApplicationModule_ProvideApplicationFactory =
                ApplicationModule_ProvideApplicationFactory(module)

        @JvmStatic
        fun provideApplication(module: ApplicationModule): Application =
                Preconditions.checkNotNull(
                    module.provideApplication(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
    }
}
