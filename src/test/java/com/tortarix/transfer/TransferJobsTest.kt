package com.tortarix.transfer

import android.app.Application
import apistub.StandInSession
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CashCategoryTransferFrequency
import com.tortarix.model.CashCategoryTransferRequest
import com.tortarix.model.CrossAccountTransferFundingSource
import com.tortarix.model.UserFundingInfoContext
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The transfer jobs' own rules in the app's code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferJobsTest {
  /**
   * Each test gets its own session, which setUp starts and tearDown stops.
   */
  private val session = StandInSession()

  @Before
  fun setUp() = session.start()

  @After
  fun tearDown() = session.stop()

  // A full withdrawal shows all that is available and asks for it by the flag, with no amount.
  @Test
  fun aFullWithdrawalTakesAllThatIsAvailable() = runBlocking {
    session.signUp()
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    session.server.state.users.single().account(cash).balance = BigDecimal(100)
    val source = session.defaultApi.getWithdrawalsParameters(UserFundingInfoContext.WITHDRAW_FUNDS).blockingFirst().accounts.single()
    val all = WithdrawFundsContext.with(UserFundingInfoContext.WITHDRAW_FUNDS).withdrawalAccount(source)
      .targetAccount(WithdrawalTargetSelectedState.ToAccount(WithdrawalTarget.TortarixAccount(CrossAccountTransferFundingSource("other"))))
      .amount(WithdrawalAmountSelectedState.FullAmount).build()
    // compareTo is used because BigDecimal equality also compares scale, so 100 and 100.00 would
    // not be equal.
    assertEquals(0, BigDecimal(100).compareTo(all.displayWithdrawalAmount))
    val request = all.toCreateWithdrawalRequest()
    assertEquals(true, request.isFullAccountWithdrawal)
    // A full withdrawal sends the flag in place of an amount.
    assertNull(request.amount)
    assertEquals("other", request.targetAccountId)
  }

  // A transfer between cash categories names its category in the path, through either API.
  @Test
  fun aCategoryTransferNamesItsCategory() = runBlocking {
    session.signUp()
    val request = CashCategoryTransferRequest("category-1", "category-2", BigDecimal.TEN, CashCategoryTransferFrequency.ONE_TIME)
    session.api.submitCashCategoriesTransfer("category-1", request)
    // Any error from this call is swallowed, since only the request that it records is checked.
    runCatching { session.defaultApi.submitCashCategoriesTransfer("category-1", request).blockingFirst() }
    // substringBeforeLast(' ') drops the status code that ends each recorded request. For example,
    // "POST /v1/cash-categories/category-1 200" becomes the path alone.
    assertEquals(listOf("POST /v1/cash-categories/category-1", "POST /v1/cash-categories/category-1"),
      session.server.requests.takeLast(2).map { it.substringBeforeLast(' ') })
  }
}
