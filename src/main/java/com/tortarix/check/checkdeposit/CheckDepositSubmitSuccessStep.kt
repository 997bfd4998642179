/*
 * Shows the success screen after a check deposit is submitted, filled from a Model of text, icon,
 * button choice and two callbacks. createView must run before onShow: it injects toolbarHelper and
 * toaster and creates the SuccessView that onShow reaches through view!!. onShow sets the toolbar,
 * icon, headline, description and buttons. Each button hands its click to a Model lambda, so what
 * done or cancel does is decided by whoever builds the Model.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import androidx.annotation.DrawableRes
import com.tortarix.Mockable
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.toaster.Toaster
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import javax.inject.Inject

@Mockable
class CheckDepositSubmitSuccessStep(
    val model: Model
) : LegacyStep<SuccessView>() {

    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject internal lateinit var toaster: Toaster

    override fun createView(context: Context): SuccessView {
        // Injection happens here, not in the constructor, so the lateinit fields are set only once
        // a view is created; if injector() returns null they stay unset and onShow fails on
        // toolbarHelper.
        CheckComponentProvider.injector()?.inject(this)
        return SuccessView(context)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false, com.tortarix.core.R.color.toolbarBlack))
        // A null iconSize picks the overload without a size, so the view applies its own sizing.
        if (model.iconSize != null) {
            view!!.setSingleColorImageView(SingleColorDrawable(model.iconRes), model.iconSize!!)
        } else {
            view!!.setSingleColorImageView(SingleColorDrawable(model.iconRes))
        }
        view!!.setHeadline(model.headline)
        view!!.setDescription(model.subtext)

        // The cancel button is added only when hasCancelButton is true, while the done button
        // below is set on every show.
        if (model.hasCancelButton) {
            view!!.setSecondaryButton(R.string.check_deposit_submit_success_cancel_deposit, { cancelDeposit() })
        }
        view!!.setMainButton(R.string.check_deposit_submit_success_done, { doneDeposit() })
    }

    fun cancelDeposit() {
        model.onCancelCheck.invoke()
    }

    fun doneDeposit() {
        model.onDone.invoke()
    }

    /**
     * Returns true whatever the Model holds.
     */
    override fun onBackPressed() = true
    data class Model(
        val headline: String,
        val subtext: String,
        val onDone: () -> Unit,
        val onCancelCheck: () -> Unit,
        @DrawableRes val iconRes: Int,
        val iconSize: Int?,
        val hasCancelButton: Boolean
    )
}
