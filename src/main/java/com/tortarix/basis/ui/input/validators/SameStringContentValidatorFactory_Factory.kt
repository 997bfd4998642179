/*
 * Kept as a single object because the target has no dependencies; create returns that object,
 * while get() builds a new instance.
 */
package com.tortarix.basis.ui.input.validators

import dagger.internal.Factory

object SameStringContentValidatorFactory_Factory :
    Factory<SameStringContentValidatorFactory> {
  override fun `get`(): SameStringContentValidatorFactory = newInstance()

  @JvmStatic
  fun create() = this

  @JvmStatic
  fun newInstance(): SameStringContentValidatorFactory = SameStringContentValidatorFactory()
}
