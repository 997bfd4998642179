/*
 * Pairs a DepositPlanView with a password, both serialized by Jackson under their property names.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class SetupAutopilotInStateResult(
  @JsonProperty
  val depositPlanView: DepositPlanView,
  @JsonProperty
  val password: String
)
