/*
 * Represents a link entry, with a method type, rel and href that are all optional strings, as an
 * immutable data class that Jackson maps to JSON. A chainable Builder and the copy helpers that
 * feed into it are used to create or edit instances.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class YodleeDataUpdatesEventLink(
  @JsonProperty("methodType")
  val methodType: String? = null,
  @JsonProperty("rel")
  val rel: String? = null,
  @JsonProperty("href")
  val href: String? = null
) {
  fun copyToBuilder(): Builder {
    return Builder().also {
      it.methodType(methodType)
      it.rel(rel)
      it.href(href)
    }
  }

  class Builder {
    private var methodType: String? = null

    private var rel: String? = null

    private var href: String? = null

    fun methodType(methodType: String?) = apply { 
      this.methodType = methodType
    }

    fun rel(rel: String?) = apply { 
      this.rel = rel
    }

    fun href(href: String?) = apply { 
      this.href = href
    }

    /**
     * No property is required, so there is nothing to check and build always succeeds.
     */
    private fun validate() {
    }

    fun build(): YodleeDataUpdatesEventLink {
      validate()
      return YodleeDataUpdatesEventLink(
        methodType,
        rel,
        href
      )
    }

    fun buildForTesting(): YodleeDataUpdatesEventLink {
      validate()
      return YodleeDataUpdatesEventLink(
        methodType,
        rel,
        href
      )
    }

}

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: YodleeDataUpdatesEventLink?) = Builder().also {
      it.methodType(that?.methodType)
      it.rel(that?.rel)
      it.href(that?.href)
    }
  }
}
