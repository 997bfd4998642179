/*
 * Bus event for a completed login; the flag defaults to navigating to the dashboard.
 */
package com.tortarix.auth

data class LoggedInEvent(val shouldNavigateToDashboard: Boolean = true)
