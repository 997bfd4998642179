/*
 * Builds the about page by inflating a layout, filling dependencies and then appending title and
 * detail text rows to one container in call order. The version row is plain text. The legal row
 * shows its link in the interactive color and opens it on tap through the link launcher.
 * Dependencies come from the user-profile injector when one exists, and from fakeInject otherwise.
 */
package com.tortarix.userprofile.ui.about

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.disclosure.DisclosureLinks
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider

import javax.inject.Inject

@Mockable
class AboutView(context: Context, val screen: AboutStep) : FrameLayout(context) {

    lateinit var container: ViewGroup

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var linklauncher: LinkLauncher

    /**
     * Inflation comes first so findViewById can locate the container, and injection must finish
     * before addDetail reads themer and linklauncher.
     */
    init {
        inflate(context, R.layout.user_profile_about, this)
        if (UserProfileComponentProvider.injector() != null) {
            UserProfileComponentProvider.injector()!!.inject(this)
        } else {
            fakeInject()
        }
        container = findViewById(R.id.aboutContainer)

        // Each title is added directly above its detail, so the call order here is the order shown
        // on screen.
        addTitle(com.tortarix.common.R.string.common_version)
        addDetail("2024.09.11.0", false)
        addTitle(com.tortarix.common.R.string.common_legal)
        addDetail(DisclosureLinks.LEGAL_HOME_LINK.url, true)
    }

    private fun addTitle(titleRes: Int) {
        val titleTextView = ToolkitTextView(context)
        titleTextView.text = resources.getString(titleRes)
        titleTextView.setPadding(
            0,
            resources.getDimensionPixelSize(com.tortarix.core.R.dimen.xSmallPadding),
            0,
            0
        )
        container.addView(titleTextView)
    }

    /**
     * The secondary content color is always applied first, and for hyperlinks it is overwritten by
     * the interactive color. The tap then launches exactly the text that is displayed.
     */
    private fun addDetail(text: CharSequence, hyperlink: Boolean) {
        val detailTextView = ToolkitTextView(context)
        detailTextView.textStyle = TextStyle.SUBTEXT
        detailTextView.textColor =
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
                detailTextView
            )
        detailTextView.text = text
        container.addView(detailTextView)

        if (hyperlink) {
            detailTextView.textColor =
                themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this)
            detailTextView.setOnClickListener {
                linklauncher.launchLink(text.toString())
            }
        }
    }
}
