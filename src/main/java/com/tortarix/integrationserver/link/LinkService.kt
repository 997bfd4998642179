/*
 * A Retrofit interface in which every call is a POST to the root path. The operation is picked by
 * the q query value, and its arguments are passed positionally as p0 to p3. Each call sends the
 * token in the X-WF-Authorization header and must run in a coroutine.
 */
package com.tortarix.integrationserver.link

import com.tortarix.integrationserver.um.Vendor
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LinkService {
  @POST("/")
  suspend fun addBalanceToExternalAccount(
    @Header("X-WF-Authorization") token: String,
    @Query("p0") userId: String,
    @Query("p1") accountId: String,
    @Query("p2") amount: Int = 10000,
    @Query("q") query: String = "AddToFauxvoExternalAccountBalance",
  ): Boolean

  /**
   * linkParameters travels as a query value, so its string form is what the server receives. By
   * default that is the JSON from LinkCredentials.toString.
   */
  @POST("/")
  suspend fun createExternalAccountLink(
    @Header("X-WF-Authorization") token: String,
    @Query("p0") userId: String,
    @Query("p1") vendor: Vendor = Vendor.QUOVO,
    @Query("p2") linkParameters: LinkCredentials,
    @Query("q") query: String = "CreateExternalAccountLink"
  ): ExternalAccountLink

  @POST("/")
  suspend fun getExternalAccounts(
    @Header("X-WF-Authorization") token: String,
    @Query("p0") userId: String,
    @Query("q") query: String = "GetExternalAccountsForUser",
  ): List<ExternalAccountView>

  /**
   * Resolves the string external account id to a numeric Long id.
   */
  @POST("/")
  suspend fun getInternalExternalAccountId(
    @Header("X-WF-Authorization") token: String,
    @Query("p0") externalAccountId: String,
    @Query("q") query: String = "GetInternalExternalAccountId"
  ): Long

  /**
   * Retrofit drops null query values, so leaving routingNumber or accountNumber null omits p2 or
   * p3 from the request.
   */
  @POST("/")
  suspend fun updateExternalAccountDetails(
    @Header("X-WF-Authorization") token: String,
    @Query("p0") userId: String,
    @Query("p1") accountId: String,
    @Query("p2") routingNumber: String? = null,
    @Query("p3") accountNumber: String? = null,
    @Query("q") query: String = "UpdateFauxvoExternalAccountDetails",
  ): Boolean
}
