package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal

/**
 * Each name must match the wire "type" value exactly. A subclass left off this list cannot be
 * picked by name.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(name = "PlocPaydownCheckboxTransferIntentQuestion", value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "AddressTransferIntentQuestion", value = TransferIntentQuestion.AddressTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectRecurringFrequencyTransferIntentQuestion", value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "StockDepositSplitTransferIntentQuestion", value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectIraContributionTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectIraWithdrawalTransferIntentQuestion", value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectOneTransferIntentQuestion", value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "NumericOnlyWithConfirmTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "NumericOnlyTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "TextTransferIntentQuestion", value = TransferIntentQuestion.TextTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectScheduleTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectNumberTransferIntentQuestion", value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "MoneyTransferIntentQuestion", value = TransferIntentQuestion.MoneyTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "DateTransferIntentQuestion", value = TransferIntentQuestion.DateTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "SelectBankAccountTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class),
  JsonSubTypes.Type(name = "default-empty", value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class)
)
/**
 * The subclass is chosen by the "type" property. A missing or unlisted type falls back to
 * DefaultEmptyTransferIntentQuestion rather than failing. visible = true keeps "type" readable by
 * the chosen subclass's deserializer.
 */
@JsonTypeInfo(
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true
)
public sealed class TransferIntentQuestion private constructor(
  public open val question: TransferIntentQuestionKey,
  public open val text: String?,
  public open val subText: String?,
  public open val editable: Boolean,
  public open val optional: Boolean,
  public open val placeholder: String?
) {
  // Both portion lists are never null: when absent they take the default, and an explicit JSON
  // null becomes an empty list through Nulls.AS_EMPTY. When omitted, editable is true and optional
  // is false. depositAmount and the three learnMore strings have no default.
  @JsonClassDescription("")
  public data class StockDepositSplitTransferIntentQuestion(
    @JsonProperty("question")
    override val question: TransferIntentQuestionKey,
    @JsonProperty("text")
    override val text: String? = null,
    @JsonProperty("subText")
    override val subText: String? = null,
    @JsonProperty("editable")
    override val editable: Boolean = true,
    @JsonProperty("optional")
    override val optional: Boolean = false,
    @JsonProperty("placeholder")
    override val placeholder: String? = null,
    @JsonProperty("depositAmount")
    public val depositAmount: BigDecimal,
    @JsonProperty("equalInstrumentDepositPortions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val equalInstrumentDepositPortions: MutableList<InstrumentDepositPortion> = arrayListOf(),
    @JsonProperty("customInstrumentDepositPortions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val customInstrumentDepositPortions: MutableList<InstrumentDepositPortion> = arrayListOf(),
    @JsonProperty("learnMoreCtaText")
    public val learnMoreCtaText: String,
    @JsonProperty("learnMoreTitle")
    public val learnMoreTitle: String,
    @JsonProperty("learnMoreDescription")
    public val learnMoreDescription: String
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
    /**
     * Returns a builder preloaded with this instance's values, so a changed copy can be built.
     */
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
      // @JvmStatic lets Java call with() on the class itself, without going through Companion.
      @JvmStatic
      public fun `with`(): Builder = Builder()

      @JvmStatic
      public fun `with`(that: StockDepositSplitTransferIntentQuestion): Builder = with().apply {
        // Fills the new builder from that.
        copy(that)
      }
    }
  }

}
