/*
 * Dagger factory for PhoneNumberFormatter. Both get and newInstance build a new formatter with no
 * dependencies, and create returns this single object.
 */
package com.tortarix.text

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object PhoneNumberFormatter_Factory : Factory<PhoneNumberFormatter> {
  public override fun `get`(): PhoneNumberFormatter = newInstance()

  @JvmStatic
  public fun create(): PhoneNumberFormatter_Factory = this

  @JvmStatic
  public fun newInstance(): PhoneNumberFormatter = PhoneNumberFormatter()
}
