/*
 * Assisted factory: callers pass the resource and the ATM flag, and the flag defaults to false.
 */
package com.tortarix.ui.disclosure

import dagger.assisted.AssistedFactory

@AssistedFactory
interface GreenDotDisclosureSectionFactory {
  fun create(disclosureRes: Int, hasAtmFee: Boolean = false): GreenDotDisclosureSection
}
