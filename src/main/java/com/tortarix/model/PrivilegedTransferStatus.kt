/*
 * Holds an immutable Jackson-mapped pair of a name and a TransferActivityStatus. A mutable Builder
 * collects nullable values and checks that both are set before it constructs an instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class PrivilegedTransferStatus
constructor(
  @JsonProperty("name") val name: String,
  @JsonProperty("status") val status: TransferActivityStatus)

{
  
  // Returns a Builder prefilled from this instance, so one field can be changed and the result
  // rebuilt.
  fun copyToBuilder() = PrivilegedTransferStatus.with(this)

  class Builder {
    private var name: String? = null
    private var status: TransferActivityStatus? = null

    fun name(name: String?) = apply {
      this.name = name
    }

    fun status(status: TransferActivityStatus?) = apply {
      this.status = status
    }

    // Fails with IllegalArgumentException naming the first missing property; name is checked
    // before status.
    private fun validate() {
      require(name != null) { "PrivilegedTransferStatus: Required property name is null" }
      require(status != null) { "PrivilegedTransferStatus: Required property status is null" }
    }

    fun build(): PrivilegedTransferStatus {
      validate()

      return PrivilegedTransferStatus(
        name!!,
        status!!)
    }
    
    fun buildForTesting(): PrivilegedTransferStatus {
      validate()

      return PrivilegedTransferStatus(
        name!!,
        status!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()
    
    @JvmStatic
    fun with(that: PrivilegedTransferStatus?) =
      Builder()
        .name(that?.name)
        .status(that?.status)
  }
}
