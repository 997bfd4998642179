/*
 * Shows a logged-out sign-up screen that lists four IRA choices and sends the chosen one on to the
 * next step. onCreate builds the product metrics publisher. onSubscribe hides the toolbar,
 * publishes a page view and fills the view's list with rows separated by dividers. Each row's Next
 * accessory calls cta, which publishes a click event. For traditional, Roth and SEP, cta then
 * publishes an ops selection metric and passes the matching AccountSubtype to the SignUpFlow,
 * while rollover moves to the rollover selection screen. onCreate must run before onSubscribe or
 * cta, since productMetricsPublisher is set only there.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.laboratory.Laboratory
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
import com.tortarix.model.AccountSubtype
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.signup.SignUpFlow
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import java.util.Locale
import javax.inject.Inject

@Mockable()
class LoggedOutAccountIraTypeSelectScreen(val flow: SignUpFlow) :
  RxScreen<LoggedOutAccountIraTypeSelectView>() {
  /**
   * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * The same page name and category go to the metrics publisher factory and to
   * flow.getAccountType.
   */
  val SCREEN_NAME = PageName("tofu-account-selection-ira")
  val SCREEN_CATEGORY = PageCategory("signup-funnel")

  init {
    // Injection is skipped when no sign-up component is available
    SignUpComponentProvider.injector()?.inject(this)
  }

  /**
   * cta lowercases these names into click target ids, so ROTH becomes
   * "account-selection-ira-roth".
   */
  enum class IraTypeRadioButtons {
    TRADITIONAL, ROTH, SEP, ROLLOVER
  }

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var radioListCreator: ToolkitRadioListCreator

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toaster: Toaster

  override fun createView(context: Context): LoggedOutAccountIraTypeSelectView {
    return LoggedOutAccountIraTypeSelectView(context)
  }

  override fun onCreate(context: Context) {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        SCREEN_CATEGORY,
        SCREEN_NAME,
      )
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .intent("none")
        .addonFlag("new")
        .build(),
    )
    // updateRadioList dereferences view with !!, so a view must be attached by the time
    // onSubscribe runs.
    updateRadioList()
  }

  /**
   * Builds nine items: five dividers around four rows, in the order divider, traditional, divider,
   * Roth, divider, SEP, divider, rollover, divider.
   */
  private fun updateRadioList() {
    val items: MutableList<ToolkitListItemViewModel> = ArrayList()
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_traditional),
        secondaryContent =
          view!!.context.getString(R.string.signup_new_account_ira_type_traditional_description),
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next {
            // The click lambda runs later than the list build, when the view may already be
            // detached, so the null check skips cta then instead of throwing on view!!.
            if (view != null) {
              cta(
                IraTypeRadioButtons.TRADITIONAL,
                view!!.context.getString(R.string.signup_new_account_ira_type_traditional),
              )
            }
          },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_roth),
        secondaryContent =
          view!!.context.getString(R.string.signup_new_account_ira_type_roth_description),
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next {
            if (view != null) {
              cta(
                IraTypeRadioButtons.ROTH,
                view!!.context.getString(R.string.signup_new_account_ira_type_roth),
              )
            }
          },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_sep),
        secondaryContent =
          view!!.context.getString(R.string.signup_new_account_ira_type_sep_description),
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next {
            if (view != null) {
              cta(
                IraTypeRadioButtons.SEP,
                view!!.context.getString(R.string.signup_new_account_ira_type_sep),
              )
            }
          },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    // The rollover row uses the 401k strings, so its metric click text is the 401k label while its
    // enum value is ROLLOVER.
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_401k),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_401k_description),
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next {
            if (view != null) {
              cta(
                IraTypeRadioButtons.ROLLOVER,
                view!!.context.getString(R.string.signup_new_account_ira_type_401k),
              )
            }
          },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    // Hands the full list to the view in one call; each call passes a new list.
    view!!.setAdapterData(items)
  }

  fun cta(selectedButton: IraTypeRadioButtons, clickTextForMetrics: String) {
    val click =
      EventLinkClick.with()
        .targetElement("account-selection-ira-${selectedButton.toString().lowercase(Locale.ROOT)}")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(clickTextForMetrics)
        .build()
    // The click is published before the branch, so every choice, rollover included, records a
    // link-click event.
    productMetricsPublisher.publishEventModel(click)
    when (selectedButton) {
      IraTypeRadioButtons.TRADITIONAL -> {
        publishSelectionMetric(selectedButton)
        flow.getAccountType(
          AccountSubtype.IRA_TRADITIONAL_NEW,
          this,
          SCREEN_NAME,
          SCREEN_CATEGORY,
        )
      }
      IraTypeRadioButtons.ROTH -> {
        publishSelectionMetric(selectedButton)
        flow.getAccountType(
          AccountSubtype.IRA_ROTH_NEW,
          this,
          SCREEN_NAME,
          SCREEN_CATEGORY,
        )
      }
      IraTypeRadioButtons.SEP -> {
        publishSelectionMetric(selectedButton)
        flow.getAccountType(
          AccountSubtype.IRA_SEP_NEW,
          this,
          SCREEN_NAME,
          SCREEN_CATEGORY,
        )
      }
      // Rollover publishes no ops selection metric and does not call the flow; it only pushes the
      // next screen.
      IraTypeRadioButtons.ROLLOVER -> {
        navigator.goTo(LoggedOutAccountRolloverSelectScreen())
      }
    }
  }

  /**
   * Publishes an impression metric, then shows a bottom sheet whose single primary action opens
   * url in a Chrome custom tab; view!! needs an attached view.
   */
  fun showOpenOnWebBottomSheet(url: String, selectedButton: IraTypeRadioButtons) {
    publishBottomSheetMetric(url, selectedButton)
    showDialog(
      BottomSheet.with()
        .title(R.string.signup_new_account_type_trust_website_disclaimer)
        .actions(
          listOf(
            ToolkitAction(
              view!!.context.getString(R.string.signup_new_account_type_available_on_web),
              ButtonEmphasis.PRIMARY,
              action = { linkLauncher.launchLinkWithChromeTabs(url) },
            ),
          ),
        )
        .build(),
    )
  }

  /**
   * Maps each enum value to a lowercase category under the "account-selection-ira" tap event, so
   * the when covers all four values even though cta calls this only for three.
   */
  private fun publishSelectionMetric(selectedButton: IraTypeRadioButtons) {
    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection-ira",
        "tap",
        mapOf(
          "category" to
            when (selectedButton) {
              IraTypeRadioButtons.TRADITIONAL -> "traditional"
              IraTypeRadioButtons.ROTH -> "roth"
              IraTypeRadioButtons.SEP -> "sep"
              IraTypeRadioButtons.ROLLOVER -> "rollover"
            },
        ),
      ),
    )
  }

  /**
   * Logs an "impression" under "account-selection" with the url and the enum value passed straight
   * into the payload map.
   */
  private fun publishBottomSheetMetric(url: String, selectedButton: IraTypeRadioButtons) {
    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection",
        "impression",
        mapOf("open-on-web-url" to url, "selection" to selectedButton),
      ),
    )
  }

  /**
   * Pops this screen through the navigator, returning to the previous step of sign-up.
   */
  fun backArrow() {
    navigator.goBack()
  }

}
