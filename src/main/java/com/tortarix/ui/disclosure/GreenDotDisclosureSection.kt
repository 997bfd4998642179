/*
 * Legacy step whose view shows disclosure copy from a string resource, optionally filled in with
 * the configured ATM fee. The greenDotId link in the copy opens a bottom sheet through the step's
 * dialog component. If an ATM fee is requested but the config has none, a plain error string
 * replaces the copy and there is no link.
 */
package com.tortarix.ui.disclosure

import android.content.Context
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.common.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class GreenDotDisclosureSection
@AssistedInject
constructor(
    private val markupText: MarkupText,
    private val appGlobalConfig: AppGlobalConfig,
    @Assisted private val disclosureRes: Int,
    @Assisted private val hasAtmFee: Boolean
) : LegacyStep<GreenDotDisclosureView>() {

  // Returns the same dialog component that showGreenDotIntroduction uses, so tests can inspect it.
  fun getDialogComponentForTesting(): DialogComponent {
    return getDialogComponent()
  }

  override fun createView(context: Context): GreenDotDisclosureView {
    // Unlike the footer view, there is no fallback; injection is skipped if no injector exists.
    CommonComponentProvider.injector()?.inject(this)
    val disclosureCopy =
        if (hasAtmFee && appGlobalConfig.formattedAtmFee != null) {
          markupText
              .parse(context.getText(disclosureRes, appGlobalConfig.formattedAtmFee!!))
              .onClick(GREEN_DOT_ID_LINK_ID) { showGreenDotIntroduction() }
              .toSpannableString()
        } else if (hasAtmFee && appGlobalConfig.formattedAtmFee == null) {
          // Shown when hasAtmFee is true but no fee is configured; the result is plain text with
          // no clickable span.
          context.getString(R.string.common_disclosure_error)
        } else {
          markupText
              .parse(disclosureRes)
              .onClick(GREEN_DOT_ID_LINK_ID) { showGreenDotIntroduction() }
              .toSpannableString()
        }
    return GreenDotDisclosureView(context).apply { setDisclosureCopy(disclosureCopy) }
  }

  fun showGreenDotIntroduction() {
    getDialogComponent().showDialog(
        BottomSheet.with()
            .title(R.string.common_green_dot_id_title)
            .description(R.string.common_green_dot_id_description)
            .build())
  }

  companion object {
    private const val GREEN_DOT_ID_LINK_ID = "greenDotId"
  }
}
