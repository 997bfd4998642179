/*
 * Shows a rollover-type selection screen: it inflates its layout, gets its dependencies injected,
 * and sends back-arrow and mixed-button taps to the owning screen. The screen controls it from
 * outside by pushing list items through setAdapterData. It also hands its loading layout to
 * callers through the LoadableView contract.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MarkupText
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class LoggedInAccountRolloverSelectView(context: Context) :
  BaseScreenView<LoggedInAccountRolloverSelectScreen>(context), LoadableView<LoadingLayout> {

  @Inject lateinit var animator: Blend
  @Inject lateinit var markupText: MarkupText

  internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  internal var backArrow: ToolkitSingleColorImageView by bindView(R.id.newAccountIraTypeBackArrow)
  internal var radioList: ToolkitListView by bindView(R.id.newAccountIraTypeRadioList)
  internal var newAccountRolloverMixed: ToolkitButtonView by bindView(R.id.newAccountRolloverMixed)

  init {
    // Inflate before anything else, because the bound fields below look up their ids in this
    // layout.
    inflate(context, R.layout.signup_new_account_rollover_type_select, this)
    // Fall back to fake injection when no component is available (e.g. previews/tests)
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Taps only call back into the screen; this view keeps no selection state of its own.
    backArrow.setOnClickListener {
      this.screen.backArrow()
    }
    newAccountRolloverMixed.setOnClickListener {
      this.screen.showMixedTooltip()
    }
  }

  /**
   * Meets LoadableView by returning the loading layout bound from the inflated layout.
   */
  override fun getLoadingLayout(): LoadingLayout {
    return loadingLayoutView
  }

  fun setAdapterData(data: List<ToolkitListItemViewModel>) {
    // Replaces all rows, so each call must pass the complete list rather than just the new items.
    radioList.adapter.replaceAll(data)
  }
}
