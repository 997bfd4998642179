/*
 * Holds a trigger's required content and optional conditions, which Jackson maps from the JSON
 * keys "content" and "conditions". The nested Builder comes from with() or copyToBuilder(), and
 * its build() rejects a missing content. with(that) and copyToBuilder() both preload a new builder
 * with an existing trigger's values.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class TransferIntentTrigger(@JsonProperty(value="content") val content: TransferIntentTriggerContent,@JsonProperty(value="conditions") val conditions: TransferIntentTriggerConditions? = null) {

  class Builder {
    private var content: TransferIntentTriggerContent? = null
    private var conditions: TransferIntentTriggerConditions? = null

    fun content(content: TransferIntentTriggerContent?): Builder {
      this.content = content
      return this
    }

    fun conditions(conditions: TransferIntentTriggerConditions?): Builder {
      this.conditions = conditions
      return this
    }

    /**
     * validate() runs before the !! so that a missing content throws IllegalArgumentException with
     * a message rather than NullPointerException.
     */
    fun build(): TransferIntentTrigger {
      validate()
      return TransferIntentTrigger(
          content = this.content!!,
          conditions = this.conditions
      )
    }

    private fun validate() {
      require(this.content != null) { "TransferIntentTrigger: Required property content is null" }
    }

    fun buildForTesting(): TransferIntentTrigger {
      validate()
      return TransferIntentTrigger(
          content = this.content!!,
          conditions = this.conditions
      )
    }
  }

  fun copyToBuilder(): Builder {
    return Builder()
        .content(content)
        .conditions(conditions)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: TransferIntentTrigger?): Builder {
      val builder = Builder()
      builder
          .content(that?.content)
          .conditions(that?.conditions)
      return builder
    }

  }
}
