/*
 * Drives the rollover-account screen. createView injects the screen's dependencies and builds its
 * view. onSubscribe then sets up the toolbar and passes the account display name and task to that
 * view. The view routes its dialog requests back through showCustomDialog, so dialogs are shown by
 * the screen.
 */
package com.tortarix.prefunded

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.PrefundedAccountTask
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

@Mockable
open class PrefundedAccountRolloverAccountScreen(
    val accountDisplayName: String,
    val task: PrefundedAccountTask.RolloverAccountPrefundedAccountTask
) : RxScreen<PrefundedAccountRolloverAccountView>() {
    @Inject lateinit var themer: Themer
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): PrefundedAccountRolloverAccountView {
        // Runs before onSubscribe, which reads themer and toolbarHelper, so both lateinit fields
        // are set by then whenever an injector is available.
        PreFundedComponentProvider.injector()?.inject(this)
        return PrefundedAccountRolloverAccountView(context)
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setTitle(R.string.prefunded_account_rollover_account_title)
        toolbarHelper.zeroActionBarElevation()
        // The colour is resolved against the view built in createView, which must exist by now.
        themer
            .getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
            .let {
                toolbarHelper.setToolbarConfig(
                    ToolbarConfig(
                        colorRes = it,
                        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
                    )
                )
            }

        // Called only after the toolbar is configured, so the pager is built under the final
        // toolbar setup.
        view!!.setupViews(accountDisplayName, task)
    }

    fun showCustomDialog(dialogCreator: DialogCreator) {
        showDialog(dialogCreator)
    }
}
