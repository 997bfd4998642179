/*
 * Carries a single required AccountRequest under the JSON key result. Its Builder's build() throws
 * IllegalArgumentException if result is null. The companion with(that) pre-fills a Builder from an
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class AccountRequestResult @JvmOverloads constructor(
  @JsonProperty(value = "result")
  val result: com.tortarix.model.AccountRequest
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var result: com.tortarix.model.AccountRequest? = null
    fun result(result: com.tortarix.model.AccountRequest?): Builder {
      this.result = result
      return this
    }

    private fun validate() {
      requireNotNull(result) { "AccountRequestResult: Required property result is null" }
    }

    fun build(): AccountRequestResult {
      validate()
      return AccountRequestResult(result = result!!)
    }

    fun buildForTesting(): AccountRequestResult {
      validate()
      return AccountRequestResult(result = result!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestResult?): Builder {
      val builder = with()
      
      // A null that gives a null result here, so building after with(null) fails validation.
      builder.result(that?.result)
      return builder
    }
  }
}
