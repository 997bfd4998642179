/*
 * Defines fixed transactions for one cash account. There is one entry for each type shown, plus a
 * returned deposit and an entry whose type is ENUM_DEFAULT_VALUE. All use accountId "CashAccount1"
 * and are gathered into FAKE_CASH_TRANSACTIONS. Each is built once when the object loads, and the
 * list holds those same instances. Dates never increase along the list, so it reads newest first.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.CashAccountTransaction
import com.tortarix.model.CashAccountTransactionType
import com.tortarix.model.CashAccountTransactions

import java.math.BigDecimal

import org.joda.time.DateTime

object FakeCashAccountTransactions {
  /**
   * A deposit of +20 with the balance shown.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_DEPOSIT = CashAccountTransaction.with()
      .id("cash-account-transaction-deposit1")
      .accountId("CashAccount1")
      .amount(BigDecimal.valueOf(20.0))
      .balanceAfter(BigDecimal.valueOf(10149.87))
      .body("We received your deposit.")
      .date(DateTime(2018, 3, 24, 12, 23, 22))
      .headline("Deposit")
      .shouldDisplayBalance(true)
      .type(CashAccountTransactionType.DEPOSIT)
      .build()

  /**
   * Has the DEPOSIT type and a zero amount. Only its id, headline and body set it apart from an
   * ordinary deposit.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_RETURNED_DEPOSIT = CashAccountTransaction.with()
      .id("cash-account-transaction-returned1")
      .accountId("CashAccount1")
      .amount(BigDecimal.ZERO)
      .balanceAfter(BigDecimal.valueOf(10149.87))
      .body("Your deposit was returned.")
      .date(DateTime(2018, 3, 24, 12, 23, 22))
      .headline("Deposit - Returned")
      .shouldDisplayBalance(true)
      .type(CashAccountTransactionType.DEPOSIT)
      .build()

  /**
   * Money going out is given a negative amount.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_WITHDRAWAL = CashAccountTransaction.with()
      .id("cash-account-transaction-withdraw1")
      .accountId("CashAccount1")
      .amount(BigDecimal.valueOf(-20.0))
      .balanceAfter(BigDecimal.valueOf(10109.87))
      .body("We completed your withdrawal.")
      .date(DateTime(2018, 3, 23, 12, 23, 22))
      .headline("Withdrawal")
      .shouldDisplayBalance(true)
      .type(CashAccountTransactionType.WITHDRAWAL)
      .build()

  /**
   * An INTEREST entry of +20 with the balance shown.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_INTEREST = CashAccountTransaction.with()
      .id("cash-account-transaction-interest1")
      .accountId("CashAccount1")
      .amount(BigDecimal.valueOf(20.0))
      .balanceAfter(BigDecimal.valueOf(10149.87))
      .body("You earned interest.")
      .date(DateTime(2018, 3, 22, 12, 23, 22))
      .headline("Interest")
      .shouldDisplayBalance(true)
      .type(CashAccountTransactionType.INTEREST)
      .build()

  /**
   * Has shouldDisplayBalance false, so balanceAfter is set but is marked as not for display.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_CROSS_ACCOUNT_TRANSFER_IN = CashAccountTransaction.with()
      .id("cash-account-transaction-cat-in")
      .accountId("CashAccount1")
      .amount(BigDecimal.valueOf(0.01))
      .balanceAfter(BigDecimal.valueOf(10149.88))
      .body("You moved money from My Individual Automated Investing Account.")
      .date(DateTime(2018, 3, 21, 12, 23, 22))
      .headline("Transfer")
      .shouldDisplayBalance(false)
      .type(CashAccountTransactionType.CROSS_ACCOUNT_TRANSFER_IN)
      .build()

  /**
   * Has the same positive 0.01 amount as the incoming transfer, so only the type shows which way
   * the money moved. Setters are called in a different order here, yet each one still sets its own
   * field.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_CROSS_ACCOUNT_TRANSFER_OUT = CashAccountTransaction.with()
      .id("cash-account-transaction-cat-out")
      .accountId("CashAccount1")
      .type(CashAccountTransactionType.CROSS_ACCOUNT_TRANSFER_OUT)
      .headline("Transfer")
      .body("You moved money to My Individual Automated Investing Account.")
      .amount(BigDecimal.valueOf(0.01))
      .balanceAfter(BigDecimal.valueOf(10149.88))
      .date(DateTime(2018, 3, 21, 12, 23, 22))
      .shouldDisplayBalance(false)
      .build()

  /**
   * An OTHER-typed entry of 0.01 with the balance hidden.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_OTHER = CashAccountTransaction.with()
      .id("cash-account-transaction-other")
      .accountId("CashAccount1")
      .amount(BigDecimal.valueOf(0.01))
      .balanceAfter(BigDecimal.valueOf(10149.88))
      .body("We found a penny on the sidewalk.")
      .date(DateTime(2018, 3, 21, 12, 23, 22))
      .headline("Other")
      .shouldDisplayBalance(false)
      .type(CashAccountTransactionType.OTHER)
      .build()

  /**
   * Uses ENUM_DEFAULT_VALUE as its type. Despite the UNRECOGNIZED name, the id, headline and body
   * describe a donation.
   */
  @JvmField
  val FAKE_CASH_TRANSACTION_UNRECOGNIZED = CashAccountTransaction.with()
      .id("cash-account-transaction-charity")
      .accountId("CashAccount1")
      .amount(BigDecimal.valueOf(-20.0))
      .balanceAfter(BigDecimal.valueOf(10149.87))
      .body("We donated to your favorite charity.")
      .date(DateTime(2018, 3, 20, 12, 23, 22))
      .headline("Donation")
      .shouldDisplayBalance(true)
      .type(CashAccountTransactionType.ENUM_DEFAULT_VALUE)
      .build()

  /**
   * Lists all eight transactions in declaration order, from the deposits down to the unrecognized
   * entry.
   */
  @JvmField
  val FAKE_CASH_TRANSACTIONS = CashAccountTransactions.with()
      .transactions(
          listOf(
              FAKE_CASH_TRANSACTION_DEPOSIT,
              FAKE_CASH_TRANSACTION_RETURNED_DEPOSIT,
              FAKE_CASH_TRANSACTION_WITHDRAWAL,
              FAKE_CASH_TRANSACTION_INTEREST,
              FAKE_CASH_TRANSACTION_CROSS_ACCOUNT_TRANSFER_IN,
              FAKE_CASH_TRANSACTION_CROSS_ACCOUNT_TRANSFER_OUT,
              FAKE_CASH_TRANSACTION_OTHER,
              FAKE_CASH_TRANSACTION_UNRECOGNIZED
          )
      )
      .build()
}
