package com.tortarix.transfer

import android.app.Application
import apistub.StandInSession
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.CrossAccountTransferFundingSource
import com.tortarix.model.PendingTransferView
import com.tortarix.model.UserFundingInfoContext
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Transfer jobs, through the app's own code and API, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferJobsTest {
  private val session = StandInSession()
  private val api get() = session.api

  @Before
  fun setUp() = session.start()

  @After
  fun tearDown() = session.stop()

  private fun <T> com.tortarix.api.ApiResult<T>.data() = with(session) { data() }

  // Job 31: the withdrawal the flow builds asks for no more than is available; a full withdrawal
  // takes all of it and shows as pending.
  @Test
  fun aWithdrawalTakesNoMoreThanIsAvailable() = runBlocking {
    session.signUp()
    val cash = session.openAccount(AccountSubtype.PERSONAL_CASH)
    session.server.state.users.single().account(cash).balance = BigDecimal(100)
    val source = session.defaultApi.getWithdrawalsParameters(UserFundingInfoContext.WITHDRAW_FUNDS).blockingFirst().accounts.single()
    val tooMuch = WithdrawFundsContext.with(UserFundingInfoContext.WITHDRAW_FUNDS).withdrawalAccount(source)
      .targetAccount(WithdrawalTargetSelectedState.ToAccount(WithdrawalTarget.TortarixAccount(CrossAccountTransferFundingSource("other"))))
      .amount(WithdrawalAmountSelectedState.PartialAmount(BigDecimal(150))).build()
    assertFalse(session.defaultApi.createWithdrawal(tooMuch.toCreateWithdrawalRequest()).blockingFirst().success)

    val all = WithdrawFundsContext.from(tooMuch).amount(WithdrawalAmountSelectedState.FullAmount).build()
    assertEquals(0, BigDecimal(100).compareTo(all.displayWithdrawalAmount))
    assertTrue(session.defaultApi.createWithdrawal(all.toCreateWithdrawalRequest()).blockingFirst().success)
    val pending = api.getAllPendingTransfers2(null).data().pendingTransfers.single() as PendingTransferView.WithdrawalPendingTransferView
    assertEquals(0, BigDecimal(100).compareTo(pending.amount!!))
  }

  // Job 36: the review screen's request for an outside brokerage transfer into an account is
  // accepted with a transfer id.
  @Test
  fun anOutsideBrokerageTransferIsRequested() = runBlocking {
    session.signUp()
    val investing = session.openAccount(AccountSubtype.PERSONAL)
    val response = session.defaultApi.requestAccountTransfer(AccountTransferRequest.with().accountId(investing).build()).blockingFirst()
    assertTrue(response.success)
    assertNotNull(response.response!!.accountTransferId)
    assertNotNull(response.response!!.expectedCompletionDate)
  }
}
