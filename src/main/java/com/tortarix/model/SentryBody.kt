/*
 * A payload with no fields. Every instance of exactly this class is equal to every other and
 * hashes to the empty Objects.hash() value. The builder only mirrors the construction API of the
 * other models.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
public class SentryBody {
  public override fun equals(other: Any?): Boolean = when {
      this === other -> {
        true
      }

      // Comparing javaClass identity means an instance of a subclass is never equal to a
      // SentryBody.
      other == null || javaClass !== other.javaClass -> {
        false
      }

      else -> {
        true
      }
    }

  public override fun hashCode(): Int = Objects.hash()

  public fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    public fun build(): SentryBody {
        validate()
        return SentryBody()
    }

    public fun buildForTesting(): SentryBody {
        validate()
        return SentryBody()
    }

    // There is nothing to check, so build() never throws.
    private fun validate() {}
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: SentryBody?): Builder = with()
  }
}
