/*
 * Provides the view for the invest-type step of sign-up. It inflates its layout and injects
 * dependencies, falling back to fakeInject when no injector exists, and sends back-arrow taps to
 * the screen. The screen supplies finished radio list items through setAdapterData, and the
 * loading layout is exposed for LoadableView.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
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
open class LoggedOutAccountInvestTypeView(context: Context) :
  BaseScreenView<LoggedOutAccountInvestTypeScreen>(context), LoadableView<LoadingLayout> {

  /**
   * These delegates look up their views by id in this view's hierarchy, so they are usable only
   * after the layout below has been inflated.
   */
  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)
  internal var backArrow by bindView<ToolkitSingleColorImageView>(
    R.id.newAccountInvestTypeBackArrow,
  )
  internal var radioList by bindView<ToolkitListView>(
    R.id.newAccountInvestTypeRadioList,
  )

  @Inject
  lateinit var animator: Blend

  @Inject
  lateinit var markupText: MarkupText

  init {
    // Inflation must come before the backArrow access on the next lines, or the id lookup would
    // find no view.
    inflate(context, R.layout.signup_new_account_invest_type, this)
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
    backArrow.setOnClickListener { screen.backArrow() }
  }

  override fun getLoadingLayout(): LoadingLayout =
    loadingLayoutView

  fun setAdapterData(data: List<ToolkitListItemViewModel>) {
    // The new data replaces the list contents rather than being appended.
    radioList.adapter.replaceAll(data)
  }
}
