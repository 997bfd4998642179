/*
 * Models a request with no properties. equals accepts any instance of exactly this class, and
 * hashCode is the same for all instances, so any two instances compare equal.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class DelayedFundingMethodRequest {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    return other != null &&
        this::class == other::class
  }

  override fun hashCode(): Int {
    return Objects.hash(
        
    )
  }

  class Builder {

    fun build(): DelayedFundingMethodRequest {
      return onBuild()
    }

    fun buildForTesting(): DelayedFundingMethodRequest {
      return onBuild()
    }

    /**
     * validate checks nothing, so build and buildForTesting always succeed with a fresh instance.
     */
    private fun onBuild(): DelayedFundingMethodRequest {
      validate()
      return DelayedFundingMethodRequest(
          
          )
    }

    private fun validate() {
      
    }
  }

  /**
   * Return a new builder with values initialized to current
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder(
          
          )
    }

    @JvmStatic
    fun with(that: DelayedFundingMethodRequest?): Builder {
      // The argument, which may be null, is not read, so a copy is just a new empty builder.
      return Builder()
    }
  }
}
