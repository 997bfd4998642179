/*
 * Holds two optional yes/no answers that Jackson reads and writes under the JSON keys in the
 * annotations, along with a builder for creating or editing instances. To edit, seed a Builder
 * through with(that), change fields with the chained setters, then call build, which runs validate
 * before the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class AccountTypeConversionPersonalToTrust(
  @JsonProperty("userIsOwnerOfPersonalAccount") public val userIsOwnerOfPersonalAccount: Boolean? = null,
  @JsonProperty("userApprovesAdditionalOwnership") public val userApprovesAdditionalOwnership: Boolean? = null
) {
  /**
   * Returns a new Builder loaded with this instance's values, so later edits never change this
   * object.
   */
  public fun copyToBuilder(): Builder = with(this)

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AccountTypeConversionPersonalToTrust?): Builder = Builder().apply {
      userIsOwnerOfPersonalAccount(that?.userIsOwnerOfPersonalAccount)
      userApprovesAdditionalOwnership(that?.userApprovesAdditionalOwnership)
    }
  }

  public class Builder {
    private var userIsOwnerOfPersonalAccount: Boolean? = null

    private var userApprovesAdditionalOwnership: Boolean? = null

    public fun userIsOwnerOfPersonalAccount(userIsOwnerOfPersonalAccount: Boolean?): Builder = this.apply {
      this.userIsOwnerOfPersonalAccount = userIsOwnerOfPersonalAccount
    }

    public fun userApprovesAdditionalOwnership(userApprovesAdditionalOwnership: Boolean?): Builder = this.apply {
      this.userApprovesAdditionalOwnership = userApprovesAdditionalOwnership
    }

    public fun build(): AccountTypeConversionPersonalToTrust {
      // validate checks nothing, so any mix of true, false and null builds, and build and
      // buildForTesting give equal results.
      validate()
      return AccountTypeConversionPersonalToTrust(
        userIsOwnerOfPersonalAccount,
          userApprovesAdditionalOwnership
      )
    }

    public fun buildForTesting(): AccountTypeConversionPersonalToTrust {
      validate()
      return AccountTypeConversionPersonalToTrust(
        userIsOwnerOfPersonalAccount,
          userApprovesAdditionalOwnership
      )
    }

    private fun validate() {
    }
  }
}
