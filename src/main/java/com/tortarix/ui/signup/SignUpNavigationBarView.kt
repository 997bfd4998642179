/*
 * A back and cancel bar for sign-up screens whose dependencies are injected when it is built. The
 * buttons have no click behaviour until a caller picks a flow. The new-account flow asks for
 * confirmation before exiting. The debit-upgrade flow exits straight away. In both flows, back
 * goes to the navigator.
 */
package com.tortarix.ui.signup

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.toaster.Toaster
import com.tortarix.views.Dialogs
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class SignUpNavigationBarView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @Inject lateinit var api: DefaultApi
    @Inject lateinit var navigatorWrapper: NavigatorWrapper
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var toaster: Toaster

    var backButton: View by bindView(R.id.backButton)
    var cancelButton: View by bindView(R.id.cancelButton)

    init {
        inflate(context, R.layout.common_new_account_navigation_bar_layout, this)
        // Injection happens only when an injector is available, and the lateinit fields used by
        // the listeners must be set before a button is clicked.
        CommonComponentProvider.injector()?.inject(this)
    }

    /**
     * Calling this or setupForDebitUpgradeFlow replaces both listeners, so the most recent call
     * decides the behaviour.
     */
    fun setupForNewAccountFlow(exitFlow: () -> Unit) {
        backButton.setOnClickListener {
            navigatorWrapper.handleBack()
        }
        cancelButton.setOnClickListener {
            // This needs the view to be created with an Activity context, or the cast fails when
            // cancel is tapped.
            Dialogs.okDialogWith(context as Activity)
                .setTitle(R.string.common_new_account_cancel_title)
                .setMessage(R.string.common_new_account_cancel_description)
                .setPositiveButton(R.string.common_new_account_cancel_positive) { _, _ ->
                    exitFlow()
                }
                .setNegativeButton(R.string.common_new_account_cancel_negative) { _, _ -> }
                .create()
                .show()
        }
    }

    fun setupForDebitUpgradeFlow(exitFlow: () -> Unit) {
        backButton.setOnClickListener {
            navigatorWrapper.handleBack()
        }
        cancelButton.setOnClickListener {
            // Exits without any confirmation dialog, unlike the new-account flow.
            exitFlow()
        }
    }
}
