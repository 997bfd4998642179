/*
 * Shows a list of account-goal options limited to an allowed set, records page-view and click
 * metrics, and passes the user's choice to a caller-supplied listener or, for the college option,
 * offers to continue on the web. The init block injects dependencies, onCreate builds the product
 * metrics publisher, and onSubscribe sets the toolbar, publishes the page view and fills the list.
 * Each row's Next accessory calls cta, which publishes a click event and then branches on the
 * chosen option. onCreate must run before onSubscribe or cta, because both read the lateinit
 * productMetricsPublisher, and the view must be attached while the list or the bottom sheet is
 * built.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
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
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountInvestTypeInfoBinding
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import java.util.Locale
import javax.inject.Inject

/**
 * The listener only ever receives INVESTMENT or RETIREMENT from this screen. A COLLEGE choice ends
 * in a web link instead.
 */
@Mockable
open class LoggedInAccountInvestTypeScreen(
  val allowedShowAccountTypeOptions: Set<ShowAccountTypeOptions>,
  val onAccountTypeSelectedListener: (ShowAccountTypeOptions) -> Unit
) : RxScreen<LoggedInAccountInvestTypeView>() {

  /**
   * These two strings are instance properties, not constants. They are read only in onCreate to
   * label the product metrics publisher.
   */
  val SCREEN_NAME = "tofu-account-selection-goal"
  val SCREEN_CATEGORY = "signup-funnel"

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var radioListCreator: ToolkitRadioListCreator

  @Inject lateinit var toaster: Toaster

  @Inject lateinit var userInfoManager: UserInfoManager

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * This publisher is not injected. It is assigned in onCreate, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var linkLauncher: LinkLauncher

  /**
   * These values map to account options in cta (TAXABLE maps to INVESTMENT). Their lowercased
   * names form the click target, for example "account-selection-goal-retirement".
   */
  enum class InvestTypeRadioButton { TAXABLE, RETIREMENT, COLLEGE }

  init {
    // The safe call skips injection when no injector exists. Every lateinit field then stays
    // unset, and the first use of one throws.
    SignUpComponentProvider.injector()?.inject(this)
  }

  override fun onCreate(context: Context) {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory(SCREEN_CATEGORY), PageName(SCREEN_NAME))
  }

  override fun createView(context: Context) = LoggedInAccountInvestTypeView(context)

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    // The addon flag depends on whether the user already has a primary account, as reported by
    // userInfoManager.
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .intent("none")
        .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
        .build()
    )

    // The list is rebuilt on every subscribe, so it always reflects the allowed set passed to the
    // constructor.
    updateRadioList()
  }

  /**
   * Rows follow a fixed order (investment, retirement, college) no matter how the set is ordered.
   * Each allowed option adds a divider and then its row, and one trailing divider closes the list.
   * For example, {COLLEGE, RETIREMENT} yields five entries: divider, retirement, divider, college,
   * divider. An empty set yields a single divider.
   */
  private fun updateRadioList() {
    val items =
      mutableListOf<ToolkitListItemViewModel>().apply {
        if (allowedShowAccountTypeOptions.contains(ShowAccountTypeOptions.INVESTMENT)) {
          add(ToolkitListItemViewModel.Divider)
          // Each row reuses the same info layout as tertiary content. The bind lambda only swaps
          // the label text for that option's info string.
          add(
            ToolkitListItemViewModel.ListItem(
              primaryContent = view!!.context.getString(R.string.signup_new_account_invest_type_long_term),
              secondaryContent =
                view!!.context.getString(
                  R.string.signup_new_account_invest_type_long_term_description
                ),
              actionAccessory =
                ToolkitListItemView.ActionAccessory.Next {
                  // The row's own title is passed as the click text, so the metric records the
                  // label the user saw.
                  cta(
                    InvestTypeRadioButton.TAXABLE,
                    view!!.context.getString(R.string.signup_new_account_invest_type_long_term)
                  )
                },
              tertiaryContent =
                ListItemTertiaryContent.CustomTertiaryContent(
                  layoutRes = R.layout.signup_new_account_invest_type_info,
                  ListItemTertiaryContent.CustomTertiaryContent.Binding(
                    createViewBindingFromView = SignupNewAccountInvestTypeInfoBinding::bind,
                    bind = { binding ->
                      binding.infoLabel.text =
                        binding.root.context.getString(
                          R.string.signup_new_account_invest_type_long_term_info
                        )
                    }
                  )
                )
            )
          )
        }

        if (allowedShowAccountTypeOptions.contains(ShowAccountTypeOptions.RETIREMENT)) {
          add(ToolkitListItemViewModel.Divider)
          add(
            ToolkitListItemViewModel.ListItem(
              primaryContent = view!!.context.getString(R.string.signup_new_account_invest_type_retirement),
              secondaryContent =
                view!!.context.getString(R.string.signup_new_account_invest_type_retirement_description),
              actionAccessory =
                ToolkitListItemView.ActionAccessory.Next {
                  // This routes the same way as the investment row, but with RETIREMENT as the
                  // selection.
                  cta(
                    InvestTypeRadioButton.RETIREMENT,
                    view!!.context.getString(R.string.signup_new_account_invest_type_retirement)
                  )
                },
              tertiaryContent =
                ListItemTertiaryContent.CustomTertiaryContent(
                  layoutRes = R.layout.signup_new_account_invest_type_info,
                  ListItemTertiaryContent.CustomTertiaryContent.Binding(
                    createViewBindingFromView = SignupNewAccountInvestTypeInfoBinding::bind,
                    bind = { binding ->
                      binding.infoLabel.text =
                        binding.root.context.getString(
                          R.string.signup_new_account_invest_type_retirement_info
                        )
                    }
                  )
                )
            )
          )
        }

        if (allowedShowAccountTypeOptions.contains(ShowAccountTypeOptions.COLLEGE)) {
          add(ToolkitListItemViewModel.Divider)
          add(
            ToolkitListItemViewModel.ListItem(
              primaryContent = view!!.context.getString(R.string.signup_new_account_invest_type_college),
              secondaryContent =
                view!!.context.getString(R.string.signup_new_account_invest_type_college_description),
              actionAccessory =
                ToolkitListItemView.ActionAccessory.Next {
                  // A college tap does not reach the listener. cta sends it to the open-on-web
                  // bottom sheet.
                  cta(
                    InvestTypeRadioButton.COLLEGE,
                    view!!.context.getString(R.string.signup_new_account_invest_type_college)
                  )
                },
              tertiaryContent =
                ListItemTertiaryContent.CustomTertiaryContent(
                  layoutRes = R.layout.signup_new_account_invest_type_info,
                  ListItemTertiaryContent.CustomTertiaryContent.Binding(
                    createViewBindingFromView = SignupNewAccountInvestTypeInfoBinding::bind,
                    bind = { binding ->
                      binding.infoLabel.text =
                        binding.root.context.getString(
                          R.string.signup_new_account_invest_type_college_info
                        )
                    }
                  )
                )
            )
          )
        }

        // This divider is added unconditionally, so the last option row is always followed by one.
        add(ToolkitListItemViewModel.Divider)
      }
    // The `!!` throws if the screen has no view, for example when it is called after detach.
    view!!.setAdapterData(items)
  }

  /**
   * The impression metric is published as soon as the sheet is requested. The selection metric and
   * the link launch happen only if the user taps the sheet's single primary action. Dismissing the
   * sheet records no selection.
   */
  fun showOpenOnWebBottomSheet(url: String, selectedButton: InvestTypeRadioButton) {
    publishBottomSheetMetric(url, selectedButton)
    val sheet =
      BottomSheet.with()
        .title(R.string.signup_new_account_type_available_on_web_disclaimer_title)
        .description(R.string.signup_new_account_invest_type_college_529_well)
        .actions(
          listOf(
            ToolkitAction(
              text = view!!.context.getString(R.string.signup_new_account_type_available_on_web_disclaimer_cta),
              emphasis = ButtonEmphasis.PRIMARY,
              action = {
                publishSelectionMetric(selectedButton)
                linkLauncher.launchLinkToLoggedInWebExperience(url)
              }
            )
          )
        )
        .build()
    // The sheet is shown through the screen's dialog support, so its lifetime follows this screen.
    showDialog(sheet)
  }

  /**
   * The target element uses the enum name lowercased with Locale.ROOT, so the string does not vary
   * with the device locale. For example, COLLEGE becomes "account-selection-goal-college". The
   * click event is always published before any branching.
   */
  fun cta(selectedButton: InvestTypeRadioButton, clickTextForMetrics: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(
          "account-selection-goal-" + selectedButton.toString().lowercase(Locale.ROOT)
        )
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(clickTextForMetrics)
        .build()
    )

    when (selectedButton) {
      InvestTypeRadioButton.TAXABLE -> {
        // The selection metric is published before the listener runs, so it is recorded even if
        // the listener navigates away.
        publishSelectionMetric(selectedButton)
        onAccountTypeSelectedListener.invoke(ShowAccountTypeOptions.INVESTMENT)
      }
      InvestTypeRadioButton.RETIREMENT -> {
        publishSelectionMetric(selectedButton)
        onAccountTypeSelectedListener.invoke(ShowAccountTypeOptions.RETIREMENT)
      }
      InvestTypeRadioButton.COLLEGE -> {
        // No selection metric is published here. For college it is sent only from the bottom
        // sheet's action.
        showOpenOnWebBottomSheet(
          "https://app.example/app/account-type?context=COLLEGE",
          selectedButton
        )
      }
    }
  }

  /**
   * This publishes an ops "tap" event under the "select-account-flow" name. Its payload carries
   * one "selection" key holding a lowercase label.
   */
  private fun publishSelectionMetric(selectedButton: InvestTypeRadioButton) {
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
          "account-selection-goal",
          "tap",
          mapOf(
              "selection" to
                when (selectedButton) {
                  // Because this when is an expression, it must cover every enum value. Adding a
                  // value to InvestTypeRadioButton therefore requires a label here.
                  InvestTypeRadioButton.TAXABLE -> "taxable"
                  InvestTypeRadioButton.RETIREMENT -> "retirement"
                  InvestTypeRadioButton.COLLEGE -> "college"
                }
            )
        )
    )
  }

  /**
   * This event uses the "account-selection" element and the "impression" action. Its "selection"
   * entry holds the enum value itself, not the lowercase label used in publishSelectionMetric.
   */
  private fun publishBottomSheetMetric(url: String, selectedButton: InvestTypeRadioButton) {
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
          "account-selection",
          "impression",
          mapOf(
              "open-on-web-url" to url,
              "selection" to selectedButton,
            )
        )
    )
  }

  /**
   * This delegates to the screen's navigator and publishes no metric.
   */
  fun backArrow() {
    navigator.goBack()
  }
}
