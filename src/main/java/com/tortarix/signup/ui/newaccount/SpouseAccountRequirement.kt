/*
 * Wraps a state in a requirement that declares no members of its own; its builder needs the state
 * set before building.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState

class SpouseAccountRequirement(
  state: PersonRequirementState
) : PersonRequirement.DefaultEmptyPersonRequirement(state) {

  class Builder : PersonRequirement.Builder<Builder, SpouseAccountRequirement>() {
    override fun state(state: PersonRequirementState?): Builder = apply { this.state = state }
    /**
     * Throws NullPointerException when the state is unset or null; buildForTesting does the same.
     */
    override fun build() = SpouseAccountRequirement(state!!)
    override fun buildForTesting() = SpouseAccountRequirement(state!!)
  }
}
