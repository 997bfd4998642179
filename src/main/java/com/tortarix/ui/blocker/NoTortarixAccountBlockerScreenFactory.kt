/*
 * Dagger assisted factory for the blocker screen, with defaults that mirror the constructor's. Its
 * two String parameters carry @Assisted names matching the constructor's, so Dagger can tell those
 * same-typed arguments apart.
 */
package com.tortarix.ui.blocker

import com.tortarix.model.ExternalAccountSubtype
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NoTortarixAccountBlockerScreenFactory {

  fun create(
    flowCategory: NoTortarixAccountBlockerScreen.FlowCategory,
    subType: ExternalAccountSubtype? = null,
    @Assisted("metricsPageCategory") metricsPageCategory: String = "",
    @Assisted("metricsPageName") metricsPageName: String = "",
    metricsBaseProperties: Map<String, Any?> = emptyMap(),
  ): NoTortarixAccountBlockerScreen
}
