/*
 * Turns a list of link statuses into rows showing a logo, a title, a subtitle and an optional
 * action button, followed by one footer row. The footer's two buttons add an institution or view
 * all links. Clicks go to the optional LinkActionHandler. Each holder captures the handler at the
 * moment it is created, so the handler should be set before rows are inflated.
 */
package com.tortarix.parallellinking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.views.bindView

private const val LINK_STATUS_VIEW_TYPE = 0
private const val FOOTER_VIEW_TYPE = 1

@Mockable
open class LinkStatusAdapter : RecyclerView.Adapter<LinkStatusAdapter.ViewHolder>() {
    /**
     * Assigning this directly does not call notifyDataSetChanged. setLinks both assigns and
     * notifies.
     */
    var linkStatuses: List<ExternalAccountLinkStatus> = emptyList()
    var linkActionHandler: LinkActionHandler? = null

    @Mockable
    abstract class ViewHolder(itemView: View, val handler: LinkActionHandler?) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Any view type other than the status type builds a footer. That matches getItemViewType,
         * which returns only these two values.
         */
        return if (viewType == LINK_STATUS_VIEW_TYPE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.parallel_linking_status, parent, false)
            LinkStatusHolder(view, linkActionHandler)
        } else {
            val footerView =
                LayoutInflater.from(parent.context).inflate(R.layout.parallel_linking_status_footer, parent, false)
            Footer(footerView, linkActionHandler)
        }
    }

    // One extra row for the footer, shown only when there are statuses
    override fun getItemCount(): Int = if (linkStatuses.isNotEmpty()) {
        linkStatuses.size + 1
    } else {
        0
    }

    /**
     * Example: with 3 statuses, positions 0 to 2 are status rows and position 3, the last of 4
     * items, is the footer.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < linkStatuses.size -> LINK_STATUS_VIEW_TYPE
        else -> FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Footers need no per-position binding, because their listeners are set once in their
        // init.
        if (holder is LinkStatusHolder) {
            holder.bindView(linkStatuses[position])
        }
    }

    fun setLinks(links: List<ExternalAccountLinkStatus>) {
        linkStatuses = links
        // The whole list is refreshed, so every visible row rebinds on each status emission.
        notifyDataSetChanged()
    }

    @Mockable
    open class LinkStatusHolder(itemView: View, handler: LinkActionHandler?) :
        ViewHolder(itemView, handler) {

        var bankIcon: ToolkitMulticolorImageView by itemView.bindView(R.id.bankIcon)
        var linkingTitle: TextView by itemView.bindView(R.id.linkingTitle)
        var linkingSubtitle: TextView by itemView.bindView(R.id.linkingSubtitle)
        var actionButton: ToolkitButtonView by itemView.bindView(R.id.actionButton)

        /**
         * A null parallelLinkingAction throws at the first !!. When cta is null the button is set
         * to GONE and takes no space. Otherwise its text and click listener are replaced on each
         * bind, so a recycled holder reports the status it currently shows.
         */
        fun bindView(linkStatus: ExternalAccountLinkStatus) {
            bankIcon.imageDrawable = linkStatus.financialInstitution.institutionLogoIdentifier.getLogoDrawable()
            linkingTitle.setText(linkStatus.parallelLinkingAction!!.title)
            linkingSubtitle.setText(linkStatus.parallelLinkingAction!!.subTitle)
            if (linkStatus.parallelLinkingAction!!.cta != null) {
                actionButton.text = linkStatus.parallelLinkingAction!!.cta
                actionButton.visibility = View.VISIBLE
                actionButton.setOnClickListener {
                    handler?.linkActionClicked(linkStatus)
                }
            } else {
                actionButton.visibility = View.GONE
            }
        }
    }

    @Mockable
    open class Footer(itemView: View, handler: LinkActionHandler?) :
        ViewHolder(itemView, handler) {
        var linkMore: View by itemView.bindView(R.id.linkAnotherInstitution)
        var viewAllLinks: View by itemView.bindView(R.id.viewAllLinks)

        /**
         * Listeners are attached once per footer holder, since footers are never rebound with
         * data.
         */
        init {
            linkMore.setOnClickListener {
                handler?.linkMoreClicked()
            }

            viewAllLinks.setOnClickListener {
                handler?.viewAllLinksClicked()
            }
        }
    }

    /**
     * Receives clicks from both row kinds. Calls are dropped when the holder was created while no
     * handler was set.
     */
    interface LinkActionHandler {
        fun linkMoreClicked()
        fun linkActionClicked(status: ExternalAccountLinkStatus)
        fun viewAllLinksClicked()
    }
}
