/*
 * Holds a type, action and details payload that renders itself as JSON through Jackson.
 */
package com.tortarix.metrics

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

internal data class WebStandardPayload @JvmOverloads constructor(@JsonProperty val type: String, @JsonProperty val action: String, @JsonProperty val details: Any? = HashMap<Any, Any>()) {

    override fun toString(): String {
        // A fresh mapper on each call serializes all three annotated properties, so details must
        // be Jackson-serializable.
        val mapper = ObjectMapper()
        return mapper.writeValueAsString(this)
    }
}
