/*
 * Row model for the funding-source spinner. from() fills a row from an ACH funding source with its
 * composite id, summary and institution logo. addBankEntry builds an "add bank" prompt row
 * instead, with no id, a localized label, the add icon and the ADD_BANK hint.
 */
package com.tortarix.transfer.addfunds

import android.content.Context
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.transfer.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import kotlin.jvm.JvmStatic

data class FundingSourceSpinnerEntry(
  val accountId: FundingSourceCompositeId?,
  val accountName: String,
  val logoDrawable: MulticolorDrawable,
  val hintType: FundingSourceHint? = null
) {
  companion object {
    /**
     * Lets Java callers call from() directly on the class; addBankEntry lacks this, so Java
     * reaches it through Companion.
     */
    @JvmStatic
    fun from(source: AchSchedulableFundingSource2) =
      FundingSourceSpinnerEntry(
        accountId = FundingSourceCompositeId.fromFundingSource2(source),
        accountName = source.summary,
        logoDrawable = source.institutionLogoIdentifier.getLogoDrawable()
      )

    /**
     * The null accountId and the ADD_BANK hintType are what set this row apart from real source
     * rows.
     */
    fun addBankEntry(context: Context): FundingSourceSpinnerEntry =
      FundingSourceSpinnerEntry(
        accountId = null,
        accountName = context.getString(R.string.transfer_add_funds_add_bank),
        logoDrawable = MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor),
        hintType = FundingSourceHint.ADD_BANK
      )
  }
}
