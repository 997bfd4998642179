package com.tortarix.repository.internal

import javax.inject.Qualifier

/**
 * Qualifier for a time-to-live value.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TimeToLive
