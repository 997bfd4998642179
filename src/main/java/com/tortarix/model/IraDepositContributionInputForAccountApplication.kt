/*
 * Wraps an optional account application identifier read from the JSON property
 * accountApplicationId. Its Builder's validate() checks nothing, so build() succeeds even when the
 * identifier is null. with(that) and copyToBuilder() copy an instance's value into a new Builder
 * for changing and rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class IraDepositContributionInputForAccountApplication public constructor(
  @JsonProperty("accountApplicationId") public val accountApplicationId: String? = null
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var accountApplicationId: String? = null

    @JvmName("accountApplicationId")
    public fun accountApplicationId(accountApplicationId: String?): Builder {
      this.accountApplicationId = accountApplicationId
      return this
    }

    // Empty because the only property is nullable, so build() and buildForTesting() never throw.
    private fun validate() {
    }

    public fun build(): IraDepositContributionInputForAccountApplication {
      validate()
        return IraDepositContributionInputForAccountApplication(
            accountApplicationId = this.accountApplicationId
        )
    }

    public fun buildForTesting(): IraDepositContributionInputForAccountApplication {
      validate()
        return IraDepositContributionInputForAccountApplication(
            accountApplicationId = this.accountApplicationId
        )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(that: IraDepositContributionInputForAccountApplication?): Builder {
        val builder = Builder()
        builder.accountApplicationId(that?.accountApplicationId)
        return builder
    }

    @JvmStatic
    public fun with(): Builder = Builder()
  }
}
