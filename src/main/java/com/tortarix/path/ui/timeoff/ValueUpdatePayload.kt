/*
 * Jackson-annotated record of an integer goal-value change; old and new values may each be null.
 */
package com.tortarix.path.ui.timeoff

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ValueUpdatePayload(
  @JsonProperty val type: String,
  @JsonProperty val action: String,
  @JsonProperty val goalId: String,
  @JsonProperty val oldValue: Int?,
  @JsonProperty val newValue: Int?
)
