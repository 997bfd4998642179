/*
 * Holds the rollover-account layout. The init block inflates the layout and injects the animator,
 * falling back to fakeInject when no injector exists. setupViews is called by the screen during
 * onSubscribe. It plugs a RolloverMethodPagerAdapter into the view pager, links the tabs to it,
 * and sends the adapter's dialog requests back to the owning screen. The loading layout is exposed
 * through LoadableView.
 */
package com.tortarix.prefunded

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.PrefundedAccountTask
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.WrapContentHeightViewPager
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class PrefundedAccountRolloverAccountView(context: Context) :
    BaseScreenView<PrefundedAccountRolloverAccountScreen>(context), LoadableView<LoadingLayout> {

    internal var rolloverInstruction: ToolkitTextView by bindView(R.id.rolloverInstruction)
    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var viewPager: WrapContentHeightViewPager by bindView(R.id.rolloverViewPager)
    internal var tabs: TabLayout by bindView(R.id.tabs)

    override fun getLoadingLayout(): LoadingLayout =
        loadingLayoutView

    @Inject
    internal lateinit var animator: Blend

    init {
        inflate(context, R.layout.prefunded_account_rollover_account, this)
        // Falls back to fake injection when no component is available.
        PreFundedComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun setupViews(
        accountDisplayName: String,
        task: PrefundedAccountTask.RolloverAccountPrefundedAccountTask
    ) {
        // The lambda reads screen only when the adapter asks for a dialog, not while the adapter
        // is being built.
        val adapter =
            RolloverMethodPagerAdapter(context, accountDisplayName, task) { dialogCreator ->
                screen.showCustomDialog(dialogCreator)
            }
        viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter assigned just above, so the adapter
        // must be set first.
        tabs.setupWithViewPager(viewPager)
    }
}
