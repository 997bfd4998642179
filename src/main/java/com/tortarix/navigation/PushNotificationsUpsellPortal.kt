/*
 * Builds the upsell screen, given an onExit callback for leaving the flow.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable

interface PushNotificationsUpsellPortal {
  fun startPushNotificationsUpsell(onExit: () -> Unit): Navigable
}
