/*
 * Shows an account-link message as a title, a description and a list of buttons: one for each URL
 * link and one for each institution-search internal link. A caller hands the message to
 * setExternalAccountLinkMessage. That method clears the buttons and builds them again, so calling
 * it twice replaces the list rather than adding to it. URL buttons open their link through
 * linkLauncher and publish a metric. Search buttons start the linking flow through linkingPortal,
 * publishing one metric when the button is built and another on click.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountLinkMessage
import com.tortarix.model.ExternalAccountLinkMessageInternalLinkLocation
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.navigation.LinkingPortal
import com.tortarix.ui.link.LinkUsabilityPayload
import com.tortarix.views.bindView
import javax.inject.Inject

class TrackAccountAuthMessageView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * These lateinit fields are set only by the inject call in init; reading one that was never
     * set throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var linkingPortal: LinkingPortal
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var metricPublisher: OpsMetricsPublisher

    /**
     * Views from the inflated layout, looked up by id, so they can only be used after the inflate
     * call in init has run.
     */
    var title by bindView<TextView>(R.id.title)
    var description by bindView<TextView>(R.id.description)
    var linksContainer by bindView<LinearLayout>(R.id.linksContainer)

    init {
        inflate(context, R.layout.linking_track_account_auth_message, this)
        // When the provider returns no injector, or inject yields null, fakeInject() runs instead.
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * faqClickMetricLocation and statusForLoggingOnly only feed metric payloads and never change
     * what is shown. For example, a message with two urlLinks and one INSTITUTION_SEARCH internal
     * link yields three buttons, with the URL buttons first, in list order.
     */
    fun setExternalAccountLinkMessage(
        externalAccountLinkMessage: ExternalAccountLinkMessage,
        faqClickMetricLocation: String,
        statusForLoggingOnly: ExternalAccountLinkStatus
    ) {
        // Initialize text fields
        title.text = externalAccountLinkMessage.title
        description.text = externalAccountLinkMessage.description

        // Initialize link list
        linksContainer.removeAllViews()
        // Add links that launch URLs
        externalAccountLinkMessage.urlLinks.forEach { urlLink ->
            linksContainer.addView(
                createLinkButton(context, urlLink.displayText) {
                    // On click, open the URL first, then publish an event under
                    // faqClickMetricLocation that carries the status and the clicked URL.
                    linkLauncher.launchLink(urlLink.urlLink)
                    metricPublisher.publishEventWithPayload(
                        "account-linking",
                        faqClickMetricLocation,
                        WebStandardPayload(
                            "impression",
                            "",
                            LinkUsabilityPayload(
                                null,
                                statusForLoggingOnly,
                                urlLink.urlLink
                            )
                        )
                    )
                }
            )
        }
        // Add links that navigate within the app
        externalAccountLinkMessage.internalLinks.forEach { internalLink ->
            when (internalLink.internalLinkLocation) {
                // Only this location produces a button; any other location falls to else and gets
                // neither a button nor a metric.
                ExternalAccountLinkMessageInternalLinkLocation.INSTITUTION_SEARCH -> {
                    // This event is published while binding, once per search link on every call,
                    // not when the user clicks.
                    metricPublisher.publishEventWithPayload(
                        "account-linking",
                        "yodlee-migration",
                        WebStandardPayload(
                            "auth-failed-search-link",
                            "impression",
                            statusForLoggingOnly.financialInstitution.institutionIdentifier
                        )
                    )
                    linksContainer.addView(
                        createLinkButton(context, internalLink.displayText) {
                            // Starts the linking flow tagged as entered from a failed link
                            // authentication, then logs the click with the institution identifier.
                            linkingPortal.start(
                                linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.LINK_AUTH_FAILED
                            )
                            metricPublisher.publishEventWithPayload(
                                "account-linking",
                                "yodlee-migration",
                                WebStandardPayload(
                                    "auth-failed-search-link",
                                    "click",
                                    statusForLoggingOnly.financialInstitution.institutionIdentifier
                                )
                            )
                        }
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Creates a link button to be displayed on the TrackAccountAuthMessageView and triggers a lambda with the desired
 * onClick action
 */
private fun createLinkButton(
    context: Context,
    displayText: String,
    onClick: () -> Unit
): View = ToolkitButtonView(context).apply {
    // Wrap content in both directions so each button is only as large as its text and chevron
    // inside linksContainer.
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    buttonEmphasis = ButtonEmphasis.SUBTLE
    text = displayText
    iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON
    // The listener only forwards to onClick, so the caller's lambda decides what a click does.
    setOnClickListener { onClick() }
}
