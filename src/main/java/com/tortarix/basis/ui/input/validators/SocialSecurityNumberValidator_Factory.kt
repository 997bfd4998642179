/*
 * Supplies SocialSecurityNumberValidator to Dagger: create wraps a Context provider, and each get
 * reads that provider and hands the Context to newInstance, which calls the constructor.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class SocialSecurityNumberValidator_Factory(
  private val context: Provider<Context>
) : Factory<SocialSecurityNumberValidator> {
  /**
   * Each call builds a new validator; this factory keeps no instance.
   */
  override fun get(): SocialSecurityNumberValidator = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): SocialSecurityNumberValidator_Factory =
        SocialSecurityNumberValidator_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): SocialSecurityNumberValidator =
        SocialSecurityNumberValidator(context)
  }
}
