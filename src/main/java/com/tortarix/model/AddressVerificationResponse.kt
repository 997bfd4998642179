/*
 * Holds the result of an address verification as a Jackson-mapped value: a status, an optional
 * exact match with its footnote, and lists of possible matches and their footnotes. StatusEnum
 * carries a visitor so callers handle each status through one method per constant, and
 * DefaultStatusEnumVisitor gives a fallback for cases left unoverridden. Builder gathers fields in
 * mutable form, validate rejects null lists, and build creates the data class. copyToBuilder and
 * with(that) go the other way, seeding a Builder from an existing instance. An explicit JSON null
 * for either list is read as an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

@JsonClassDescription
data class AddressVerificationResponse(
  @JsonProperty(value = "status")
  val status: AddressVerificationResponse.StatusEnum? = null,
  @JsonProperty(value = "exactMatch")
  val exactMatch: DomesticAddress? = null,
  @JsonProperty(value = "exactMatchDpvFootnote")
  val exactMatchDpvFootnote: AddressVerificationFootnotes? = null,
  @JsonProperty(value = "possibleMatches")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val possibleMatches: List<DomesticAddress> = ArrayList<DomesticAddress>(),
  @JsonProperty(value = "possibleMatchesDpvFootnotes")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val possibleMatchesDpvFootnotes: List<AddressVerificationFootnotes> = ArrayList()
) {
  enum class StatusEnum {
    EXACT_MATCH,
    POSSIBLE_MATCHES,
    /**
     * Jackson maps an unrecognized status string to this constant when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown value fails
     * deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(
      visitor: AddressVerificationResponse.StatusEnum.StatusEnumVisitor<T>
    ): T {
      // The when is exhaustive, so adding a constant fails compilation here until a matching
      // visitor method exists; the constant is passed back so one handler can serve several cases.
      return when(this) {
          EXACT_MATCH -> visitor.caseExactMatch(this)
          POSSIBLE_MATCHES -> visitor.casePossibleMatches(this)
          ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }

    interface StatusEnumVisitor<T> {
      fun caseExactMatch(value: AddressVerificationResponse.StatusEnum): T

      fun casePossibleMatches(value: AddressVerificationResponse.StatusEnum): T

      fun caseEnumDefaultValue(value: AddressVerificationResponse.StatusEnum): T

    }

    /**
     * A subclass overrides only the cases it needs; overriding just caseExactMatch makes
     * POSSIBLE_MATCHES and ENUM_DEFAULT_VALUE both return the fallback.
     */
    abstract class DefaultStatusEnumVisitor<T> : AddressVerificationResponse.StatusEnum.StatusEnumVisitor<T> {
      private val defaultSupplier: Supplier<T>
      constructor(defaultValue: T) {
        defaultSupplier = Supplier {
           defaultValue
        }
      }

      /**
       * The supplier is called again on each unhandled case, so it can build a fresh result every
       * time.
       */
      constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
      }

      // Every unhandled case throws a fresh instance of the given exception type.
      constructor(defaultError: Class<out RuntimeException>) {
        defaultSupplier = Supplier {
          try {
            // newInstance needs an accessible no-argument constructor; if reflection fails, its
            // checked exception is wrapped in RuntimeException rather than the requested type.
            throw defaultError.newInstance()
          } catch (e: InstantiationException) {
            throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
      }

      override fun caseExactMatch(value: AddressVerificationResponse.StatusEnum): T = defaultSupplier.get()

      override fun casePossibleMatches(value: AddressVerificationResponse.StatusEnum): T = defaultSupplier.get()

      override fun caseEnumDefaultValue(value: AddressVerificationResponse.StatusEnum): T = defaultSupplier.get()
    }
  }
  /**
   * The list setters copy, so edits made through the returned builder leave this instance
   * unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var status: AddressVerificationResponse.StatusEnum? = null
    private var exactMatch: DomesticAddress? = null
    private var exactMatchDpvFootnote: AddressVerificationFootnotes? = null
    // Lists start empty so add calls work at once; passing null to a list setter stores null,
    // after which add calls do nothing and build throws.
    private var possibleMatches: MutableList<DomesticAddress>? = ArrayList<DomesticAddress>()
    private var possibleMatchesDpvFootnotes: MutableList<AddressVerificationFootnotes>? = ArrayList<AddressVerificationFootnotes>()
    fun status(status: AddressVerificationResponse.StatusEnum?): AddressVerificationResponse.Builder {
      this.status = status
      return this
    }

    fun exactMatch(exactMatch: DomesticAddress?): AddressVerificationResponse.Builder {
      this.exactMatch = exactMatch
      return this
    }

    fun exactMatchDpvFootnote(exactMatchDpvFootnote: AddressVerificationFootnotes?): AddressVerificationResponse.Builder {
      this.exactMatchDpvFootnote = exactMatchDpvFootnote
      return this
    }

    // toMutableList makes a new list, so later changes to the caller's list do not reach the
    // builder.
    fun possibleMatches(possibleMatches: List<DomesticAddress>?): AddressVerificationResponse.Builder {
      this.possibleMatches = possibleMatches?.toMutableList()
      return this
    }

    fun addPossibleMatches(vararg possibleMatches: DomesticAddress): AddressVerificationResponse.Builder {
      this.possibleMatches?.addAll(possibleMatches.toList())
      return this
    }

    fun possibleMatchesDpvFootnotes(possibleMatchesDpvFootnotes: List<AddressVerificationFootnotes>?):
        AddressVerificationResponse.Builder {
      this.possibleMatchesDpvFootnotes = possibleMatchesDpvFootnotes?.toMutableList()
      return this
    }

    fun addPossibleMatchesDpvFootnotes(vararg possibleMatchesDpvFootnotes: AddressVerificationFootnotes):
        AddressVerificationResponse.Builder {
      this.possibleMatchesDpvFootnotes?.addAll(possibleMatchesDpvFootnotes.toList())
      return this
    }

    // Status and the exact-match fields may stay null; only the two lists must be set, matching
    // the data class's non-null list properties.
    private fun validate() {
      if (possibleMatches == null) {
        throw IllegalArgumentException("AddressVerificationResponse: Required property possibleMatches is null")
      }
      if (possibleMatchesDpvFootnotes == null) {
        throw IllegalArgumentException("AddressVerificationResponse: Required property possibleMatchesDpvFootnotes is null")
      }
    }

    // validate runs first, so the !! assertions below cannot fail and a null list surfaces as
    // IllegalArgumentException naming the property.
    fun build(): AddressVerificationResponse {
      validate()
      return AddressVerificationResponse(
          status = status,
          exactMatch = exactMatch,
          exactMatchDpvFootnote = exactMatchDpvFootnote,
          possibleMatches = possibleMatches!!,
          possibleMatchesDpvFootnotes = possibleMatchesDpvFootnotes!!
      )
    }

    fun buildForTesting(): AddressVerificationResponse {
      validate()
      return AddressVerificationResponse(
          status = status,
          exactMatch = exactMatch,
          exactMatchDpvFootnote = exactMatchDpvFootnote,
          possibleMatches = possibleMatches!!,
          possibleMatchesDpvFootnotes = possibleMatchesDpvFootnotes!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): AddressVerificationResponse.Builder = Builder()

    /**
     * Every field is taken from that, or set to null when that is null; with(null).build()
     * therefore throws for possibleMatches, which validate checks first.
     */
    @JvmStatic
    fun with(that: AddressVerificationResponse?): AddressVerificationResponse.Builder {
      val builder: AddressVerificationResponse.Builder = AddressVerificationResponse.Builder()
      builder.status(that?.status)
          .exactMatch(that?.exactMatch)
          .exactMatchDpvFootnote(that?.exactMatchDpvFootnote)
          .possibleMatches(that?.possibleMatches)
          .possibleMatchesDpvFootnotes(that?.possibleMatchesDpvFootnotes)
      return builder
    }
  }
}
