package com.tortarix.cash

import android.app.Application
import apistub.StandInSession
import com.tortarix.api.ApiResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.cash.CategoryPresets
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cash account jobs, through the app's own code and API, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashJobsTest {
  private val session = StandInSession()
  private val api get() = session.api

  @Before
  fun setUp() = session.start()

  @After
  fun tearDown() = session.stop()

  private fun <T> ApiResult<T>.data() = with(session) { data() }

  // Job 41: the cash account's interest page reads the balance and the interest it will earn.
  @Test
  fun theInterestPageEstimatesWhatTheBalanceEarns() = runBlocking {
    session.signUp()
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    session.server.state.users.single().account(cash).balance = BigDecimal(1200)
    val interest = api.getCashInterestInformation(cash).data()
    assertEquals(0, BigDecimal(1200).compareTo(interest.currentBalance.rawValue))
    assertTrue(interest.endOfMonthEstimatedInterest.rawValue.signum() > 0)
    assertEquals(0, (interest.currentBalance.rawValue + interest.endOfYearEstimatedInterest.rawValue)
      .compareTo(interest.endOfYearEstimatedBalance.rawValue))
  }

  // Job 42: a debit card is ordered for a cash account only, and can be locked.
  @Test
  fun aDebitCardIsOrderedForACashAccountAndLocked() = runBlocking {
    session.signUp()
    val investing = session.openAccount(AccountSubtype.PERSONAL)
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    assertTrue(api.orderDebitCard(investing) is ApiResult.Failure)
    assertTrue(api.orderDebitCard(cash).data().success)
    assertTrue(api.lockDebitCard(cash, "card-1").data().success)
  }

  // Job 43: the debit upgrade's request is refused without a cash account and accepted with one.
  @Test
  fun aDebitUpgradeNeedsACashAccount() = runBlocking {
    session.signUp()
    val investing = session.openAccount(AccountSubtype.PERSONAL)
    assertTrue(api.debitAccountRequestCreate(DebitAccountRequestCreateInput.with().accountId(investing).build()) is ApiResult.Failure)
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    assertTrue(api.debitAccountRequestCreate(DebitAccountRequestCreateInput.with().accountId(cash).build()).data().success)
  }

  // Job 44: a category made from a preset, as the creation step makes it, comes back with its name.
  @Test
  fun aCategoryIsCreatedFromAPreset() = runBlocking {
    session.signUp()
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    val name = RuntimeEnvironment.getApplication().getString(CategoryPresets.SAVINGS.stringId)
    val input = CashCategoryRequestInput.with().name(name).icon(CategoryPresets.SAVINGS.iconType).build()
    val created = api.createCashCategory(cash, input).data()
    assertTrue(created.success)
    assertEquals(name, created.name)
    assertTrue(created.id!!.isNotEmpty())
  }

  // Job 45: a cash account closes only once its balance is zero.
  @Test
  fun aCashAccountClosesOnlyWithAZeroBalance() = runBlocking {
    session.signUp()
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    val account = session.server.state.users.single().account(cash)
    account.balance = BigDecimal(5)
    assertTrue(api.submitCashAccountClosureWithZeroBalance(cash) is ApiResult.Failure)
    account.balance = BigDecimal.ZERO
    assertTrue(api.submitCashAccountClosureWithZeroBalance(cash).data().success)
    assertEquals(CustomerAccountState.CLOSED, api.getAccountOverviews2().data().overviews.single { it.accountId == cash }.state)
  }
}
