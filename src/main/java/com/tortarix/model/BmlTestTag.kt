package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The test tag of a BML node, sent as a plain string and handed on to the rendering.
 */
data class BmlTestTag @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
  @get:JsonValue
  val value: String
)
