/*
 * Represents a JSON object with no properties, so every instance is interchangeable with every
 * other.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription

import java.util.Objects

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public class AccountTypeConversionTrustToTrust {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Any two instances of this runtime class are equal, since there is no state to compare.
    return other != null && javaClass == other.javaClass
  }

  /**
   * Objects.hash with no arguments always returns 1, which matches equals.
   */
  override fun hashCode(): Int = Objects.hash()

  public fun copyToBuilder(): Builder = with(this)

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AccountTypeConversionTrustToTrust?): Builder = Builder().apply {
    }
  }

  public class Builder {
    public fun build(): AccountTypeConversionTrustToTrust {
      validate()
      return AccountTypeConversionTrustToTrust()
    }

    public fun buildForTesting(): AccountTypeConversionTrustToTrust {
      validate()
      return AccountTypeConversionTrustToTrust()
    }

    private fun validate() {
    }
  }
}
