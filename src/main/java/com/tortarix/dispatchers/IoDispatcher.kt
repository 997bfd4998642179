/*
 * Qualifier marking the IO CoroutineDispatcher binding; it is kept in class files but not at
 * runtime.
 */
package com.tortarix.dispatchers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
