/*
 * Builds the cash account dashboard screen by inflating the cash_account_detail layout into this
 * FrameLayout and exposing setters that a caller uses to fill, show or hide its sections. Every
 * view property delegates to bindView with an id from that layout, and init inflates it before any
 * of them is touched. User actions go through the CashAccountDetailStep given to the constructor,
 * which handles navigation, callout dismissal and card activation. Several setters make their
 * section visible as they fill it, and the transfer buttons get their click listener from
 * setTransferAction rather than from setTransferButtons.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.ui.cash.category.CashCategoryCalloutView
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.CallOutType
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * Open so it can be subclassed, and a LoadableView whose loading layout is the bound
 * loadingLayoutView returned by getLoadingLayout.
 */
@Mockable
open class CashAccountDetailView(context: Context, val step: CashAccountDetailStep) :
  FrameLayout(context),
  LoadableView<LoadingLayout> {

  var loadingLayoutView: LoadingLayout by bindView(R.id.cashDashboardLoadingLayout)
  var headerContainer: FrameLayout by bindView(R.id.headerContainer)
  var debitUpgradeContainer: FrameLayout by bindView(R.id.debitUpgradeContainer)
  val debitCallOutContainer: FrameLayout by bindView(R.id.debitCallOutContainer)
  val disclosureButton: ToolkitButtonView by bindView(R.id.disclosureButton)
  val debitCardStatusCard: LinearLayout by bindView(R.id.debitCardStatusCard)
  val debitCardStatusContent: ToolkitCardContentView by bindView(R.id.debitCardStatusContent)
  var categorySection: LinearLayout by bindView(R.id.categorySection)
  var createACategory: ToolkitTextView by bindView(R.id.createACategory)
  var cashCategoryOverviewSection: LinearLayout by bindView(R.id.cashCategoryOverviewSection)
  var cashCategoryOverview: ToolkitListItemView by bindView(R.id.cashCategoryOverview)
  var transferAction: ToolkitButtonView by bindView(R.id.transferButton)
  var buttonRow: HorizontalScrollView by bindView(R.id.buttonRow)
  /**
   * Shown only on the greenDotEnabled path of setTransferButtons, and it gets the same listener as
   * transferAction in setTransferAction.
   */
  var stickyBottmTransferButton: ToolkitButtonView by bindView(R.id.stickyBottmTransferButton)
  var toolkitListContainer: FrameLayout by bindView(R.id.toolkitListContainer)
  var cashDashCategoryCallout: CashCategoryCalloutView by bindView(R.id.cashDashCategoryCallout)
  var debitCardHorizontalButton: HorizontalNavigationButton by bindView(R.id.debitCardHorizontalButton)
  var directDepositHorizontalButton: HorizontalNavigationButton by bindView(R.id.directDepositHorizontalButton)
  var sendRecieveCheckHorizontalButton: HorizontalNavigationButton by bindView(R.id.sendRecieveCheckHorizontalButton)
  var accountNumberHorizontalButton: HorizontalNavigationButton by bindView(R.id.accountNumberHorizontalButton)
  var findAtmHorizontalButton: HorizontalNavigationButton by bindView(R.id.findAtmHorizontalButton)
  var merchAboveContent: FrameLayout by bindView(R.id.merchAboveContent)
  var merchBelowContent: FrameLayout by bindView(R.id.merchBelowContent)
  var pageNavBar: ToolkitPageNavigationBar by bindView(R.id.pageNavBar)

  /**
   * The injected fields are filled in from init; as lateinit properties, reading one that was
   * never injected throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var blend: JavaBlend

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  init {
    // Runs before inflate, and the safe call skips injection entirely when injector() returns
    // null.
    CashComponentProvider.injector()?.inject(this)
    // Attaches the layout to this view, so the disclosureButton lookup on the next line must come
    // after it.
    inflate(context, R.layout.cash_account_detail, this)
    disclosureButton.setOnClickListener {
      step.goToDisclosureScreen()
    }
  }

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  /**
   * Switches between the single transferAction button and the horizontal button row plus sticky
   * transfer button; only the row's buttons get listeners here, and each one publishes an
   * EventLinkClick before asking step to navigate.
   */
  fun setTransferButtons(
    greenDotEnabled: Boolean,
    productMetricsPublisher: ProductMetricsPublisher
  ) {
    if (greenDotEnabled) {
      buttonRow.visibility = View.VISIBLE
      transferAction.visibility = View.GONE
      stickyBottmTransferButton.visibility = View.VISIBLE

      // The debit card, direct deposit and account number buttons all lead to account management
      // with click type NEXT, while the checks and ATM buttons use HYPERLINK.
      debitCardHorizontalButton.setOnClickListener {
        val event = EventLinkClick.with()
          .targetElement("cash-dash-debit-card-button")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
        productMetricsPublisher.publishEventModel(event)
        step.goToAccountManagement()
      }

      directDepositHorizontalButton.setOnClickListener {
        val event = EventLinkClick.with()
          .targetElement("cash-dash-direct-deposit-button")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
        productMetricsPublisher.publishEventModel(event)
        step.goToAccountManagement()
      }

      sendRecieveCheckHorizontalButton.setOnClickListener {
        val event = EventLinkClick.with()
          .targetElement("cash-dash-send-checks-button")
          .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
          .build()
        productMetricsPublisher.publishEventModel(event)
        step.goToTransferScreen()
      }

      accountNumberHorizontalButton.setOnClickListener {
        val event = EventLinkClick.with()
          .targetElement("cash-dash-account-numbers-button")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
        productMetricsPublisher.publishEventModel(event)
        step.goToAccountManagement()
      }

      findAtmHorizontalButton.setOnClickListener {
        val event = EventLinkClick.with()
          .targetElement("cash-dash-find-atm-button")
          .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
          .build()
        productMetricsPublisher.publishEventModel(event)
        step.goToFindAtmScreen()
      }
    } else {
      // Shows only the inline transfer button; the row and sticky button are hidden, and no row
      // listeners are set on this path.
      transferAction.visibility = View.VISIBLE
      buttonRow.visibility = View.GONE
      stickyBottmTransferButton.visibility = View.GONE
    }
  }

  /**
   * Fills the category overview row and makes its section visible.
   */
  fun setCashCategoryOverview(cashAccountDetails: AbstractAccountDetails.CashAccountDetails) {
    cashCategoryOverview.setPrimaryContent(resources.getString(R.string.cash_categories))
    // The category count is passed twice, once to pick the plural form and once as the first
    // format argument; the second argument is the total value with cents. For example, with 3
    // categories the count 3 both selects the plural string and appears in the text.
    cashCategoryOverview.setSecondaryContent(
      resources.getQuantityString(
        R.plurals.cash_category_cash_overview,
        cashAccountDetails.cashCategories.size,
        cashAccountDetails.cashCategories.size,
        moneyFormatter.moneyWithCents(cashAccountDetails.accountValueSummary.totalValue)
      )
    )
    cashCategoryOverview.setPrimaryValue(
      ToolkitListItemView.Value.CallToAction(
        resources.getString(
          R.string.cash_category_cash_view
        )
      )
    )
    cashCategoryOverview.setActionAccessory(
      ToolkitListItemView.ActionAccessory.Click(
        {
          // Captures the category list passed to this call, so a later call is needed to hand step
          // a newer list.
          step.goToManageCategory(cashAccountDetails.cashCategories)
        }
      )
    )
    cashCategoryOverviewSection.visibility = View.VISIBLE
  }

  /**
   * Shows the delivery status card; dismissing it first tells step to dismiss this callout, then
   * collapses the card with an animation.
   */
  fun setDebitCardMailStatus(callout: AbstractCallOut.DebitCardDeliveryStatusCallOut) {
    debitCardStatusCard.visibility = View.VISIBLE
    debitCardStatusContent.onDismissHandler = {
      step.dismissCallOut(callout)
      blend.animate(debitCardStatusCard).collapse().start()
    }
    debitCardStatusContent.title = callout.title
    debitCardStatusContent.description = callout.content
    // Only the delivered callout type gets the activate-card action, and no other type sets
    // actions in this method.
    if (callout.callOutType == CallOutType.CASH_ACCOUNT_DEBIT_CARD_DELIVERED) {
      debitCardStatusContent.actions = (
        listOf(
          ToolkitAction(
            context.getString(R.string.cash_debit_account_card_delivered_cta),
            ButtonEmphasis.SUBTLE,
            action = {
              step.activateDebitCard()
            }
          )
        )
      )
    }
  }

  /**
   * Both transfer buttons share one listener, so whichever one setTransferButtons leaves visible
   * behaves the same.
   */
  fun setTransferAction(transferListener: OnClickListener) {
    transferAction.setOnClickListener(transferListener)
    stickyBottmTransferButton.setOnClickListener(transferListener)
  }

  fun setHeaderView(view: View) {
    // Clearing first keeps exactly one header child, so repeated calls replace the header instead
    // of stacking views.
    headerContainer.removeAllViews()
    headerContainer.addView(view)
  }

  fun setMerchAboveContent(view: View) {
    // Like the below-content slot, this shows the container and replaces any earlier view with the
    // new one.
    merchAboveContent.visibility = View.VISIBLE
    merchAboveContent.removeAllViews()
    merchAboveContent.addView(view)
  }

  fun setMerchBelowContent(view: View) {
    merchBelowContent.visibility = View.VISIBLE
    merchBelowContent.removeAllViews()
    merchBelowContent.addView(view)
  }

  fun removeDirectDepositAdoptionView() {
    // Slides the callout container right by its own width while collapsing it, zeroing its margin
    // and fading it out.
    blend
      .animate(debitCallOutContainer)
      .translationX(debitCallOutContainer.width)
      .collapse()
      .margin(0)
      .fadeOut()
      .doOnFinishedEvenIfInterrupted { debitCallOutContainer.removeAllViews() }
      .start()
  }

  fun setCashCategory(enable: Boolean) {
    if (enable) {
      categorySection.visibility = View.VISIBLE
      // The create-category listener is set only when enabling; disabling just hides the section.
      createACategory.setOnClickListener { step.showCreateCategorySheet() }
    } else {
      categorySection.visibility = View.GONE
    }
  }

  fun setDebitUpgradeView(view: DebitAccountStateView) {
    // Replaces any earlier upgrade view before showing the container.
    debitUpgradeContainer.removeAllViews()
    debitUpgradeContainer.addView(view)
    debitUpgradeContainer.visibility = View.VISIBLE
  }

  fun setList(view: CashDashboardToolkitListView) {
    toolkitListContainer.visibility = View.VISIBLE
    // Nothing is removed first, so each call adds another list view to the container.
    toolkitListContainer.addView(view)
  }

  fun showCashCategoryCallout(description: String) {
    // Passes step::goToCategoryCreationScreen as a callback. The trailing lambda, when
    // setupCardContent invokes it, runs setCashCategory(true), which shows the category section
    // and wires the create-category click.
    cashDashCategoryCallout.setupCardContent(
      description,
      true,
      step::goToCategoryCreationScreen
    ) { setCashCategory(true) }
    cashDashCategoryCallout.visibility = View.VISIBLE
  }
}
