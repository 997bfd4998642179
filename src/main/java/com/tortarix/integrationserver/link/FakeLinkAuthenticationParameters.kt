/*
 * Builds LinkCredentials fixtures for a fake account-link flow. Each factory pairs a fixed
 * institution and login with LinkParameters that name a link status, a sync duration and exactly
 * one external account key. The results match the credential argument of
 * LinkService.createExternalAccountLink.
 */
package com.tortarix.integrationserver.link

import com.tortarix.model.FakeExternalAccountKey
import com.tortarix.model.FakeLinkStatus

object FakeLinkAuthenticationParameters {
  /**
   * is401K switches the institution and the account key together, so a 401K credential never
   * carries the ACH key and a non-401K one never carries the 401K key.
   */
  fun createFakeLinkCredential(is401K: Boolean): LinkCredentials {
    val linkParameters =
      LinkParameters("AUTHENTICATE", 600, listOf(if (is401K) "CAPYBARA_BROKERAGE_TRADITIONAL_401K" else "ACH"))
    return LinkCredentials("credentials", if (is401K) "VANGUARD_2" else "BANK_OF_AMERICA", "testing", "testing", linkParameters)
  }

  fun createFakeLinkCredentialInGoodState(): LinkCredentials {
    val linkParameters = LinkParameters("GOOD", 600, listOf("ACH"))
    return LinkCredentials("credentials", "BANK_OF_AMERICA", "testing", "testing", linkParameters)
  }

  /**
   * The defaults give a GOOD link with a syncDuration of 600; a caller may override either value
   * while the institution and key stay fixed.
   */
  fun createFakeLinkCredentialChase(
    linkStatus: String = "GOOD",
    syncDuration: Int = 600
  ): LinkCredentials {
    val linkParameters = LinkParameters(linkStatus, syncDuration, listOf("ACH_WITH_ACTIVE_RELATIONSHIP"))
    return LinkCredentials("credentials", "CHASE", "testing", "testing", linkParameters)
  }

  /**
   * Unlike the String-status variants, the status here comes from the enum's name, so only
   * FakeLinkStatus constants can be sent.
   */
  fun createFakeLinkCredentialBrokerage(
    linkStatus: FakeLinkStatus = FakeLinkStatus.GOOD,
    syncDuration: Int = 600
  ): LinkCredentials {
    val linkParameters = LinkParameters(linkStatus.name, syncDuration, listOf(FakeExternalAccountKey.CAPYBARA_BROKERAGE.name))
    return LinkCredentials("credentials", "SCHWAB", "Automation", "Tester", linkParameters)
  }

  fun createFakeLinkCredentialYodlee(
    linkStatus: String = "GOOD",
    syncDuration: Int = 600
  ): LinkCredentials {
    val linkParameters = LinkParameters(linkStatus, syncDuration, listOf("ACH"))
    return LinkCredentials("credentials", "YDL_ETRADE", "testing", "testing", linkParameters)
  }
}
