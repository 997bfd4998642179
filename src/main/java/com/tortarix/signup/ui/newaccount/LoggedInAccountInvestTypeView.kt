/*
 * Shows the investment type choice as a radio list inside a LoadingLayout, tied to a
 * LoggedInAccountInvestTypeScreen. The init block inflates the layout, then injects dependencies,
 * then wires the back arrow. The screen pushes rows in through setAdapterData and reaches the
 * loading overlay through getLoadingLayout.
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
class LoggedInAccountInvestTypeView(context: Context) : BaseScreenView<LoggedInAccountInvestTypeScreen>(context), LoadableView<LoadingLayout> {

    /**
     * Bound by view id, so it resolves to a child of the layout that init inflates.
     */
    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var backArrow: ToolkitSingleColorImageView by bindView(R.id.newAccountInvestTypeBackArrow)
    internal var radioList: ToolkitListView by bindView(R.id.newAccountInvestTypeRadioList)

    @Inject lateinit var animator: Blend
    @Inject lateinit var markupText: MarkupText

    init {
        inflate(context, R.layout.signup_new_account_invest_type, this)
        // Falls back to fakeInject() when injector() returns null.
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

        backArrow.setOnClickListener {
            // Taps are forwarded to the screen's backArrow(); the view does no navigation itself.
            screen.backArrow()
        }
    }

    fun setAdapterData(data:  List<ToolkitListItemViewModel>) {
        radioList.adapter.replaceAll(data)
    }

    override fun getLoadingLayout() = loadingLayoutView
}
