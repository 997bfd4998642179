/*
 * Retrofit interface for bank-simulation queries, each posted to the root path with the query name
 * in q, positional parameters p0 to p2 and the auth token header.
 */
package com.tortarix.integrationserver.bank

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Api service cataloguing queries supported by FakeBank. */
interface BankService {
  /**
   * Its q value is not in RetryInterceptor's supported set, so failures are never retried; a null
   * internalAccountId leaves p1 out, and the Response wrapper returns error statuses instead of
   * throwing.
   */
  @POST("/")
  suspend fun createFakeAchRelationship(
      @Header("X-WF-Authorization") token: String,
      @Query("p0") userId: String,
      @Query("p1") internalAccountId: Long?,
      @Query("p2") accountNumber: String,
      @Query("q") query: String = "CreateFakeAchRelationship"
  ): Response<Any>

  /**
   * p1 carries the enum constant name, since IntegrationServerBankQueryRunner passes
   * simulationType.toString(); a non-2xx status throws instead of returning false.
   */
  @POST("/")
  suspend fun simulateFakeAccountTransaction(
      @Header("X-WF-Authorization") token: String,
      @Query("p0") accountId: String,
      @Query("p1") simulationType: String,
      @Query("p2") step: Int,
      @Query("q") query: String = "SimulateFakeAccountTransaction"
  ): Boolean

  /**
   * Defines **types** of transactions that can be simulated in the integration server.
   */
  enum class TransactionSimulation {
    WELLS_ACH_DEPOSIT,

    GREEN_DOT_DEBIT_CARD_SPEND,

    GREEN_DOT_ACH_DIRECT_DEPOSIT,

    TBS_INTEREST_PAYMENT,
  }
}
