/*
 * Inflates the link-more-accounts layout and animates its container open or closed when the screen
 * calls show or hide. Showing rebuilds the description text so that tapping its "finishLinking"
 * part sends the user back through the screen into the linking flow.
 */
package com.tortarix.path.ui.balancesheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MarkupText
import com.tortarix.views.bindView

import javax.inject.Inject

@Mockable
class LinkAccountsSectionView(context: Context) : BaseScreenView<LinkAccountsSection>(context) {
    var linkMoreAccounts: ToolkitTextView by bindView(R.id.linkMoreAccounts)
    var linkAccountsContainer: LinearLayout by bindView(R.id.linkMoreAccountsContainer)
    @Inject lateinit var animator: JavaBlend
    @Inject lateinit var markupText: MarkupText

    init {
        inflate(context, R.layout.path_link_more_accounts, this as ViewGroup)
        // Falls back to fakeInject when no injector is available.
        PathComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun showLinkMoreAccounts() {
        // The text and its click handler are rebuilt on every show, so repeated emissions each set
        // fresh text before expanding.
        val linkMoreAccountsMarkUp = markupText.parse(R.string.path_link_more_accounts_description)
            .onClick("finishLinking") { screen.goToLinkAccounts() }
        linkMoreAccounts.text = linkMoreAccountsMarkUp.toSpannableString()
        animator.animate(linkAccountsContainer as View).expand().start()
    }

    fun hideLinkMoreAccounts() {
        // Only the container collapses; the last text set stays in place for the next show.
        animator.animate(linkAccountsContainer as View).collapse().start()
    }
}
