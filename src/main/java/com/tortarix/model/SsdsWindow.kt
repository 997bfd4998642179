/*
 * Models a selling window as JSON: whether selling is allowed, a Joda date and a window type, all
 * nullable and null by default. It follows the same immutable data class, fluent Builder and
 * with()/copyToBuilder() pattern as the status record that nests it. The window type enum adds a
 * visitor so callers can map each constant to a result. An abstract default visitor returns a
 * shared fallback for any case a subclass does not override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.function.Supplier
import org.joda.time.LocalDate

@JsonClassDescription("")
data class SsdsWindow(

    @JsonProperty("canSell")
    val canSell: Boolean? = null,

    @JsonProperty("date")
    val date: LocalDate? = null,

    @JsonProperty("windowType")
    val windowType: WindowTypeEnum? = null,
) {

  class Builder {
    private var canSell: Boolean? = null
    private var date: LocalDate? = null
    private var windowType: WindowTypeEnum? = null

    public fun canSell(canSell: Boolean?): Builder {
      this.canSell = canSell
      return this
    }

    public fun date(date: LocalDate?): Builder {
      this.date = date
      return this
    }

    public fun windowType(windowType: WindowTypeEnum?): Builder {
      this.windowType = windowType
      return this
    }

    public fun build(): SsdsWindow {
      validate()
      return SsdsWindow(
          canSell,
          date,
          windowType
      )
    }

    public fun buildForTesting(): SsdsWindow {
      validate()
      return SsdsWindow(
          canSell,
          date,
          windowType
      )
    }

    private fun validate() {
    }
  }

  public fun copyToBuilder(): Builder = with(this)

  public enum class WindowTypeEnum {
    // ENUM_DEFAULT_VALUE is the constant Jackson substitutes for an unrecognized string when its
    // read-unknown-enum-values-using-default-value feature is enabled; otherwise an unknown value
    // fails deserialization.
    CURRENT, UNKNOWN, UNRESTRICTED, UPCOMING, UNSUPPORTED, @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    public fun <T> visit(visitor: WindowTypeEnumVisitor<T>): T {
      val value = this
      // The when is used as the return value and lists every constant, so adding a constant
      // without a matching branch and visitor method stops compilation instead of falling through.
      return when (value) {
        CURRENT -> {
          (visitor).caseCurrent(value)
        }
        UNKNOWN -> {
          (visitor).caseUnknown(value)
        }
        UNRESTRICTED -> {
          (visitor).caseUnrestricted(value)
        }
        UPCOMING -> {
          (visitor).caseUpcoming(value)
        }
        UNSUPPORTED -> {
          (visitor).caseUnsupported(value)
        }
        ENUM_DEFAULT_VALUE -> {
          (visitor).caseEnumDefaultValue(value)
        }

      }
    }

    public interface WindowTypeEnumVisitor<T> {
      public fun caseCurrent(value: WindowTypeEnum): T

      public fun caseUnknown(value: WindowTypeEnum): T

      public fun caseUnrestricted(value: WindowTypeEnum): T

      public fun caseUpcoming(value: WindowTypeEnum): T

      public fun caseUnsupported(value: WindowTypeEnum): T

      public fun caseEnumDefaultValue(value: WindowTypeEnum): T
    }

    // Every case delegates to defaultSupplier, so a subclass overrides only the constants it cares
    // about; for example, with a default of false and only caseCurrent overridden to return true,
    // visiting UPCOMING yields false.
    public abstract class DefaultWindowTypeEnumVisitor<T>(
        private val defaultSupplier: Supplier<T>,
    ) : WindowTypeEnumVisitor<T> {
      public constructor(defaultValue: T) : this(Supplier { defaultValue })

      /**
       * Each unhandled case creates a new instance of the given exception class through its
       * no-argument constructor and throws it; if that instance cannot be created, the reflective
       * failure is wrapped in a RuntimeException instead.
       */
      public constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      })

      override public fun caseCurrent(value: WindowTypeEnum): T = defaultSupplier.get()

      override public fun caseUnknown(value: WindowTypeEnum): T = defaultSupplier.get()

      override public fun caseUnrestricted(value: WindowTypeEnum): T = defaultSupplier.get()

      override public fun caseUpcoming(value: WindowTypeEnum): T = defaultSupplier.get()

      override public fun caseUnsupported(value: WindowTypeEnum): T = defaultSupplier.get()

      override public fun caseEnumDefaultValue(value: WindowTypeEnum): T = defaultSupplier.get()
    }
  }

  public companion object {
    @JvmStatic public fun with(): Builder = Builder()

    @JvmStatic public fun with(that: SsdsWindow?): Builder = with()
            .canSell(that?.canSell)
            .date(that?.date)
            .windowType(that?.windowType)
  }
}
