package com.squareup.anvil.annotations.optional

import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

import javax.inject.Qualifier

/**
 * Qualifies a dependency with a scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForScope(val scope: KClass<*>)
