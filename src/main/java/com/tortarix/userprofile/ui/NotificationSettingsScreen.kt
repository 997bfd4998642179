/*
 * Drives a notification settings screen. On each resume it fetches the user's push notification
 * settings from the API, registers a notification channel for each one through NotificationHelper,
 * and hands the settings and each channel's enabled flag to the view. Toggling a channel sends the
 * new state to the API and redraws from the response. If that call fails, the toggle is reverted
 * and a toast is shown. A separate method requests the notification permission and hides the
 * prompt once it is granted.
 */
package com.tortarix.userprofile.ui

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.content.Context
import androidx.annotation.VisibleForTesting

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPushNotificationState
import com.tortarix.notification.NotificationHelper
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.toaster.Toaster
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.views.ToggleItemView

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

import javax.inject.Inject

@Mockable
open class NotificationSettingsScreen : RxScreen<NotificationSettingsView>() {

    @Inject
    internal lateinit var api: DefaultApi
    @Inject
    lateinit var toolbarHelper: ToolbarHelper
    @Inject
    internal lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject
    internal lateinit var toaster: Toaster
    @Inject
    internal lateinit var notificationHelper: NotificationHelper
    @Inject
    internal lateinit var permissionObtainer: PermissionObtainer

    /**
     * Runs before any data arrives; the opaque loading cover stays up until the fetch started in
     * onResume succeeds or fails.
     */
    override fun onSubscribe(context: Context) {
        toolbarHelper.setTitle(R.string.user_profile_notification_settings_title)

        view!!.initializeLoadingToOpaqueVisible()
    }

    override fun createView(context: Context): NotificationSettingsView {
        // Injection happens here so the injected fields are set before onSubscribe and onResume
        // use them; if injector() returns null, the call is skipped.
        UserProfileComponentProvider.injector()?.inject(this)
        return NotificationSettingsView(context)
    }

    override fun onResume(context: Context) {
        super.onResume(context)
        // Fetching on every resume re-reads each channel's enabled state from NotificationHelper,
        // so the view shows current values after returning to the screen.
        getUserNotificationSettingsFromApi()
    }

    @VisibleForTesting
    open fun getUserNotificationSettingsFromApi() {
        autoDispose(api.getUserNotificationSettings()
                .observeOn(mainThread())
                .subscribe({ userNotificationSettingsView ->
                    processNotificationChannels(userNotificationSettingsView)
                    // Loading is hidden only after the channels have been handed to the view.
                    view!!.hideLoadingAndErrorStates()
                }, { throwable ->
                    view!!.showNetworkErrorState(throwable,
                        R.string.user_profile_notification_settings_unable_to_load)
                }))
    }

    @VisibleForTesting
    open fun requestNotificationPermission() {
        permissionObtainer.setPermissionRequest(AndroidPermissions.NOTIFICATION_PERMISSION)
        permissionObtainer.addPermissionCallback(object : PermissionRequestCallback {
            override fun permissionGranted() {
                // The obtainer is cleared on both outcomes, so a later request starts without this
                // callback.
                permissionObtainer.clear()

                this@NotificationSettingsScreen.view!!.hideNotificationPermissionPrompt()
            }

            override fun permissionDeclined() {
                permissionObtainer.clear()
            }
        })

        // Any rationale dialog the obtainer builds is shown through this screen's showDialog.
        permissionObtainer.requestPermissionWithRationale(activity!!) { dialogCreator ->
            showDialog(dialogCreator)
        }
    }

    @VisibleForTesting
    open fun processNotificationChannels(userNotificationSettingsView: UserNotificationSettingsView) {
        // Filled in the same order as pushNotificationSettings, so index i of both lists describes
        // the same channel when they reach the view.
        val notificationChannelsEnabled = mutableListOf<Boolean>()
        userNotificationSettingsView.pushNotificationSettings.forEach {
            val pushNotificationChannel = it.pushNotificationChannel

            // The channel is created before its enabled state is read, using default importance.
            notificationHelper.initNotificationChannel(
                    pushNotificationChannel,
                    it.displayChannelName,
                    it.displayChannelDescription,
                    IMPORTANCE_DEFAULT,
                    0)

            notificationChannelsEnabled.add(
                    notificationHelper.isNotificationChannelEnabled(pushNotificationChannel))
        }

        // If the view is already gone, the processed result is dropped.
        view?.addNotificationChannelsToView(userNotificationSettingsView.pushNotificationSettings,
                notificationChannelsEnabled)
    }

    @VisibleForTesting
    open fun toggleNotification(
        pushNotificationChannel: String,
        enabled: Boolean,
        toggleView: ToggleItemView
    ) {
        val notificationState = when (enabled) {
            true -> UserPushNotificationState.ENABLED
            false -> UserPushNotificationState.DISABLED
        }

        // On success the whole list is rebuilt from the returned settings, not just the toggled
        // channel.
        api.updateUserPushNotificationSetting(pushNotificationChannel, notificationState)
                .observeOn(mainThread())
                .doOnSubscribe { view?.showTransparentLoading() }
                .subscribe({ processNotificationChannels(it);view?.hideLoadingAndErrorStates() },
                        {
                            // Puts the switch back to its value before the tap; for example, a
                            // failed request with enabled = true leaves it unchecked.
                            toggleView.setCheckedBypassListener(!enabled)
                            networkErrorToaster.showErrorMessage(it,
                                R.string.user_profile_notification_settings_unable_to_update)
                            // Loading is hidden on both success and failure, so the transparent
                            // overlay shown at subscribe never stays up.
                            view?.hideLoadingAndErrorStates()
                        })
    }
}
