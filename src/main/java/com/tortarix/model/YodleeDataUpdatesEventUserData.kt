/*
 * Holds the user and links of a data-updates event as an immutable Jackson-mapped value, with a
 * fluent Builder that copies, edits and validates it. A JSON null for links becomes an empty list,
 * so the null-links failure can only arise through the Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class YodleeDataUpdatesEventUserData(
  @JsonProperty("user") public val user: YodleeDataUpdatesEventUser? = null,
  @JsonProperty("links") @JsonSetter(nulls = Nulls.AS_EMPTY) public val links:
      List<YodleeDataUpdatesEventLink> = mutableListOf()
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var user: YodleeDataUpdatesEventUser? = null

    // Starts empty so addLinks works at once; after links(null), addLinks does nothing and build()
    // throws IllegalArgumentException.
    private var links: MutableList<YodleeDataUpdatesEventLink>? = mutableListOf()

    public fun user(user: YodleeDataUpdatesEventUser?): Builder {
      this.user = user
      return this
    }

    public fun links(links: List<YodleeDataUpdatesEventLink>?): Builder {
      // Stores a copy, so later changes to the caller's list don't reach the builder.
      this.links = links?.toMutableList()
      return this
    }

    public fun addLinks(vararg links: YodleeDataUpdatesEventLink): Builder {
      this.links?.addAll(links)
      return this
    }

    private fun validate() {
      requireNotNull(links) {
        "YodleeDataUpdatesEventUserData: Required property links is null"
      }
    }

    public fun build(): YodleeDataUpdatesEventUserData {
      validate()
      return YodleeDataUpdatesEventUserData(
          user = user,
          links = links!!
      )
    }

    public fun buildForTesting(): YodleeDataUpdatesEventUserData {
      validate()
      return YodleeDataUpdatesEventUserData(
          user = user,
          links = links!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: YodleeDataUpdatesEventUserData?): Builder = Builder().apply {
      user(that?.user)

      links(that?.links)
    }
  }
}
