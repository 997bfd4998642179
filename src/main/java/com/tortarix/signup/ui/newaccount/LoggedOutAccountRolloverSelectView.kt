/*
 * Shows a screen view that inflates its layout, fills its injected fields, and forwards back-arrow
 * and mixed-button clicks to its screen. Callers fill the list through setAdapterData, and shared
 * loading handling reaches the loading layout through getLoadingLayout.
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
open class LoggedOutAccountRolloverSelectView(context: Context) :
    BaseScreenView<LoggedOutAccountRolloverSelectScreen>(context),
    LoadableView<LoadingLayout> {

    /**
     * Set only by the injection in init; reading it earlier throws, as with any unset lateinit
     * property.
     */
    @Inject lateinit var animator: Blend
    @Inject lateinit var markupText: MarkupText

    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var backArrow: ToolkitSingleColorImageView by bindView(R.id.newAccountIraTypeBackArrow)
    internal var radioList: ToolkitListView by bindView(R.id.newAccountIraTypeRadioList)
    internal var newAccountRolloverMixed: ToolkitButtonView by bindView(R.id.newAccountRolloverMixed)

    init {
        // Must run before the listeners below, which need this layout's views to exist.
        inflate(context, R.layout.signup_new_account_rollover_type_select, this)
        // Uses the component injector when available, otherwise falls back to fakeInject.
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

        // The screen is read when a click happens, not when the listener is set.
        backArrow.setOnClickListener { screen.backArrow() }
        newAccountRolloverMixed.setOnClickListener { screen.showMixedTooltip() }
    }

    override fun getLoadingLayout() = loadingLayoutView

    fun setAdapterData(data: List<ToolkitListItemViewModel>) {
        // Replaces the whole row set at once instead of appending to it.
        radioList.adapter.replaceAll(data)
    }
}
