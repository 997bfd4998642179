/*
 * Supplies ZipCodeValidator to Dagger: create wraps a Context provider, and each get reads it and
 * hands the Context to newInstance, which calls the constructor.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class ZipCodeValidator_Factory(
  private val context: Provider<Context>
) : Factory<ZipCodeValidator> {
  override fun get(): ZipCodeValidator = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): ZipCodeValidator_Factory =
        ZipCodeValidator_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): ZipCodeValidator = ZipCodeValidator(context)
  }
}
