/*
 * Represents an auto-refresh updates event payload as an immutable data class that Jackson maps to
 * and from JSON, paired with a mutable Builder. copyToBuilder and with(that) seed a Builder from
 * existing values, setters return the Builder for chaining, and build checks that accountIds is
 * non-null before creating a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class YodleeAutoRefreshUpdatesEventData(
  @JsonProperty("loginName")
  val loginName: String? = null,
  @JsonProperty("providerAccountId")
  val providerAccountId: Int? = null,
  @JsonProperty("autoRefresh")
  val autoRefresh: YodleeAutoRefreshUpdatesEventAutoRefresh? = null,
  @JsonProperty("accountIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val accountIds: List<Int> = listOf()
) {
  fun copyToBuilder(): Builder {
    return Builder().also {
      it.loginName(loginName)
      it.providerAccountId(providerAccountId)
      it.autoRefresh(autoRefresh)
      it.accountIds(accountIds)
    }
  }

  class Builder {
    private var loginName: String? = null

    private var providerAccountId: Int? = null

    private var autoRefresh: YodleeAutoRefreshUpdatesEventAutoRefresh? = null

    /**
     * Empty by default, so build succeeds with no IDs; only accountIds(null) makes it null.
     */
    private var accountIds: MutableList<Int>? = mutableListOf()

    fun loginName(loginName: String?) = apply { 
      this.loginName = loginName
    }

    fun providerAccountId(providerAccountId: Int?) = apply { 
      this.providerAccountId = providerAccountId
    }

    fun autoRefresh(autoRefresh: YodleeAutoRefreshUpdatesEventAutoRefresh?) = apply { 
      this.autoRefresh = autoRefresh
    }

    fun accountIds(accountIds: List<Int>?) = apply { 
      // Copies the list, so later changes to the caller's list don't reach the builder.
      this.accountIds = accountIds?.toMutableList()
    }

    fun addAccountIds(vararg accountIds: Int) = apply { 
      // After accountIds(null) the safe call skips this, leaving the list null.
      this.accountIds?.addAll(accountIds.toList())
    }

    private fun validate() {
      require(this.accountIds != null) { "YodleeAutoRefreshUpdatesEventData: Required property accountIds is null" }
    }

    fun build(): YodleeAutoRefreshUpdatesEventData {
      validate()
      return YodleeAutoRefreshUpdatesEventData(
        loginName,
        providerAccountId,
        autoRefresh,
        accountIds!!
      )
    }

    fun buildForTesting(): YodleeAutoRefreshUpdatesEventData {
      validate()
      return YodleeAutoRefreshUpdatesEventData(
        loginName,
        providerAccountId,
        autoRefresh,
        accountIds!!
      )
    }

}

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: YodleeAutoRefreshUpdatesEventData?) = Builder().also {
      it.loginName(that?.loginName)
      it.providerAccountId(that?.providerAccountId)
      it.autoRefresh(that?.autoRefresh)
      it.accountIds(that?.accountIds)
    }
  }
}
