package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for overviews is read as an empty list.
 */
@JsonClassDescription(value = "")
data class AbstractAccountOverviews(
  @JsonProperty("overviews")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val overviews: List<AbstractAccountOverview> = mutableListOf(),
) {
  class Builder {
    /**
     * Starts empty, so build() succeeds with no overviews; only overviews(null) or with(null)
     * leaves it null, and build() then throws.
     */
    private var overviews: MutableList<AbstractAccountOverview>? = mutableListOf()

    fun overviews(overviews: List<AbstractAccountOverview>?): Builder = apply { this.overviews = overviews?.toMutableList() }

    /**
     * Adds nothing once overviews(null) has cleared the list.
     */
    fun addOverviews(vararg overviews: AbstractAccountOverview): Builder = apply { this.overviews?.addAll(overviews.toList()) }

    private fun validate() {
      requireNotNull(this.overviews) { "AbstractAccountOverviews: Required property overviews is null" }
    }

    fun build(): AbstractAccountOverviews {
      validate()
      return AbstractAccountOverviews(this.overviews!!)
    }

    fun buildForTesting(): AbstractAccountOverviews {
      validate()
      return AbstractAccountOverviews(this.overviews!!)
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AbstractAccountOverviews?): Builder = Builder()
        .overviews(that?.overviews)
  }
}
