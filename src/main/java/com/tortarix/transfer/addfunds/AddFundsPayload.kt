/*
 * Holds the values of an add-funds request as a Jackson-serializable data class: amount,
 * frequency, funding source, start date, and optional guided IRA contribution type and year.
 */
package com.tortarix.transfer.addfunds

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortarix.model.IraContributionType
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * The guided contribution fields default to null, but isLoanPaymentSelected has no default, so
 * callers must pass it, even as null.
 */
public data class AddFundsPayload(
  @JsonProperty
  val depositAmount: BigDecimal,
  @JsonProperty
  val depositFrequency: DepositFrequency,
  @JsonProperty
  val fundingSource: FundingSourceCompositeId,
  @JsonProperty
  val guidedContributionType: IraContributionType? = null,
  @JsonProperty
  val guidedContributionYear: BigDecimal? = null,
  @JsonProperty
  val startDate: DateTime,
  @JsonProperty
  val isLoanPaymentSelected: Boolean?
)
