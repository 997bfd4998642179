/*
 * Single factory that turns a PassivePlusContext into a tier selection Navigable.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable
import com.tortarix.ui.passiveplus.PassivePlusContext

interface PassivePlusPortal {
  fun getPassivePlusTierSelectionScreen(passivePlusContext: PassivePlusContext): Navigable
}
