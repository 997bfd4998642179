/*
 * Dagger assisted factory where callers pass only webUrl and Dagger supplies the step's other
 * dependencies.
 */
package com.tortarix.ui.blocker

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SoftAppUpgradeBlockerStepFactory {
  fun createSoftAppUpgradeBlockerStep(
    webUrl: String?
  ): SoftAppUpgradeBlockerStep
}
