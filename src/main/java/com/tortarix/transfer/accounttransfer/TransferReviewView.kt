/*
 * Renders the transfer review: headline, account names, amount, fee note, disclosure bullets and a
 * confirm slider that calls the screen's confirmButton. Dependencies are injected in init, and
 * setData fills every field from the transfer context. The loading overrides keep the slider's
 * spinner in step with the base layout's loading state.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferReviewBinding
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

@Mockable
open class TransferReviewView(context: Context, private val screen: TransferReviewScreen) : LoadingLayout(context) {

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  val binding = TransferReviewBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Runs after binding is inflated. If injector() returns null, reading moneyFormatter in
    // setData throws because it is lateinit.
    TransferComponentProvider.injector()?.inject(this)
  }

  fun setData(transferContext: AccountTransferContext) {
    val accountOverview = transferContext.targetAccount

    // A null target account picks the default headline here, but then fails at the !! when the
    // target name is set.
    if (accountOverview?.accountType == AccountSubtype.PERSONAL_STOCK) {
      binding.transferReviewHeadline.text = context.getString(R.string.transfer_review_headline_stocks)
    } else {
      binding.transferReviewHeadline.text = context.getString(R.string.transfer_review_headline)
    }
    // setData needs sourceAccount, targetAccount and currentTransferRecommendations to be
    // non-null; each !! throws otherwise.
    binding.sourceName.text = transferContext.sourceAccount!!.name
    binding.targetName.text = context.getString(R.string.transfer_review_target_account, accountOverview!!.accountDisplayName)
    val transferRecommendationGroupSummary = transferContext.currentTransferRecommendations!!.getRecommendationGroupSummary()
    // Full transfers show the market total; partial ones show the transfer total.
    binding.amount.text =
      if (transferRecommendationGroupSummary.isFullQuantityTransfer) {
        context.getString(
          R.string.transfer_review_amount_full,
          moneyFormatter.money(transferContext.currentTransferRecommendations.getRecommendationGroupSummary().totalCategory.market)
        )
      } else {
        context.getString(
          R.string.transfer_review_amount_partial,
          moneyFormatter.money(transferContext.currentTransferRecommendations.getRecommendationGroupSummary().totalCategory.transfer)
        )
      }
    binding.feeDescription.text = context.getString(R.string.transfer_review_fee_unknown)
    binding.feeDescription.visibility = VISIBLE
    val items = arrayListOf<ToolkitBulletList.ItemViewModel>()
    // The stock-only bullet goes first for stock portfolio targets, giving four bullets instead of
    // three.
    if (transferContext.targetAccount is AbstractAccountOverview.StockPortfolioAccountOverview) {
      items.add(ToolkitBulletList.ItemViewModel(context.getString(R.string.transfer_review_disclosure_bullet_1_stock_only)))
    }
    items.addAll(
      listOf(
        ToolkitBulletList.ItemViewModel(context.getString(R.string.transfer_review_disclosure_bullet_1)),
        ToolkitBulletList.ItemViewModel(context.getString(R.string.transfer_review_disclosure_bullet_2)),
        ToolkitBulletList.ItemViewModel(context.getString(R.string.transfer_review_disclosure_bullet_3))
      )
    )
    binding.disclosuresBullets.viewModel = ToolkitBulletList.ViewModel(ToolkitBulletListVariant.SUBTEXT_SECONDARY, items)
    val confirmSlider = binding.confirmSlider
    confirmSlider.setStartSliderIcon(transferContext.sourceAccount.institutionLogoIdentifier.getLogoDrawable())
    // Assigning rather than adding means a repeated setData replaces the callback instead of
    // stacking handlers.
    binding.confirmSlider.confirmCallback = { screen.confirmButton() }
  }

  override fun disableTouchEventsAndShowLoading() {
    super.disableTouchEventsAndShowLoading()
    binding.confirmSlider.showLoading()
  }

  override fun enableTouchEventsAndHideLoading() {
    super.enableTouchEventsAndHideLoading()
    binding.confirmSlider.hideLoading()
  }

  /**
   * The screen uses this as the origin of the circular reveal to the next step.
   */
  val sliderWfLogo: View
    get() = binding.confirmSlider.getTortarixLogo()
}
