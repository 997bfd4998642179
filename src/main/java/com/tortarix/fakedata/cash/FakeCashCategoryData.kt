/*
 * Holds fixed cash-category model objects built with the models' with()...build() builders, for
 * code that needs canned category, transfer and response data. The objects nest into each other:
 * message triggers go into transfer sources, sources go into destinations, and destinations go
 * into a single transfer-details object. One value summary is also reused inside the savings
 * details. The remaining values are standalone API responses covering success, failure with
 * errors, and failure without errors.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ApiResponseError
import com.tortarix.model.CashAccountSummary
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.CashCategoryOverview
import com.tortarix.model.CashCategoryTransferDestination
import com.tortarix.model.CashCategoryTransferDetails
import com.tortarix.model.CashCategoryTransferMessageTrigger
import com.tortarix.model.CashCategoryTransferMessageTriggerMessageCode
import com.tortarix.model.CashCategoryTransferMessageTriggerSeverity
import com.tortarix.model.CashCategoryTransferSource
import com.tortarix.model.CashCategoryValueSummary
import com.tortarix.model.ErrorCode
import com.tortarix.model.IconType
import java.math.BigDecimal

/**
 * Kotlin initializes all of these vals once, top to bottom, on first access to the object. Any val
 * that reads another must therefore be declared after it, or it would see null during
 * initialization.
 */
object FakeCashCategoryData {

  /**
   * Balance 15 against a target of 150. The formatted string is written out by hand rather than
   * derived from the balance. FAKE_CASH_CATEGORY_SAVINGS_DETAILS holds this same instance.
   */
  val FAKE_CASH_CATEGORY_SUMMARY = CashCategoryValueSummary.with()
      .balance(BigDecimal.valueOf(15L))
      .formattedBalance("$15.00")
      .targetBalance(BigDecimal(150))
      .build()

  /**
   * Success-only responses. The request response below carries the literal strings "id" and
   * "name".
   */
  val FAKE_CASH_CATEGORY_DLETE_RESPONSE = AbstractApiResponse.CashCategoryDeleteResponse.with()
      .success(true)
      .build()

  val CASH_CATEGORY_REQUEST_RESPONSE = AbstractApiResponse.CashCategoryRequestResponse.with()
      .success(true)
      .id("id")
      .name("name")
      .build()

  /**
   * The only overview with a targetBalance, 4000 against a balance of 2000. The escaped \$ keeps
   * the dollar sign literal in the string.
   */
  val FAKE_CASH_CATEGORY_SAVINGS = CashCategoryOverview.with()
      .id("cash-category-one")
      .icon(IconType.SAVINGS)
      .label("Savings")
      .name("My Savings")
      .valueSummary(CashCategoryValueSummary.with()
          .formattedBalance("\$2,000")
          .balance(BigDecimal(2000))
          .targetBalance(BigDecimal(4000))
          .build())
      .build()

  /**
   * Sets no targetBalance. It shares the id "cash-category-one" with the other two overviews.
   */
  val FAKE_CASH_CATEGORY_EMERGENCY = CashCategoryOverview.with()
      .id("cash-category-one")
      .icon(IconType.EMERGENCY_FUND)
      .label("Emergency Fund")
      .name("My Emergency Funds")
      .valueSummary(CashCategoryValueSummary.with()
          .formattedBalance("\$5,000")
          .balance(BigDecimal(5000))
          .build())
      .build()

  /**
   * Same label, id and values as FAKE_CASH_CATEGORY_EMERGENCY. Only the icon,
   * IconType.ENUM_DEFAULT_VALUE, and the name differ.
   */
  val FAKE_CASH_CATEGORY_NOT_SUPPORTED = CashCategoryOverview.with()
      .id("cash-category-one")
      .icon(IconType.ENUM_DEFAULT_VALUE)
      .label("Emergency Fund")
      .name("Not supported")
      .valueSummary(CashCategoryValueSummary.with()
          .formattedBalance("\$5,000")
          .balance(BigDecimal(5000))
          .build())
      .build()

  /**
   * The nested cash account summary takes its bonus-interest information from FakeCashData, so
   * that object is initialized when this val is built.
   */
  val FAKE_CASH_CATEGORY_SAVINGS_DETAILS = CashCategoryDetails.with()
      .id("cash-category-one")
      .name("My Savings")
      .icon(IconType.SAVINGS)
      .locked(false)
      .valueSummary(FAKE_CASH_CATEGORY_SUMMARY)
      .cashAccountSummary(CashAccountSummary.with()
          .id("cash-account-id")
          .currentRate(BigDecimal(0.012))
          .name("Cash account name")
          .bonusInterestInformation(FakeCashData.FAKE_BONUS_INTEREST_INFORMATION_IS_ABOVE_CAP)
          .build())
      .build()

  /**
   * Sets minInclusive to 1023 and leaves maxExclusive null. All four triggers use the
   * EXCEEDS_TOTAL_BALANCE code and differ only in bounds, message and severity.
   */
  val CASH_CATEGORY_DEPOSIT_TRIGGER = CashCategoryTransferMessageTrigger.with()
      .maxExclusive(null)
      .minInclusive(BigDecimal(1023))
      .message("Amount cannot be greater than 1023")
      .messageCode(CashCategoryTransferMessageTriggerMessageCode.EXCEEDS_TOTAL_BALANCE)
      .severity(CashCategoryTransferMessageTriggerSeverity.ERROR)
      .build()

  /**
   * The only trigger with both bounds set: 2000 for minInclusive and 5000 for maxExclusive,
   * matching the range its message names.
   */
  val CASH_CATEGORY_DEPOSIT_TRIGGER_2 = CashCategoryTransferMessageTrigger.with()
      .maxExclusive(BigDecimal(5000))
      .minInclusive(BigDecimal(2000))
      .message("Amount cannot be between 2000 and 5000")
      .messageCode(CashCategoryTransferMessageTriggerMessageCode.EXCEEDS_TOTAL_BALANCE)
      .severity(CashCategoryTransferMessageTriggerSeverity.ERROR)
      .build()

  /**
   * Both bounds null, with INFO severity.
   */
  val CASH_CATEGORY_DEPOSIT_TRIGGER_3 = CashCategoryTransferMessageTrigger.with()
      .maxExclusive(null)
      .minInclusive(null)
      .message("Amount needs to be greater than 0")
      .messageCode(CashCategoryTransferMessageTriggerMessageCode.EXCEEDS_TOTAL_BALANCE)
      .severity(CashCategoryTransferMessageTriggerSeverity.INFO)
      .build()

  /**
   * minInclusive 100000 and no upper bound, with WARNING severity.
   */
  val CASH_CATEGORY_DEPOSIT_TRIGGER_4 = CashCategoryTransferMessageTrigger.with()
      .maxExclusive(null)
      .minInclusive(BigDecimal(100000))
      .message("Amount cannot be greater then 100000")
      .messageCode(CashCategoryTransferMessageTriggerMessageCode.EXCEEDS_TOTAL_BALANCE)
      .severity(CashCategoryTransferMessageTriggerSeverity.WARNING)
      .build()

  /**
   * TRIGGER_2 is passed to both cash sources, so they hold the same trigger instance. Both cash
   * sources have a null icon.
   */
  val CASH_CATEGORY_TRANSFER_SOURCE_CASH = CashCategoryTransferSource.with()
      .id("categorySourceBills1")
      .icon(null)
      .addMessageTriggers(CASH_CATEGORY_DEPOSIT_TRIGGER, CASH_CATEGORY_DEPOSIT_TRIGGER_2)
      .displayName("Cash (\$2,341.12)")
      .displayType("Cash")
      .balance(BigDecimal.valueOf(2341.22))
      .build()

  val CASH_CATEGORY_TRANSFER_SOURCE_CASH_2 = CashCategoryTransferSource.with()
      .id("categorySourceBills2")
      .icon(null)
      .addMessageTriggers(CASH_CATEGORY_DEPOSIT_TRIGGER_2, CASH_CATEGORY_DEPOSIT_TRIGGER_4)
      .displayName("Cash2 (\$3,234.12)")
      .balance(BigDecimal.valueOf(3234.12))
      .displayType("Cash")
      .build()

  /**
   * The only source with an icon. It carries just TRIGGER_3, the trigger with no bounds.
   */
  val CASH_CATEGORY_TRANSFER_SOURCE_SAVINGS = CashCategoryTransferSource.with()
      .id("categorySourceSavings1")
      .icon(IconType.SAVINGS)
      .addMessageTriggers(CASH_CATEGORY_DEPOSIT_TRIGGER_3)
      .displayName("Savings (\$1,132.12)")
      .balance(BigDecimal.valueOf(1132.12))
      .displayType("Category")
      .build()

  /**
   * Lists all three sources. SOURCE_SAVINGS and SOURCE_CASH are the same instances used again
   * under the vacation and cash destinations.
   */
  val CASH_CATEGORY_TRANSFER_DESTINATION_SAVING = CashCategoryTransferDestination.with()
      .id("categoryDestination2")
      .icon(IconType.SAVINGS)
      .displayName("Savings")
      .displayType("Category")
      .addSources(
          CASH_CATEGORY_TRANSFER_SOURCE_CASH,
          CASH_CATEGORY_TRANSFER_SOURCE_CASH_2,
          CASH_CATEGORY_TRANSFER_SOURCE_SAVINGS
      )
      .build()

  val CASH_CATEGORY_TRANSFER_DESTINATION_VACATION = CashCategoryTransferDestination.with()
      .id("categoryDestination4")
      .icon(IconType.VACATION)
      .displayName("Vacation")
      .displayType("Category")
      .addSources(CASH_CATEGORY_TRANSFER_SOURCE_SAVINGS, CASH_CATEGORY_TRANSFER_SOURCE_CASH)
      .build()

  /**
   * Null icon and display type "Cash", like the cash sources, yet it still lists SOURCE_CASH among
   * its own sources.
   */
  val CASH_CATEGORY_TRANSFER_DESTINATION_CASH = CashCategoryTransferDestination.with()
      .id("categoryDestination5")
      .icon(null)
      .displayName("Cash")
      .displayType("Cash")
      .addSources(CASH_CATEGORY_TRANSFER_SOURCE_SAVINGS, CASH_CATEGORY_TRANSFER_SOURCE_CASH)
      .build()

  /**
   * Groups the three destinations in the order saving, vacation, cash.
   */
  val CASH_CATEGORY_TRANSFER_DETAILS = CashCategoryTransferDetails.with()
      .addDestinations(
          CASH_CATEGORY_TRANSFER_DESTINATION_SAVING,
          CASH_CATEGORY_TRANSFER_DESTINATION_VACATION,
          CASH_CATEGORY_TRANSFER_DESTINATION_CASH
      )
      .build()

  /**
   * Two separate addErrors calls, one with BAD_REQUEST_MISSING_PARAMETER and one with
   * BAD_REQUEST_INVALID_PARAMETER.
   */
  val CASH_CATEGORY_TRANSFER_RESPONSE_FALSE = AbstractApiResponse.CashCategoryTransferRequestResponse.with()
      .success(false)
      .addErrors(
          ApiResponseError.with()
              .code(ErrorCode.BAD_REQUEST_MISSING_PARAMETER)
              .message("Messages")
              .build()
      )
      .addErrors(
          ApiResponseError.with()
              .code(ErrorCode.BAD_REQUEST_INVALID_PARAMETER)
              .message("Messages2")
              .build()
      )
      .build()

  /**
   * Failure with no errors added and no header or body set.
   */
  val CASH_CATEGORY_TRANSFER_RESPONSE_FALSE_NULL_ERROR = AbstractApiResponse.CashCategoryTransferRequestResponse.with()
      .success(false)
      .build()

  /**
   * The "$500" needs no escape, because a Kotlin template only starts when $ is followed by an
   * identifier or a brace, not a digit.
   */
  val CASH_CATEGORY_TRANSFER_RESPONSE_SUCCESS = AbstractApiResponse.CashCategoryTransferRequestResponse.with()
      .success(true)
      .header("Transfer complete")
      .body("$500 has been transferred into Emergency fund and is available immediately.")
      .build()
}
