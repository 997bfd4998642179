/*
 * Creates the printable-character validator for Dagger, taking a Context from the stored provider
 * every time an instance is requested.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class GreenDotPrintableCharacterLegacyValidator_Factory(
  private val context: Provider<Context>,
) : Factory<GreenDotPrintableCharacterLegacyValidator> {
  /**
   * Builds a new validator on each call. newInstance lets a caller that already holds a Context
   * skip the provider.
   */
  override fun get(): GreenDotPrintableCharacterLegacyValidator = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): GreenDotPrintableCharacterLegacyValidator_Factory =
        GreenDotPrintableCharacterLegacyValidator_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): GreenDotPrintableCharacterLegacyValidator =
        GreenDotPrintableCharacterLegacyValidator(context)
  }
}
