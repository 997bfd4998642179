package com.tortarix

/**
 * Annotation-signal that an interface will have a *.Mock implementation in the test sources.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Mockable
