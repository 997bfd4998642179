/*
 * Alpha values AccountItemSelector applies in disable and enable.
 */
@file:JvmName("AccountItemSelectorKt")

package com.tortarix.ui.account

internal const val DISABLED_APLHA = 0.4f

internal const val ENABLED_ALPHA = 1.0f
