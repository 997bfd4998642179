/*
 * A FrameLayout for the debit-card contact-us screen that inflates its layout, gets its
 * dependencies, and offers methods that switch between input, loading and confirmation states.
 * Construction inflates the layout first and then injects, using the component provider's injector
 * when it returns one and fakeInject otherwise. setUpInputFields attaches validation so that every
 * edit re-checks whether send is enabled, and a click on send passes the current text to
 * screen.submitMessage.
 */
package com.tortarix.contactus

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.tortarix.ContactUsComponent
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.authentication.Authenticator
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.ui.MessageWellView
import com.tortarix.views.bindView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator

import javax.inject.Inject

@Mockable
open class ContactUsUsingDebitCardView(
    context: Context,
    val screen: ContactUsUsingDebitCardStep
) : FrameLayout(context) {

    @Inject
    internal lateinit var authenticator: Authenticator
    @Inject
    lateinit var linkLauncher: LinkLauncher
    @Inject
    lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

    var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
    var messageTitle: ToolkitTextView by bindView(R.id.messageTitle)
    var message: TextInputView by bindView(R.id.message)
    var send: ToolkitButtonView by bindView(R.id.send)
    var messageWell: MessageWellView by bindView(R.id.messageWell)
    var faqContainer: ContactUsFaqsView by bindView(R.id.faqContainer)

    init {
        inflate(context, R.layout.contact_us_using_debit_card, this)

        // Fall back to fake injection when no component is available
        val injector = ContactUsComponentProvider.injector()
        if (injector != null) {
            injector.inject(this)
        } else {
            fakeInject()
        }
    }

    /**
     * Call this only after construction, because it reads the injected nonBlankStringValidator. It
     * does not call updateSendButton, so the send button keeps its layout-defined enabled state
     * until the first value change.
     */
    fun setUpInputFields() {
        message.validators = listOf(
            nonBlankStringValidator.create(context.getString(R.string.contact_us_message))
        )
        message.onValueChanged { updateSendButton() }
        send.setOnClickListener { screen.submitMessage(message.value!!) }
    }

    fun updateSendButton() {
        // Send is enabled only while every validator on message passes, which with the validator
        // above means the text is not blank.
        send.isEnabled = message.isValid()
    }

    /**
     * Hides the title, input and send button, then shows the message well with a confirmation that
     * includes the authenticator's username.
     */
    fun showMessageSent() {
        messageTitle.visibility = View.GONE
        message.visibility = View.GONE
        send.visibility = View.GONE
        messageWell.visibility = View.VISIBLE
        messageWell.showInfoMessage(context.getString(
            R.string.contact_us_message_sent,
            authenticator.username
        ))
    }

    /**
     * Touches stay blocked until hideLoading is called, so every showLoading needs a matching
     * hideLoading.
     */
    fun showLoading() {
        loadingLayout.disableTouchEventsAndShowLoading()
    }

    fun hideLoading() {
        loadingLayout.enableTouchEventsAndHideLoading()
    }
}
