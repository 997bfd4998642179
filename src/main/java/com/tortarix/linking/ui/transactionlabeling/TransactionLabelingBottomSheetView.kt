/*
 * Bottom sheet for labeling a transaction, with a tabbed ViewPager holding one page per
 * transaction type, an irregular-transaction switch, and a button slot that shows either not sure
 * or done/next. Taps, switch clicks and page swipes are forwarded to a ClassificationHandler,
 * while setViewModel, setSubtypeSelected and setPageSelected push state back into the views.
 * setClassificationHandler must run before any page item is tapped, because the adapter callbacks
 * read the lateinit eventHandler.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.TortarixSwitch
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class TransactionLabelingBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Page order: an index here is both the ViewPager position and the tab index, so position 1
     * maps to MONEY_IN.
     */
    private val PAGES = listOf(TransactionType.TRANSFER, TransactionType.MONEY_IN, TransactionType.MONEY_OUT)

    var irregularTooltip by bindView<View>(R.id.questionIcon)
    var irregularTransaction by bindView<TortarixSwitch>(R.id.irregularTransaction)
    var notSure by bindView<ToolkitButtonView>(R.id.notSure)
    var tabs by bindView<TabLayout>(R.id.labelingTabs)
    var viewPager by bindView<ViewPager>(R.id.labelingViewPager)
    var doneButton by bindView<ToolkitButtonView>(R.id.next)

    lateinit var eventHandler: ClassificationHandler

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    init {
        inflate(context, R.layout.linking_transaction_labeling_bottom_sheet, this)
        if (!isInEditMode) {
            LinkingComponentProvider.injector()?.inject(this)
        }
        viewPager.adapter = TransactionLabelingViewPagerAdapter(
            context,
            PAGES,
            { subcategoryItem -> eventHandler.onSubtypeChanged(subcategoryItem.id) },
            { eventHandler.onTransferClicked() }
        )
        // Keeps all three pages attached instead of letting the ViewPager destroy the ones off
        // screen.
        viewPager.offscreenPageLimit = Int.MAX_VALUE
        tabs.setupWithViewPager(viewPager)
    }

    // Events
    fun setClassificationHandler(handler: ClassificationHandler) {
        eventHandler = handler
        irregularTransaction.setOnClickListener {
            handler.onExcludeClicked(irregularTransaction.isChecked)
        }
        notSure.setOnClickListener { handler.onNotSureClicked() }
        doneButton.setOnClickListener { handler.onNextClicked() }
        irregularTooltip.setOnClickListener { handler.onExcludeTooltipClicked() }
        // Each call adds another listener, so calling setClassificationHandler twice reports every
        // page change twice.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                handler.onTransactionTypeChanged(PAGES[position])
            }
        })
    }

    fun setPageSelected(transactionType: TransactionType) {
        // indexOf gives -1 for a type missing from PAGES, which leads to the exception below.
        val page = PAGES.indexOf(transactionType)
        if (page >= 0) {
            viewPager.currentItem = page
        } else {
            throw IllegalArgumentException("$transactionType isn't supported yet")
        }
    }

    // Views
    fun setViewModel(viewModel: TransactionLabelingBottomSheetViewModel) {
        (viewPager.adapter as TransactionLabelingViewPagerAdapter).setViewModel(viewModel)
        // Only a non-null subtype changes the buttons here; a null one leaves their visibility as
        // it was.
        if (viewModel.currentTransactionSubType != null) {
            notSure.visibility = View.GONE
            doneButton.visibility = View.VISIBLE
        }
        irregularTransaction.isChecked = viewModel.exclude
    }

    fun setSubtypeSelected(subcategoryId: String?) {
        (viewPager.adapter as TransactionLabelingViewPagerAdapter).setItemSelected(subcategoryId)
        // A null id means no subtype is chosen, so not sure shows in place of the done button.
        if (subcategoryId != null) {
            notSure.visibility = View.GONE
            doneButton.visibility = View.VISIBLE
        } else {
            notSure.visibility = View.VISIBLE
            doneButton.visibility = View.GONE
        }
    }

    /**
     * The label reads done for a single transaction and next otherwise.
     */
    fun setDoneButton(singleTransaction: Boolean) {
        doneButton.textRes = (
            if (singleTransaction) com.tortarix.common.R.string.common_done
            else com.tortarix.common.R.string.common_next
        )
    }
}
