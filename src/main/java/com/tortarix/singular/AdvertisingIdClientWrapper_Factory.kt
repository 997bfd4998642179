/*
 * Dagger factory for AdvertisingIdClientWrapper. get() reads the Context provider on each call and
 * hands it to newInstance, so every call yields a new wrapper.
 */
package com.tortarix.singular

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AdvertisingIdClientWrapper_Factory(private val context: Provider<Context>) :
    Factory<AdvertisingIdClientWrapper> {
    override fun get(): AdvertisingIdClientWrapper {
        return newInstance(context.get())
    }

    companion object {
        @JvmStatic
        fun create(context: Provider<Context>): AdvertisingIdClientWrapper_Factory {
            return AdvertisingIdClientWrapper_Factory(context)
        }

        /**
         * Lets code that already holds a Context build the wrapper without a Provider.
         */
        @JvmStatic
        fun newInstance(context: Context): AdvertisingIdClientWrapper {
            return AdvertisingIdClientWrapper(context)
        }
    }
}
