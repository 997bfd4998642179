/*
 * Holds one transaction from an external account as an immutable value that Jackson maps to and
 * from JSON by the property names given, and supplies a fluent Builder for creating or altering
 * such values. Callers start with with() or with(existing), then chain setters that each store a
 * nullable value and return the same builder. They finish with build(), which validates the
 * required fields before calling the constructor. copyToBuilder goes through with(that), which
 * copies every field into a fresh builder, so edits made there never reach the source value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * Twelve properties have no default and must be passed by any direct constructor caller.
 * transactionCategoryViews, prefilledLabel, classification and institutionLogoIdentifier have
 * defaults. When reading JSON, an explicit null for transactionCategoryViews becomes an empty list
 * because of the AS_EMPTY setting.
 */
@JsonClassDescription("")
data class ExternalAccountTransactionView(

  @JsonProperty(value = "transactionId")
  val transactionId: String,

  @JsonProperty(value = "vendorId")
  val vendorId: String,

  @JsonProperty(value = "institutionId")
  val institutionId: String,

  @JsonProperty(value = "institutionIdentifier")
  val institutionIdentifier: String,

  @JsonProperty(value = "institutionDisplayName")
  val institutionDisplayName: String,

  @JsonProperty(value = "externalAccountId")
  val externalAccountId: String,

  @JsonProperty(value = "externalAccountDisplayName")
  val externalAccountDisplayName: String,

  @JsonProperty(value = "transactionDate")
  val transactionDate: LocalDate,

  @JsonProperty(value = "memo")
  val memo: String,

  @JsonProperty(value = "amount")
  val amount: BigDecimal,

  @JsonProperty(value = "transactionCategoryViews")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val transactionCategoryViews: List<TransactionCategoryView> = ArrayList(),

  @JsonProperty(value = "prefilledLabel")
  val prefilledLabel: String? = null,

  @JsonProperty(value = "classification")
  val classification: ExternalAccountTransactionClassificationView? = null,

  @JsonProperty(value = "useTransferComponent")
  val useTransferComponent: Boolean,

  @JsonProperty(value = "header")
  val header: String,

  @JsonProperty(value = "institutionLogoIdentifier")
  val institutionLogoIdentifier: InstitutionLogoIdentifier? = null) {

  /**
   * Every field starts null except the category list, so a fresh builder passes validation only
   * after all twelve required setters have been called with non-null values.
   */
  class Builder() {
    private var transactionId: String? = null
    private var vendorId: String? = null
    private var institutionId: String? = null
    private var institutionIdentifier: String? = null
    private var institutionDisplayName: String? = null
    private var externalAccountId: String? = null
    private var externalAccountDisplayName: String? = null
    private var transactionDate: LocalDate? = null
    private var memo: String? = null
    private var amount: BigDecimal? = null
    /**
     * Starts as an empty list so addTransactionCategoryViews works on a fresh builder; it becomes
     * null only when a setter is handed null.
     */
    private var transactionCategoryViews: MutableList<TransactionCategoryView>? = ArrayList()
    private var prefilledLabel: String? = null
    private var classification: ExternalAccountTransactionClassificationView? = null
    /**
     * Kept as a nullable Boolean so an unset flag can be told apart from false; false counts as
     * set and passes validation.
     */
    private var useTransferComponent: Boolean? = null
    private var header: String? = null
    private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

    fun transactionId(transactionId: String?) = apply { this.transactionId = transactionId }

    fun vendorId(vendorId: String?) = apply { this.vendorId = vendorId }

    fun institutionId(institutionId: String?) = apply { this.institutionId = institutionId }

    fun institutionIdentifier(institutionIdentifier: String?) =
      apply { this.institutionIdentifier = institutionIdentifier }

    fun institutionDisplayName(institutionDisplayName: String?) =
      apply { this.institutionDisplayName = institutionDisplayName }

    fun externalAccountId(externalAccountId: String?) =
      apply { this.externalAccountId = externalAccountId }

    fun externalAccountDisplayName(externalAccountDisplayName: String?) =
      apply { this.externalAccountDisplayName = externalAccountDisplayName }

    fun transactionDate(transactionDate: LocalDate?) = apply { this.transactionDate = transactionDate }

    fun memo(memo: String?) = apply { this.memo = memo }

    fun amount(amount: BigDecimal?) = apply { this.amount = amount }

    fun transactionCategoryViews(transactionCategoryViews: List<TransactionCategoryView>?) =
      apply {
        // toMutableList makes a new list, so later adds through this builder never touch the
        // caller's list or the list of a view copied by with(that); passing null stores null,
        // which build later rejects.
        this.transactionCategoryViews = transactionCategoryViews?.toMutableList()
      }

    /**
     * Appends in argument order after any existing entries. If the list was set to null, the safe
     * call skips the append, so transactionCategoryViews(null) followed by this method still
     * leaves null and build throws.
     */
    fun addTransactionCategoryViews(vararg transactionCategoryViews: TransactionCategoryView) =
      apply { this.transactionCategoryViews?.addAll(transactionCategoryViews.toList()) }

    fun prefilledLabel(prefilledLabel: String?) = apply { this.prefilledLabel = prefilledLabel }

    fun classification(classification: ExternalAccountTransactionClassificationView?) =
      apply { this.classification = classification }

    fun useTransferComponent(useTransferComponent: Boolean?) =
      apply { this.useTransferComponent = useTransferComponent }

    fun header(header: String?) = apply { this.header = header }

    fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?) =
      apply { this.institutionLogoIdentifier = institutionLogoIdentifier }

    /**
     * Checks the required fields in declaration order and throws on the first null one, so a
     * builder missing both vendorId and header reports only vendorId. prefilledLabel,
     * classification and institutionLogoIdentifier are optional and are not checked.
     */
    private fun validate(): Unit {
      this.transactionId ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property transactionId is null")
      this.vendorId ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property vendorId is null")
      this.institutionId ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property institutionId is null")
      this.institutionIdentifier ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property institutionIdentifier is null")
      this.institutionDisplayName ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property institutionDisplayName is null")
      this.externalAccountId ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property externalAccountId is null")
      this.externalAccountDisplayName ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property externalAccountDisplayName is null")
      this.transactionDate ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property transactionDate is null")
      this.memo ?: throw IllegalArgumentException("ExternalAccountTransactionView: Required property memo is null")
      this.amount ?: throw IllegalArgumentException("ExternalAccountTransactionView: Required property amount is null")
      this.transactionCategoryViews ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property transactionCategoryViews is null")
      this.useTransferComponent ?: throw
      IllegalArgumentException("ExternalAccountTransactionView: Required property useTransferComponent is null")
      this.header ?: throw IllegalArgumentException("ExternalAccountTransactionView: Required property header is null")
    }

    /**
     * The non-null assertions cannot fail here because validate has already rejected every null
     * required field; optional fields pass through as they are, possibly null.
     */
    fun build(): ExternalAccountTransactionView  {
      this.validate()
      return ExternalAccountTransactionView(
        transactionId!!,
        vendorId!!,
        institutionId!!,
        institutionIdentifier!!,
        institutionDisplayName!!,
        externalAccountId!!,
        externalAccountDisplayName!!,
        transactionDate!!,
        memo!!,
        amount!!,
        transactionCategoryViews!!,
        prefilledLabel,
        classification,
        useTransferComponent!!,
        header!!,
        institutionLogoIdentifier)
    }

    /**
     * Runs the same validation and constructor call as build, so a test gets an equal value and
     * the same exceptions for the same builder state.
     */
    fun buildForTesting(): ExternalAccountTransactionView  {
      this.validate()
      return ExternalAccountTransactionView(
        transactionId!!,
        vendorId!!,
        institutionId!!,
        institutionIdentifier!!,
        institutionDisplayName!!,
        externalAccountId!!,
        externalAccountDisplayName!!,
        transactionDate!!,
        memo!!,
        amount!!,
        transactionCategoryViews!!,
        prefilledLabel,
        classification,
        useTransferComponent!!,
        header!!,
        institutionLogoIdentifier)
    }
  }

  /**
   * Example: view.copyToBuilder().memo("x").build() yields a new view equal to the original except
   * for memo.
   */
  fun copyToBuilder() : Builder = with(this)

  companion object {
    // Returns a builder whose only non-null field is the empty category list.
    @JvmStatic
    fun with(): Builder = Builder()

    // Passing null leaves every field null, including the category list, so unlike with() the add
    // method has no effect and build throws, naming transactionId first.
    @JvmStatic
    fun with(that: ExternalAccountTransactionView?): Builder =
      with().transactionId(that?.transactionId)
        .vendorId(that?.vendorId)
        .institutionId(that?.institutionId)
        .institutionIdentifier(that?.institutionIdentifier)
        .institutionDisplayName(that?.institutionDisplayName)
        .externalAccountId(that?.externalAccountId)
        .externalAccountDisplayName(that?.externalAccountDisplayName)
        .transactionDate(that?.transactionDate)
        .memo(that?.memo)
        .amount(that?.amount)
        .transactionCategoryViews(that?.transactionCategoryViews)
        .prefilledLabel(that?.prefilledLabel)
        .classification(that?.classification)
        .useTransferComponent(that?.useTransferComponent)
        .header(that?.header)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)

  }
}
