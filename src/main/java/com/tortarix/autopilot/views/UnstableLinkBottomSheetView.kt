/*
 * A bottom-sheet layout that tells the user linking to an account is having trouble and offers
 * other accounts for monitoring. init inflates the layout, injects themer and markupText, then
 * fixes vertical orientation and padding. Callers then fill it with setUnstableAccount and
 * setStableAccountAlternatives.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.views.BulletedItemView
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import javax.inject.Inject

@Mockable
open class UnstableLinkBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var themer: Themer
    @Inject lateinit var markupText: MarkupText
    /**
     * This is invoked only from the clickable span built when there are no alternatives. While it
     * is null, tapping that span does nothing.
     */
    var onCashAccountPromptClicked: (() -> Unit)? = null
    var unstableLinkTitle: ToolkitTextView by bindView(this, R.id.unstableLinkTitle)
    var unstableLinkDescription: ToolkitTextView by bindView(this, R.id.unstableLinkDescription)
    var accountMonitorDescription: ToolkitTextView by bindView(this, R.id.accountMonitorDescription)
    var accountsList: LinearLayout by bindView(this, R.id.accountsList)

    init {
        // The layout is inflated first so the views behind the bindView ids exist before any
        // setter touches them.
        inflate(context, R.layout.autopilot_unstable_link_view, this)
        // Without an injector component, fall back to fake injection
        (AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject())
        orientation = VERTICAL

        setPadding(com.tortarix.core.R.dimen.largePadding)
    }

    /**
     * Both strings take the institution name as their only format argument.
     */
    fun setUnstableAccount(account: AutopilotAccount) {
        unstableLinkTitle.text = context.getString(R.string.autopilot_linking_to_account, account.institutionDisplayName)
        unstableLinkDescription.text = context.getString(R.string.autopilot_trouble_linking, account.institutionDisplayName)
    }

    /**
     * A null or empty list shows the generic description with a tappable prompt and hides the
     * list. Otherwise the list is rebuilt with one bullet per account, so two accounts give two
     * rows such as "Bank - Checking".
     */
    fun setStableAccountAlternatives(accounts: List<AutopilotAccount>?) {
        if (!accounts.isNullOrEmpty()) {
            accountMonitorDescription.textRes = R.string.autopilot_account_monitor_specific_description
            // Clearing first makes repeated calls replace the rows instead of appending to them.
            accountsList.removeAllViews()
            for (account in accounts) {
                val bulletedItemView = BulletedItemView.createBulletedItemViewWithMessage(context, account.institutionDisplayName + " - " + account.accountName)
                // The secondary content colour is resolved through the bullet view's own themer,
                // against that bullet view.
                bulletedItemView.setTextColor(bulletedItemView.themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, bulletedItemView))
                accountsList.addView(bulletedItemView)
            }
            accountsList.visibility = View.VISIBLE
        } else {
            val target = "cashAccountClicked"
            // getText keeps the resource's styling, and the markup parser needs it to find the
            // clickable part named by target.
            val spannableText = markupText.parse(context.getText(R.string.autopilot_account_monitor_generic_description))
                    .onClick(target) { onCashAccountPromptClicked?.invoke() }
                    .toSpannableString()
            accountMonitorDescription.text = spannableText
            // GONE also frees the list's space. Rows from an earlier call stay as children but are
            // not shown.
            accountsList.visibility = View.GONE
        }
    }
}
