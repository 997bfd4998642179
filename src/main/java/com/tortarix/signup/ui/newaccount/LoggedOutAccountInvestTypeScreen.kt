/*
 * Presents a logged-out sign-up screen where the user picks an investment goal (general,
 * retirement or college), records metrics and routes to the next step. onCreate must run first,
 * because it builds the product metrics publisher that every later metric call uses. onSubscribe
 * hides the toolbar, fills the view's list and publishes a page view, tagged as a referred install
 * when SharedPreferences hold an investment referral with an incentive. Tapping a row calls cta.
 * General and retirement navigate to the next screen. College opens a bottom sheet whose button
 * launches a web link.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.deeplink.DeepLinker
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountInvestTypeInfoBinding
import com.tortarix.signup.ui.signup.SignUpFlow
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The assisted SignUpFlow is handed unchanged to whichever screen cta navigates to, so the rest of
 * the sign-up continues in the same flow.
 */
@Mockable
class LoggedOutAccountInvestTypeScreen @AssistedInject constructor(
    private val linkLauncher: LinkLauncher,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val sharedPreferences: SharedPreferences,
    @Assisted val flow: SignUpFlow,
) : RxScreen<LoggedOutAccountInvestTypeView>() {

  /**
   * One constant per list row. cta lowercases the constant's name into the click target, so
   * RETIREMENT is reported as "account-selection-goal-retirement".
   */
  enum class InvestTypeRadioButton {
    GENERAL, RETIREMENT, COLLEGE
  }

  /**
   * Assigned only in onCreate. A metric published before onCreate would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * These two values label every product metric from this screen, because onCreate passes them to
   * the publisher factory.
   */
  val SCREEN_NAME = "tofu-account-selection-goal"
  val SCREEN_CATEGORY = "signup-funnel"

  override fun createView(context: Context) = LoggedOutAccountInvestTypeView(context)

  override fun onCreate(context: Context) {
    productMetricsPublisher =
        productMetricsPublisherFactory.create(PageCategory(SCREEN_CATEGORY), PageName(SCREEN_NAME))
  }

  /**
   * Reads view through !! in updateRadioList, so the view must already be attached when this runs.
   */
  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    updateRadioList()

    // A referral without a stored cash incentive or fee waiver takes the plain branch below.
    val hasStoredInvestmentReferral = hasStoredInvestmentReferral()
    if (hasStoredInvestmentReferral) {
      productMetricsPublisher.publishPageView(EventCustomProperties.with()
          .intent("none")
          .addonFlag("new")
          .source("referred-app-install")
          .build(),
      )
      // Only the referral branch sends this ops impression. The plain branch publishes the page
      // view alone.
      opsMetricsPublisher.publishEventWithPayload(
          "signup",
          "select-account-flow",
          mapOf(
              "action" to "impression",
              "type" to "account-selection-goal",
              "source" to "referred-app-install",
          ),
      )
    } else {
      productMetricsPublisher.publishPageView(
          EventCustomProperties.with()
              .intent("none")
              .addonFlag("new")
              .build(),
      )
    }
  }

  // An investment referral only counts when a cash incentive or fee waiver was stored with it
  private fun hasStoredInvestmentReferral() =
      (hasLegacyStoredInvestmentReferral() || hasStoredInvestmentReferralString()) &&
          (sharedPreferences.contains(DeepLinker.Preferences.REFERRAL_CASH_INCENTIVE_AMOUNT.storeName) ||
              sharedPreferences.contains(DeepLinker.Preferences.REFERRAL_FEE_WAIVER_AMOUNT.storeName))

  /**
   * getString throws ClassCastException when the key holds a non-String value, so the type check
   * makes such a value, or a missing key, count as no referral.
   */
  private fun hasStoredInvestmentReferralString(): Boolean {
    return sharedPreferences.all[DeepLinker.Preferences.REFERRAL_FULFILLMENT_TYPE.storeName] is String &&
        sharedPreferences.getString(
            DeepLinker.Preferences.REFERRAL_FULFILLMENT_TYPE.storeName,
            "",
        ) == DeepLinker.ReferralFulfillmentType.INVESTMENT.name
  }

  /**
   * A missing key returns the default "", which never equals "INVESTMENT", so the result is false.
   */
  private fun hasLegacyStoredInvestmentReferral() =
      sharedPreferences.getString(
          DeepLinker.Preferences.LEGACY_REFERRAL_INTENT.storeName,
          "",
      ) == DeepLinker.ReferralFulfillmentType.INVESTMENT.name

  /**
   * Builds seven entries: a divider before, between and after the three rows. Each row passes its
   * own title to cta as the click text, so the metric matches what the user read.
   */
  private fun updateRadioList() {
    val list = mutableListOf<ToolkitListItemViewModel>()
    list.add(ToolkitListItemViewModel.Divider)

    // Every row inflates the same info layout. Only the binding lambda differs, and it sets
    // infoLabel to that row's info string when the row is bound.
    list.add(ToolkitListItemViewModel.ListItem(
        view!!.context.getString(R.string.signup_new_account_invest_type_long_term),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_invest_type_long_term_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(InvestTypeRadioButton.GENERAL, view!!.context.getString(R.string.signup_new_account_invest_type_long_term)) },
        tertiaryContent = ListItemTertiaryContent.CustomTertiaryContent(
            R.layout.signup_new_account_invest_type_info,
            ListItemTertiaryContent.CustomTertiaryContent.Binding(
                SignupNewAccountInvestTypeInfoBinding::bind,
                { binding -> binding.infoLabel.text = view!!.context.getString(R.string.signup_new_account_invest_type_long_term_info) },
            ),
        ),
    ),
    )

    list.add(ToolkitListItemViewModel.Divider)
    list.add(ToolkitListItemViewModel.ListItem(
        view!!.context.getString(R.string.signup_new_account_invest_type_retirement),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_invest_type_retirement_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(InvestTypeRadioButton.RETIREMENT, view!!.context.getString(R.string.signup_new_account_invest_type_retirement)) },
        tertiaryContent = ListItemTertiaryContent.CustomTertiaryContent(
            R.layout.signup_new_account_invest_type_info,
            ListItemTertiaryContent.CustomTertiaryContent.Binding(
                SignupNewAccountInvestTypeInfoBinding::bind,
                { binding -> binding.infoLabel.text = view!!.context.getString(R.string.signup_new_account_invest_type_retirement_info) },
            ),
        ),
    ),
    )

    list.add(ToolkitListItemViewModel.Divider)
    list.add(ToolkitListItemViewModel.ListItem(
        view!!.context.getString(R.string.signup_new_account_invest_type_college),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_invest_type_college_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(InvestTypeRadioButton.COLLEGE, view!!.context.getString(R.string.signup_new_account_invest_type_college)) },
        tertiaryContent = ListItemTertiaryContent.CustomTertiaryContent(
            R.layout.signup_new_account_invest_type_info,
            ListItemTertiaryContent.CustomTertiaryContent.Binding(
                SignupNewAccountInvestTypeInfoBinding::bind,
                { binding -> binding.infoLabel.text = view!!.context.getString(R.string.signup_new_account_invest_type_college_info) },
            ),
        ),
    ),
    )

    list.add(ToolkitListItemViewModel.Divider)
    // Hands the whole list to the view at once. Calling updateRadioList again replaces the rows
    // instead of adding to them.
    view!!.setAdapterData(list)
  }

  /**
   * The impression metric goes out before the sheet is shown. The selection metric is sent only
   * from the sheet's button, so a dismissed sheet leaves an impression with no selection.
   */
  fun showOpenOnWebBottomSheet(url: String, selectedButton: InvestTypeRadioButton) {
    publishBottomSheetMetric(url, selectedButton)

    showDialog(
        BottomSheet.with()
            .title(R.string.signup_new_account_type_available_on_web_disclaimer_title)
            .description(R.string.signup_new_account_invest_type_college_529_well)
            .actions(listOf(ToolkitAction(view!!.context.getString(R.string.signup_new_account_type_available_on_web_disclaimer_cta), ButtonEmphasis.PRIMARY) {
              // The selection is recorded before launching the link, so it is published even
              // though the app then hands off the URL.
              publishSelectionMetric(selectedButton)
              linkLauncher.launchLink(url)
            },
            ),
            ).build(),
        )
  }

  /**
   * Every tap first publishes a NEXT link click. A tap on the college row, for example, reports
   * target "account-selection-goal-college" with the college title as click text.
   */
  fun cta(selectedButton: InvestTypeRadioButton, clickTextForMetrics: String) {
    val event = EventLinkClick.with()
        .targetElement("account-selection-goal-${selectedButton.toString().lowercase()}")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(clickTextForMetrics)
        .build()
    productMetricsPublisher.publishEventModel(event)
    // The when covers every constant. A new constant fails to compile here and in
    // publishSelectionMetric until both handle it.
    when (selectedButton) {
      InvestTypeRadioButton.GENERAL -> {
        publishSelectionMetric(selectedButton)

        // The general goal continues as a TAXABLE account base type into owner selection.
        navigator.goTo(
            LoggedOutAccountOwnerSelectScreen(
                accountBaseType = LoggedOutAccountOwnerSelectScreen.AccountBaseType.TAXABLE,
                flow = flow,
            ),
        )
      }

      InvestTypeRadioButton.RETIREMENT -> {
        publishSelectionMetric(selectedButton)

        navigator.goTo(LoggedOutAccountIraTypeSelectScreen(flow))
      }

      InvestTypeRadioButton.COLLEGE -> {
        // The college branch does not navigate. Its selection metric waits for the bottom-sheet
        // button.
        showOpenOnWebBottomSheet("https://www.invest-app.example/new-user?context=COLLEGE", selectedButton)
      }
    }
  }

  /**
   * Converts the button to the label sent in ops metrics. GENERAL becomes "taxable", and the other
   * two keep their lowercase names.
   */
  private fun publishSelectionMetric(selectedButton: InvestTypeRadioButton) {
    val selection = when (selectedButton) {
      InvestTypeRadioButton.GENERAL -> "taxable"
      InvestTypeRadioButton.RETIREMENT -> "retirement"
      InvestTypeRadioButton.COLLEGE -> "college"
    }
    opsMetricsPublisher.publishEventWithPayload(
        "signup",
        "select-account-flow",
        WebStandardPayload(
            "account-selection-goal",
            "tap",
            mapOf(
                "selection" to selection,
            ),
        ),
    )
  }

  /**
   * Sends the event type "account-selection" rather than the "account-selection-goal" used by
   * publishSelectionMetric. The selected button goes into the payload map as the enum value
   * itself.
   */
  private fun publishBottomSheetMetric(openOnWebURL: String, selectedButton: InvestTypeRadioButton) {
    opsMetricsPublisher.publishEventWithPayload(
        "signup",
        "select-account-flow",
        WebStandardPayload(
            "account-selection",
            "impression",
            mapOf(
                "open-on-web-url" to openOnWebURL,
                "selection" to selectedButton,
            ),
        ),
    )
  }

  /**
   * Pops this screen with the shared navigator and publishes no metric.
   */
  fun backArrow() {
    navigator.goBack()
  }
}
