package com.tortarix.orientation

/**
 * A screen that is shown in landscape; OrientationModifier turns the activity when it is
 * navigated to.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LandscapeScreen
