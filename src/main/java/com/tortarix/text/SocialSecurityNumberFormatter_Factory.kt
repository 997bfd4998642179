/*
 * Dagger factory for SocialSecurityNumberFormatter. It needs no dependencies, and each get or
 * newInstance call constructs a new formatter.
 */
package com.tortarix.text

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object SocialSecurityNumberFormatter_Factory : Factory<SocialSecurityNumberFormatter> {
  public override fun `get`(): SocialSecurityNumberFormatter = newInstance()

  @JvmStatic
  public fun create(): SocialSecurityNumberFormatter_Factory = this

  @JvmStatic
  public fun newInstance(): SocialSecurityNumberFormatter = SocialSecurityNumberFormatter()
}
