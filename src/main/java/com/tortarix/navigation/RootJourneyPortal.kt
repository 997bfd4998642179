/*
 * Exposes one read-only DialogComponent property for implementers to supply.
 */
package com.tortarix.navigation

import com.tortarix.magellan.view.DialogComponent

interface RootJourneyPortal {
  val dialogComponent: DialogComponent
}
