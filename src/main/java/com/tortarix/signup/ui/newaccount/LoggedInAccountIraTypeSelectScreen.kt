/*
 * Shows a signup screen that lists IRA account types and sends the user's choice to callbacks
 * passed in by the caller. When the screen is constructed, it injects its dependencies. `onCreate`
 * builds the product metrics publisher, and `onSubscribe` hides the toolbar, logs a page view and
 * fills the list. Tapping a row calls `cta`, which publishes two metrics and then either passes an
 * `AccountSubtype` to the first callback or calls the rollover callback. The screen is also the
 * `LoadingStateDisplayer` handed to that callback, so the callback can show or hide the loading
 * overlay on this screen's view.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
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
import com.tortarix.metrics.getAddonFlag
import com.tortarix.model.AccountSubtype
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingStateDisplayer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The first callback receives the shown scope, the chosen subtype and this screen as a loading
 * displayer. The second takes no arguments and handles only the 401k rollover row.
 */
@Mockable
open class LoggedInAccountIraTypeSelectScreen(
  private val onIraTypeSelectedListener: (
    coroutineScope: CoroutineScope,
    iraTypeSelected: AccountSubtype,
    loadingStateDisplayer: LoadingStateDisplayer,
  ) -> Unit,
  private val onRollover401kSelectedListener: () -> Unit,
) : RxScreen<LoggedInAccountIraTypeSelectView>(), LoadingStateDisplayer {
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var userInfoManager: UserInfoManager
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * This field is not injected and is assigned only in `onCreate`, so `onSubscribe` and `cta`
   * throw `UninitializedPropertyAccessException` if they run before `onCreate`.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var radioListCreator: ToolkitRadioListCreator
  @Inject lateinit var toolbarHelper: ToolbarHelper

  init {
    // When `injector()` returns null, nothing is injected, and the first read of any `@Inject`
    // field throws.
    SignUpComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context) = LoggedInAccountIraTypeSelectView(context)

  override fun onCreate(context: Context) {
    // The page category and name come from the companion constants, so every event from this
    // publisher is tagged "signup-funnel" / "tofu-account-selection-ira".
    productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory(SCREEN_CATEGORY), PageName(SCREEN_NAME))
  }

  override fun onSubscribe(context: Context) {
    val toolbarConfig = ToolbarConfig(shown = false)
    toolbarHelper.setToolbarConfig(toolbarConfig)
    // The addon flag is derived from whether the user already has a primary account.
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .intent("none")
        .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
        .build(),
    )
    // The list is rebuilt on every subscribe and uses `view!!`, so the view must be attached by
    // this point.
    updateRadioList()
  }

  /**
   * Builds four rows in the order traditional, Roth, SEP, 401k, with a divider before each row and
   * one after the last: 5 dividers plus 4 rows gives 9 entries. Each click lambda reads `view!!`
   * again when it is tapped, not when it is built.
   */
  private fun updateRadioList() {
    val items = mutableListOf<ToolkitListItemViewModel>()
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_traditional),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_traditional_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(
          onClick = {
            cta(
              selectedButton = IraTypeRadioButtons.TRADITIONAL,
              clickTextForMetrics = view!!.context.getString(R.string.signup_new_account_ira_type_traditional),
            )
          },
        ),
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_roth),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_roth_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(
          onClick = {
            cta(
              selectedButton = IraTypeRadioButtons.ROTH,
              clickTextForMetrics = view!!.context.getString(R.string.signup_new_account_ira_type_roth),
            )
          },
        ),
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_sep),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_sep_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(
          onClick = {
            cta(
              selectedButton = IraTypeRadioButtons.SEP,
              clickTextForMetrics = view!!.context.getString(R.string.signup_new_account_ira_type_sep),
            )
          },
        ),
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_401k),
        secondaryContent = view!!.context.getString(R.string.signup_new_account_ira_type_401k_description),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(
          onClick = {
            cta(
              selectedButton = IraTypeRadioButtons.ROLL_401K,
              clickTextForMetrics = view!!.context.getString(R.string.signup_new_account_ira_type_401k),
            )
          },
        ),
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)
    view!!.setAdapterData(items)
  }

  /**
   * The target element is the enum name in lowercase. For example, ROTH gives
   * "account-selection-ira-roth", and ROLL_401K gives "account-selection-ira-roll_401k".
   */
  @Suppress("LongMethod")
  fun cta(
    selectedButton: IraTypeRadioButtons,
    clickTextForMetrics: String,
  ) {
    // Do the fancy track event thing to say this was tapped
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-selection-ira-${selectedButton.toString().lowercase()}")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(clickTextForMetrics)
        .build(),
    )
    // Both metrics are published before any callback runs, so a tap is recorded even if the
    // callback fails.
    publishSelectionMetric(selectedButton)
    // This `when` is exhaustive over the enum, so adding a value requires a new branch here and in
    // `publishSelectionMetric`.
    when (selectedButton) {
      IraTypeRadioButtons.TRADITIONAL -> {
        // Passing `this` lets the callback drive `showLoading` and `hideLoading` on this screen
        // while its work runs in `shownScope`.
        onIraTypeSelectedListener.invoke(
          shownScope,
          AccountSubtype.IRA_TRADITIONAL_NEW,
          this,
        )
      }
      IraTypeRadioButtons.ROTH -> {
        onIraTypeSelectedListener.invoke(
          shownScope,
          AccountSubtype.IRA_ROTH_NEW,
          this,
        )
      }
      IraTypeRadioButtons.SEP -> {
        onIraTypeSelectedListener.invoke(
          shownScope,
          AccountSubtype.IRA_SEP_NEW,
          this,
        )
      }
      // The rollover path receives no scope, subtype or loading displayer.
      IraTypeRadioButtons.ROLL_401K -> onRollover401kSelectedListener()
    }
  }

  /**
   * Publishes an impression metric first, then shows a bottom sheet with one primary action that
   * opens `url` in the logged-in web experience.
   */
  @Suppress("LongMethod")
  fun showOpenOnWebBottomSheet(url: String, selectedButton: IraTypeRadioButtons) {
    publishBottomSheetMetric(url, selectedButton)
    showDialog(
      BottomSheet.with()
        .title(
          R.string.signup_new_account_type_trust_website_disclaimer,
        )
        .actions(
          listOf(
            ToolkitAction(
              text = view!!.context.getString(R.string.signup_new_account_type_available_on_web),
              emphasis = ButtonEmphasis.PRIMARY,
              action = {
                linkLauncher.launchLinkToLoggedInWebExperience(
                  url,
                )
              },
            ),
          ),
        )
        .build(),
    )
  }

  /**
   * The category names here are not the same as the enum-derived target element in `cta`. For
   * example, ROLL_401K is sent as "rollover" here but as "roll_401k" in the click event.
   */
  private fun publishSelectionMetric(selectedButton: IraTypeRadioButtons) {
    val selection =
      when (selectedButton) {
        IraTypeRadioButtons.TRADITIONAL -> "traditional"
        IraTypeRadioButtons.ROTH -> "roth"
        IraTypeRadioButtons.SEP -> "sep"
        IraTypeRadioButtons.ROLL_401K -> "rollover"
      }

    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
        "account-selection-ira",
        "tap",
        mapOf(
          "category" to selection,
        ),
      ),
    )
  }

  /**
   * The payload map holds the raw URL string and the enum value itself, not a lowercase string.
   */
  private fun publishBottomSheetMetric(url: String, selectedButton: IraTypeRadioButtons) {
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
        "account-selection",
        "impression",
        mapOf(
          "open-on-web-url" to url,
          "selection" to selectedButton,
        ),
      ),
    )
  }
  /**
   * Leaves this screen through the navigator's back stack.
   */
  fun backArrow() {
    navigator.goBack()
  }

  /**
   * This uses a safe call, so it does nothing when the view is detached, unlike the list building,
   * which uses `view!!`.
   */
  override fun showLoading() {
    view?.showTransparentLoading()
  }

  override fun hideLoading() {
    view?.hideLoadingAndErrorStates()
  }

  /**
   * These are the page identifiers passed to the product metrics publisher in `onCreate`.
   */
  companion object {
    const val SCREEN_CATEGORY = "signup-funnel"
    const val SCREEN_NAME = "tofu-account-selection-ira"
  }

  /**
   * The declaration order matches the order of the rows on screen, and each value selects one
   * branch in `cta` and one in `publishSelectionMetric`.
   */
  enum class IraTypeRadioButtons {
    TRADITIONAL,
    ROTH,
    SEP,
    ROLL_401K,
  }
}
