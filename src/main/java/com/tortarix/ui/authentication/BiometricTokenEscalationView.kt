/*
 * Inflates the biometric escalation layout and then injects the Blend animator into this view.
 * Through LoadableView, the screen gets its loading layout from the bound loadingLayout view.
 */
package com.tortarix.ui.authentication

import android.content.Context
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class BiometricTokenEscalationView(context: Context) : BaseScreenView<BiometricTokenEscalationScreen>(context),
  LoadableView<LoadingLayout> {

  internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)

  @Inject
  internal lateinit var animator: Blend

  /**
   * Returns the layout bound from R.id.loadingLayout, so that view must exist in
   * common_biometric_escalation.
   */
  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  init {
    inflate(context, R.layout.common_biometric_escalation, this)
    // When injector() returns null, fakeInject() takes over; if neither ran, reading the
    // lateinit animator would throw.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }
}
