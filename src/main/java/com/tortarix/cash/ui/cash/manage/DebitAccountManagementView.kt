/*
 * Shows a cash debit account's details in one of two modes. With a successful status it lists
 * partner bank, account type, account number and routing number; otherwise it lists account type
 * and routing number with unsupported text. Callers set the account id and the FAQ callback, then
 * call one of the two public setters. Each setter switches the copy button, header and
 * direct-deposit link, rebuilds the summary list and sets a footer with a tappable span. Row
 * actions publish ops metrics tagged with the account id, then hand the copy, export, tooltip and
 * reveal work to step.
 */
package com.tortarix.cash.ui.cash.manage

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.utils.DomesticAddressUtil
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class DebitAccountManagementView(context: Context, val step: DebitAccountManagementSection) :
    FrameLayout(context) {

    /**
     * Bound to ids in cash_account_manage_account_debit, which init inflates into this view.
     */
    internal var accountSummaryListDetail by bindView<ToolkitSummaryList>(R.id.accountSummaryListDetails)
    internal var directDepositLink: View by bindView(R.id.directDepositLink)
    internal var accountSummaryListFooter: ToolkitTextView by bindView<ToolkitTextView>(R.id.accountSummaryListFooter)
    internal var accountDetailsCopy: View by bindView(R.id.accountDetailsCopy)
    internal var accountSummaryListHeader: ToolkitTextView by bindView<ToolkitTextView>(R.id.accountSummaryListHeader)

    /**
     * Only the row-action lambdas read this. Because it is lateinit, setCashAccountId must run
     * before the user taps the partner-bank, copy-account or copy-routing action, or the tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cashAccountId: String

    /**
     * Nullable so that a tap on the direct-deposit link before setDirectDepositFaq is called does
     * nothing, through the safe call in the listener.
     */
    private var directDepositFaq: (() -> Unit)? = null

    @Inject lateinit var themer: Themer
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    init {
        // Injection runs before inflation. If injector() returns null, the lateinit dependencies
        // stay unset and the first setter call throws when it reaches themer or markupText.
        CashComponentProvider.injector()?.inject(this)
        inflate(context, R.layout.cash_account_manage_account_debit, this)
    }

    internal fun setDirectDepositFaq(directDepositFaq: () -> Unit) {
        this.directDepositFaq = directDepositFaq
    }

    internal fun setCashAccountId(accountId: String) {
        this.cashAccountId = accountId
    }

    /**
     * Full-details mode. accountNumberHidden defaults to true. The eye action on the masked row
     * calls this method again with false, which rebuilds every row, listener and the footer rather
     * than only the number row.
     */
    internal fun setAccountInfoSummaryList(
        debitAccountResponse: DebitAccountStatus.SuccessfulDebitAccountStatus,
        accountNumberHidden: Boolean = true
    ) {
        // These visibilities are the exact opposite of setEmptyAccountInfoSummaryList, so
        // switching between the two modes in either direction fully restores the copy button,
        // header and link.
        accountDetailsCopy.visibility = View.VISIBLE
        accountSummaryListHeader.visibility = View.GONE

        directDepositLink.visibility = View.VISIBLE
        // The lambda reads the field at tap time, so a callback set after this call is still the
        // one used.
        directDepositLink.setOnClickListener({ directDepositFaq?.invoke() })

        // Rows appear in the order built by getAccountDetailItems: partner bank, type, number,
        // routing.
        accountSummaryListDetail.viewModel = (
            ToolkitSummaryList.ViewModel(
                getAccountDetailItems(debitAccountResponse, accountNumberHidden),
                variant = ToolkitSummaryListVariant.BODY,
                highlight = ToolkitSummaryListHighlight.VALUE,
                showDividers = true
            )
        )
        // The span tagged "button" in the string resource opens the help link through
        // linkLauncher; the rest of the text is not clickable.
        accountSummaryListFooter
            .text = (
                markupText.parse(context.getText(R.string.cash_account_debit_card_faq))
                    .onClick(
                        "button",
                        {
                            linkLauncher.launchLinkWithChromeTabs(
                                "https://help.example/hc/en-us/articles/15967641307924-Send-or-receive-money-with-wires"
                            )
                        }
                    ).toSpannableString()
            )
    }

    /**
     * Reduced mode. It has no action accessories, so it publishes no metrics and never reads
     * cashAccountId. The click listener on accountDetailsCopy from an earlier full render stays
     * attached but is hidden.
     */
    internal fun setEmptyAccountInfoSummaryList() {
        accountDetailsCopy.visibility = View.GONE
        accountSummaryListHeader.visibility = View.VISIBLE

        directDepositLink.visibility = View.GONE

        accountSummaryListHeader.text = context.getText(R.string.cash_joint_cash_account_details_header)

        accountSummaryListDetail
            .viewModel = (
                ToolkitSummaryList.ViewModel(
                    getUnsupportedAccountDetailItems(),
                    variant = ToolkitSummaryListVariant.BODY,
                    highlight = ToolkitSummaryListHighlight.VALUE,
                    showDividers = true
                )
            )

        // Uses a different string resource from full mode, but the span opens the same help link.
        accountSummaryListFooter.text = (
            markupText.parse(context.getText(R.string.cash_joint_cash_account_account_details_faq))
                .onClick(
                    "button",
                    {
                        linkLauncher.launchLinkWithChromeTabs(
                            "https://help.example/hc/en-us/articles/15967641307924-Send-or-receive-money-with-wires"
                        )
                    }
                ).toSpannableString()
        )
    }

    /**
     * Builds the account-number row. When hidden, it shows masked text, and its eye action
     * re-renders with the number visible. When shown, it displays the real number with a copy
     * action.
     */
    private fun getAccountDetailsAccountNumber(
        debitAccountResponse: DebitAccountStatus.SuccessfulDebitAccountStatus,
        accountNumberHidden: Boolean
    ): ToolkitSummaryList.ItemViewModel {
        return if (accountNumberHidden) {
            ToolkitSummaryList.ItemViewModel(
                resources.getString(R.string.cash_account_account_number_header),
                resources.getString(R.string.cash_account_hidden_account_number),
                ToolkitSummaryList.ActionAccessory(
                    SingleColorDrawable(ColorSystemR.drawable.eye_open_singlecolor),
                    themer.getColor(
                        ColorSystemR.attr.colorToolkitContentInteractiveDefault,
                        this
                    ),
                    { setAccountInfoSummaryList(debitAccountResponse, false) }
                )
            )
        } else {
            // Called while the row is being built, not on a tap. It therefore fires every time the
            // list is rebuilt with accountNumberHidden false.
            step.revealAccountNumber()
            ToolkitSummaryList.ItemViewModel(
                resources.getString(R.string.cash_account_account_number_header),
                debitAccountResponse.accountNumber,
                ToolkitSummaryList.ActionAccessory(
                    SingleColorDrawable(ColorSystemR.drawable.copy_singlecolor),
                    themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this),
                    {
                        // The metric is published before the copy, so it is recorded even if the
                        // copy step fails.
                        opsMetricsPublisher.publishEventWithPayload(
                            "fast-cash",
                            "manage-account-press-cta",
                            mapOf("cta" to "copy-account", "account-id" to cashAccountId)
                        )
                        step.copyAccountNumberToClipBoard(debitAccountResponse.accountNumber)
                    }
                )
            )
        }
    }

    /**
     * Besides returning the rows, this rebinds accountDetailsCopy to export the values from this
     * response. Each render therefore replaces any listener left from an earlier response.
     */
    private fun getAccountDetailItems(
        debitAccountResponse: DebitAccountStatus.SuccessfulDebitAccountStatus,
        accountNumberHidden: Boolean
    ): List<ToolkitSummaryList.ItemViewModel> {
        // The bank name comes first, then the address on its own lines. For example, a name "Bank"
        // and a two-line address give "Bank\nline1\nline2". The same string is shown in the row
        // and passed to the export.
        val partnerBankAddressWithName =
            "${debitAccountResponse.partnerBankName}\n${DomesticAddressUtil.toMultiLineAddress(debitAccountResponse.partnerBankAddress)}"
        accountDetailsCopy.setOnClickListener({
            step.exportBankDetails(
                debitAccountResponse.routingNumber,
                debitAccountResponse.accountNumber,
                partnerBankAddressWithName
            )
        })

        val partnerBankNameItem = ToolkitSummaryList.ItemViewModel(
            resources.getString(R.string.cash_account_our_partner_bank_header),
            partnerBankAddressWithName,
            ToolkitSummaryList.ActionAccessory(
                SingleColorDrawable(ColorSystemR.drawable.info_singlecolor),
                themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this),
                {
                    opsMetricsPublisher.publishEventWithPayload(
                        "fast-cash",
                        "manage-account-press-cta",
                        mapOf("cta" to "tooltip-greendot", "account-id" to cashAccountId)
                    )
                    // The metric is recorded first, then step shows the tooltip.
                    step.showWhyGreenDotToolTip()
                }
            )
        )
        val accountTypeItem = ToolkitSummaryList.ItemViewModel(
            resources.getString(R.string.cash_account_account_type_header),
            resources.getString(R.string.cash_account_account_type)
        )

        // This row's content and action depend on accountNumberHidden; the other rows do not.
        val accountNumberItem = getAccountDetailsAccountNumber(debitAccountResponse, accountNumberHidden)
        val routingNumberItem = ToolkitSummaryList.ItemViewModel(
            resources.getString(R.string.cash_account_routing_number_header),
            debitAccountResponse.routingNumber,
            ToolkitSummaryList.ActionAccessory(
                SingleColorDrawable(ColorSystemR.drawable.copy_singlecolor),
                themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this),
                {
                    opsMetricsPublisher.publishEventWithPayload(
                        "fast-cash",
                        "manage-account-press-cta",
                        mapOf("cta" to "copy-routing", "account-id" to cashAccountId)
                    )
                    // The metric is recorded first, then the routing number is copied; both use
                    // values captured when the row was built.
                    step.copyRoutingNumberToClipBoard(debitAccountResponse.routingNumber)
                }
            )
        )

        return listOf(
            partnerBankNameItem,
            accountTypeItem,
            accountNumberItem,
            routingNumberItem
        )
    }

    /**
     * Both rows show the same unsupported string in place of values, and neither has an action
     * accessory.
     */
    private fun getUnsupportedAccountDetailItems(): List<ToolkitSummaryList.ItemViewModel> {
        val accountTypeItem = ToolkitSummaryList.ItemViewModel(
            resources.getString(R.string.cash_account_account_type_header),
            resources.getString(R.string.cash_account_unsupported),
        )

        val routingNumberItem =
            ToolkitSummaryList.ItemViewModel(
                resources.getString(R.string.cash_account_routing_number_header),
                resources.getString(R.string.cash_account_unsupported),
            )

        return listOf(accountTypeItem, routingNumberItem)
    }
}
