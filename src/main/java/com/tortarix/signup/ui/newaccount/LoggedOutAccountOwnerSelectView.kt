/*
 * Android view for a screen that offers a list of choices and a back arrow. Its init block
 * inflates the layout, injects dependencies, and wires back-arrow taps to the owning screen. The
 * list is filled from outside through setAdapterData, and the loading layout is handed back for
 * LoadableView.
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
class LoggedOutAccountOwnerSelectView(context: Context) :
    BaseScreenView<LoggedOutAccountOwnerSelectScreen>(context), LoadableView<LoadingLayout> {

    /**
     * Returns the bound loading layout so this view meets LoadableView.
     */
    override fun getLoadingLayout(): LoadingLayout =
        loadingLayoutView
    /**
     * Bound by id from the layout inflated in init. The back arrow is typed as a plain View here.
     */
    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var backArrow: View by bindView(R.id.newAccountOwnerBackArrow)
    internal var radioList: ToolkitListView by bindView(R.id.newAccountOwnerRadioList)

    @Inject
    lateinit var blend: Blend

    @Inject
    lateinit var markupText: MarkupText

    init {
        // Inflating first is required, since the back-arrow listener below needs the bound view to
        // exist.
        inflate(context, R.layout.signup_new_account_owner_select, this)
        // When no sign-up injector exists, fakeInject() is called instead of injecting blend and
        // markupText.
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
        backArrow.setOnClickListener { screen.backArrow() }
    }

    fun setAdapterData(data: List<ToolkitListItemViewModel>) {
        // Swaps the list adapter's rows for exactly the given data.
        radioList.adapter.replaceAll(data)
    }
}
