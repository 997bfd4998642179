package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * External Account transactions along with categories and metadata required for prompts
 */
@JsonClassDescription("")
data class ExternalAccountTransactionListView internal constructor(
  @JsonProperty("transactions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val transactions: List<ExternalAccountTransactionView> = ArrayList(),

  @JsonProperty("transactionCategoryViewsBySubType")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val transactionCategoryViewsBySubType: Map<String, List<TransactionCategoryView>> = LinkedHashMap(),

  @JsonProperty("nextUnlabeledTransactionId")
  val nextUnlabeledTransactionId: String? = null,

  @JsonProperty("shouldShowPrompts")
  val shouldShowPrompts: Boolean
) {

  /**
   * Instantiate a builder with the values for class [ExternalAccountTransactionListView].
   */
  @Suppress(
    "DEPRECATION",
    "KotlinRedundantDiagnosticSuppress",
    "RedundantSuppression",
  )
  class Builder {
    private var transactions: MutableList<ExternalAccountTransactionView>? = ArrayList()

    private var transactionCategoryViewsBySubType: MutableMap<String, List<TransactionCategoryView>>? =
        LinkedHashMap()

    private var nextUnlabeledTransactionId: String? = null

    /**
     * Nullable with no default, so an unset flag is caught by validate instead of silently
     * becoming false.
     */
    private var shouldShowPrompts: Boolean? = null

    /**
     * Set a copy of the given list as [ExternalAccountTransactionListView.transactions]
     * in the builder.
     */
    fun transactions(transactions: List<ExternalAccountTransactionView>?): Builder = apply {
      // Copies the list, so later changes to the caller's list do not reach the builder. Passing
      // null clears it and makes build fail.
      this.transactions = transactions?.toMutableList()
    }

    /**
     * Add values to the list [ExternalAccountTransactionListView.transactions]
     * from the given vararg.
     */
    fun addTransactions(vararg transactions: ExternalAccountTransactionView): Builder = apply {
      // If transactions(null) was called, the list is null and this call adds nothing, so build
      // then fails on the null list.
      this.transactions?.addAll(transactions.toList())
    }

    /**
     * Set a copy of the given map as [ExternalAccountTransactionListView.transactionCategoryViewsBySubType]
     * in the builder.
     */
    fun transactionCategoryViewsBySubType(transactionCategoryViewsBySubType:
        Map<String, List<TransactionCategoryView>>?): Builder = apply {
      // Copies only the map, so the inner category lists stay shared with the caller. Passing null
      // makes build fail.
      this.transactionCategoryViewsBySubType = transactionCategoryViewsBySubType?.toMutableMap()
    }

    /**
     * Set value [ExternalAccountTransactionListView.nextUnlabeledTransactionId] in the builder.
     */
    fun nextUnlabeledTransactionId(nextUnlabeledTransactionId: String?): Builder = apply {
      this.nextUnlabeledTransactionId = nextUnlabeledTransactionId
    }

    /**
     * Set value [ExternalAccountTransactionListView.shouldShowPrompts] in the builder.
     */
    fun shouldShowPrompts(shouldShowPrompts: Boolean?): Builder = apply {
      this.shouldShowPrompts = shouldShowPrompts
    }

    private fun validate() {
      // The builder starts with empty collections, so this only fails after an explicit null was
      // passed in.
      require(transactions != null) {
          "ExternalAccountTransactionListView: Required property transactions is null" }
      require(transactionCategoryViewsBySubType != null) {
          "ExternalAccountTransactionListView: Required property transactionCategoryViewsBySubType is null"
      }
      require(shouldShowPrompts != null) {
          "ExternalAccountTransactionListView: Required property shouldShowPrompts is null" }
    }

    /**
     * Returns an instance of [ExternalAccountTransactionListView].
     */
    fun build(): ExternalAccountTransactionListView {
      validate()
      // The non-null assertions cannot throw here because validate has already checked each of
      // them.
      return ExternalAccountTransactionListView(
            transactions = transactions!!,
            transactionCategoryViewsBySubType = transactionCategoryViewsBySubType!!,
            nextUnlabeledTransactionId = nextUnlabeledTransactionId,
            shouldShowPrompts = shouldShowPrompts!!,
        )
    }

    /**
     * Returns an instance of [ExternalAccountTransactionListView] for use in tests. It runs the
     * same validation as [build].
     */
    fun buildForTesting(): ExternalAccountTransactionListView {
      validate()
      return ExternalAccountTransactionListView(
            transactions = transactions!!,
            transactionCategoryViewsBySubType = transactionCategoryViewsBySubType!!,
            nextUnlabeledTransactionId = nextUnlabeledTransactionId,
            shouldShowPrompts = shouldShowPrompts!!,
        )
    }
  }

  /**
   * Returns a [Builder], copies the current instance data into the same.
   */
  @Suppress(
    "DEPRECATION",
    "KotlinRedundantDiagnosticSuppress",
    "RedundantSuppression",
  )
  /**
   * The builder holds fresh copies of both collections, so editing it never changes this instance.
   */
  fun copyToBuilder() = with(this)

  /**
   * with(null) leaves both collections null, unlike with(), so build fails until they are set.
   */
  companion object {
    /**
     * Returns a new [Builder] object. 
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Returns a copy of a [ExternalAccountTransactionListView] instance with a new [Builder]. 
     *
     * @param that The instance of [ExternalAccountTransactionListView] that would be copied.
     */
    @JvmStatic
    fun with(that: ExternalAccountTransactionListView?) = Builder()
        .transactions(that?.transactions)
        .transactionCategoryViewsBySubType(that?.transactionCategoryViewsBySubType)
        .nextUnlabeledTransactionId(that?.nextUnlabeledTransactionId)
        .shouldShowPrompts(that?.shouldShowPrompts)
  }
}
