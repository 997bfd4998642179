/*
 * Marks a windfall as deleted by sending the retirement settings back through the path repository.
 * The settings carry the windfall with its state set to DELETED.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementSettings
import com.tortarix.model.Windfall
import com.tortarix.model.WindfallState

@Mockable
open class WindfallRepository(override val pathRepository: PathRepository) :
  PathRepositoryAdapter {

  fun deleteWindfall(
    retirementSettings: RetirementSettings,
    windfall: Windfall,
    requestTag: RequestTag? = null
  ) {
    // The windfalls list is set to a single copy of the windfall, marked DELETED. The update uses
    // ProjectionType.NO_SEARCHES and passes requestTag through unchanged.
    RetirementSettings.with(retirementSettings)
      .windfalls(
        listOf(
        Windfall.with(windfall).state(WindfallState.DELETED).build()))
      .build()
      .let { pathRepository.updateRetirementSettings(it, ProjectionType.NO_SEARCHES, requestTag = requestTag) }
  }
}
