/*
 * Holds one required account identifier, mapped from the JSON property accountId, with a Builder
 * that refuses to build while that identifier is unset. with(that) and copyToBuilder() seed a
 * Builder from an existing instance so a copy can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class IraDepositContributionInputForAccount public constructor(
  @JsonProperty("accountId") public val accountId: String
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var accountId: String? = null

    @JvmName("accountId")
    public fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    // Only null is rejected by require, which throws IllegalArgumentException, and the string's
    // content is not checked.
    private fun validate() {
        require(this.accountId != null) { "IraDepositContributionInputForAccount: Required property accountId is null" }
    }

    public fun build(): IraDepositContributionInputForAccount {
      validate()
        return IraDepositContributionInputForAccount(
            accountId = this.accountId!!
        )
    }

    public fun buildForTesting(): IraDepositContributionInputForAccount {
      validate()
        return IraDepositContributionInputForAccount(
            accountId = this.accountId!!
        )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(that: IraDepositContributionInputForAccount?): Builder {
        val builder = Builder()
        builder.accountId(that?.accountId)
        return builder
    }

    @JvmStatic
    public fun with(): Builder = Builder()
  }
}
