/*
 * Android view that inflates the requirement handling layout, gets its dependencies injected, and
 * lets callers show or hide a loading overlay that also blocks touches.
 */
package com.tortarix.signup.ui.newaccount.requirementshandling

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class NewAccountRequirementHandlingView(
  context: Context,
  val screen: NewAccountRequirementHandlingScreen
) : FrameLayout(context) {

  @Inject
  lateinit var animator: JavaBlend

  val disableLayout: LoadingLayout by bindView(R.id.disableLayout)

  init {
    // Inflation must come before any use of disableLayout, since that property looks up its id
    // inside this view.
    inflate(context, R.layout.signup_new_account_requirement_handling, this)
    // When injector() returns null, the elvis operator falls back to fakeInject instead.
    SignUpComponentProvider.injector()?.inject(this)
      ?: fakeInject()
  }

  fun showLoading() = disableLayout.disableTouchEventsAndShowLoading()
  fun hideLoading() = disableLayout.enableTouchEventsAndHideLoading()
}
