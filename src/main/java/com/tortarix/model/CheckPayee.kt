/*
 * Describes a check payee as an optional external id plus a required name, domestic address and
 * phone number. Its Builder collects all four fields as nullables. validate enforces the required
 * ones before an instance is made. copyToBuilder and with(that) start a builder from an existing
 * payee so that a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("unused")
@JsonClassDescription("")
data class CheckPayee(
  @JsonProperty("externalId")
  val externalId: String? = null,
  @JsonProperty("name")
  val name: String,
  @JsonProperty("address")
  val address: DomesticAddress,
  @JsonProperty("phoneNumber")
  val phoneNumber: String
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var externalId: String? = null

    private var name: String? = null

    private var address: DomesticAddress? = null

    private var phoneNumber: String? = null

    fun externalId(externalId: String?): Builder {
      this.externalId = externalId
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun address(address: DomesticAddress?): Builder {
      this.address = address
      return this
    }

    fun phoneNumber(phoneNumber: String?): Builder {
      this.phoneNumber = phoneNumber
      return this
    }

    /**
     * Checks run in the order name, address, phoneNumber, so the IllegalArgumentException from
     * require names the first missing field only.
     */
    private fun validate() {
      require(name != null) { "CheckPayee: Required property name is null" }
      require(address != null) { "CheckPayee: Required property address is null" }
      require(phoneNumber != null) { "CheckPayee: Required property phoneNumber is null" }
    }

    fun build(): CheckPayee {
      validate()
      // validate has already rejected nulls, so these !! assertions cannot throw.
      return CheckPayee(externalId, name!!, address!!, phoneNumber!!)
    }

    fun buildForTesting(): CheckPayee {
      validate()
      // Applies the same validation and construction as build.
      return CheckPayee(externalId, name!!, address!!, phoneNumber!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: CheckPayee?): Builder {
      // A null argument leaves every field null, so build on the result fails on name.
      return Builder()
          .externalId(that?.externalId)
          .name(that?.name)
          .address(that?.address)
          .phoneNumber(that?.phoneNumber)
    }
  }
}
