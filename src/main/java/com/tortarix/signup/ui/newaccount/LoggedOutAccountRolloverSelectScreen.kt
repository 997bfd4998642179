/*
 * Shows a signup screen with two rollover IRA choices, traditional and Roth, as list rows. Tapping
 * either row records metrics and opens a bottom sheet whose button launches a web signup URL built
 * from that choice. Dependencies are injected when the screen is constructed. onCreate builds the
 * product metrics publisher from the screen's category and name. onSubscribe hides the toolbar,
 * logs a page view and fills the list, so onCreate must run first because every later metric uses
 * that lateinit publisher. showMixedTooltip and backArrow are separate public entry points.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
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
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
class LoggedOutAccountRolloverSelectScreen : RxScreen<LoggedOutAccountRolloverSelectView>() {
    /**
     * Page name and category handed to the product metrics factory in onCreate; they are
     * per-instance vals rather than companion constants.
     */
    val SCREEN_NAME = "tofu-account-selection-rollover-ira"
    val SCREEN_CATEGORY = "signup-funnel"

    @Inject lateinit var toaster: Toaster
    @Inject lateinit var radioListCreator: ToolkitRadioListCreator
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var linkLauncher: LinkLauncher

    /**
     * Built in onCreate rather than injected, because it is bound to this screen's page category
     * and name.
     */
    private lateinit var productMetricsPublisher: ProductMetricsPublisher

    init {
        // If injector() returns null, inject is skipped and every lateinit field stays unset, so
        // the first access throws UninitializedPropertyAccessException.
        SignUpComponentProvider.injector()?.inject(this)
    }

    override fun createView(context: Context) = LoggedOutAccountRolloverSelectView(context)

    override fun onCreate(context: Context) {
        productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory(SCREEN_CATEGORY), PageName(SCREEN_NAME))
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
        productMetricsPublisher.publishPageView(
            mapOf(
                "intent" to "none",
                "addon_flag" to "new"
            )
        )
        // The list is rebuilt on each subscribe and needs an attached view, since updateRadioList
        // dereferences view with !!.
        updateRadioList()
    }

    private fun updateRadioList() {
        // Starts with a divider; the finished list is five entries: divider, traditional row,
        // divider, Roth row, divider.
        val adapterData = mutableListOf<ToolkitListItemViewModel>(ToolkitListItemViewModel.Divider)

        val title = view!!.context.getString(R.string.signup_new_account_rollover_traditional_option_title)
        val subtitle = view!!.context.getString(R.string.signup_new_account_rollover_traditional_option_subheader)
        // Tapping passes the row's own title as the metric click text, so the logged text matches
        // what the user saw; the string is read again at tap time.
        val actionAccessory = ToolkitListItemView.ActionAccessory.Next { cta(RolloverRadioButtons.TRADITIONAL, view!!.context.getString(R.string.signup_new_account_rollover_traditional_option_title)) }

        adapterData.add(
            ToolkitListItemViewModel.ListItem(
                primaryContent = title,
                secondaryContent = subtitle,
                actionAccessory = actionAccessory
            )
        )
        adapterData.add(ToolkitListItemViewModel.Divider)

        val title2 = view!!.context.getString(R.string.signup_new_account_rollover_roth_option_title)
        val subtitle2 = view!!.context.getString(R.string.signup_new_account_rollover_roth_subheader)
        val actionAccessory2 = ToolkitListItemView.ActionAccessory.Next { cta(RolloverRadioButtons.ROTH, view!!.context.getString(R.string.signup_new_account_rollover_roth_option_title)) }

        adapterData.add(
            ToolkitListItemViewModel.ListItem(
                primaryContent = title2,
                secondaryContent = subtitle2,
                actionAccessory = actionAccessory2
            )
        )
        adapterData.add(ToolkitListItemViewModel.Divider)
        view!!.setAdapterData(adapterData)
    }

    /**
     * Both branches do the same two steps, selection metric then bottom sheet; the when is
     * exhaustive over the enum, so a new constant needs its own branch here.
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

    fun showOpenOnWebBottomSheet(selectedButton: RolloverRadioButtons) {
        // The context parameter is the enum's queryParam, so ROTH produces context=IRA_ROTH_NEW.
        val url = "https://www.invest.example/new-user?context=${selectedButton.queryParam}"
        // The impression metric carries the same URL that the sheet's button later launches, and
        // it is logged before the sheet appears.
        publishBottomSheetMetric(url, selectedButton)
        showDialog(BottomSheet.with()
            .title(R.string.signup_new_account_type_available_on_web_disclaimer_title)
            .actions(listOf(ToolkitAction(
                text = view!!.context.getString(R.string.signup_new_account_type_available_on_web_disclaimer_cta),
                emphasis = ButtonEmphasis.PRIMARY,
                action = { linkLauncher.launchLink(url) }
            )))
            .build())
    }

    private fun publishSelectionMetric(selectedButton: RolloverRadioButtons, clickTextForMetrics: String) {
        // The target element uses the lowercased enum name, so TRADITIONAL gives
        // account-selection-rollover-ira-traditional.
        productMetricsPublisher.publishEventModel(EventLinkClick.with()
            .targetElement("account-selection-rollover-ira-${selectedButton.toString().lowercase()}")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText(clickTextForMetrics)
            .build())
        // The same lowercased name goes into the ops payload as the category.
        opsMetricsPublisher.publishEventWithPayload(
            "signup", "select-account-flow",
            WebStandardPayload("account-selection-rollover", "tap", mapOf("category" to selectedButton.toString().lowercase()))
        )
    }

    private fun publishBottomSheetMetric(url: String, selectedButton: RolloverRadioButtons) {
        // Here selection is the enum value itself, not the lowercased string used in
        // publishSelectionMetric, so its logged form depends on how the payload serializes it.
        opsMetricsPublisher.publishEventWithPayload(
            "signup", "select-account-flow",
            WebStandardPayload("rollover-selection", "impression", mapOf("open-on-web-url" to url, "selection" to selectedButton))
        )
    }

    fun backArrow() {
        // Goes back one step through the screen's navigator.
        navigator.goBack()
    }

    fun showMixedTooltip() {
        // The tooltip impression is logged before the sheet is shown.
        opsMetricsPublisher.publishEventWithPayload(
            "signup", "select-account-flow",
            WebStandardPayload("mixed-401k-tooltip", "impression")
        )
        // Got it dismisses the current dialog, which does nothing if none is set; Learn more logs
        // a tap event with the article URL before launching that same URL.
        showDialog(BottomSheet.with()
            .title(R.string.signup_new_account_rollover_mixed_bottom_sheet_title)
            .description(R.string.signup_new_account_rollover_mixed_bottom_sheet_body)
            .actions(listOf(
                ToolkitAction(
                    text = view!!.context.getString(R.string.signup_new_account_rollover_mixed_bottom_sheet_got_it),
                    emphasis = ButtonEmphasis.PRIMARY,
                    action = { dialog?.dismiss() }
                ),
                ToolkitAction(
                    text = view!!.context.getString(R.string.signup_new_account_rollover_mixed_bottom_sheet_learn_more),
                    emphasis = ButtonEmphasis.DEFAULT,
                    action = {
                        opsMetricsPublisher.publishEventWithPayload(
                            "signup", "select-account-flow",
                            WebStandardPayload("mixed-401k-tooltip", "tap", mapOf("open-on-web-url" to "https://support.invest.example/hc/en-us/articles/4403291019796", "selection" to "learn-more"))
                        )
                        linkLauncher.launchLink("https://support.invest.example/hc/en-us/articles/4403291019796")
                    }
                )
            ))
            .build())
    }

    /**
     * queryParam feeds the web URL, while the lowercased constant name feeds metrics, so renaming
     * a constant changes the logged values but not the link.
     */
    enum class RolloverRadioButtons(val queryParam: String) {
        TRADITIONAL("IRA_TRADITIONAL_NEW"),
        ROTH("IRA_ROTH_NEW")
    }

}
