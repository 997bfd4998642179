/*
 * Runtime marker for screen classes where the demo banner is hidden and demo mode cleared.
 */
package com.tortarix.demo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DisabledDemoShakerScreen
