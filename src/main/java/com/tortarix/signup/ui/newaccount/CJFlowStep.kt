/*
 * Pairs a flow step's enum value with its completion state and an optional person requirement.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState

data class CJFlowStep<E : Enum<E>>(
  val step: E,
  var state: CJFlowStepState,
  val requirement: PersonRequirement? = null
) {
  /**
   * Derives the state from a requirement state: SATISFIED becomes COMPLETE, NOT_SATISFIED becomes
   * INCOMPLETE, and ENUM_DEFAULT_VALUE becomes SKIP.
   */
  constructor(step: E, personState: PersonRequirementState, personRequirement: PersonRequirement? = null) : this(
      step = step,
      state = when (personState) {
        PersonRequirementState.SATISFIED -> CJFlowStepState.COMPLETE
        PersonRequirementState.NOT_SATISFIED -> CJFlowStepState.INCOMPLETE
        PersonRequirementState.ENUM_DEFAULT_VALUE -> CJFlowStepState.SKIP
      },
      requirement = personRequirement
  )
}
