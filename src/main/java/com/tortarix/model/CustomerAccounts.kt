/*
 * Holds a list of customer accounts for JSON, with a builder for assembling or copying one.
 * with(that) and copyToBuilder seed a builder from an existing value, and addCustomerAccounts
 * appends to it. build checks that the list is set before it creates the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CustomerAccounts(
  @JsonProperty("customerAccounts")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val customerAccounts: List<CustomerAccount> = ArrayList()
) {

  companion object {
    @JvmStatic fun with(): Builder {
      return CustomerAccounts.Builder()
    }

    @JvmStatic fun with(that: CustomerAccounts?): Builder {
      val builder = CustomerAccounts.Builder()
      builder.customerAccounts(that?.customerAccounts)
      return builder
    }
  }

  fun copyToBuilder(): Builder {
    return CustomerAccounts.with(this)
  }

  class Builder {
    private var customerAccounts: MutableList<CustomerAccount>? = mutableListOf()

    fun customerAccounts(customerAccounts: List<CustomerAccount>?): Builder {
      // Copies into a new mutable list, so later appends leave the caller's list untouched.
      // Passing null clears the list; after that, appends are skipped and build throws. with(null)
      // leads to the same state.
      this.customerAccounts = customerAccounts?.toMutableList()
      return this
    }

    fun addCustomerAccounts(vararg customerAccounts: CustomerAccount): Builder {
      this.customerAccounts?.addAll(customerAccounts.toList())
      return this
    }

    private fun validate() {
      if (customerAccounts == null) {
        throw java.lang.IllegalArgumentException("CustomerAccounts: Required property customerAccounts is null")
      }
    }

    fun build(): CustomerAccounts {
      validate()
      return CustomerAccounts(customerAccounts!!)
    }

    fun buildForTesting(): CustomerAccounts {
      validate()
      return CustomerAccounts(customerAccounts!!)
    }
  }
}
