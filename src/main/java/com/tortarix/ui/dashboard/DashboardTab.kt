/*
 * Runtime-retained marker annotation with no parameters, usable only on classes.
 */
package com.tortarix.ui.dashboard

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DashboardTab
