/*
 * Supplies canned cash-account objects: interest information, an interest rate, accrued interest,
 * ATM fees and contact-us status responses. Each is built with the model classes' builders and
 * fixed formatted values. Interest information is assembled in layers: a partly filled builder
 * holds the shared amounts, two private helpers produce the bonus and referral-reward parts, and
 * getFakeCashInterestInformation picks the rate and which parts to attach. Properties of the
 * object initialise in declaration order, so any constant that reads another must stay below it.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AtmFeeDetails
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.BonusInterestInformation
import com.tortarix.model.CashAccountAccruedInterestBalance
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.ContactUsGreenDotStatus
import com.tortarix.model.CurrentCashAccountAccruedInterestGetResponse
import com.tortarix.model.FormattedNumber
import com.tortarix.model.InterestRate
import com.tortarix.model.MutationResponse
import com.tortarix.model.TimestackReferralReward
import com.tortarix.model.TimestackReferralRewardState
import com.tortarix.model.YearMonth

import java.math.BigDecimal

import org.joda.time.LocalDate

object FakeCashData {

  /**
   * Bonus block with the over-cap case switched on, so its eligible amount and notice text are
   * filled in.
   */
  @JvmField
  val FAKE_BONUS_INTEREST_INFORMATION_IS_ABOVE_CAP = getBonusInterestInformation(isAboveCap = true)

  /**
   * Left without build(), so this holds a builder rather than a built object.
   * getFakeCashInterestInformation sets interestRate, bonusInterestInformation and reward on it
   * and builds from it, which makes the amounts set here the part every result shares.
   */
  @JvmField
  val FAKE_CASH_INTEREST_INFORMATION_BASE = CashInterestInformation.with()
    .earnedInterest(
      FormattedNumber.with()
        .rawValue(BigDecimal(120))
        .displayValue("\$120.00")
        .build()
    )
    .pendingInterest(
      FormattedNumber.with()
        .rawValue(BigDecimal(21))
        .displayValue("\$21.00")
        .build()
    )
    .endOfYearEstimatedInterest(
      FormattedNumber.with()
        .rawValue(BigDecimal(1500))
        .displayValue("\$1,500.00")
        .build()
    )
    .endOfYearEstimatedBalance(
      FormattedNumber.with()
        .rawValue(BigDecimal(1600))
        .displayValue("\$1,600.00")
        .build()
    )
    .endOfMonthEstimatedInterest(
      FormattedNumber.with()
        .rawValue(BigDecimal(152.20))
        .displayValue("\$152.20")
        .build()
    )
    .endOfMonthEstimatedBalance(
      FormattedNumber.with()
        .rawValue(BigDecimal(15))
        .displayValue("\$15")
        .build()
    )
    .interestRate(
      FormattedNumber.with()
        .rawValue(BigDecimal(0.0305))
        .displayValue("3.05%")
        .build()
    )
    .baseInterestRate(
      FormattedNumber.with()
        .rawValue(BigDecimal(0.0255))
        .displayValue("2.55%")
        .build()
    )
    .currentBalance(
      FormattedNumber.with()
        .rawValue(BigDecimal(1400))
        .displayValue("\$1,400")
        .build()
    )
    .receivedInterest(
      FormattedNumber.with()
        .rawValue(BigDecimal(2000))
        .displayValue("\$2,000.00")
        .build()
    )
    .yearToDateReceivedInterest(
      FormattedNumber.with()
        .rawValue(BigDecimal(6))
        .displayValue("\$6.00")
        .build()
    )
    .bonusInterestInformation(getBonusInterestInformation(isAboveCap = true))
    .reward(getTimestackReferralReward())

  /**
   * The end date is the current date at the moment of the call. The notice text is kept only for
   * REDEEMED_REWARD, so any other state yields a reward whose notice is null.
   */
  private fun getTimestackReferralReward(
    state: TimestackReferralRewardState = TimestackReferralRewardState.REDEEMED_REWARD
  ): TimestackReferralReward {
    return TimestackReferralReward.with()
      .state(state)
      .endDate(LocalDate())
      .potentialBonusRate(
        FormattedNumber.with()
          .rawValue(BigDecimal(0.005))
          .displayValue("+0.50%")
          .build()
      )
      .noticeText(
        "Timestack referral reward notice text"
          .takeIf { state == TimestackReferralRewardState.REDEEMED_REWARD }
      )
      .build()
  }

  /**
   * The +0.50% rate and the 250,000 cap are fixed. Eligible amount and notice text are set only
   * when isAboveCap is true; with false, takeIf returns null for both.
   */
  private fun getBonusInterestInformation(
    isAboveCap: Boolean
  ): BonusInterestInformation {
    return BonusInterestInformation.with()
      .bonusInterestRate(
        FormattedNumber.with()
          .rawValue(BigDecimal(0.005))
          .displayValue("+0.50%")
          .build()
      )
      .isAboveAmountCap(isAboveCap)
      .amountCap(
        FormattedNumber.with()
          .rawValue(BigDecimal(250000))
          .displayValue("250,000")
          .build()
      )
      .eligibleAmount(
        FormattedNumber.with()
          .rawValue(BigDecimal(123000))
          .displayValue("\$123,000.00")
          .build()
          .takeIf { isAboveCap }
      )
      .noticeText(
        "Since your cash account balances exceed \$250,000, you're only earning partial boost"
          .takeIf { isAboveCap }
      )
      .build()
  }

  /**
   * isAboveCap has an effect only when isBoosted is true. The reward is attached in both branches
   * from state.
   */
  fun getFakeCashInterestInformation(
    state: TimestackReferralRewardState = TimestackReferralRewardState.REDEEMED_REWARD,
    isAboveCap: Boolean = false,
    isBoosted: Boolean = false
  ): CashInterestInformation {
    return if (isBoosted) {
      // The boosted rate is the base rate plus the bonus: 0.0255 + 0.005 = 0.0305, shown as 3.05%.
      FAKE_CASH_INTEREST_INFORMATION_BASE
        .interestRate(
          FormattedNumber.with()
            .rawValue(BigDecimal(0.0305))
            .displayValue("3.05%")
            .build()
        )
        .bonusInterestInformation(getBonusInterestInformation(isAboveCap = isAboveCap))
        .reward(getTimestackReferralReward(state))
        .build()
    } else {
      // Without a boost the rate falls back to the base 2.55%, and the bonus block is set to null,
      // so the result carries no bonus information.
      FAKE_CASH_INTEREST_INFORMATION_BASE
        .interestRate(
          FormattedNumber.with()
            .rawValue(BigDecimal(0.0255))
            .displayValue("2.55%")
            .build()
        )
        .bonusInterestInformation(null)
        .reward(getTimestackReferralReward(state))
        .build()
    }
  }

  /**
   * Must stay below FAKE_CASH_INTEREST_INFORMATION_BASE, which it reads during initialisation. It
   * is the boosted, over-cap variant with the default REDEEMED_REWARD state.
   */
  @JvmField
  val FAKE_CASH_INTEREST_INFORMATION = getFakeCashInterestInformation(isAboveCap = true, isBoosted = true)

  /**
   * Built from a string so the BigDecimal holds exactly 0.019.
   */
  @JvmField
  val FAKE_CASH_INTEREST_RATE = InterestRate.with()
    .currentRate(BigDecimal("0.019"))
    .build()

  /**
   * Interest accrued so far, tied to a period given as separate month and year fields.
   */
  @JvmField
  val FAKE_ACCRUED_INTEREST_BALANCE = CashAccountAccruedInterestBalance.with()
    .accruedInterestPeriodToDate(BigDecimal("1012.34"))
    .period(YearMonth.with().month(5).year(2019).build())
    .build()

  /**
   * Wraps FAKE_ACCRUED_INTEREST_BALANCE, so it must be declared after it.
   */
  @JvmField
  val FAKE_CASH_ACCRUED_INTEREST_RESPONSE = CurrentCashAccountAccruedInterestGetResponse.with()
    .accruedInterest(FAKE_ACCRUED_INTEREST_BALANCE)
    .build()

  /**
   * The body is a list of paragraphs; here it holds a single one.
   */
  @JvmField
  val FAKE_ATM_FEE_DETAILS = AtmFeeDetails.with()
    .header("ATM fees")
    .body(listOf(
      "In-network ATMs have no fees. For all other domestic ATMs, you’ll pay a \$2.50 out-of-network fee, plus any owner fees. We’ll reimburse fees up to \$7.50 for each of your first 2 domestic ATM withdrawals every month."
    ))
    .build()

  /**
   * The fee of 2.50 matches the out-of-network fee quoted in FAKE_ATM_FEE_DETAILS.
   */
  @JvmField
  val FAKE_NON_GREENDOT_ATM_FEE_RESPONSE = AtmFeeResponse.with()
    .fee(BigDecimal("2.50"))
    .feeDetails(FAKE_ATM_FEE_DETAILS)
    .build()

  /**
   * Successful status for the with-card case, carrying an account id and an account name.
   */
  @JvmField
  val FAKE_CONTACT_US_GREEN_DOT_STATUS_GD_WITH_CARD = MutationResponse.ContactUsGreenDotStatusResponse.with()
    .success(true)
    .status(ContactUsGreenDotStatus.GD_WITH_CARD)
    .accountId("gd-account-id")
    .accountName("Individual cash account")
    .build()

  val FAKE_CONTACT_US_GREEN_DOT_STATUS_GD_NO_CARD = MutationResponse.ContactUsGreenDotStatusResponse.with()
    .status(ContactUsGreenDotStatus.GD_NO_CARD)
    .success(false)
    .build()

  val FAKE_USER_HAS_CASH_ACCOUNT_WITH_DEBIT_CARD_ENABLED_RESPONSE = AbstractApiResponse.BooleanApiResponse.with()
    .success(true)
    .build()

}
