/*
 * Asks the UM service to create a prepared fake account for an email address, and records that
 * address on the caller's FakeUser builder.
 */
package com.tortarix.integrationserver

import com.tortarix.integrationserver.um.FakeAccount
import com.tortarix.integrationserver.um.FakeAccountParameters
import com.tortarix.integrationserver.um.FakeAccountResult
import com.tortarix.integrationserver.um.FakeUser
import retrofit2.Response

internal suspend fun IntegrationServerQueryRunner.fakeAccountResult(
  fakeUserBuilder: FakeUser.Builder,
  emailAddress: String,
  fakeAccountType: FakeAccount,
  overrideFakeAccountParameters: FakeAccountParameters?
): Response<FakeAccountResult> {
  // The builder is changed before the request, so it holds the email even if the call fails or
  // throws.
  fakeUserBuilder.email(emailAddress)
  // Override parameters are turned into a JSON string with the shared objectMapper only when
  // present; otherwise null is sent.
  return umService.createPreparedFakeAccount(emailAddress, fakeAccountType,
      overrideFakeAccountParameters?.let { objectMapper.writeValueAsString(it) })
}
