/*
 * Wraps a single required event in an immutable Jackson-mapped notification that is built or
 * copied through a Builder whose build() rejects a missing event.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class YodleeNotification(
  @JsonProperty("event") public val event: AbstractYodleeEvent
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    // Stays null until event() is given a value; until then build() throws
    // IllegalArgumentException with the message below.
    private var event: AbstractYodleeEvent? = null

    public fun event(event: AbstractYodleeEvent?): Builder {
      this.event = event
      return this
    }

    private fun validate() {
      requireNotNull(event) {
        "YodleeNotification: Required property event is null"
      }
    }

    public fun build(): YodleeNotification {
      validate()
      return YodleeNotification(
          event = event!!
      )
    }

    public fun buildForTesting(): YodleeNotification {
      validate()
      return YodleeNotification(
          event = event!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: YodleeNotification?): Builder = Builder().apply {
      event(that?.event)
    }
  }
}
