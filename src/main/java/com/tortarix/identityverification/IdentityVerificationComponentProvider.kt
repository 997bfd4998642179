package com.tortarix.identityverification

import kotlin.jvm.JvmStatic

object IdentityVerificationComponentProvider {
  // Only the setter is exposed as a static method; the getter stays on the instance.
  @set:JvmStatic
  var identityVerificationComponent: IdentityVerificationComponent? = null

  /**
   * Returns null until the component is assigned, so callers must handle that.
   */
  @JvmStatic
  fun injector(): IdentityVerificationComponent? = identityVerificationComponent
}
