/*
 * Contract for sending the user to this app's store listing.
 */
package com.tortarix.outboundtools

/**
 * Opens this app's page in the Play Store, e.g. to update or rate it.
 */
interface PlayStoreLauncher {
  fun goToPlayStore()
}
