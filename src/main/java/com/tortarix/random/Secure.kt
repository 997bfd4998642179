/*
 * Dagger qualifier that is kept in compiled classes but hidden from runtime reflection.
 */
package com.tortarix.random

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Secure
