/*
 * Runs an upsell screen that asks the user to turn on push notifications, records metrics for each
 * choice, and leaves through an onExit callback. onCreate builds the metrics publisher, and onShow
 * sets up the toolbar, wires the two buttons and logs a page view. The primary button starts the
 * notification permission request, whose callback logs opt-in or opt-out, stores the time of the
 * first answer, shows a snackbar and exits. The secondary button and back press both log "not now"
 * and exit without asking. onCreate must run before onShow or any click, because every path uses
 * the publisher it creates.
 */
package com.tortarix.pushnotificationsupsell.ui

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.pushnotificationsupsell.R
import com.tortarix.pushnotificationsupsell.databinding.PushNotificationsUpsellTransferTimingBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The onExit callback comes from the assisted factory for each instance, while every other
 * constructor argument comes from injection.
 */
@Mockable
class PushNotificationTransferTimingStep @AssistedInject constructor(
    private val toolbarHelper: ToolbarHelper,
    private val themer: Themer,
    private val permissionObtainer: PermissionObtainer,
    private val snackbarDisplayer: SnackbarDisplayer,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val sharedPreferences: SharedPreferences,
    private val clock: Clock,
    @Assisted private val onExit: () -> Unit
) : Step<PushNotificationsUpsellTransferTimingBinding>(
    PushNotificationsUpsellTransferTimingBinding::inflate
) {
    /**
     * This stays unset until onCreate runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        // The page category and name passed here tag every page view and click event this step
        // publishes.
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("transfer-push-notification-prompt"),
            PageName("push-notification-prompt")
        )
    }

    /**
     * The page view is published only after the toolbar and listeners are ready, so it is logged
     * each time the screen is shown.
     */
    override fun onShow(context: Context, binding: PushNotificationsUpsellTransferTimingBinding) {
        initToolbar()
        binding.setupButtonClickListeners()
        productMetricsPublisher.publishPageView()
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarNavigationIcon(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor)
        // The color lookup needs the attached view, so this throws if the toolbar is set up while
        // no view exists.
        val colorTemplate = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(colorRes = colorTemplate, theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE)
        )
    }

    /**
     * As an extension on the binding, this can reach the button fields directly without a binding
     * parameter.
     */
    fun PushNotificationsUpsellTransferTimingBinding.setupButtonClickListeners() {
        transferTimingNotificationButton.setPrimaryOnClickListener {
            productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("transfer-push-turn-on-notification")
                    .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
                    .build()
            )
            // The click is logged before the request starts, so it is recorded even if the
            // permission result never arrives.
            requestPushPermissions()
        }
        transferTimingNotificationButton.setSecondaryOnClickListener {
            productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("transfer-push-not-now")
                    .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
                    .build()
            )
            // Leaving here stores no response time, so a later accept or decline can still be the
            // first one recorded.
            onExit()
        }
    }

    /**
     * Back press is logged with the same target element as the secondary button, so both count as
     * "not now".
     */
    override fun onBackPressed(): Boolean {
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("transfer-push-not-now")
                .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
                .build()
        )
        onExit()
        // Returning true marks the back press as handled, so it goes no further after onExit.
        return true
    }

    fun requestPushPermissions() {
        // The request and callback are registered before requestPermission, so the result reaches
        // this callback.
        permissionObtainer.setPermissionRequest(AndroidPermissions.NOTIFICATION_PERMISSION)
        permissionObtainer.addPermissionCallback(
            object : PermissionRequestCallback {
                override fun permissionGranted() {
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("push-notification-opt-in")
                            .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
                            .build()
                    )
                    permissionObtainer.clear()
                    recordTimeOfResponse()
                    // The binding must still exist when the result arrives, or this throws before
                    // onExit is called.
                    snackbarDisplayer.showLongSnackbar(
                        viewBinding!!.root,
                        R.string.push_notifications_upsell_enabled_message_title,
                        R.string.push_notifications_upsell_enabled_message_body
                    )
                    onExit()
                }

                override fun permissionDeclined() {
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("push-notification-opt-out")
                            .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
                            .build()
                    )
                    permissionObtainer.clear()
                    recordTimeOfResponse()
                    snackbarDisplayer.showLongSnackbar(
                        viewBinding!!.root,
                        R.string.push_notifications_upsell_disabled_message_title,
                        R.string.push_notifications_upsell_disabled_message_body
                    )
                    onExit()
                }
            }
        )
        permissionObtainer.requestPermission()
    }

    // Only the first response is recorded.
    fun recordTimeOfResponse() {
        // The contains check keeps the earliest answer. If a decline at 1000 ms is stored, a later
        // accept at 5000 ms leaves 1000 in place.
        if (!sharedPreferences.contains(PUSH_NOTIFICATION_PROMPT_2023_09_11)) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit().putLong(PUSH_NOTIFICATION_PROMPT_2023_09_11, clock.now().millis).apply()
        }
    }

    companion object {
        const val PUSH_NOTIFICATION_PROMPT_2023_09_11 = "PUSH_NOTIFICATION_PROMPT_2023_09_11"
    }
}
