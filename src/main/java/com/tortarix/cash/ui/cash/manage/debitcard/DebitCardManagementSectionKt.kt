/*
 * Two top-level constants: a private 500 millisecond delay and a public limit of 20.
 */
@file:JvmName("DebitCardManagementSectionKt")

package com.tortarix.cash.ui.cash.manage.debitcard

private const val POLL_DELAY_IN_MILLISECONDS = 500L

const val MAX_TRIES = 20
