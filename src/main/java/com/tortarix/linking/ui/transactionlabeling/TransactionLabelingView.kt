/*
 * Android screen view for labeling a linked account's transaction: it inflates its layout in init,
 * takes injection, and sends taps on the money-in, transfer, money-out and not-sure cards to its
 * screen. The screen sends state back through setTransaction, setTransactionSubtypeViewModel and
 * setSubtypeSelected, which pass it on to the details view and the subtype bottom sheet.
 * showLoading and hideLoading switch a loading overlay that also blocks touches. The bound
 * properties refer to children of the layout inflated in init, so setUpEventHandling and the
 * setters are meant to run after construction.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.transactionlabeling.TransactionType.MONEY_IN
import com.tortarix.linking.ui.transactionlabeling.TransactionType.MONEY_OUT
import com.tortarix.linking.ui.transactionlabeling.TransactionType.TRANSFER
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject
import com.tortarix.core.R as BASE_R

@Mockable
open class TransactionLabelingView(context: Context) : BaseScreenView<TransactionLabelingScreen>(context) {

  val accountList: TransactionLabelingAccountListView

  /**
   * Set by the injection in init; if the injector is null it stays unset, and reading it then
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var animator: JavaBlend

  var transactionDetailsView by bindView<TransactionDetailsView>(R.id.transactionDetailsView)
  var moneyInCard by bindView<View>(R.id.moneyInCard)
  var transferCard by bindView<View>(R.id.transferCard)
  var moneyOutCard by bindView<View>(R.id.moneyOutCard)
  var notSureCard  by bindView<View>(R.id.notSureCard)
  var disableLayout by bindView<LoadingLayout>(R.id.disableLayout)
  var transferHeadline by bindView<TextView>(R.id.transferHeadline)
  var transactionSubtypeView by bindView<TransactionLabelingBottomSheetView>(R.id.transactionSubtypeView)

  init {
    // Attaches the layout to this view, which is where the bindView properties above find their
    // children.
    inflate(context, R.layout.linking_transaction_labeling, this)
    LinkingComponentProvider.injector()?.inject(this)
    accountList = TransactionLabelingAccountListView(context)
  }

  fun setUpEventHandling() {
    moneyInCard.setOnClickListener { screen.classificationClicked(MONEY_IN) }
    transferCard.setOnClickListener { screen.classificationClicked(TRANSFER) }
    moneyOutCard.setOnClickListener { screen.classificationClicked(MONEY_OUT) }
    notSureCard.setOnClickListener { screen.markNotSureAndGoToNext() }
  }

  fun setTransaction(transaction: ExternalAccountTransactionView) {
    transactionDetailsView.setTransaction(transaction)
    // Uses the same useTransferComponent flag that the pager adapter uses to pick the transfer tab
    // title, so the headline and the tab stay consistent.
    transferHeadline.text = context.getString(
      if (transaction.useTransferComponent) R.string.linking_transaction_labeling_transfer_headline
      else R.string.linking_transaction_labeling_other_headline
    )
  }

  fun setTransactionSubtypeViewModel(viewModel: TransactionLabelingBottomSheetViewModel) {
    transactionSubtypeView.setViewModel(viewModel)
    // Opens the sheet on the type the view model already holds, rather than on the first page.
    transactionSubtypeView.setPageSelected(viewModel.currentTransactionType)
  }

  /**
   * Until hideLoading runs, taps on the cards are blocked by the overlay.
   */
  fun showLoading() = disableLayout.disableTouchEventsAndShowLoading()

  fun hideLoading() = disableLayout.enableTouchEventsAndHideLoading()

  fun showTransactionLabelingBottomSheet(handler: ClassificationHandler) {
    transactionSubtypeView.setClassificationHandler(handler)
    transactionSubtypeView.setDoneButton(true)
    // Slides in only from GONE, so repeated calls while the sheet is showing just update the
    // handler and the done button and do not replay the animation.
    if (transactionSubtypeView.visibility == GONE) {
      val animation = AnimationUtils.loadAnimation(context, BASE_R.anim.base_bottom_sheet_slide_in)
      transactionSubtypeView.visibility = VISIBLE
      transactionSubtypeView.startAnimation(animation)
    }
  }

  fun setSubtypeSelected(currentTransactionSubtype: String?) {
    transactionSubtypeView.setSubtypeSelected(currentTransactionSubtype)
  }

}
