package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class BypassFundingMethodRequest {

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {

    fun build(): BypassFundingMethodRequest {
      validate()
      return BypassFundingMethodRequest(
      )
    }

    fun buildForTesting(): BypassFundingMethodRequest {
      validate()
      return BypassFundingMethodRequest(
      )
    }

    private fun validate() {
    }

  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // With no fields to compare, any two instances of exactly this class are equal.
    if (other == null || javaClass != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashing zero values always yields the constant 1, which stays consistent with `equals`.
    return Objects.hash()
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: BypassFundingMethodRequest?): Builder {
      return Builder(
      )
    }
  }

}
