/*
 * Class-level marker annotation kept at runtime, so it can be detected on a screen class by
 * reflection.
 */
package com.tortarix.signup.ui.signup

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Retention(
  AnnotationRetention.RUNTIME,
)
@Target(
  AnnotationTarget.CLASS,
)
@MustBeDocumented
annotation class DontHideKeyboardOnScreenHidden
