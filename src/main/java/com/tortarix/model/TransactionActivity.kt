/*
 * Holds one posted transaction activity that Jackson reads from and writes to JSON, plus a mutable
 * Builder for assembling or editing copies. Data enters the Builder through the companion's with
 * functions or copyToBuilder, and passes through its fluent setters. build then checks that every
 * required field is set and constructs the immutable instance. Only amount may stay null; metadata
 * starts as an empty list, and an explicit JSON null for it is read as an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * A transaction activity
 *
 * @param id an id
 * @param header a header
 * @param postedAt postedAt
 * @param metadata some metadata
 * @param type a type
 * @param details some details
 * @param amount the amount as a money amount
 */
@JsonClassDescription("")
public data class TransactionActivity(
    @JsonProperty("id") public val id: String, 
    @JsonProperty("header") public val header: String, 
    @JsonProperty("postedAt") public val postedAt: DateTime, 
    @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("metadata") public val metadata: List<TransactionActivityMetadatum> = ArrayList(), 
    @JsonProperty("type") public val type: String, 
    @JsonProperty("details") public val details: TransactionActivityDetails, 
    @JsonProperty("amount") public val amount: BigDecimal? = null
) {
  /**
   * Starts a builder preloaded with every field of this instance, so a caller can change a few
   * fields and build a modified copy.
   */
  public fun copyToBuilder(): Builder = with(this)

  @Suppress("UNUSED_PARAMETER", "NOTHING_TO_INLINE")
  public class Builder() {
    private var id: String? = null

    private var header: String? = null

    private var postedAt: DateTime? = null

    // Starts as an empty list rather than null, so a fresh builder passes the metadata check
    // without any call; only metadata(null) makes it null.
    private var metadata: MutableList<TransactionActivityMetadatum>? = ArrayList()

    private var type: String? = null

    private var details: TransactionActivityDetails? = null

    private var amount: BigDecimal? = null

    public fun id(id: String?): Builder = apply {
      this.id = id
    }

    public fun header(header: String?): Builder = apply {
      this.header = header
    }

    public fun postedAt(postedAt: DateTime?): Builder = apply {
      this.postedAt = postedAt
    }

    public fun metadata(metadata: List<TransactionActivityMetadatum>?): Builder = apply {
      // Stores a mutable copy of the given list, so later addMetadata calls leave the caller's
      // list unchanged; null clears the field and makes build throw.
      this.metadata = metadata?.toMutableList()
    }

    public fun addMetadata(vararg metadata: TransactionActivityMetadatum): Builder = apply {
      // Appends to the current list; after metadata(null) the list is null and this call does
      // nothing.
      this.metadata?.addAll(metadata.toList())
    }

    public fun type(type: String?): Builder = apply {
      this.type = type
    }

    public fun details(details: TransactionActivityDetails?): Builder = apply {
      this.details = details
    }

    public fun amount(amount: BigDecimal?): Builder = apply {
      this.amount = amount
    }

    // Checks required fields in declaration order and throws IllegalArgumentException naming the
    // first one still null; amount is not checked.
    private fun validate() {
      if (id == null) {
        throw IllegalArgumentException("TransactionActivity: Required property id is null".toString())
      }
      if (header == null) {
        throw IllegalArgumentException("TransactionActivity: Required property header is null".toString())
      }
      if (postedAt == null) {
        throw IllegalArgumentException("TransactionActivity: Required property postedAt is null".toString())
      }
      if (metadata == null) {
        throw IllegalArgumentException("TransactionActivity: Required property metadata is null".toString())
      }
      if (type == null) {
        throw IllegalArgumentException("TransactionActivity: Required property type is null".toString())
      }
      if (details == null) {
        throw IllegalArgumentException("TransactionActivity: Required property details is null".toString())
      }
    }

    public fun build(): TransactionActivity {
      validate()
      // The !! operators cannot throw here because validate has already rejected every null they
      // touch.
      return TransactionActivity(id!!, header!!, postedAt!!, metadata!!, type!!, details!!,
          amount)
    }

    /**
     * A function for build instances of TransactionActivity for testing.
     *
     * It is exactly the same as calling [build].
     */
    public fun buildForTesting(): TransactionActivity {
      validate()
      return TransactionActivity(id!!, header!!, postedAt!!, metadata!!, type!!, details!!,
          amount)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Copies each field of that into a new builder. With null, every field becomes null, including
     * metadata, so unlike with() the result fails build until the required fields are set.
     */
    @JvmStatic
    public fun with(that: TransactionActivity?): Builder = Builder().also { builder ->
        builder.id(that?.id)
        builder.header(that?.header)
        builder.postedAt(that?.postedAt)
        builder.metadata(that?.metadata)
        builder.type(that?.type)
        builder.details(that?.details)
        builder.amount(that?.amount)
    }
  }
}
