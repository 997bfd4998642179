/*
 * Shows the login history list with its show-more button, a remote sign-out button and a loading
 * overlay for OtherSecuritySettingsScreen. The screen drives this view through
 * setLoginHistoryVisibility, setLoginHistoryLogs, setShowMoreVisibility and the two loading
 * methods. Taps on sign-out, the tooltip and show-more are passed back to methods on screen. The
 * list's layout manager, adapter and divider are set up only when login history is turned on, so
 * that call has to come before any logs are set.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.UserLogin
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class OtherSecuritySettingsView(context: Context) :
  BaseScreenView<OtherSecuritySettingsScreen>(
    context) {
  @Inject internal lateinit var animator: JavaBlend

  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var loginHistoryTitle: View by bindView(R.id.loginHistoryTitle)
  var loginHistoryTooltip: ToolkitSingleColorImageView by bindView(R.id.loginHistoryTooltip)
  var recyclerView: RecyclerView by bindView(R.id.recyclerView)
  var showMore: ToolkitButtonView by bindView(R.id.showMore)
  var signOutRemotelyTitle: ToolkitTextView by bindView(R.id.signOutRemotelyTitle)
  var signOutRemotely: ToolkitButtonView by bindView(R.id.signOutRemotely)
  var signOutView: View by bindView(R.id.signOutView)

  init {
    // Inflating first puts the views that the bindView properties look up by id into this
    // hierarchy before the listeners below use them.
    inflate(context, R.layout.user_profile_other_security_settings, this)
    UserProfileComponentProvider.injector()?.inject(this) ?: fakeInject()

    signOutRemotely.setOnClickListener { screen.showSignOutConfirmationDialog() }
    loginHistoryTooltip.setOnClickListener { screen.showLoginHistoryTooltip() }
  }

  /**
   * The cast expects the LoginHistoryAdapter installed by setLoginHistoryVisibility(true). Before
   * that call the adapter is something else or null, and the cast throws.
   */
  fun setLoginHistoryLogs(loginData: List<UserLogin>) {
    (recyclerView.adapter as LoginHistoryAdapter).replaceAll(loginData)
  }

  /**
   * GONE, unlike INVISIBLE, also frees the button's space in the layout.
   */
  fun setShowMoreVisibility(isShown: Boolean) {
    if (isShown) {
      showMore.visibility = VISIBLE
    } else {
      showMore.visibility = GONE
    }
  }

  /**
   * Showing also wires show-more to the full history and installs a new layout manager and
   * adapter, so entries set earlier are gone until setLoginHistoryLogs runs again. Hiding removes
   * the title, list and button together and leaves the adapter as it is.
   */
  fun setLoginHistoryVisibility(isShown: Boolean) {
    if (isShown) {
      loginHistoryTitle.visibility = VISIBLE
      recyclerView.visibility = VISIBLE
      showMore.visibility = VISIBLE
      showMore.setOnClickListener { screen.showAllLoginHistory() }
      recyclerView.layoutManager = LinearLayoutManager(context)
      recyclerView.adapter = LoginHistoryAdapter()
      val divider =
        DividerItemDecoration(
          context,
          DividerItemDecoration.VERTICAL).apply {
          // The !! makes a missing divider drawable throw here rather than draw nothing.
          setDrawable(
            AppCompatResources.getDrawable(context, com.tortarix.basis.R.drawable.basis_divider)!!)
        }
      recyclerView.addItemDecoration(divider)
    } else {
      loginHistoryTitle.visibility = GONE
      recyclerView.visibility = GONE
      showMore.visibility = GONE
    }
  }

  fun showLoading() {
    // Touches are blocked while loading shows, so the buttons can't be tapped mid-request.
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
