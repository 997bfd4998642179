/*
 * Builds IntegrationServerQueryRunner instances for Dagger from seven providers: a device id
 * string, the UM, link and bank services, an email creator, a suspend API and a Jackson mapper.
 * The get method reads every provider and passes the values to newInstance, which calls the
 * constructor.
 */
package com.tortarix.integrationserver

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.api.v1.SuspendApi
import com.tortarix.integrationserver.bank.BankService
import com.tortarix.integrationserver.link.LinkService
import com.tortarix.integrationserver.um.EmailCreator
import com.tortarix.integrationserver.um.UmService
import dagger.internal.Factory
import javax.inject.Provider

public class IntegrationServerQueryRunner_Factory(
  private val deviceId: Provider<String>,
  private val umService: Provider<UmService>,
  private val linkService: Provider<LinkService>,
  private val bankService: Provider<BankService>,
  private val emailCreator: Provider<EmailCreator>,
  private val suspendApi: Provider<SuspendApi>,
  private val objectMapper: Provider<ObjectMapper>
) : Factory<IntegrationServerQueryRunner> {
  /**
   * Builds a new runner on every call and does not cache one. Each provider is read once per call,
   * in constructor order.
   */
  override fun `get`(): IntegrationServerQueryRunner =
      Companion.newInstance(deviceId.get(), umService.get(), linkService.get(), bankService.get(),
      emailCreator.get(), suspendApi.get(), objectMapper.get())

  public companion object {
    // Only wraps the providers; none of them is called until get runs.
    @JvmStatic
    public fun create(
      deviceId: Provider<String>,
      umService: Provider<UmService>,
      linkService: Provider<LinkService>,
      bankService: Provider<BankService>,
      emailCreator: Provider<EmailCreator>,
      suspendApi: Provider<SuspendApi>,
      objectMapper: Provider<ObjectMapper>
    ): IntegrationServerQueryRunner_Factory =
        IntegrationServerQueryRunner_Factory(deviceId, umService, linkService, bankService,
        emailCreator, suspendApi, objectMapper)

    // The arguments are passed by position, so their order must match the
    // IntegrationServerQueryRunner constructor.
    @JvmStatic
    public fun newInstance(
      deviceId: String,
      umService: UmService,
      linkService: LinkService,
      bankService: BankService,
      emailCreator: EmailCreator,
      suspendApi: SuspendApi,
      objectMapper: ObjectMapper
    ): IntegrationServerQueryRunner = IntegrationServerQueryRunner(deviceId, umService, linkService,
        bankService, emailCreator, suspendApi, objectMapper)
  }
}
