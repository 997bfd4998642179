/*
 * Shows a confirmation screen with a RolloverConfirmedView, injecting its dependencies when the
 * view is created. On subscribe, it sets a toolbar config built with false and fills the view's
 * header with the user's email address. The view's confirm action calls confirmButton, which runs
 * the continueCallback supplied by the caller.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class RolloverConfirmedScreen(val continueCallback: () -> Unit) : RxScreen<RolloverConfirmedView>() {

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var userInfoManager: UserInfoManager

  override fun createView(context: Context): RolloverConfirmedView {
    // Injection must happen here, before onSubscribe reads toolbarHelper and userInfoManager; if
    // injector() returns null, those lateinit fields stay unset and reading them throws
    // UninitializedPropertyAccessException.
    SignUpComponentProvider.injector()?.inject(this)
    return RolloverConfirmedView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    view!!.setUpHeader(email = userInfoManager.getEmailAddress())
  }

  fun confirmButton() {
    continueCallback.invoke()
  }
}
