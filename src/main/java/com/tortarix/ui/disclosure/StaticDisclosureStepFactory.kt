/*
 * Assisted factory that builds a StaticDisclosureStep for a given DisclosureLocation.
 */
package com.tortarix.ui.disclosure

import dagger.assisted.AssistedFactory

@AssistedFactory
interface StaticDisclosureStepFactory {
  fun createStaticDisclosureStep(disclosureLocation: DisclosureLocation): StaticDisclosureStep
}
