/*
 * Picks the authentication screen for a track-account link request and hands navigation to the
 * passed AuthScreenPortal. Non-OAuth intents open the login journey. OAuth intents open the OAuth
 * journey, except vendor "YODLEE", which first gets a disclosures bottom sheet shown through the
 * root journey's dialog component. That sheet's primary button opens the FastLink web journey, or
 * a dummy one in test environments.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.laboratory.BuildVariants
import com.tortarix.linking.R
import com.tortarix.links.LinkLauncher
import com.tortarix.navigation.RootJourneyPortal
import com.tortarix.text.MarkupText
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.views.BottomSheet
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class TrackAccountEntryRouter @Inject constructor(
  private val context: Context,
  private val linkLauncher: LinkLauncher,
  private val markupText: MarkupText,
  private val applicationEnvironment: ApplicationEnvironment,
  private val buildVariants: BuildVariants,
  private val rootJourney: RootJourneyPortal,
) {

  fun goToCorrectAuthScreen(
    externalLinkIntent: TrackAccountRouter.ExternalLinkIntent,
    authScreenPortal: AuthScreenPortal
  ) {
    if (externalLinkIntent.isOauth) {
      routeToCorrectOAuthScreen(externalLinkIntent, authScreenPortal)
    } else {
      authScreenPortal.goToTrackAccountLoginJourney(externalLinkIntent)
    }
  }

  fun routeToCorrectOAuthScreen(
    externalLinkIntent: TrackAccountRouter.ExternalLinkIntent,
    authScreenPortal: AuthScreenPortal
  ) {
    // The vendor match is exact and case-sensitive, so for example "yodlee" falls through to the
    // generic OAuth journey.
    when (externalLinkIntent.vendorIdentifier) {
      "YODLEE" -> showDisclosuresBottomSheet(externalLinkIntent, authScreenPortal)
      else -> authScreenPortal.goToTrackAccountOAuthJourney(externalLinkIntent)
    }
  }

  fun showDisclosuresBottomSheet(
    externalLinkIntent: TrackAccountRouter.ExternalLinkIntent,
    authScreenPortal: AuthScreenPortal
  ) {
    // The disclosures event is published before the sheet is built, so it is recorded whichever
    // button is then pressed; nothing is published when no track-account screen is attached.
    authScreenPortal.trackAccountFlowData.trackAccountScreen?.publishDisclosures()
    val primaryButtonText =
      context.getText(R.string.linking_open_banking_disclosures_primary_button).toString()
    val secondaryButtonText =
      context.getText(R.string.linking_open_banking_disclosures_secondary_button).toString()
    val modal = BottomSheet.with()
      .title(R.string.linking_open_banking_disclosures_title)
      .description(
        markupText.parse(
          R.string.linking_open_banking_disclosures_body
        )
          .onClick("linkingServiceTerms") {
            linkLauncher.launchLink(
              "https://www.finance-app.example/static/documents/client-agreements/linking-terms-of-use.pdf"
            )
          }
          .onClick("privacyPolicy") {
            linkLauncher.launchLink("https://www.finance-app.example/legal/privacy")
          }
          .toSpannableString()
      )
      .actions(
        listOf(
          ToolkitAction(
            text = primaryButtonText,
            emphasis = ButtonEmphasis.PRIMARY,
            action = {
              rootJourney.dialogComponent.dialog!!.dismiss()
              goToOpenBankingFastlink(externalLinkIntent, authScreenPortal)
              authScreenPortal.trackAccountFlowData.trackAccountScreen?.publishYodleeFastLinkLaunched()
            }
          ),
          ToolkitAction(
            text = secondaryButtonText,
            emphasis = ButtonEmphasis.DEFAULT,
            action = {}
          )
        )
      )
      .build()
    // The primary button's action dismisses the dialog held by this same dialog component with a
    // non-null assertion before navigating, so the sheet must be shown here for that action to
    // work.
    rootJourney.dialogComponent.showDialog(modal)
  }

  fun goToOpenBankingFastlink(
    externalLinkIntent: TrackAccountRouter.ExternalLinkIntent,
    authScreenPortal: AuthScreenPortal
  ) {
    if (isATestEnvironment()) {
      authScreenPortal.goToFastLinkDummyWebJourney(externalLinkIntent)
    } else {
      // The copy replaces the portal's flow data so the YODLEE_OPEN_BANKING tag is in place before
      // the real web journey starts; the dummy path leaves the flow data unchanged.
      authScreenPortal.trackAccountFlowData = authScreenPortal.trackAccountFlowData.copy(
        linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.YODLEE_OPEN_BANKING
      )
      authScreenPortal.goToFastLinkWebJourney(externalLinkIntent)
    }
  }

  /**
   * A staging-server test flavor counts as a test environment whatever the application environment
   * is; otherwise only UI_TEST and UNIT_TEST return true, and NORMAL returns false.
   */
  fun isATestEnvironment(): Boolean {
    return when {
      buildVariants.isStagingServerTestFlavor -> true
      else -> when (applicationEnvironment) {
        ApplicationEnvironment.UI_TEST,
        ApplicationEnvironment.UNIT_TEST -> true
        ApplicationEnvironment.NORMAL -> false
      }
    }
  }
}
