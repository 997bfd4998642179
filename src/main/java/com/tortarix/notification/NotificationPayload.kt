/*
 * Holds a notification's identifier and its landing target, both as strings.
 */
package com.tortarix.notification

public data class NotificationPayload(
    val id: String,
    val landingTarget: String,
)
