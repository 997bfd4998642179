/*
 * Preference key under which DemoModeSettingsImpl reads the demo-mode flag.
 */
@file:JvmName("DemoModeSettingsKt")

package com.tortarix.demo

const val DEMO_MODE_ENABLED = "demo_mode_enabled"
