/*
 * Models one cash account transaction as an immutable data class that Jackson reads and writes
 * under each property's @JsonProperty name, and reads a null metadata value as an empty list. A
 * nested Builder keeps every field nullable until build(), which runs validate() and then calls
 * the constructor. The companion's with(that) and copyToBuilder() preload a builder from an
 * existing instance, so a copy can be altered and rebuilt. DetailLinkActionEnum sends each
 * constant to its own visitor method, and its default visitor answers every case it is not told
 * about from one shared supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * header, details, netAmount, postedAt and id have no default and must be given when calling the
 * constructor directly; the other properties default to null, and metadata defaults to an empty
 * list.
 */
@JsonClassDescription
data class SimpleCashAccountTransaction(
    @JsonProperty("header")
    val header: String,
    @JsonProperty("details")
    val details: String,
    @JsonProperty("netAmount")
    val netAmount: BigDecimal,
    @JsonProperty("postedAt")
    val postedAt: DateTime,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("isCancelable")
    val isCancelable: Boolean? = null,
    @JsonProperty("state")
    val state: SimpleCashAccountTransactionState? = null,
    @JsonProperty("type")
    val type: SimpleCashAccountTransactionType? = null,
    @JsonProperty("metadata")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val metadata: List<SimpleCashAccountTransactionMetadatum> = mutableListOf(),
    @JsonProperty("externalIdentifier")
    val externalIdentifier: String? = null,
    @JsonProperty("detailHeader")
    val detailHeader: String? = null,
    @JsonProperty("detailBody")
    val detailBody: String? = null,
    @JsonProperty("detailLinkText")
    val detailLinkText: String? = null,
    @JsonProperty("detailLinkAction")
    val detailLinkAction: DetailLinkActionEnum? = null,
    @JsonProperty("isFullTransfer")
    val isFullTransfer: Boolean? = null,
    @JsonProperty("fullTransferDescription")
    val fullTransferDescription: String? = null,
    @JsonProperty("institutionIdentifier")
    val institutionIdentifier: String? = null,
    @JsonProperty("institutionLogoIdentifier")
    val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @JsonProperty("availabilityText")
    val availabilityText: String? = null,
    @JsonProperty("initiatorName")
    val initiatorName: String? = null
) {
  // Delegates to the companion's with(this); the builder gets its own copy of the metadata list,
  // so adding metadata to the builder leaves this instance unchanged.
  fun copyToBuilder(): Builder = with(this)

  // With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, an unrecognized
  // string maps to the @JsonEnumDefaultValue constant ENUM_DEFAULT_VALUE instead of failing.
  enum class DetailLinkActionEnum {
    GREEN_DOT_SUPPORT, TORTARIX_SUPPORT, @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    // The when has no else branch, so adding a constant will not compile until it gets a branch
    // here and a matching method in the visitor interface.
    fun <T> visit(visitor: DetailLinkActionEnumVisitor<T>): T = when (this) {
      GREEN_DOT_SUPPORT -> visitor.caseGreenDotSupport(this)
      TORTARIX_SUPPORT -> visitor.caseTortarixSupport(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface DetailLinkActionEnumVisitor<out T> {
      fun caseGreenDotSupport(value: DetailLinkActionEnum): T
      fun caseTortarixSupport(value: DetailLinkActionEnum): T
      fun caseEnumDefaultValue(value: DetailLinkActionEnum): T
    }

    // Each case returns defaultSupplier.get(), so a subclass overrides only the cases it handles
    // and the rest fall back to the default.
    abstract class DefaultDetailLinkActionEnumVisitor<out T> : DetailLinkActionEnumVisitor<T> {
      private val defaultSupplier: Supplier<T>

      /**
       * The value is captured once, so every unhandled case returns that same value.
       */
      constructor(defaultValue: T) {
        defaultSupplier = Supplier<T> { defaultValue }
      }

      /**
       * The supplier is called again on each unhandled visit, so the default can be computed
       * lazily or differ between calls.
       */
      constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
      }

      /**
       * Each unhandled visit creates a new instance of the given class through its no-argument
       * constructor and throws it, so these cases never return; if the class cannot be
       * instantiated, the reflective failure is wrapped in a RuntimeException.
       */
      constructor(defaultError: Class<out RuntimeException>) {
        defaultSupplier = Supplier<T> {
          val exception: RuntimeException;
          try {
            exception = defaultError.newInstance();
          } catch (e: InstantiationException) {
            throw RuntimeException(e);
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e);
          }
          throw exception;
        }
      }

      override fun caseGreenDotSupport(value: DetailLinkActionEnum): T = defaultSupplier.get()

      override fun caseTortarixSupport(value: DetailLinkActionEnum): T = defaultSupplier.get()

      override fun caseEnumDefaultValue(value: DetailLinkActionEnum): T = defaultSupplier.get()
    }
  }

  // Setters accept null and return this for chaining; whether the required fields are missing is
  // checked only when build() or buildForTesting() runs.
  class Builder {
    private var header: String? = null
    private var details: String? = null
    private var netAmount: BigDecimal? = null
    private var postedAt: DateTime? = null
    private var id: String? = null
    private var isCancelable: Boolean? = null
    private var state: SimpleCashAccountTransactionState? = null
    private var type: SimpleCashAccountTransactionType? = null
    /**
     * Starts as an empty list so addMetadata works without first calling metadata();
     * metadata(null) sets it to null, after which addMetadata does nothing and validate() rejects
     * the builder.
     */
    private var metadata: MutableList<SimpleCashAccountTransactionMetadatum>? = mutableListOf()
    private var externalIdentifier: String? = null
    private var detailHeader: String? = null
    private var detailBody: String? = null
    private var detailLinkText: String? = null
    private var detailLinkAction: DetailLinkActionEnum? = null
    private var isFullTransfer: Boolean? = null
    private var fullTransferDescription: String? = null
    private var institutionIdentifier: String? = null
    private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null
    private var availabilityText: String? = null
    private var initiatorName: String? = null

    fun header(header: String?): Builder {
      this.header = header
      return this
    }

    fun details(details: String?): Builder {
      this.details = details
      return this
    }

    fun netAmount(netAmount: BigDecimal?): Builder {
      this.netAmount = netAmount
      return this
    }

    fun postedAt(postedAt: DateTime?): Builder {
      this.postedAt = postedAt
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun isCancelable(isCancelable: Boolean?): Builder {
      this.isCancelable = isCancelable
      return this
    }

    fun state(state: SimpleCashAccountTransactionState?): Builder {
      this.state = state
      return this
    }

    fun type(type: SimpleCashAccountTransactionType?): Builder {
      this.type = type
      return this
    }

    fun metadata(metadata: List<SimpleCashAccountTransactionMetadatum>?): Builder {
      // Copies into a new mutable list, so later addMetadata calls never modify the caller's list.
      this.metadata = metadata?.toMutableList()
      return this
    }

    /**
     * Appends to the current list: metadata(listOf(a)) followed by addMetadata(b, c) gives [a, b,
     * c], while a later metadata(...) call replaces the whole list.
     */
    fun addMetadata(vararg metadata: SimpleCashAccountTransactionMetadatum): Builder {
      this.metadata?.addAll(metadata.toList())
      return this
    }

    fun externalIdentifier(externalIdentifier: String?): Builder {
      this.externalIdentifier = externalIdentifier
      return this
    }

    fun detailHeader(detailHeader: String?): Builder {
      this.detailHeader = detailHeader
      return this
    }

    fun detailBody(detailBody: String?): Builder {
      this.detailBody = detailBody
      return this
    }

    fun detailLinkText(detailLinkText: String?): Builder {
      this.detailLinkText = detailLinkText
      return this
    }

    fun detailLinkAction(detailLinkAction: DetailLinkActionEnum?): Builder {
      this.detailLinkAction = detailLinkAction
      return this
    }

    fun isFullTransfer(isFullTransfer: Boolean?): Builder {
      this.isFullTransfer = isFullTransfer
      return this
    }

    fun fullTransferDescription(fullTransferDescription: String?): Builder {
      this.fullTransferDescription = fullTransferDescription
      return this
    }

    fun institutionIdentifier(institutionIdentifier: String?): Builder {
      this.institutionIdentifier = institutionIdentifier
      return this
    }

    fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
      this.institutionLogoIdentifier = institutionLogoIdentifier
      return this
    }

    fun availabilityText(availabilityText: String?): Builder {
      this.availabilityText = availabilityText
      return this
    }

    fun initiatorName(initiatorName: String?): Builder {
      this.initiatorName = initiatorName
      return this
    }

    /**
     * require throws IllegalArgumentException naming the property; the checks run in order, so
     * only the first null one is reported.
     */
    private fun validate() {
      require(header != null) { "SimpleCashAccountTransaction: Required property header is null" }
      require(details != null) { "SimpleCashAccountTransaction: Required property details is null" }
      require(netAmount != null) { "SimpleCashAccountTransaction: Required property netAmount is null" }
      require(postedAt != null) { "SimpleCashAccountTransaction: Required property postedAt is null" }
      require(id != null) { "SimpleCashAccountTransaction: Required property id is null" }
      require(metadata != null) { "SimpleCashAccountTransaction: Required property metadata is null" }
    }

    /**
     * The !! operators cannot fail after validate(); the arguments are positional, so any
     * reordering of the constructor parameters must be matched here.
     */
    fun build(): SimpleCashAccountTransaction {
      validate()
      return SimpleCashAccountTransaction(header!!, details!!, netAmount!!, postedAt!!, id!!, isCancelable, state, type, metadata!!, externalIdentifier, detailHeader, detailBody, detailLinkText, detailLinkAction, isFullTransfer, fullTransferDescription, institutionIdentifier, institutionLogoIdentifier, availabilityText, initiatorName)
    }

    /**
     * Runs the same checks and passes the same arguments as build().
     */
    fun buildForTesting(): SimpleCashAccountTransaction {
      validate()
      return SimpleCashAccountTransaction(header!!, details!!, netAmount!!, postedAt!!, id!!, isCancelable, state, type, metadata!!, externalIdentifier, detailHeader, detailBody, detailLinkText, detailLinkAction, isFullTransfer, fullTransferDescription, institutionIdentifier, institutionLogoIdentifier, availabilityText, initiatorName)
    }
  }

  companion object {
    /**
     * The new builder has an empty metadata list and every other field null, so build() fails
     * until header, details, netAmount, postedAt and id are set.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument passes null to every setter, including metadata(null); unlike with(), that
     * builder then ignores addMetadata and fails validation until metadata(...) is called.
     */
    @JvmStatic
    fun with(that: SimpleCashAccountTransaction?): Builder {
      val builder = Builder()
      builder
        .header(that?.header)
        .details(that?.details)
        .netAmount(that?.netAmount)
        .postedAt(that?.postedAt)
        .id(that?.id)
        .isCancelable(that?.isCancelable)
        .state(that?.state)
        .type(that?.type)
        .metadata(that?.metadata)
        .externalIdentifier(that?.externalIdentifier)
        .detailHeader(that?.detailHeader)
        .detailBody(that?.detailBody)
        .detailLinkText(that?.detailLinkText)
        .detailLinkAction(that?.detailLinkAction)
        .isFullTransfer(that?.isFullTransfer)
        .fullTransferDescription(that?.fullTransferDescription)
        .institutionIdentifier(that?.institutionIdentifier)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        .availabilityText(that?.availabilityText)
        .initiatorName(that?.initiatorName)
      // Each setter returns the same builder, so returning the local variable gives the fully
      // populated builder.
      return builder
    }
  }
}
