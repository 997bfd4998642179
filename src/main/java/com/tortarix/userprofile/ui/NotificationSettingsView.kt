/*
 * Builds the screen that lists a user's push notification channels as toggle rows. On creation it
 * inflates its layout, gets its dependencies injected, and on Android 13 and later shows a prompt
 * to request the notification permission if that permission is missing. The screen passes channel
 * settings into addNotificationChannelsToView, which rebuilds the list. Toggling a row sends the
 * change back to the screen, and long-pressing a row opens that channel's system settings through
 * NotificationHelper.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.UserPushNotificationSettingView
import com.tortarix.model.UserPushNotificationState
import com.tortarix.notification.NotificationHelper
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.theme.Themer
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.ToggleItemView
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class NotificationSettingsView(context: Context) : BaseScreenView<NotificationSettingsScreen>(context), LoadableView<LoadingLayout> {
    @Inject
    internal lateinit var animator: JavaBlend

    @Inject
    internal lateinit var notificationHelper: NotificationHelper

    @Inject
    internal lateinit var themer: Themer

    internal var notificationChannelListView by bindView<ViewGroup>(R.id.notificationChannelListView)
    internal val notificationSettingLoadingLayout by bindView<LoadingLayout>(R.id.notificationSettingLoadingLayout)
    internal val notificationSettingsSystemLink by bindView<ToolkitTextView>(R.id.notificationSettingsSystemLink)
    internal val enableNotificationContainer by bindView<ViewGroup>(R.id.enableNotificationContainer)
    internal val enableNotificationButton by bindView<ToolkitButtonView>(R.id.enableNotificationPositiveButton)

    override fun getLoadingLayout() = notificationSettingLoadingLayout

    // Toggle items are always built with the context this view was created with
    var createToggletItemView: (Context) -> ToggleItemView = {
        ToggleItemView(context)
    }

    init {
        // Inflation must come before initViews, because the bindView properties look up views that
        // exist only in the inflated layout.
        inflate(context, R.layout.user_profile_notification_settings, this)
        // If no injector is available, fakeInject runs instead, so the lateinit fields may not be
        // set on that path.
        UserProfileComponentProvider.injector()?.inject(this) ?: fakeInject()
        initViews()
    }

    final fun initViews() {
        notificationSettingsSystemLink.setOnClickListener {
            notificationHelper.goToSystemNotificationsSettings(screen.activity!!)
        }
        // Only API 33 and later has a runtime notification permission, so older devices always
        // hide the prompt.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
            !PermissionObtainer.isPermissionGranted(context, AndroidPermissions.NOTIFICATION_PERMISSION)) {
            enableNotificationContainer.visibility = View.VISIBLE
            enableNotificationButton.setOnClickListener {
                screen.requestNotificationPermission()
            }
        } else {
            enableNotificationContainer.visibility = View.GONE
        }
    }

    /**
     * Hides the prompt without checking the permission again, because initViews does not run a
     * second time.
     */
    fun hideNotificationPermissionPrompt() {
        enableNotificationContainer.visibility = View.GONE
    }

    fun addNotificationChannelsToView(
        data: List<UserPushNotificationSettingView>,
        channelSystemEnabled: List<Boolean>? = null
    ) {
        // Old rows are cleared first, so calling this again replaces the list instead of adding
        // duplicate rows.
        notificationChannelListView.removeAllViews()
        data.forEachIndexed { index, settingView ->
            val toggleItem = createToggletItemView(context)
            toggleItem.setSwitchText(settingView.displayChannelName)
            toggleItem.setDescription(settingView.displayChannelDescription)
            // The initial state is set without firing the listener, and the listener is only
            // attached afterwards, so building the rows sends no toggle requests to the screen.
            toggleItem.setCheckedBypassListener(
                settingView.state == UserPushNotificationState.ENABLED
            )
            // The row itself is passed along so the screen can update that row.
            toggleItem.setToggleListener { _, isOn ->
                screen.toggleNotification(
                    settingView.pushNotificationChannel,
                    isOn,
                    toggleItem
                )
            }
            toggleItem.setOnLongClickListener {
                notificationHelper.goToSystemNotificationChannelSettings(
                    screen.activity!!,
                    settingView.pushNotificationChannel
                )
                // Returning true consumes the long press, so it does not also count as a normal
                // click.
                true
            }
            // When notification channel is disabled in system settings
            if (channelSystemEnabled?.get(index) == false) {
                toggleItem.setBackgroundColor(
                    themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceDisabled, toggleItem)
                )
                toggleItem.setSubText(
                    resources.getString(R.string.user_profile_notification_settings_out_of_sync)
                )
            }
            notificationChannelListView.addView(toggleItem)
        }
    }
}
