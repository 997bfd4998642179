package com.tortarix.time

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * The @EasternTime qualifier annotation marks the binding of components
 * that should operate in Eastern Time.
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EasternTime
