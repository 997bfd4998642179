/*
 * Names the JVM class SignUpPortalKt; its constant is visible only within the module.
 */
@file:JvmName("SignUpPortalKt")

package com.tortarix.navigation

internal const val ONBOARDING_VERSION = "onboarding_V1"
