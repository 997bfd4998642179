/*
 * Renders the blocker: it inflates its binding, field-injects helpers and wires two bottom buttons
 * to the screen. setBlockerDetails fills the descriptions and builds one bullet row for each
 * unsupported holding that has a name. After a successful reminder, replaceCtaWithBackToPath
 * rewires the primary button to exit and clears the secondary text.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.model.ExternalAccount
import com.tortarix.model.TransferRecommendation
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferNonTransferrableAssetsBlockerBinding
import javax.inject.Inject

@Mockable
class NonTransferrableAssetsBlockerView(context: Context, private val screen: NonTransferrableAssetsBlockerScreen) : FrameLayout(context) {
  /**
   * These are lateinit and set only by the injector call in init, so they must be injected before
   * setBlockerDetails reads markupText or a link is clicked.
   */
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter

  /**
   * Declared before init, so inflation attaches the layout to this FrameLayout before the button
   * listeners are set.
   */
  var binding: TransferNonTransferrableAssetsBlockerBinding = TransferNonTransferrableAssetsBlockerBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    TransferComponentProvider.injector()?.inject(this)
    // Primary sends the email reminder and secondary moves on to customizing the transfer, until
    // replaceCtaWithBackToPath changes the primary.
    binding.nonTransferrableAssetsBlockerBottomButtons.setPrimaryOnClickListener { confirmButton() }
    binding.nonTransferrableAssetsBlockerBottomButtons.setSecondaryOnClickListener { goToCustomizeTransfer() }
  }

  fun confirmButton() {
    screen.sendEmailReminder()
  }

  fun goToCustomizeTransfer() {
    screen.goToCustomizeTransfer()
  }

  fun backToPath() {
    screen.returnToPath()
  }

  fun setBlockerDetails(
    unsupportedRecommendations: ArrayList<TransferRecommendation>,
    sourceAccount: ExternalAccount
  ) {
    // Clears rows from an earlier call, so showing the screen again does not duplicate symbols.
    binding.nonTransferrableSymbolsContainer.removeAllViews()

    // The count is both the plural selector and the format argument, so with 3 unsupported items
    // the quantity-3 form is chosen and given 3.
    binding.nonTransferrablePrimaryDescription.text = context.getString(
      R.string.transfer_non_transferrable_description_primary,
      context.resources.getQuantityString(
        R.plurals.transfer_n_investments, unsupportedRecommendations.size,
        unsupportedRecommendations.size
      ),
      sourceAccount.institutionDisplayName
    )

    // The faqLink span in the markup opens a help article through linkLauncher.
    binding.nonTransferrableSecondaryDescription.text = markupText
      .parse(R.string.transfer_non_transferrable_description_secondary)
      .onClick("faqLink") {
        linkLauncher.launchLink("https://support.invest-app.example/hc/en-us/articles/115005266083")
      }
      .toSpannableString()

    binding.nonTransferrableSellHeading.text = context.getString(
      R.string.transfer_non_transferrable_blocker_sell_heading,
      sourceAccount.institutionDisplayName
    )

    // Rows follow the recommendation order; entries with no symbol or ticker add no row, so the
    // list can be shorter than the count in the description.
    for (recommendation in unsupportedRecommendations) {
      addUnsupportedRecommendation(recommendation)
    }
  }

  private fun addUnsupportedRecommendation(unsupportedRecommendation: TransferRecommendation) {
    // Inflated with no parent, so the row gets its layout params when addView attaches it.
    val textView = inflate(
      context,
      R.layout.transfer_non_transferrable_symbol,
      null
    ) as TextView

    // Prefers symbol and falls back to tickerName, so an entry with a null symbol and the ticker
    // "ABC" shows "ABC", and one with both null gives null.
    val symbol = when {
      unsupportedRecommendation.symbol != null -> unsupportedRecommendation.symbol
      unsupportedRecommendation.tickerName != null -> unsupportedRecommendation.tickerName
      else -> null
    }

    // A row is added only when a name was found, and an unused inflated view is simply dropped.
    symbol?.let {
      textView.text =
        context.getString(R.string.transfer_item_choice_bullet_with_text, symbol)

      binding.nonTransferrableSymbolsContainer.addView(textView)
    }
  }

  fun showTransparentLoading() {
    binding.loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideTransparentLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * After a reminder succeeds, the primary button exits the journey with a new label and the
   * secondary text is cleared.
   */
  fun replaceCtaWithBackToPath() {
    binding.nonTransferrableAssetsBlockerBottomButtons.setPrimaryOnClickListener { backToPath() }
    binding.nonTransferrableAssetsBlockerBottomButtons.primaryTextRes = R.string.transfer_non_transferrable_blocker_path_label
    binding.nonTransferrableAssetsBlockerBottomButtons.secondaryText = null
  }
}
