/*
 * Shows a sheet about micro-deposit verification whose title names the financial institution and,
 * when its URL parses, the URL's host. The primary button starts the micro-deposits screen from
 * the flow's launch screen. The secondary button either ends the flow or steps back, depending on
 * the link status type. The toaster is injected when the step is created.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingTrackAccountMicroDepositRedirectBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountResult
import java.net.URL
import javax.inject.Inject

@Mockable
class TrackAccountMicroDepositRedirectStep(
  val flow: TrackAccountFlow,
  val linkStatus: ExternalAccountLinkStatus
) :
  Step<LinkingTrackAccountMicroDepositRedirectBinding>(LinkingTrackAccountMicroDepositRedirectBinding::inflate) {
  @Inject
  internal lateinit var toaster: Toaster

  override fun onCreate(context: Context) {
    LinkingComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: LinkingTrackAccountMicroDepositRedirectBinding) {
    val url = try {
      " (${URL(linkStatus.financialInstitution.institutionUrl).authority})"
    } catch (e: Exception) {
      ""
    }
    binding.microDepositRedirectTitle.text = (
      context.getString(
        R.string.linking_track_account_microdeposit_sheet_title,
        linkStatus.financialInstitution.institutionName,
        url
      )
    )

    binding.trackAccountMicroDepositRedirectConfirm.setPrimaryOnClickListener {
      flow.startForMicroDepositsScreen(flow.flowData.launchScreen)
    }

    binding.trackAccountMicroDepositRedirectConfirm.setSecondaryOnClickListener {
      // GOOD, SYNCING, POLLING_FAILED and ENUM_DEFAULT_VALUE close the whole flow with
      // NoSelection, while AUTHENTICATE, MFA, UNKNOWN and ERROR return to the previous screen.
      when (linkStatus.info.type) {
        ExternalAccountLinkStatusType.GOOD,
        ExternalAccountLinkStatusType.SYNCING,
        ExternalAccountLinkStatusType.POLLING_FAILED,
        ExternalAccountLinkStatusType.ENUM_DEFAULT_VALUE -> flow.exit(TrackAccountResult.NoSelection)

        ExternalAccountLinkStatusType.AUTHENTICATE,
        ExternalAccountLinkStatusType.MFA,
        ExternalAccountLinkStatusType.UNKNOWN,
        ExternalAccountLinkStatusType.ERROR -> flow.goBack()
      }
    }
  }
}
