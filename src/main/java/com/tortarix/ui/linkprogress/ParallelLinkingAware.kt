/*
 * Class marker kept at runtime, so reflection can detect it.
 */
package com.tortarix.ui.linkprogress

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ParallelLinkingAware
