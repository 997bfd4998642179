/*
 * Builds ZipCodeInputStoreFactory from three providers. get() reads each provider when it is
 * called and passes the values to newInstance, so each call constructs a new factory. create only
 * wraps the providers; newInstance takes values that are already resolved.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context

import com.tortarix.ApplicationEnvironment
import com.tortarix.text.ZipCodeFormatter

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class ZipCodeInputStoreFactory_Factory(
  private val context: Provider<Context>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
  private val zipCodeFormatter: Provider<ZipCodeFormatter>
) : Factory<ZipCodeInputStoreFactory> {
  override fun get(): ZipCodeInputStoreFactory {
    return newInstance(context.get(), applicationEnvironment.get(), zipCodeFormatter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      applicationEnvironment: Provider<ApplicationEnvironment>,
      zipCodeFormatter: Provider<ZipCodeFormatter>
    ): ZipCodeInputStoreFactory_Factory {
      return ZipCodeInputStoreFactory_Factory(context, applicationEnvironment, zipCodeFormatter)
    }

    /**
     * Skips the providers and forwards the arguments unchanged to the injected constructor.
     */
    @JvmStatic
    fun newInstance(
      context: Context,
      applicationEnvironment: ApplicationEnvironment,
      zipCodeFormatter: ZipCodeFormatter
    ): ZipCodeInputStoreFactory {
      return ZipCodeInputStoreFactory(context, applicationEnvironment, zipCodeFormatter)
    }
  }
}
