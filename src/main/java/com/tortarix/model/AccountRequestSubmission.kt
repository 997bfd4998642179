/*
 * Models an account request submission with a list of acknowledgments and an optional
 * backend-driven signup flag, mapped by Jackson. The Builder keeps both values, requires only the
 * acknowledgments list to be non-null on build, and passes the flag through as given, null
 * included. copyToBuilder and with(that) copy both fields into a new Builder. A null instance
 * leaves the list null, so build() then fails.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class AccountRequestSubmission(
  @JsonProperty(value = "acknowledgments")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val acknowledgments: MutableList<AccountRequestAcknowledgment> = mutableListOf(),
  @JsonProperty(value = "isBackendDrivenSignupFlow")
  val isBackendDrivenSignupFlow: kotlin.Boolean? = null
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var acknowledgments: MutableList<AccountRequestAcknowledgment>? = mutableListOf()
    fun acknowledgments(acknowledgments: List<AccountRequestAcknowledgment>?): Builder {
      // Copies the argument so the built object does not share the caller's list.
      this.acknowledgments = acknowledgments?.toMutableList()
      return this
    }

    // Appended items go after any list set earlier, and after acknowledgments(null) this call does
    // nothing.
    fun addAcknowledgments(vararg acknowledgments: AccountRequestAcknowledgment): Builder {
        this.acknowledgments?.addAll(acknowledgments.toList())
      return this
    }

    private var isBackendDrivenSignupFlow: kotlin.Boolean? = null
    fun isBackendDrivenSignupFlow(isBackendDrivenSignupFlow: kotlin.Boolean?): Builder {
      this.isBackendDrivenSignupFlow = isBackendDrivenSignupFlow
      return this
    }

    private fun validate() {
      requireNotNull(acknowledgments) { "AccountRequestSubmission: Required property acknowledgments is null" }
    }

    fun build(): AccountRequestSubmission {
      validate()
      return AccountRequestSubmission(
        acknowledgments = acknowledgments!!,
        isBackendDrivenSignupFlow = isBackendDrivenSignupFlow
      )
    }

    fun buildForTesting(): AccountRequestSubmission {
      validate()
      return AccountRequestSubmission(
        acknowledgments = acknowledgments!!,
        isBackendDrivenSignupFlow = isBackendDrivenSignupFlow
      )
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestSubmission?): Builder {
      val builder = with()
      
      builder.acknowledgments(that?.acknowledgments)
      builder.isBackendDrivenSignupFlow(that?.isBackendDrivenSignupFlow)
      return builder
    }
  }
}
