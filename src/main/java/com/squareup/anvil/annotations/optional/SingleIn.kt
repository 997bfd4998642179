package com.squareup.anvil.annotations.optional

import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

import javax.inject.Scope

/**
 * Scope annotation that marks a binding as a single instance within the given scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleIn(val scope: KClass<*>)
