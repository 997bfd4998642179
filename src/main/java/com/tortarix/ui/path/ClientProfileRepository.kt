/*
 * Builds modified copies of a client's retirement settings and passes each result to the injected
 * path repository's updateRetirementSettings. Each public method starts from settings already
 * held, either on a ClientFacade or passed in directly, and changes one area: a user-preference
 * flag, the secondary client, the primary client's birthdate or life expectancy, or the preview
 * savings amount. The projection type, goal id and, where accepted, request tag are forwarded
 * unchanged, with projection type defaulting to NO_SEARCHES where a default is declared. No state
 * is held apart from the repository, so calls need no particular order.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.ClientFacade
import com.tortarix.model.path.MaritalStatus
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Exposes pathRepository as an override, so the PathRepositoryAdapter contract is met through the
 * constructor parameter alone.
 */
@Mockable
open class ClientProfileRepository @Inject constructor(override val pathRepository: PathRepository) : PathRepositoryAdapter {
  @JvmOverloads
  open fun updateUserPrefsForCollegeGoalMerchandisingCard(
          clientFacade: ClientFacade,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null
  ) {
    // Preferences are rebuilt from the facade's own userPreferences, so only the named flag
    // differs from what the facade already held.
    val retirementSettings = RetirementSettings
            .with(clientFacade.retirementSettings)
            .userPreferences(PathUserPreferences.Companion
                    .with(clientFacade.retirementSettings.userPreferences)
                    .hasInteractedWithCollegeGoal(true)
                    .build()
            )
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId)
  }

  /**
   * Same pattern as the college card, but sets the home-goal interaction flag.
   */
  @JvmOverloads
  open fun updateUserPrefsForHomeGoalMerchandisingCard(
          clientFacade: ClientFacade,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null
  ) {
    val retirementSettings = RetirementSettings
            .with(clientFacade.retirementSettings)
            .userPreferences(PathUserPreferences.Companion
                    .with(clientFacade.retirementSettings.userPreferences)
                    .hasInteractedWithHomeGoal(true)
                    .build()
            )
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId)
  }

  /**
   * Same pattern as the college card, but sets the travel-goal interaction flag.
   */
  @JvmOverloads
  open fun updateUserPrefsForTravelGoalMerchandisingCard(
          clientFacade: ClientFacade,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null
  ) {
    val retirementSettings = RetirementSettings
            .with(clientFacade.retirementSettings)
            .userPreferences(PathUserPreferences.Companion
                    .with(clientFacade.retirementSettings.userPreferences)
                    .hasInteractedWithTravelGoal(true)
                    .build()
            )
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId)
  }

  /**
   * Unlike the other merchandising-card methods, this one takes RetirementSettings directly rather
   * than a ClientFacade and sets the future-expense interaction flag on them.
   */
  @JvmOverloads
  open fun updateUserPrefsForFutureExpenseMerchandisingCard(
          retirementSettings: RetirementSettings,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null
  ) {
    val settings = RetirementSettings
            .with(retirementSettings)
            .userPreferences(PathUserPreferences.Companion
                    .with(retirementSettings.userPreferences)
                    .hasInteractedWithFutureExpenseGoal(true)
                    .build()
            )
            .build()

    pathRepository.updateRetirementSettings(settings, projectionType, goalId)
  }

  /**
   * Records that the path-changed message was dismissed by setting dismissedPathChangedMessage to
   * true.
   */
  @JvmOverloads
  open fun updateUserPrefsForPathProjectionChanges(
          clientFacade: ClientFacade,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null
  ) {
    val retirementSettings = RetirementSettings
            .with(clientFacade.retirementSettings)
            .userPreferences(PathUserPreferences
                    .with(clientFacade.retirementSettings.userPreferences)
                    .dismissedPathChangedMessage(true)
                    .build()
            )
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId)
  }
  
  /**
   * Java-friendly overloads follow; each fills the missing trailing arguments with NO_SEARCHES and
   * nulls, then calls the full version below.
   */
  fun updateMaritalStatus(maritalStatus: MaritalStatus, clientFacade: ClientFacade) {
    updateMaritalStatus(maritalStatus, clientFacade, ProjectionType.NO_SEARCHES, null, null)
  }

  fun updateMaritalStatus(maritalStatus: MaritalStatus, clientFacade: ClientFacade, projectionType: ProjectionType) {
    updateMaritalStatus(maritalStatus, clientFacade, projectionType, null, null)
  }

  fun updateMaritalStatus(maritalStatus: MaritalStatus, clientFacade: ClientFacade, projectionType: ProjectionType, goalId: String?) {
    updateMaritalStatus(maritalStatus, clientFacade, projectionType, goalId, null)
  }
  
  /**
   * Adjusts only the secondary client to match the marital status, then forwards the settings; the
   * request tag is passed on as the fourth repository argument.
   */
  open fun updateMaritalStatus(
          maritalStatus: MaritalStatus,
          clientFacade: ClientFacade,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null,
          requestTag: RequestTag? = null
  ) {
    var retirementSettings: RetirementSettings = clientFacade.retirementSettings
    
    // Married clients get an empty secondary client if none exists; single clients lose it
    if (maritalStatus == MaritalStatus.MARRIED && retirementSettings.secondary == null) {
      // Example: MARRIED with no secondary on file adds a freshly built, empty RetirementClient as
      // secondary.
      retirementSettings = RetirementSettings.with(retirementSettings)
              .secondary(RetirementClient.with().build())
              .build()
    } else if (maritalStatus == MaritalStatus.SINGLE && retirementSettings.secondary != null) {
      // SINGLE with a secondary on file rebuilds the settings with the secondary cleared to null.
      retirementSettings = RetirementSettings.with(retirementSettings)
              .secondary(null)
              .build()
    }

    // Any other combination, such as MARRIED with a secondary already present or SINGLE with none,
    // sends the facade's settings without any change.
    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId, requestTag)
  }
  
  /**
   * Replaces only the primary client's birth date; the secondary client, if any, keeps its own
   * birth date.
   */
  open fun updateClientBirthdate(
          clientFacade: ClientFacade,
          birthdate: LocalDate,
          projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
          goalId: String? = null,
          requestTag: RequestTag? = null
  ) {
    val retirementSettings = RetirementSettings.with(clientFacade.retirementSettings)
            .primary(
                    RetirementClient.with(clientFacade.retirementSettings.primary)
                            .birthDate(birthdate)
                            .build()
            )
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId, requestTag)
  }

  /**
   * The amount goes into the preview field of totalCurrentSavings, and the other money fields are
   * rebuilt from the old value. Projection type has no default here, so callers must supply it.
   */
  open fun updateCurrentMonthlySavings(
          currentMonthlySavings: BigDecimal,
          oldRetirementSettings: RetirementSettings,
          projectionType: ProjectionType,
          goalId: String? = null
  ) {
    // Example: passing 500 leaves the existing totalCurrentSavings as it was except that preview
    // becomes 500.
    val retirementSettings = RetirementSettings.with(oldRetirementSettings)
            .totalCurrentSavings(
                    RetirementMoneys.with(oldRetirementSettings.totalCurrentSavings)
                            .preview(currentMonthlySavings)
                            .build())
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId)
  }

  /**
   * Sets lifeExpectancyAge on the primary client only; the secondary client, if present, is not
   * changed.
   */
  open fun updateClientLifeExpectancy(
          lifeExpectancy: Int,
          oldRetirementSettings: RetirementSettings,
          projectionType: ProjectionType,
          goalId: String? = null
  ) {
    val retirementSettings = RetirementSettings.with(oldRetirementSettings)
            .primary(
                    RetirementClient.with(oldRetirementSettings.primary)
                            .lifeExpectancyAge(lifeExpectancy)
                            .build())
            .build()

    pathRepository.updateRetirementSettings(retirementSettings, projectionType, goalId)
  }
}
