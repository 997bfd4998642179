/*
 * Presents two rollover IRA choices as a list and, when one is tapped, records the tap with both
 * metrics publishers, then opens a bottom sheet whose button launches a web sign-up link carrying
 * that choice's query parameter. Dependencies are field-injected at construction. The product
 * publisher is built in onCreate and first used in onSubscribe, so onCreate must run before
 * onSubscribe. Each item's click goes through cta, which publishes the selection metric before the
 * sheet path publishes its impression and shows the dialog. showMixedTooltip shows a separate
 * tooltip sheet with its own impression and tap events.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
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
import com.tortarix.metrics.getAddonFlag
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import java.util.Locale
import javax.inject.Inject

/**
 * Screen for choosing the IRA type (Traditional or Roth) to roll over into.
 */
@Mockable
open class LoggedInAccountRolloverSelectScreen : RxScreen<LoggedInAccountRolloverSelectView>() {

  /**
   * Passed as the page name to the product metrics publisher built in onCreate; SCREEN_CATEGORY
   * below supplies its page category.
   */
  final val SCREEN_NAME = "tofu-account-selection-rollover-ira"
  final val SCREEN_CATEGORY = "signup-funnel"

  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var radioListCreator: ToolkitRadioListCreator
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var userInfoManager: UserInfoManager
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Built in onCreate rather than injected because it needs this screen's page name and category;
   * any access before onCreate throws UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * The safe call skips injection when no injector is available, leaving every lateinit field
   * unset so that the first access throws.
   */
  init {
    SignUpComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context) = LoggedInAccountRolloverSelectView(context)

  override fun onCreate(context: Context) {
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            pageCategory = PageCategory(SCREEN_CATEGORY), pageName = PageName(SCREEN_NAME))
  }

  public override fun onSubscribe(context: Context) {
    // The toolbar is reconfigured on every subscribe, before the page view is published and the
    // list is built.
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    // A page view is published on each subscribe, so returning to this screen records another one;
    // the addon flag comes from userInfoManager.hasExistingPrimary().
    productMetricsPublisher.publishPageView(
        EventCustomProperties.with()
            .intent("none")
            .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
            .build())

    updateRadioList()
  }

  /**
   * Builds five entries in order (divider, traditional item, divider, Roth item, divider) and
   * hands them to the view. Every string lookup dereferences view with !!, so this must only run
   * while a view exists.
   */
  private fun updateRadioList() {
    val list = mutableListOf<ToolkitListItemViewModel>()

    list += Divider

    // Inside the click lambda the title is looked up again at click time and passed as the metric
    // click text, so the recorded text matches the displayed title.
    list +=
        ListItem(
            primaryContent =
                view!!
                    .context
                    .getString(R.string.signup_new_account_rollover_traditional_option_title),
            actionAccessory =
                ActionAccessory.Next(
                    onClick = {
                      cta(
                          RolloverRadioButtons.TRADITIONAL,
                          view!!
                              .context
                              .getString(
                                  R.string.signup_new_account_rollover_traditional_option_title))
                    }),
            secondaryContent =
                view!!
                    .context
                    .getString(R.string.signup_new_account_rollover_traditional_option_subheader))
    list += Divider

    list +=
        ListItem(
            primaryContent =
                view!!.context.getString(R.string.signup_new_account_rollover_roth_option_title),
            actionAccessory =
                ActionAccessory.Next(
                    onClick = {
                      cta(
                          RolloverRadioButtons.ROTH,
                          view!!.context.getString(R.string.signup_new_account_rollover_roth_option_title))
                    }),
            secondaryContent = view!!.context.getString(R.string.signup_new_account_rollover_roth_subheader))
    list += Divider

    view!!.setAdapterData(list)
  }

  /**
   * Both branches run the same two steps in the same order: the selection metric first, then the
   * sheet. The when is exhaustive over the enum, so a new constant needs a branch here.
   */
  fun cta(selectedButton: RolloverRadioButtons, clickTextForMetrics: String) {
    when (selectedButton) {
      RolloverRadioButtons.TRADITIONAL -> {
        publishSelectionMetric(selectedButton, clickTextForMetrics)
        showOpenOnWebBottomSheet(selectedButton)
      }
      RolloverRadioButtons.ROTH -> {
        publishSelectionMetric(selectedButton, clickTextForMetrics)
        showOpenOnWebBottomSheet(selectedButton)
      }
    }
  }

  /**
   * The link embeds the choice's queryParam; for example, ROTH yields context=IRA_ROTH_NEW. The
   * impression metric is sent before the sheet is shown, and the link is launched only when the
   * user taps the primary action.
   */
  fun showOpenOnWebBottomSheet(selectedButton: RolloverRadioButtons) {
    val newUserUrl =
        "https://www.finapp.example/new-user?context=${selectedButton.queryParam}"
    publishBottomSheetMetric(newUserUrl, selectedButton)
    showDialog(
        BottomSheet.with()
            .title(R.string.signup_new_account_type_available_on_web_disclaimer_title)
            .actions(
                listOf(
                    ToolkitAction(
                        text =
                            view!!
                                .context
                                .getString(
                                    R.string.signup_new_account_type_available_on_web_disclaimer_cta),
                        emphasis = ButtonEmphasis.PRIMARY,
                        action = { linkLauncher.launchLink(newUserUrl) })))
            .build())
  }

  /**
   * Sends two events for one tap: a product link-click with a NEXT click type, and an ops event in
   * the select-account-flow group that carries the choice under category.
   */
  private fun publishSelectionMetric(
      selectedButton: RolloverRadioButtons,
      clickTextForMetrics: String
  ) {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("account-selection-rollover-ira-${selectedButton.toString().lowercase(Locale.ROOT)}")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText(clickTextForMetrics)
            .build())

    opsMetricsPublisher.publishEventWithPayload(
        "signup",
        "select-account-flow",
        WebStandardPayload(
                "account-selection-rollover",
                "tap",
                mapOf(
                        "category" to
                            when (selectedButton) {
                              RolloverRadioButtons.TRADITIONAL -> "traditional"
                              RolloverRadioButtons.ROTH -> "roth"
                            })))
  }

  /**
   * The selection entry holds the enum constant itself, not its queryParam or a lowercase string,
   * alongside the exact link the sheet will open.
   */
  private fun publishBottomSheetMetric(newUserUrl: String, selectedButton: RolloverRadioButtons) {
    opsMetricsPublisher.publishEventWithPayload(
        "signup",
        "select-account-flow",
        WebStandardPayload(
                "rollover-selection",
                "impression",
                mapOf(
                        "open-on-web-url" to newUserUrl, "selection" to selectedButton)))
  }

  /**
   * Each queryParam becomes the value of the context parameter in the web link built by
   * showOpenOnWebBottomSheet.
   */
  enum class RolloverRadioButtons(val queryParam: String) {
    TRADITIONAL("IRA_TRADITIONAL_NEW"),
    ROTH("IRA_ROTH_NEW")
  }

  fun backArrow() {
    navigator.goBack()
  }

  /**
   * Publishes an impression before the sheet appears. The sheet's primary action only dismisses
   * the dialog. The secondary action first publishes a tap event carrying the help-article link
   * and the learn-more selection, then launches that same link.
   */
  fun showMixedTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
        "signup",
        "select-account-flow",
        WebStandardPayload(
                "mixed-401k-tooltip",
                "impression"))
    // The got-it action reaches the dialog through a safe call, so it does nothing when no dialog
    // is currently held.
    showDialog(
        BottomSheet.with()
            .title(R.string.signup_new_account_rollover_mixed_bottom_sheet_title)
            .description(R.string.signup_new_account_rollover_mixed_bottom_sheet_body)
            .actions(
                listOf(
                    ToolkitAction(
                        text =
                            view!!
                                .context
                                .getString(
                                    R.string.signup_new_account_rollover_mixed_bottom_sheet_got_it),
                        emphasis = ButtonEmphasis.PRIMARY,
                        action = { dialog?.dismiss() }),
                    ToolkitAction(
                        text =
                            view!!
                                .context
                                .getString(
                                    R.string.signup_new_account_rollover_mixed_bottom_sheet_learn_more),
                        emphasis = ButtonEmphasis.DEFAULT,
                        action = {
                          opsMetricsPublisher.publishEventWithPayload(
                              "signup",
                              "select-account-flow",
                              WebStandardPayload(
                                      "mixed-401k-tooltip",
                                      "tap",
                                      mapOf(
                                              "open-on-web-url" to
                                                  "https://support.finapp.example/hc/en-us/articles/4403291019796",
                                              "selection" to "learn-more")))
                          linkLauncher.launchLink(
                              "https://support.finapp.example/hc/en-us/articles/4403291019796")
                        })))
            .build())
  }
}
