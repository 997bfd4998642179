/*
 * Wraps a single optional loginName as an immutable data class that Jackson maps to JSON, with a
 * Builder and copy helpers following the same pattern as the other event models.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class YodleeDataUpdatesEventUser(
  @JsonProperty("loginName")
  val loginName: String? = null
) {
  fun copyToBuilder(): Builder {
    return Builder().also {
      it.loginName(loginName)
    }
  }

  class Builder {
    private var loginName: String? = null

    fun loginName(loginName: String?) = apply { 
      this.loginName = loginName
    }

    private fun validate() {
    }

    fun build(): YodleeDataUpdatesEventUser {
      validate()
      return YodleeDataUpdatesEventUser(
        loginName
      )
    }

    fun buildForTesting(): YodleeDataUpdatesEventUser {
      validate()
      return YodleeDataUpdatesEventUser(
        loginName
      )
    }

}

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: YodleeDataUpdatesEventUser?) = Builder().also {
      it.loginName(that?.loginName)
    }
  }
}
