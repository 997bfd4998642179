/*
 * Dagger qualifier that is kept in compiled classes but invisible to runtime reflection.
 */
package com.tortarix.random

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Unsecure
