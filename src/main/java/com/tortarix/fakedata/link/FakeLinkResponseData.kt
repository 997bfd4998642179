/*
 * Provides canned link results: two successes that share one link ID, a failure that carries an
 * empty error container, and fake link parameters with a GOOD status and an ACH key.
 */
package com.tortarix.fakedata.link

import com.tortarix.fakedata.FakeExternalAccountLinkStatusData
import com.tortarix.model.DefaultMultipleErrorResponse
import com.tortarix.model.FakeExternalAccountKey
import com.tortarix.model.FakeLinkParameters
import com.tortarix.model.FakeLinkStatus
import com.tortarix.model.LinkResponse

object FakeLinkResponseData {

  /**
   * Private const that both success responses use, so they report the same link ID.
   */
  private const val LINK_ID = "1111-2222-3333-4444"

  @JvmField
  val FAKE_LINK_RESPONSE: LinkResponse =
    LinkResponse.with().success(true).linkId(LINK_ID).build()

  @JvmField
  val FAKE__TORTARIX_LINK_RESPONSE: LinkResponse =
      LinkResponse.with()
          .success(true)
          .linkId(LINK_ID)
          .spousalTortarixStatus(FakeExternalAccountLinkStatusData.FAKE_TORTARIX_LINK_STATUS)
          .build()

  /**
   * No linkId is set on this response, and its error object is built with no fields set.
   */
  @JvmField
  val FAKE_LINK_RESPONSE_FAILURE: LinkResponse =
    LinkResponse.with()
      .success(false)
      .errors(DefaultMultipleErrorResponse.with().build())
      .build()

  @JvmField
  val FAKE_LINK_USERNAME_PASSWORD_DATA: FakeLinkParameters =
    FakeLinkParameters.with()
      .linkStatus(FakeLinkStatus.GOOD)
      .addExternalAccountKeys(FakeExternalAccountKey.ACH)
      .build()
}
