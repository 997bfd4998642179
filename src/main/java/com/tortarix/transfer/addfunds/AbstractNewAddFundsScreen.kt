/*
 * Base screen group for the add-funds flow that a concrete subclass drives through the abstract
 * deposit methods. It owns two list-selection sheets, one for the destination account and one for
 * the source account, and registers both as child screens during construction. The shared helpers
 * pass through to the group's dialog support, to the navigator for web disclosures and to the
 * injected input manager for the keyboard. The subclass keeps the deposit choices, applies each
 * update method and sends the deposit in submitDeposit.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.RxScreenGroup
import com.tortarix.magellan.Screen
import com.tortarix.model.IraContributionType
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.views.ListItemSelectionSheet
import com.tortarix.views.hideKeyboard
import java.math.BigDecimal
import javax.inject.Inject
import android.view.inputmethod.InputMethodManager
import org.joda.time.DateTime

@Mockable
abstract class AbstractNewAddFundsScreen : RxScreenGroup<Screen<*>, AddFundsView>() {

    /**
     * Built from an Int, so this BigDecimal has scale 0.
     */
    val STEP_AMOUNT = 100.toBigDecimal()

    @Inject
    lateinit var inputManager: InputMethodManager

    var toAccountItemSelectionSheet: ListItemSelectionSheet = ListItemSelectionSheet()
    var fromAccountItemSelectionSheet: ListItemSelectionSheet = ListItemSelectionSheet()

    /**
     * Property initializers run before this block, so both sheets already exist when they are
     * passed to addScreens.
     */
    init {
        addScreens(listOf(toAccountItemSelectionSheet, fromAccountItemSelectionSheet))
    }

    fun showDialogFromView(dialogCreator: DialogCreator) {
        showDialog(dialogCreator)
    }

    fun goToWebView(url: String) {
        // Pushes a disclosure step that loads the given URL.
        navigator.goTo(WebDisclosureStep(url, false))
    }

    fun hideKeyboard() {
        // view!! throws a NullPointerException when no view is attached, so call this only while
        // the screen has its view.
        inputManager.hideKeyboard(view!!)
    }

    abstract fun getIsLoanPaymentSelected(): Boolean?

    abstract fun addBankFundingSource()

    abstract fun submitDeposit()

    /**
     * The nullable update methods take null for a cleared choice, so implementations must handle
     * null input there.
     */
    abstract fun updateDepositAmount(newAmount: BigDecimal)

    abstract fun updateDepositFrequency(newFrequency: DepositFrequency)

    abstract fun updateDepositContributionYearInfo(newContributionYear: BigDecimal?)

    abstract fun updateDepositIraContributionType(newIraContributionType: IraContributionType?)

    abstract fun updateStartDate(newStartDate: DateTime)

    abstract fun updateIsLoanPaymentSelected(isLoanPaymentSelected: Boolean?)

    abstract fun updateFromAccount(newFromAccount: FundingSourceCompositeId?)

    abstract fun updateToAccount(newToAccount: DepositCashTarget)

    abstract fun showCrossAccountTransferFaq(knowledgeUrl: String)
}
