/*
 * Drives the cash account management screen: createView injects dependencies, builds the product
 * metrics publisher and then creates the view, so the other methods assume it ran first.
 * setDebitAccount fills the view from the loaded account, and the view calls back into the copy,
 * reveal, tooltip and export methods. Copy and reveal actions record a click event through the
 * product metrics publisher, while the direct deposit FAQ also reports to the ops publisher.
 * Methods that touch the view use view!!, so they need an attached view.
 */
package com.tortarix.cash.ui.cash.manage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.common.R as commonStringsR
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.DebitAccountStatus
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet

import javax.inject.Inject

/**
 * Help article opened by the direct deposit FAQ handler in setDebitAccount.
 */
private const val DIRECT_DEPOSIT_LINK = "https://support.savings-portal.example/hc/en-us/articles/360041356632"

@Mockable
class DebitAccountManagementSection(private val cashAccountId: String) :
    LegacyStep<DebitAccountManagementView>() {

  @Inject lateinit var clipboardMgr: ClipboardManager

  @Inject lateinit var laboratory: Laboratory

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Not injected; it is assigned in initEventPublisher, so reading it before createView throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): DebitAccountManagementView {
    // Injection has to come first because initEventPublisher reads the injected
    // productMetricsPublisherFactory.
    CashComponentProvider.injector()?.inject(this)
    initEventPublisher()
    return DebitAccountManagementView(context, this).apply { setCashAccountId(cashAccountId) }
  }

  fun initEventPublisher() {
    val pageCategory = PageCategory("cash")
    val pageName = PageName("cash-manage")
    productMetricsPublisher = productMetricsPublisherFactory.create(pageCategory, pageName)
  }

  /**
   * A null account shows the empty summary list; otherwise the FAQ handler is wired and the
   * summary is built from the account.
   */
  internal fun setDebitAccount(debitAccount: DebitAccountStatus.SuccessfulDebitAccountStatus?) {
    debitAccount
        ?.also { account ->
          view!!.apply {
            // Each tap publishes an ops event tagged with this section's account id, opens the
            // help article, then records a hyperlink click.
            setDirectDepositFaq {
              opsMetricsPublisher.publishEventWithPayload(
                  "fast-cash",
                  "manage-account-press-cta",
                  mapOf(
                      "cta" to "faq-direct-deposit",
                      "account-id" to this@DebitAccountManagementSection.cashAccountId,
                  ),
              )
              linkLauncher.launchLink(DIRECT_DEPOSIT_LINK)
              productMetricsPublisher.publishEventModel(
                  EventLinkClick.with()
                      .targetElement("cash-how-to-direct-deposit")
                      .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                      .clickText("How do I set up direct deposit?")
                      .build())
            }
            setAccountInfoSummaryList(account)
          }
        }
        ?: view!!.setEmptyAccountInfoSummaryList()
  }

  /**
   * Puts the number on the primary clip, confirms with a short toast and records a submit click;
   * the account number copy below does the same with its own label and target.
   */
  internal fun copyRoutingNumberToClipBoard(routingNumber: String) {
    clipboardMgr.setPrimaryClip(ClipData.newPlainText("routing number", routingNumber))
    toaster.showShortInfoToast(commonStringsR.string.common_cash_account_number_copied)
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("cash-copy-routing-number")
            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
            .clickText("copy")
            .build())
  }

  internal fun copyAccountNumberToClipBoard(accountNumber: String) {
    clipboardMgr.setPrimaryClip(ClipData.newPlainText("account number", accountNumber))
    toaster.showShortInfoToast(commonStringsR.string.common_cash_account_number_copied)
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("cash-copy-account-number")
            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
            .clickText("copy")
            .build())
  }

  /**
   * Only records the show click; no view state is changed here.
   */
  fun revealAccountNumber() {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("cash-show-account-number")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText("show")
            .build())
  }

  fun showWhyGreenDotToolTip() {
    dialogComponent.showDialog(
        BottomSheet.with()
            .title(commonStringsR.string.common_green_dot_id_title)
            .description(commonStringsR.string.common_green_dot_id_description)
            .build())
  }

  /**
   * With routing 111, account 222 and detail "Bank X", the shared text is "Routing number:
   * 111\nAccount number: 222\nBank X\n", each line ending in a newline.
   */
  fun exportBankDetails(routingNumber: String, accountNumber: String, bankDetail: String) {
    val bankDetailsContent =
        buildString {
          append("Routing number: $routingNumber")
          append('\n')
          append("Account number: $accountNumber")
          append('\n')
          append(bankDetail)
          append('\n')
        }
    val shareIntent =
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, bankDetailsContent)
    val chooserIntent =
        Intent.createChooser(
                shareIntent,
                view!!
                    .context
                    .resources
                    .getString(R.string.cash_account_management_export_details))
            .apply {
              // Starting an activity from a context that is not an Activity requires
              // FLAG_ACTIVITY_NEW_TASK, so the flag lets the chooser start from the view's
              // context.
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

    view!!.context.startActivity(chooserIntent)
  }
}
