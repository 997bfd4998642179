package com.tortarix.demo

/**
 * Preference key; DemoShakerImpl treats a missing value as enabled.
 */
const val SHAKE_TO_SHARE_ENABLED = "shake_to_share_enabled"

/**
 * Preference key for the stored shake sensitivity value.
 */
const val SHAKE_TO_SHARE_SENSITIVITY = "shake_to_share_sensitivity"
