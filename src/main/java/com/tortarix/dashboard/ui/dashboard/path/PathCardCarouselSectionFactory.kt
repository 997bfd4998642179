/*
 * Dagger assisted factory that builds a PathCardCarouselSection for a given PathRepository.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.ui.path.PathRepository
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PathCardCarouselSectionFactory {
  fun create(pathRepository: PathRepository): PathCardCarouselSection
}
