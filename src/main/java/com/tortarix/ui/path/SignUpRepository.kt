/*
 * Stores the user's path eligibility and goal intention in the client's retirement-settings
 * preferences, then submits the rebuilt settings with ProjectionType.NO_SEARCHES.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.PathEligibility
import com.tortarix.model.PathGoalIntention
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.ClientFacade

import javax.inject.Inject

@Mockable
class SignUpRepository @Inject constructor(
  override val pathRepository: PathRepository
) : PathRepositoryAdapter {

  fun updatePathEligibilityAndGoalIntention(
    clientFacade: ClientFacade,
    pathEligibility: PathEligibility,
    pathGoalIntention: PathGoalIntention
  ) {
    // Both preference values are set on one preferences builder, so a single
    // updateRetirementSettings call carries them together.
    val updatedRetirementSettings = RetirementSettings.with(clientFacade.retirementSettings)
      .userPreferences(
        PathUserPreferences.with(clientFacade.retirementSettings.userPreferences)
          .pathEligibility(pathEligibility)
          .pathGoalIntention(pathGoalIntention)
          .build()
      ).build()

    // No goal id is passed here, unlike the retirement update methods.
    pathRepository.updateRetirementSettings(updatedRetirementSettings, ProjectionType.NO_SEARCHES)
  }
}
