/*
 * Dagger factory that creates LargeTraderIdInputStoreFactory from providers of its two
 * dependencies. create wraps the providers, and newInstance builds the object straight from ready
 * values.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context

import com.tortarix.ApplicationEnvironment

import dagger.internal.Factory

import javax.inject.Provider

class LargeTraderIdInputStoreFactory_Factory(
        private val context: Provider<Context>,
        private val applicationEnvironment: Provider<ApplicationEnvironment>
) : Factory<LargeTraderIdInputStoreFactory> {

    /**
     * Each call asks both providers again and builds a new factory object.
     */
    override fun get() = newInstance(
            context.get(), applicationEnvironment.get()
    )

    companion object {
        @JvmStatic
        fun create(
                context: Provider<Context>,
                applicationEnvironment: Provider<ApplicationEnvironment>
        ) = LargeTraderIdInputStoreFactory_Factory(context, applicationEnvironment)

        @JvmStatic
        fun newInstance(
                context: Context,
                applicationEnvironment: ApplicationEnvironment
        ) = LargeTraderIdInputStoreFactory(
                context, applicationEnvironment
        )
    }
}
