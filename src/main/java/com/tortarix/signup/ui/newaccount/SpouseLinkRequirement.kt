/*
 * Carries only a state, handed to its parent type, and is made by a nested builder that requires
 * that state.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState

class SpouseLinkRequirement(
  state: PersonRequirementState
) : PersonRequirement.DefaultEmptyPersonRequirement(state) {

  class Builder : PersonRequirement.Builder<Builder, SpouseLinkRequirement>() {
    override fun state(state: PersonRequirementState?): Builder = apply { this.state = state }
    /**
     * A missing or null state makes this throw NullPointerException, and buildForTesting does the
     * same.
     */
    override fun build() = SpouseLinkRequirement(state!!)
    override fun buildForTesting() = SpouseLinkRequirement(state!!)
  }
}
