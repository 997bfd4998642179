/*
 * Holds the figures and wording for an account highlights view as an immutable record that Jackson
 * reads and writes as JSON, together with a builder for putting one together or changing one.
 * Values come in one of two ways: from JSON straight into the constructor, or through the
 * companion's with functions into a Builder, whose nullable fields collect them until build checks
 * each one and creates the record. To make a changed copy, call copyToBuilder to seed a Builder
 * from an existing instance, call the setters, then call build. The three tooltip lists are the
 * only fields with defaults and add-style setters; every other field has to be supplied.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountHighlights(
  @JsonProperty(value = "showGraph")
  val showGraph: Boolean,
  @JsonProperty(value = "showImage")
  val showImage: Boolean,
  @JsonProperty(value = "header")
  val header: com.tortarix.model.CopyItem.CopyItemHeader,
  @JsonProperty(value = "allTimeReturnsBody")
  val allTimeReturnsBody: com.tortarix.model.CopyItem.CopyItemParagraph,
  @JsonProperty(value = "allTimeReturns")
  val allTimeReturns: java.math.BigDecimal,
  @JsonProperty(value = "lastMonthReturns")
  val lastMonthReturns: com.tortarix.model.CopyItem.CopyItemNumber,
  @JsonProperty(value = "allTimeReturnsTooltip")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val allTimeReturnsTooltip: kotlin.collections.List<com.tortarix.model.TaxSavingsTooltipSection> = mutableListOf(),
  @JsonProperty(value = "allTimeDividendsEarned")
  val allTimeDividendsEarned: java.math.BigDecimal,
  @JsonProperty(value = "lastMonthDividendsEarned")
  val lastMonthDividendsEarned: com.tortarix.model.CopyItem.CopyItemNumber,
  @JsonProperty(value = "allTimeDividendsEarnedTooltip")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val allTimeDividendsEarnedTooltip: kotlin.collections.List<com.tortarix.model.TaxSavingsTooltipSection> = mutableListOf(),
  @JsonProperty(value = "allTimeTaxesSaved")
  val allTimeTaxesSaved: java.math.BigDecimal,
  @JsonProperty(value = "monthlyAverageTaxesSaved")
  val monthlyAverageTaxesSaved: com.tortarix.model.CopyItem.CopyItemNumber,
  @JsonProperty(value = "allTimeTaxSavingsTooltip")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val allTimeTaxSavingsTooltip: kotlin.collections.List<com.tortarix.model.TaxSavingsTooltipSection> = mutableListOf(),
  @JsonProperty(value = "actionCardHeader")
  val actionCardHeader: kotlin.String,
  @JsonProperty(value = "actionCardReferralCtaText")
  val actionCardReferralCtaText: kotlin.String,
  @JsonProperty(value = "actionCardRecurringDepositText")
  val actionCardRecurringDepositText: kotlin.String
) {
  // Entry points for creating builders, so Java callers can write AccountHighlights.with() without
  // naming the companion.
  companion object {
    /**
     * Returns an empty builder: the scalar fields are null and the three tooltip lists are empty,
     * so build fails until every scalar has been set.
     */
    @JvmStatic
    fun with(): AccountHighlights.Builder = AccountHighlights.Builder()

    /**
     * Copies each field of that into a new builder through the ordinary setters, so the tooltip
     * lists are copied and not shared. If that is null, every setter gets null, and this includes
     * the lists. That differs from with(): add calls on those lists are then silently ignored, and
     * build fails on showGraph first.
     */
    @JvmStatic
    fun with(that: AccountHighlights?): AccountHighlights.Builder = AccountHighlights.Builder()
        .showGraph(that?.showGraph)
        .showImage(that?.showImage)
        .header(that?.header)
        .allTimeReturnsBody(that?.allTimeReturnsBody)
        .allTimeReturns(that?.allTimeReturns)
        .lastMonthReturns(that?.lastMonthReturns)
        .allTimeReturnsTooltip(that?.allTimeReturnsTooltip)
        .allTimeDividendsEarned(that?.allTimeDividendsEarned)
        .lastMonthDividendsEarned(that?.lastMonthDividendsEarned)
        .allTimeDividendsEarnedTooltip(that?.allTimeDividendsEarnedTooltip)
        .allTimeTaxesSaved(that?.allTimeTaxesSaved)
        .monthlyAverageTaxesSaved(that?.monthlyAverageTaxesSaved)
        .allTimeTaxSavingsTooltip(that?.allTimeTaxSavingsTooltip)
        .actionCardHeader(that?.actionCardHeader)
        .actionCardReferralCtaText(that?.actionCardReferralCtaText)
        .actionCardRecurringDepositText(that?.actionCardRecurringDepositText)
  }

  // Starts from this instance's current values, so a caller can change a few fields and build a
  // new instance while this one stays as it is.
  fun copyToBuilder(): AccountHighlights.Builder = com.tortarix.model.AccountHighlights.with(this)

  // A mutable collector that allows partial, out-of-order assembly. Nothing is validated until
  // build or buildForTesting, and a builder can be called again after building.
  class Builder() {
    // Each scalar field starts null, meaning not set. Build rejects any field that is still null,
    // so all thirteen scalar fields must be set before building.
    private var showGraph: kotlin.Boolean? = null

    private var showImage: kotlin.Boolean? = null

    private var header: com.tortarix.model.CopyItem.CopyItemHeader? = null

    private var allTimeReturnsBody: com.tortarix.model.CopyItem.CopyItemParagraph? = null

    private var allTimeReturns: java.math.BigDecimal? = null

    private var lastMonthReturns: com.tortarix.model.CopyItem.CopyItemNumber? = null

    // Starts as an empty list, not null, so addAllTimeReturnsTooltip works without a prior call to
    // the list setter. It becomes null only if a caller passes null to the setter.
    private var allTimeReturnsTooltip: MutableList<com.tortarix.model.TaxSavingsTooltipSection>? = mutableListOf()

    private var allTimeDividendsEarned: java.math.BigDecimal? = null

    private var lastMonthDividendsEarned: com.tortarix.model.CopyItem.CopyItemNumber? = null

    // Empty at the start for the same reason as the returns tooltip list, so
    // addAllTimeDividendsEarnedTooltip can append straight away.
    private var allTimeDividendsEarnedTooltip: MutableList<com.tortarix.model.TaxSavingsTooltipSection>? = mutableListOf()

    private var allTimeTaxesSaved: java.math.BigDecimal? = null

    private var monthlyAverageTaxesSaved: com.tortarix.model.CopyItem.CopyItemNumber? = null

    // Empty at the start so addAllTimeTaxSavingsTooltip can append without the list setter having
    // been called.
    private var allTimeTaxSavingsTooltip: MutableList<com.tortarix.model.TaxSavingsTooltipSection>? = mutableListOf()

    private var actionCardHeader: kotlin.String? = null

    private var actionCardReferralCtaText: kotlin.String? = null

    private var actionCardRecurringDepositText: kotlin.String? = null

    // Passing null clears a value set earlier. Setters never throw; the missing-value check
    // happens only in build.
    fun showGraph(showGraph: kotlin.Boolean?): AccountHighlights.Builder = apply {
      this.showGraph = showGraph
    }

    fun showImage(showImage: kotlin.Boolean?): AccountHighlights.Builder = apply {
      this.showImage = showImage
    }

    fun header(header: com.tortarix.model.CopyItem.CopyItemHeader?): AccountHighlights.Builder = apply {
      this.header = header
    }

    fun allTimeReturnsBody(allTimeReturnsBody: com.tortarix.model.CopyItem.CopyItemParagraph?): AccountHighlights.Builder = apply {
      this.allTimeReturnsBody = allTimeReturnsBody
    }

    // BigDecimal equality takes scale into account, so an instance built with 1.0 is not equal to
    // one built with 1.00, even though the data class equals otherwise compares field by field.
    fun allTimeReturns(allTimeReturns: java.math.BigDecimal?): AccountHighlights.Builder = apply {
      this.allTimeReturns = allTimeReturns
    }

    fun lastMonthReturns(lastMonthReturns: com.tortarix.model.CopyItem.CopyItemNumber?): AccountHighlights.Builder = apply {
      this.lastMonthReturns = lastMonthReturns
    }

    // Replaces the whole list with a fresh mutable copy, so later changes to the caller's list do
    // not reach the builder. Any earlier add calls are dropped, which means order matters: add
    // after this setter, not before it.
    fun allTimeReturnsTooltip(allTimeReturnsTooltip: kotlin.collections.List<com.tortarix.model.TaxSavingsTooltipSection>?): AccountHighlights.Builder = apply {
      this.allTimeReturnsTooltip = allTimeReturnsTooltip?.toMutableList()
    }

    // Appends to the current list. If the list has been set to null, the safe call skips the
    // append with no error, and build later fails on this property.
    fun addAllTimeReturnsTooltip(vararg allTimeReturnsTooltip: com.tortarix.model.TaxSavingsTooltipSection): AccountHighlights.Builder = apply {
      this.allTimeReturnsTooltip?.addAll(allTimeReturnsTooltip.toList())
    }

    fun allTimeDividendsEarned(allTimeDividendsEarned: java.math.BigDecimal?): AccountHighlights.Builder = apply {
      this.allTimeDividendsEarned = allTimeDividendsEarned
    }

    fun lastMonthDividendsEarned(lastMonthDividendsEarned: com.tortarix.model.CopyItem.CopyItemNumber?): AccountHighlights.Builder = apply {
      this.lastMonthDividendsEarned = lastMonthDividendsEarned
    }

    // Replaces the list with a copy, discarding earlier additions. Null makes later add calls
    // no-ops and causes build to fail.
    fun allTimeDividendsEarnedTooltip(allTimeDividendsEarnedTooltip: kotlin.collections.List<com.tortarix.model.TaxSavingsTooltipSection>?): AccountHighlights.Builder = apply {
      this.allTimeDividendsEarnedTooltip = allTimeDividendsEarnedTooltip?.toMutableList()
    }

    // Appends in argument order. For example, a list holding A, after a call with B and C, becomes
    // A, B, C; with no arguments nothing changes.
    fun addAllTimeDividendsEarnedTooltip(vararg allTimeDividendsEarnedTooltip: com.tortarix.model.TaxSavingsTooltipSection): AccountHighlights.Builder = apply {
      this.allTimeDividendsEarnedTooltip?.addAll(allTimeDividendsEarnedTooltip.toList())
    }

    fun allTimeTaxesSaved(allTimeTaxesSaved: java.math.BigDecimal?): AccountHighlights.Builder = apply {
      this.allTimeTaxesSaved = allTimeTaxesSaved
    }

    fun monthlyAverageTaxesSaved(monthlyAverageTaxesSaved: com.tortarix.model.CopyItem.CopyItemNumber?): AccountHighlights.Builder = apply {
      this.monthlyAverageTaxesSaved = monthlyAverageTaxesSaved
    }

    // Replaces the list with a copy of the argument, as the other two tooltip setters do.
    fun allTimeTaxSavingsTooltip(allTimeTaxSavingsTooltip: kotlin.collections.List<com.tortarix.model.TaxSavingsTooltipSection>?): AccountHighlights.Builder = apply {
      this.allTimeTaxSavingsTooltip = allTimeTaxSavingsTooltip?.toMutableList()
    }

    // Appends only when the list is not null, like the other add methods.
    fun addAllTimeTaxSavingsTooltip(vararg allTimeTaxSavingsTooltip: com.tortarix.model.TaxSavingsTooltipSection): AccountHighlights.Builder = apply {
      this.allTimeTaxSavingsTooltip?.addAll(allTimeTaxSavingsTooltip.toList())
    }

    // Build rejects only null here; it makes no check on the length or content of the text.
    fun actionCardHeader(actionCardHeader: kotlin.String?): AccountHighlights.Builder = apply {
      this.actionCardHeader = actionCardHeader
    }

    fun actionCardReferralCtaText(actionCardReferralCtaText: kotlin.String?): AccountHighlights.Builder = apply {
      this.actionCardReferralCtaText = actionCardReferralCtaText
    }

    fun actionCardRecurringDepositText(actionCardRecurringDepositText: kotlin.String?): AccountHighlights.Builder = apply {
      this.actionCardRecurringDepositText = actionCardRecurringDepositText
    }

    // Checks every property in declaration order and throws IllegalArgumentException naming the
    // first null one. For example, with only header missing, the message names header even if
    // later properties are also unset.
    fun build(): com.tortarix.model.AccountHighlights {
      require(showGraph != null) { "AccountHighlights: Required property showGraph is null" }

      require(showImage != null) { "AccountHighlights: Required property showImage is null" }

      require(header != null) { "AccountHighlights: Required property header is null" }

      require(allTimeReturnsBody != null) { "AccountHighlights: Required property allTimeReturnsBody is null" }

      require(allTimeReturns != null) { "AccountHighlights: Required property allTimeReturns is null" }

      require(lastMonthReturns != null) { "AccountHighlights: Required property lastMonthReturns is null" }

      // A list property can be null only after its setter received null, including through
      // with(null), because the builder starts each list as empty.
      require(allTimeReturnsTooltip != null) { "AccountHighlights: Required property allTimeReturnsTooltip is null" }

      require(allTimeDividendsEarned != null) { "AccountHighlights: Required property allTimeDividendsEarned is null" }

      require(lastMonthDividendsEarned != null) { "AccountHighlights: Required property lastMonthDividendsEarned is null" }

      require(allTimeDividendsEarnedTooltip != null) { "AccountHighlights: Required property allTimeDividendsEarnedTooltip is null" }

      require(allTimeTaxesSaved != null) { "AccountHighlights: Required property allTimeTaxesSaved is null" }

      require(monthlyAverageTaxesSaved != null) { "AccountHighlights: Required property monthlyAverageTaxesSaved is null" }

      require(allTimeTaxSavingsTooltip != null) { "AccountHighlights: Required property allTimeTaxSavingsTooltip is null" }

      require(actionCardHeader != null) { "AccountHighlights: Required property actionCardHeader is null" }

      require(actionCardReferralCtaText != null) { "AccountHighlights: Required property actionCardReferralCtaText is null" }

      require(actionCardRecurringDepositText != null) { "AccountHighlights: Required property actionCardRecurringDepositText is null" }

      // The !! operators are needed because require does not smart-cast mutable properties. After
      // the checks above they cannot fail. The tooltip lists are passed as the builder's own
      // objects and not copied, so any further add call on this same builder also changes the
      // lists of the instance returned here.
      return AccountHighlights(
          showGraph = showGraph!!,
          showImage = showImage!!,
          header = header!!,
          allTimeReturnsBody = allTimeReturnsBody!!,
          allTimeReturns = allTimeReturns!!,
          lastMonthReturns = lastMonthReturns!!,
          allTimeReturnsTooltip = allTimeReturnsTooltip!!,
          allTimeDividendsEarned = allTimeDividendsEarned!!,
          lastMonthDividendsEarned = lastMonthDividendsEarned!!,
          allTimeDividendsEarnedTooltip = allTimeDividendsEarnedTooltip!!,
          allTimeTaxesSaved = allTimeTaxesSaved!!,
          monthlyAverageTaxesSaved = monthlyAverageTaxesSaved!!,
          allTimeTaxSavingsTooltip = allTimeTaxSavingsTooltip!!,
          actionCardHeader = actionCardHeader!!,
          actionCardReferralCtaText = actionCardReferralCtaText!!,
          actionCardRecurringDepositText = actionCardRecurringDepositText!!
      )
    }

    // Applies the same checks in the same order as build and builds the same instance, so a test
    // that calls it sees the same failures build would raise.
    fun buildForTesting(): AccountHighlights {
      require(showGraph != null) { "AccountHighlights: Required property showGraph is null" }

      require(showImage != null) { "AccountHighlights: Required property showImage is null" }

      require(header != null) { "AccountHighlights: Required property header is null" }

      require(allTimeReturnsBody != null) { "AccountHighlights: Required property allTimeReturnsBody is null" }

      require(allTimeReturns != null) { "AccountHighlights: Required property allTimeReturns is null" }

      require(lastMonthReturns != null) { "AccountHighlights: Required property lastMonthReturns is null" }

      require(allTimeReturnsTooltip != null) { "AccountHighlights: Required property allTimeReturnsTooltip is null" }

      require(allTimeDividendsEarned != null) { "AccountHighlights: Required property allTimeDividendsEarned is null" }

      require(lastMonthDividendsEarned != null) { "AccountHighlights: Required property lastMonthDividendsEarned is null" }

      require(allTimeDividendsEarnedTooltip != null) { "AccountHighlights: Required property allTimeDividendsEarnedTooltip is null" }

      require(allTimeTaxesSaved != null) { "AccountHighlights: Required property allTimeTaxesSaved is null" }

      require(monthlyAverageTaxesSaved != null) { "AccountHighlights: Required property monthlyAverageTaxesSaved is null" }

      require(allTimeTaxSavingsTooltip != null) { "AccountHighlights: Required property allTimeTaxSavingsTooltip is null" }

      require(actionCardHeader != null) { "AccountHighlights: Required property actionCardHeader is null" }

      require(actionCardReferralCtaText != null) { "AccountHighlights: Required property actionCardReferralCtaText is null" }

      require(actionCardRecurringDepositText != null) { "AccountHighlights: Required property actionCardRecurringDepositText is null" }

      // Builds the instance with the same argument order and the same list objects as build, so
      // its result equals build's for the same builder state.
      return AccountHighlights(
          showGraph = showGraph!!,
          showImage = showImage!!,
          header = header!!,
          allTimeReturnsBody = allTimeReturnsBody!!,
          allTimeReturns = allTimeReturns!!,
          lastMonthReturns = lastMonthReturns!!,
          allTimeReturnsTooltip = allTimeReturnsTooltip!!,
          allTimeDividendsEarned = allTimeDividendsEarned!!,
          lastMonthDividendsEarned = lastMonthDividendsEarned!!,
          allTimeDividendsEarnedTooltip = allTimeDividendsEarnedTooltip!!,
          allTimeTaxesSaved = allTimeTaxesSaved!!,
          monthlyAverageTaxesSaved = monthlyAverageTaxesSaved!!,
          allTimeTaxSavingsTooltip = allTimeTaxSavingsTooltip!!,
          actionCardHeader = actionCardHeader!!,
          actionCardReferralCtaText = actionCardReferralCtaText!!,
          actionCardRecurringDepositText = actionCardRecurringDepositText!!
      )
    }
  }
}
