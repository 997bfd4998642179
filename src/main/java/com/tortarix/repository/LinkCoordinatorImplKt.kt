/*
 * Declares a three-second polling delay, reached from Java through LinkCoordinatorImplKt.
 */
@file:JvmName("LinkCoordinatorImplKt")

package com.tortarix.repository

internal const val POLLING_DELAY_SECS: Long = 3
