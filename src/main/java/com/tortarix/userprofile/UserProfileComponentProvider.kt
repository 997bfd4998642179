/*
 * Holds one process-wide UserProfileComponent, null until assigned; callers reach it through
 * injector() with safe calls.
 */
package com.tortarix.userprofile

import kotlin.jvm.JvmStatic

object UserProfileComponentProvider {
  var userProfileComponent: UserProfileComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): UserProfileComponent? = userProfileComponent
}
