/*
 * Android view for a screen that shows a selectable list with a back arrow. Its init block
 * inflates the layout, then injects its fields, then routes back-arrow taps to the attached
 * screen. Callers fill the list through setAdapterData, and the bound loading layout is exposed
 * for LoadableView.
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
class LoggedOutAccountIraTypeSelectView(context: Context) :
    BaseScreenView<LoggedOutAccountIraTypeSelectScreen>(context), LoadableView<LoadingLayout> {

    /**
     * Meets LoadableView by returning the loading layout bound from the inflated view.
     */
    override fun getLoadingLayout(): LoadingLayout =
        loadingLayoutView
    /**
     * These are resolved by id from the inflated layout, so they can only be read after inflate
     * runs in init.
     */
    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var backArrow: ToolkitSingleColorImageView by bindView(R.id.newAccountIraTypeBackArrow)
    internal var radioList: ToolkitListView by bindView(R.id.newAccountIraTypeRadioList)

    @Inject
    lateinit var animator: Blend

    @Inject
    lateinit var markupText: MarkupText

    init {
        // This must run before backArrow is touched on the next lines, or its id lookup has
        // nothing to find.
        inflate(context, R.layout.signup_new_account_ira_type_select, this)
        // If the sign-up component gives no injector, fakeInject() runs in place of member
        // injection.
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
        backArrow.setOnClickListener { screen.backArrow() }
    }

    fun setAdapterData(data: List<ToolkitListItemViewModel>) {
        // The adapter's whole contents are replaced with the given rows rather than appended to.
        radioList.adapter.replaceAll(data)
    }
}
