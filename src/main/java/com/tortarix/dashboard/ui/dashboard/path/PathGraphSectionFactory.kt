/*
 * Assisted factory that builds a PathGraphSection from a caller-supplied repository and dashboard
 * flag.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.ui.path.PathRepository
import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface PathGraphSectionFactory {
  fun create(pathRepository: PathRepository, isOnDashboard: Boolean): PathGraphSection
}
