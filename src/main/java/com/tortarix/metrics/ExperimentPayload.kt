/*
 * Experiment and variant names, serialized by Jackson as experimentName and variantName
 * properties.
 */
package com.tortarix.metrics

import com.fasterxml.jackson.annotation.JsonProperty

data class ExperimentPayload(
    @JsonProperty
    val experimentName: String,
    @JsonProperty
    val variantName: String
)
