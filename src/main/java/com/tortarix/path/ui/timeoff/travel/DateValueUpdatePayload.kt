/*
 * Jackson-annotated record of a date goal-value change; unlike the integer version, old and new
 * values are non-null strings.
 */
package com.tortarix.path.ui.timeoff.travel

import com.fasterxml.jackson.annotation.JsonProperty

internal data class DateValueUpdatePayload(
  @JsonProperty val type: String,
  @JsonProperty val action: String,
  @JsonProperty val goalId: String,
  @JsonProperty val oldValue: String,
  @JsonProperty val newValue: String
)
