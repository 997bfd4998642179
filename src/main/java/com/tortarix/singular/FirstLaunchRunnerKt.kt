/*
 * Holds the preference key whose mere presence marks that the app has launched before.
 */
@file:JvmName("FirstLaunchRunnerKt")

package com.tortarix.singular

internal const val HAS_BEEN_LAUNCHED = "HAS_BEEN_LAUNCHED"
