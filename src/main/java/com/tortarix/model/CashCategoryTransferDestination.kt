/*
 * Describes one destination a cash category transfer can go to, with a required id and display
 * fields, a list of sources and an optional icon. Jackson turns a null sources value into an empty
 * list, and the constructor default gives an empty list when the value is absent. The Builder
 * follows the same rules: sources start empty, each setter replaces its field, addSources appends,
 * and build checks the required fields before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class CashCategoryTransferDestination(
  @JsonProperty("id")
  public val id: String,
  @JsonProperty("displayType")
  public val displayType: String,
  @JsonProperty("displayName")
  public val displayName: String,
  @JsonProperty("sources")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val sources: List<CashCategoryTransferSource> = mutableListOf(),
  @JsonProperty("icon")
  public val icon: IconType? = null
) {
  public fun copyToBuilder(): Builder = CashCategoryTransferDestination.with(this)

  public class Builder {
    private var id: String? = null

    private var displayType: String? = null

    private var displayName: String? = null

    // Starts as an empty list rather than null, so a destination without sources builds without
    // any call to sources or addSources.
    private var sources: MutableList<CashCategoryTransferSource>? = mutableListOf()

    private var icon: IconType? = null

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun displayType(displayType: String?): Builder {
      this.displayType = displayType
      return this
    }

    public fun displayName(displayName: String?): Builder {
      this.displayName = displayName
      return this
    }

    // Copies the given list, so later addSources calls do not change the caller's list; a null
    // argument leaves sources null, which build then rejects. Calling this after addSources
    // discards the items added so far: addSources(a) followed by sources(listOf(b)) yields [b].
    public fun sources(sources: List<CashCategoryTransferSource>?): Builder {
      this.sources = sources?.toMutableList()
      return this
    }

    // Because of the safe call, this does nothing while sources is null.
    public fun addSources(vararg sources: CashCategoryTransferSource): Builder {
      this.sources?.addAll(sources)
      return this
    }

    public fun icon(icon: IconType?): Builder {
      this.icon = icon
      return this
    }

    // icon is not checked because it is optional and may be null in the result.
    private fun validate() {
      requireNotNull(id) { "CashCategoryTransferDestination: Required property id is null" }
      requireNotNull(displayType) { "CashCategoryTransferDestination: Required property displayType is null" }
      requireNotNull(displayName) { "CashCategoryTransferDestination: Required property displayName is null" }
      requireNotNull(sources) { "CashCategoryTransferDestination: Required property sources is null" }
    }

    public fun build(): CashCategoryTransferDestination {
      validate()
      return CashCategoryTransferDestination(
          id = id!!,
          displayType = displayType!!,
          displayName = displayName!!,
          sources = sources!!,
          icon = icon
      )
    }

    public fun buildForTesting(): CashCategoryTransferDestination {
      validate()
      return CashCategoryTransferDestination(
          id = id!!,
          displayType = displayType!!,
          displayName = displayName!!,
          sources = sources!!,
          icon = icon
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: CashCategoryTransferDestination?): Builder = Builder()
    		.id(that?.id)
    		.displayType(that?.displayType)
    		.displayName(that?.displayName)
    		.sources(that?.sources)
    		.icon(that?.icon)
  }
}
