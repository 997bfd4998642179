/*
 * Sets how many login entries appear before the list is expanded.
 */
@file:JvmName("OtherSecuritySettingsScreenKt")

package com.tortarix.userprofile.ui

const val USER_LOGIN_SHOWN_COUNT = 5
