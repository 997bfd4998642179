package com.tortarix.magellan

/**
 * Marks the builders of anonymous journeys and steps, so that an inner block cannot call the
 * builder of an outer one by mistake.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class JourneyDsl
