package com.tortarix

/**
 * Annotation to mark Singletons that should not be reused for multiple
 * objects (either because they contain Android Context or other reasons)
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class NotReusable
