/*
 * Loads the user's login history from the API, shows its first few entries and can expand to the
 * full list, and lets the user end their other active sessions after a confirmation dialog.
 * createView injects the dependencies before onSubscribe uses them to set the toolbar title and
 * start the history request. The fetched list is kept in userLogins, so showAllLoginHistory can
 * show it later without a new request. Both requests are wrapped in autoDispose and handle their
 * results on the main thread.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.UserLogin
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.views.BottomSheet
import com.tortarix.views.Dialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class OtherSecuritySettingsScreen : RxScreen<OtherSecuritySettingsView>() {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Changes only when a fetch returns a non-empty list, so after a failed or empty fetch
   * showAllLoginHistory shows an empty list.
   */
  private var userLogins: List<UserLogin> = emptyList()

  override fun createView(context: Context): OtherSecuritySettingsView {
    // Injection must happen here, before onSubscribe reads the lateinit fields; if injector()
    // returns null they stay unset and the first access throws.
    UserProfileComponentProvider.injector()?.inject(this)
    return OtherSecuritySettingsView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.user_profile_other_security_settings_title)
    setLoginHistory()
  }

  fun setLoginHistory() {
    view!!.showLoading()
    // doOnTerminate hides the spinner on both the success and the error path.
    autoDispose(api.getUserLoginHistory()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate({ view!!.hideLoading() })
        .subscribe({
          // A null or empty result changes neither the section's visibility nor the stored list.
          if (!it.userLogins.isNullOrEmpty()) {
            userLogins = it.userLogins
            view!!.setLoginHistoryVisibility(true)
            // With 7 logins, "show more" is visible and the first 5 are listed; with exactly 5, it
            // stays hidden.
            view!!.setShowMoreVisibility(userLogins.size > USER_LOGIN_SHOWN_COUNT)
            view!!.setLoginHistoryLogs(userLogins.take(USER_LOGIN_SHOWN_COUNT))
          }
        }, {
          view!!.setLoginHistoryVisibility(false)
          networkErrorToaster.showErrorMessage(it, R.string.user_profile_unable_load_settings)
        }))
  }

  fun showLoginHistoryTooltip() {
    showDialog(BottomSheet.with()
        .title(R.string.user_profile_login_history_tooltip_title)
        .description(markupText.parse(R.string.user_profile_login_history_tooltip_description).toSpannableString())
        .build())
  }

  fun showSignOutConfirmationDialog() {
    showDialog { activity ->
      Dialogs.okDialogWith(activity)
          .setTitle(com.tortarix.common.R.string.common_sign_out_remotely_confirmation_title)
          .setMessage(com.tortarix.common.R.string.common_sign_out_remotely_confirmation_description)
          .setPositiveButton(com.tortarix.common.R.string.common_sign_out_remotely_yes) { _, _ ->
            makeApiSignOutRemotelyRequest()
          }
          .setNegativeButton(com.tortarix.common.R.string.common_sign_out_remotely_no, null)
          .create()
    }
  }

  fun makeApiSignOutRemotelyRequest() {
    view!!.showLoading()
    autoDispose(api.expireOtherActiveSessions()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // A reply with success false gets its own error toast, separate from the network-error
          // path below.
          if (it.success) {
            view!!.hideLoading()
            toaster.showShortInfoToast(com.tortarix.common.R.string.common_sign_out_remotely_success)
          } else {
            view!!.hideLoading()
            toaster.showShortErrorToast(R.string.user_profile_unable_to_sign_out_remotely)
          }
        }, {
          view!!.hideLoading()
          networkErrorToaster.showErrorMessage(it, R.string.user_profile_unable_to_sign_out_remotely);
        }))
  }

  fun showAllLoginHistory() {
    // Hides the toggle and shows every stored login.
    view!!.setShowMoreVisibility(false)
    view!!.setLoginHistoryLogs(userLogins)
  }
}
