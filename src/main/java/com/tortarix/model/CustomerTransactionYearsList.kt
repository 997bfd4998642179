/*
 * Wraps a list of CustomerTransactionYears for JSON, paired with a builder that starts from an
 * empty list. A builder can be filled by replacing the whole list, by appending entries, or by
 * copying an existing value through with(that) or copyToBuilder. build then checks that the list
 * is not null and creates the wrapper.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CustomerTransactionYearsList(
  @JsonProperty("customerTransactionYearsList")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val customerTransactionYearsList: List<CustomerTransactionYears> = ArrayList()
) {

  companion object {
    @JvmStatic fun with(): Builder {
      return CustomerTransactionYearsList.Builder()
    }

    @JvmStatic fun with(that: CustomerTransactionYearsList?): Builder {
      val builder = CustomerTransactionYearsList.Builder()
      builder.customerTransactionYearsList(that?.customerTransactionYearsList)
      return builder
    }
  }

  fun copyToBuilder(): Builder {
    return CustomerTransactionYearsList.with(this)
  }

  class Builder {
    private var customerTransactionYearsList: MutableList<CustomerTransactionYears>? = mutableListOf()

    fun customerTransactionYearsList(customerTransactionYearsList: List<CustomerTransactionYears>?): Builder {
      // Copies into a new mutable list, so later appends never reach the caller's list. A null
      // argument leaves the field null.
      this.customerTransactionYearsList = customerTransactionYearsList?.toMutableList()
      return this
    }

    fun addCustomerTransactionYearsList(vararg customerTransactionYearsList: CustomerTransactionYears): Builder {
      // Safe call: after customerTransactionYearsList(null), this append is silently dropped.
      // build later throws because the list is still null.
      this.customerTransactionYearsList?.addAll(customerTransactionYearsList.toList())
      return this
    }

    private fun validate() {
      if (customerTransactionYearsList == null) {
        throw java.lang.IllegalArgumentException("CustomerTransactionYearsList: Required property customerTransactionYearsList is null")
      }
    }

    fun build(): CustomerTransactionYearsList {
      validate()
      return CustomerTransactionYearsList(customerTransactionYearsList!!)
    }

    /**
     * Identical to build, including the null check.
     */
    fun buildForTesting(): CustomerTransactionYearsList {
      validate()
      return CustomerTransactionYearsList(customerTransactionYearsList!!)
    }
  }
}
