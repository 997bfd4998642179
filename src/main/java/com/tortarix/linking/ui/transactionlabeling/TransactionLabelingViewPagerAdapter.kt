/*
 * Pager adapter for the subtype bottom sheet that builds one page for each TransactionType in
 * pages. A transfer page becomes a transfer component when the view model's useTransferComponent
 * is true. Every other page is a RecyclerView backed by a SubcategoryAdapter filled from
 * subcategoryItems. setViewModel must come before the pager creates pages, because instantiateItem
 * dereferences viewModel with !!. Assigning subcategoryItems calls notifyDataSetChanged, and
 * POSITION_NONE then makes every page be destroyed and rebuilt. The adapters list tracks the live
 * lists so that setItemSelected can change selection in place.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.tortarix.Mockable
import com.tortarix.linking.R
import com.tortarix.linking.ui.transactionlabeling.TransactionType.MONEY_IN
import com.tortarix.linking.ui.transactionlabeling.TransactionType.MONEY_OUT
import com.tortarix.linking.ui.transactionlabeling.TransactionType.TRANSFER

@Mockable
open class TransactionLabelingViewPagerAdapter(
  val context: Context,
  val pages: List<TransactionType>,
  val onSubcategoryItemSelected: (SubcategoryItem) -> Unit,
  val onTransferSelected: () -> Unit
) : PagerAdapter() {

  /**
   * Each type in pages needs an entry here, because getValue throws NoSuchElementException for a
   * missing key when its page is built.
   */
  var subcategoryItems = mapOf<TransactionType, List<SubcategoryItem>>()
    set(newItems) {
      field = newItems
      notifyDataSetChanged()
    }

  var preSelectedSubcategoryId: String? = null
  private var viewModel: TransactionLabelingBottomSheetViewModel? = null
  /**
   * Holds the last transfer page that was created, so a later setViewModel can pass the new view
   * model to it directly.
   */
  private var transactionView: TransactionLabelingTransferComponentView? = null
  /**
   * Live subtype adapters: each is added in createSubtypeView and removed in destroyItem.
   */
  private val adapters = mutableListOf<SubcategoryAdapter>()

  override fun getCount() = pages.size

  /**
   * instantiateItem returns the page view itself as the key object, so identity is a plain
   * equality check.
   */
  override fun isViewFromObject(view: View, obj: Any) = obj == view

  /**
   * Pages are rebuilt whenever the data set changes, so new items reach every page.
   */
  override fun getItemPosition(obj: Any) = POSITION_NONE

  fun setViewModel(viewModel: TransactionLabelingBottomSheetViewModel) {
    this.viewModel = viewModel
    transactionView?.setTransactionViewModel(viewModel)
    // Read only when a subtype page is created. Set before the items so rebuilt pages use it.
    preSelectedSubcategoryId = viewModel.currentTransactionSubType
    subcategoryItems = viewModel.subcategoryItems
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // For example, pages [MONEY_IN, TRANSFER, MONEY_OUT] with useTransferComponent false gives
    // three RecyclerViews; with true, position 1 becomes the transfer component.
    return if (pages[position] == TRANSFER && viewModel!!.useTransferComponent) {
      createTransactionView(container, position)
    } else {
      createSubtypeView(container, position)
    }
  }

  fun createTransactionView(container: ViewGroup, position: Int): Any {
    val view = TransactionLabelingTransferComponentView(context).apply {
      setSubcategoryItems(this@TransactionLabelingViewPagerAdapter.subcategoryItems.getValue(pages[position]))
      setTransactionViewModel(viewModel!!)
      setTransferSelectedListener(onTransferSelected)
      setSubcategoryChangeListener { onSubcategoryItemSelected(it) }
    }
    container.addView(view)
    transactionView = view
    return view
  }

  private fun createSubtypeView(container: ViewGroup, position: Int): Any {
    val view = RecyclerView(context).apply {
      val adapter = SubcategoryAdapter(
        preSelectedSubcategoryId,
        onSubcategoryItemSelected
      ).apply {
        addAll(subcategoryItems.getValue(pages[position]))
      }
      adapters.add(adapter)
      setAdapter(adapter)
      layoutManager = LinearLayoutManager(context)
    }
    container.addView(view)
    return view
  }

  /**
   * Touches only the holders the live adapters currently keep: the holder whose id matches is
   * selected and every other one is unselected. preSelectedSubcategoryId is left unchanged, so
   * pages rebuilt later start from the old preselection.
   */
  fun setItemSelected(subcategoryId: String?) {
    adapters.forEach { adapter ->
      adapter.holders.forEach { holder ->
        if (holder.data.id == subcategoryId) {
          holder.setSelected()
        } else {
          holder.setUnselected()
        }
      }
    }
  }

  override fun getPageTitle(position: Int) = context.getString(when (pages[position]) {
    MONEY_IN -> R.string.linking_transaction_labeling_money_in_headline
    MONEY_OUT -> R.string.linking_transaction_labeling_money_out_headline
    TRANSFER -> getTransferHeadline()
  })

  /**
   * Falls back to the "other" tab title while viewModel is still null, because null == true is
   * false.
   */
  private fun getTransferHeadline() = if (viewModel?.useTransferComponent == true) {
    R.string.linking_transaction_labeling_transfer_headline_tab
  } else {
    R.string.linking_transaction_labeling_other_headline_tab
  }

  override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
    val view = item as ViewGroup
    // Only RecyclerView pages have an entry in adapters, so the transfer page is simply removed
    // from the container.
    if (view is RecyclerView) {
      adapters.remove(view.getAdapter() as SubcategoryAdapter)
    }
    container.removeView(view)
  }

}
