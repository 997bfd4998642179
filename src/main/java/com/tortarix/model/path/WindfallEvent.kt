/*
 * Wraps a windfall from a retirement plan as a WINDFALL path event. The client's age at the
 * windfall is worked out once, at construction, from the plan's client data.
 */
package com.tortarix.model.path

import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.WindfallState
import org.joda.time.LocalDate

class WindfallEvent(
  val retirementPlan: RetirementPlan,
  val windfall: Windfall
) : PathEvent {

  override val pathEventType: PathEventType = PathEventType.WINDFALL
  /**
   * Construction throws if the windfall's external id or display name is null.
   */
  override val pathEventId: String = windfall.windfallExternalId!!
  override val name: String = windfall.displayName!!
  override val ageAtEvent: Int

  val windfallState: WindfallState = windfall.state

  init {
    val clientFacade = retirementPlan.toClientFacade()
    // Fall back to an estimated birth date derived from the client's age
    val birthDate = clientFacade.birthDate ?: LocalDate().minusYears(clientFacade.clientAge)
    ageAtEvent = locator.getClientAgeWhenWindfall(birthDate, windfall)
  }

  /**
   * Visitors get the raw windfall, not this event wrapper.
   */
  override fun <T> visit(visitor: PathEvent.Visitor<out T>) = visitor.visitWindfall(windfall)
}
