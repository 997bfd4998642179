/*
 * Renders the IRA type choice as a radio list inside a LoadingLayout for a
 * LoggedInAccountIraTypeSelectScreen. Order in init matters: the layout is inflated before
 * injection and before the bound back arrow is touched. The screen supplies rows through
 * setAdapterData and uses getLoadingLayout for the loading state.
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
class LoggedInAccountIraTypeSelectView(context: Context) : BaseScreenView<LoggedInAccountIraTypeSelectScreen>(context), LoadableView<LoadingLayout> {

    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var backArrow: ToolkitSingleColorImageView by bindView(R.id.newAccountIraTypeBackArrow)
    internal var radioList: ToolkitListView by bindView(R.id.newAccountIraTypeRadioList)

    /**
     * Both lateinit fields are set by the inject call in init; reading one that was never set
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var animator: Blend
    @Inject lateinit var markupText: MarkupText

    init {
        inflate(context, R.layout.signup_new_account_ira_type_select, this)
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

        backArrow.setOnClickListener {
            screen.backArrow()
        }
    }

    /**
     * Hands the full row list to the adapter's replaceAll, replacing what the radio list showed
     * before.
     */
    fun setAdapterData(data:  List<ToolkitListItemViewModel>) {
        radioList.adapter.replaceAll(data)
    }

    override fun getLoadingLayout() = loadingLayoutView
}
