/*
 * Shows the owner choice as radio rows inside a LoadingLayout for a
 * LoggedInAccountOwnerSelectScreen. Construction inflates the layout, injects blend and markupText
 * (or calls fakeInject() when there is no injector), then routes back-arrow taps to the screen.
 * Rows arrive from the screen through setAdapterData, which swaps the whole list.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import com.tortarix.Mockable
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
class LoggedInAccountOwnerSelectView(context: Context) : BaseScreenView<LoggedInAccountOwnerSelectScreen>(context), LoadableView<LoadingLayout> {

    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    /**
     * Only setOnClickListener is used on it, so any View type in the layout satisfies this
     * binding.
     */
    internal var backArrow: View by bindView(R.id.newAccountOwnerBackArrow)
    internal var radioList: ToolkitListView by bindView(R.id.newAccountOwnerRadioList)

    @Inject lateinit var blend: Blend
    @Inject lateinit var markupText: MarkupText

    init {
        inflate(context, R.layout.signup_new_account_owner_select, this)
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

        backArrow.setOnClickListener {
            screen.backArrow()
        }
    }

    fun setAdapterData(data:  List<ToolkitListItemViewModel>) {
        radioList.adapter.replaceAll(data)
    }

    override fun getLoadingLayout() = loadingLayoutView
}
