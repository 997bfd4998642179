/*
 * Shows the signup step where the user picks who will own a new account (personal, joint or trust)
 * for a given account base type, and routes that choice. Dependencies are injected at
 * construction, onCreate builds the product metrics publisher, and each subscribe logs a page
 * view, sets the toolbar config and fills the view with a divider-separated list. Tapping a row
 * calls cta, which logs a click event and then either hands an account subtype to the signup flow
 * or, for trust, opens a bottom sheet whose action launches a web page. Ops metrics record
 * selections and bottom sheet impressions.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.signup.SignUpFlow
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import java.util.Locale
import javax.inject.Inject

/**
 * accountBaseType is a var that is read each time the list is built and on each tap, so changing
 * it after construction changes both the rows shown and the routing.
 */
@Mockable
class LoggedOutAccountOwnerSelectScreen(
  var accountBaseType: AccountBaseType,
  val flow: SignUpFlow
) : RxScreen<LoggedOutAccountOwnerSelectView>() {

  /**
   * SCREEN_NAME and SCREEN_CATEGORY name the page to the product metrics publisher, and are also
   * passed to flow.getAccountType along with this screen.
   */
  val SCREEN_NAME = PageName("tofu-account-selection-owner")
  val SCREEN_CATEGORY = PageCategory("signup-funnel")

  @Inject
  lateinit var radioListCreator: ToolkitRadioListCreator

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned only in onCreate, while onSubscribe and cta both use it, so they must run after
   * onCreate or Kotlin throws UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  init {
    // When injector() returns null the safe call skips injection, leaving every @Inject field
    // unset, and the first use of any of them throws.
    SignUpComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context) = LoggedOutAccountOwnerSelectView(context)

  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(SCREEN_CATEGORY, SCREEN_NAME)
  }

  /**
   * Runs on every subscription, so the page view is published again and the list rebuilt each time
   * the screen is subscribed.
   */
  override fun onSubscribe(context: Context) {
    productMetricsPublisher.publishPageView(
      mapOf(
        "intent" to "none",
        "addon_flag" to "new"
      )
    )
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    updateRadioList(context)
  }

  fun backArrow() {
    navigator.goBack()
  }

  private fun updateRadioList(context: Context) {
    // The experiment only affects Joint rows: when the trial is off, the TAXABLE and BOND_LADDER
    // Joint rows gain an investing feature-support note; when it is on they have no secondary
    // text.
    val isTrialDisabled = !laboratory.isTrialEnabled(
      Experiment.JOINT_ACCESS_INVESTING_SIGNUP_INTRO_SCREEN_DEVICE
    )

    // Rows are built in the order divider, Personal, divider, Joint, divider, Trust, divider; each
    // Next accessory passes cta its button and the same label string, which becomes the metric
    // click text.
    val listViewModels = mutableListOf<ToolkitListItemViewModel>()
    listViewModels.add(ToolkitListItemViewModel.Divider)
    // Personal
    listViewModels.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_new_account_owner_personal),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.PERSONAL, context.getString(R.string.signup_new_account_owner_personal)) },
      )
    )
    listViewModels.add(ToolkitListItemViewModel.Divider)
    // Joint
    when (accountBaseType) {
      AccountBaseType.TAXABLE ->
        listViewModels.add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_owner_joint),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.JOINT, context.getString(R.string.signup_new_account_owner_joint)) },
            secondaryContent = if (isTrialDisabled) context.getString(R.string.signup_new_account_type_joint_investing_feature_support)
            else null,

          )
        )
      // The CASH Joint row always shows the cash feature-support note, whatever the experiment
      // says.
      AccountBaseType.CASH ->
        listViewModels.add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_owner_joint),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.JOINT, context.getString(R.string.signup_new_account_owner_joint)) },
            secondaryContent = context.getString(R.string.signup_new_account_type_joint_cash_feature_support),

          )
        )
      AccountBaseType.BOND_LADDER ->
        listViewModels.add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_owner_joint),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.JOINT, context.getString(R.string.signup_new_account_owner_joint)) },
            secondaryContent = if (isTrialDisabled) context.getString(R.string.signup_new_account_type_joint_investing_feature_support)
            else null
          )
        )
    }
    listViewModels.add(ToolkitListItemViewModel.Divider)
    // Trust
    when (accountBaseType) {
      AccountBaseType.TAXABLE ->
        listViewModels.add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_owner_trust),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.TRUST, context.getString(R.string.signup_new_account_owner_trust)) },

          )
        )
      AccountBaseType.CASH ->
        listViewModels.add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_owner_trust),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.TRUST, context.getString(R.string.signup_new_account_owner_trust)) },
            secondaryContent = context.getString(R.string.signup_new_account_type_trust_cash_feature_support),

          )
        )
      AccountBaseType.BOND_LADDER ->
        listViewModels.add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_owner_trust),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(OwnerRadioButton.TRUST, context.getString(R.string.signup_new_account_owner_trust)) },
          )
        )
    }
    listViewModels.add(ToolkitListItemViewModel.Divider)

    // The not-null assertion throws NullPointerException if no view is attached when the list is
    // built.
    view!!.setAdapterData(listViewModels)
  }

  fun cta(selectedButton: OwnerRadioButton, buttonText: String) {
    // Returns before any metric or navigation when no view is attached, so the view!! in
    // showOpenOnWebBottomSheet is not reached with a null view from this path.
    if (view == null)
      return
    val elementBuilder = EventLinkClick.with()
    // The enum name is lowercased with Locale.ROOT so the device locale cannot change the casing;
    // for example, JOINT gives the target element "account-selection-owner-joint".
    val clickEvent =
      elementBuilder.targetElement("account-selection-owner-$selectedButton".lowercase(Locale.ROOT))
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(buttonText)
        .build()
    productMetricsPublisher.publishEventModel(clickEvent)
    // PERSONAL and JOINT pass a subtype chosen from the base type to the flow, for example CASH
    // plus JOINT gives JOINT_CASH. TRUST never enters the flow and instead shows the web bottom
    // sheet, whose context parameter differs only for CASH.
    when (accountBaseType) {
      AccountBaseType.TAXABLE ->
        when (selectedButton) {
          OwnerRadioButton.PERSONAL -> {
            publishSelectionMetric(selectedButton)
            flow.getAccountType(AccountSubtype.PERSONAL, this, SCREEN_NAME, SCREEN_CATEGORY)
          }
          OwnerRadioButton.JOINT -> {
            publishSelectionMetric(selectedButton)
            flow.getAccountType(AccountSubtype.JOINT, this, SCREEN_NAME, SCREEN_CATEGORY)
          }
          OwnerRadioButton.TRUST -> showOpenOnWebBottomSheet("https://www.app-host.example/start?context=TRUST", selectedButton)
        }
      AccountBaseType.CASH ->
        when (selectedButton) {
          // For CASH, the flow is called without first publishing the selection metric, unlike the
          // TAXABLE and BOND_LADDER branches.
          OwnerRadioButton.PERSONAL ->
            flow.getAccountType(AccountSubtype.PERSONAL_CASH, this, SCREEN_NAME, SCREEN_CATEGORY)
          OwnerRadioButton.JOINT ->
            flow.getAccountType(AccountSubtype.JOINT_CASH, this, SCREEN_NAME, SCREEN_CATEGORY)
          OwnerRadioButton.TRUST -> showOpenOnWebBottomSheet("https://www.app-host.example/start?context=TRUST_CASH", selectedButton)
        }
      AccountBaseType.BOND_LADDER ->
        when (selectedButton) {
          OwnerRadioButton.PERSONAL -> {
            publishSelectionMetric(selectedButton)
            flow.getAccountType(AccountSubtype.PERSONAL_BOND_LADDER, this, SCREEN_NAME, SCREEN_CATEGORY)
          }
          OwnerRadioButton.JOINT -> {
            publishSelectionMetric(selectedButton)
            flow.getAccountType(AccountSubtype.JOINT_BOND_LADDER, this, SCREEN_NAME, SCREEN_CATEGORY)
          }
          OwnerRadioButton.TRUST -> showOpenOnWebBottomSheet("https://www.app-host.example/start?context=TRUST", selectedButton)
        }
    }
  }

  /**
   * The impression metric is published before the sheet appears. The trust selection metric is
   * published only if the user taps the single primary action, which then launches url, so a
   * dismissed sheet records just the impression.
   */
  fun showOpenOnWebBottomSheet(url: String, selectedButton: OwnerRadioButton) {
    publishBottomSheetMetric(url, selectedButton)
    // Despite its name, this local holds the attached view's Context, which is used to resolve the
    // action label; it throws if no view is attached.
    val view = view!!.context
    showDialog(
      BottomSheet.with()
        .title(R.string.signup_new_account_type_trust_website_disclaimer)
        .actions(
          listOf(
            ToolkitAction(
              view.getString(R.string.signup_new_account_type_available_on_web),
              ButtonEmphasis.PRIMARY,
              action = {
                publishSelectionMetric(selectedButton)
                linkLauncher.launchLinkWithChromeTabs(url)
              }
            )
          )
        )
        .build()
    )
  }

  /**
   * Maps the base type and button to a flat label, for example BOND_LADDER plus PERSONAL gives
   * "personal-bond-ladder". Because the when is used as an expression, every constant of both
   * enums must be covered for it to compile.
   */
  private fun publishSelectionMetric(selectedButton: OwnerRadioButton) {
    val selection: String =
      when (accountBaseType) {
        AccountBaseType.TAXABLE ->
          when (selectedButton) {
            OwnerRadioButton.PERSONAL -> "personal-invest"
            OwnerRadioButton.JOINT -> "joint-invest"
            OwnerRadioButton.TRUST -> "trust-invest"
          }
        AccountBaseType.CASH ->
          when (selectedButton) {
            OwnerRadioButton.PERSONAL -> "personal-cash"
            OwnerRadioButton.JOINT -> "joint-cash"
            OwnerRadioButton.TRUST -> "trust-cash"
          }
        AccountBaseType.BOND_LADDER ->
          when (selectedButton) {
            OwnerRadioButton.PERSONAL -> "personal-bond-ladder"
            OwnerRadioButton.JOINT -> "joint-bond-ladder"
            OwnerRadioButton.TRUST -> "trust-bond-ladder"
          }
      }
    val event = mapOf("selection" to selection)
    // Every selection shares the same category, event name and tap payload under
    // "account-selection-owner", and only the selection entry tells the selections apart.
    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection-owner",
        "tap",
        event
      )
    )
  }

  private fun publishBottomSheetMetric(url: String, selectedButton: OwnerRadioButton) {
    // Unlike publishSelectionMetric, this payload holds the enum value itself as the selection,
    // plus the url, and is tagged as an "account-selection" impression.
    val payloadMap = mapOf(
      "open-on-web-url" to url,
      "selection" to selectedButton
    )
    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection",
        "impression",
        payloadMap
      )
    )
  }
  /**
   * Chooses the secondary texts on the rows and the subtype passed to the flow; every when over it
   * in this class names all three constants.
   */
  enum class AccountBaseType {
    TAXABLE,
    CASH,
    BOND_LADDER,
  }

  /**
   * Identifies the tapped owner row; its name, lowercased, forms the suffix of the click target
   * element.
   */
  enum class OwnerRadioButton {
    PERSONAL,
    JOINT,
    TRUST
  }
}
