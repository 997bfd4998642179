/*
 * Shows the card-problem buttons for a card type and turns each tap into
 * ContactUsReplaceCardStep.submitMessage with the matching GreenDotInquiryType. setUpInputFields
 * shows the buttons, sets their listeners and puts up an info message, and showMessageSent hides
 * them again and swaps in the confirmation.
 */
package com.tortarix.contactus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.authentication.Authenticator
import com.tortarix.contactus.databinding.ContactUsReplaceCardBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.GreenDotInquiryType

import javax.inject.Inject

/**
 * One button per card problem; a tap sends that problem through the step. A virtual card can be
 * lost or stolen, but not broken or left undelivered, so those two buttons show for a physical
 * card only.
 */
@Mockable
open class ContactUsReplaceCardView(
    context: Context,
    val screen: ContactUsReplaceCardStep
) : FrameLayout(context) {

    /**
     * Internal rather than private, so ContactUsReplaceCardView_MembersInjector can assign it.
     */
    @Inject
    internal lateinit var authenticator: Authenticator

    private val binding = ContactUsReplaceCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without a component injector, fakeInject takes its place.
        val injector = ContactUsComponentProvider.injector()
        if (injector != null) {
            injector.inject(this)
        } else {
            fakeInject()
        }
    }

    /**
     * Each call sets visibility and listeners anew, so it can run again with another card type;
     * this method always shows lost and stolen.
     */
    fun setUpInputFields(cardType: CardType) {
        val physical = cardType == CardType.PHYSICAL
        binding.buttons.visibility = View.VISIBLE
        binding.cardBroken.visibility = if (physical) View.VISIBLE else View.GONE
        binding.cardNotReceived.visibility = if (physical) View.VISIBLE else View.GONE
        binding.cardLost.visibility = View.VISIBLE
        binding.cardStolen.visibility = View.VISIBLE
        binding.cardBroken.setOnClickListener { screen.submitMessage(GreenDotInquiryType.CARD_BROKEN) }
        binding.cardLost.setOnClickListener { screen.submitMessage(GreenDotInquiryType.CARD_LOST) }
        binding.cardNotReceived.setOnClickListener { screen.submitMessage(GreenDotInquiryType.CARD_NOT_RECEIVED) }
        binding.cardStolen.setOnClickListener { screen.submitMessage(GreenDotInquiryType.CARD_STOLEN) }
        binding.messageWell.showInfoMessage(context.getString(R.string.contact_us_replace_card_message))
    }

    /**
     * Hides every button and leaves only the confirmation.
     */
    fun showMessageSent() {
        // The container and every button are hidden one by one, since setUpInputFields set each
        // button's visibility on its own.
        binding.buttons.visibility = View.GONE
        binding.cardBroken.visibility = View.GONE
        binding.cardLost.visibility = View.GONE
        binding.cardNotReceived.visibility = View.GONE
        binding.cardStolen.visibility = View.GONE
        // Clears the instructions from setUpInputFields, so only the confirmation remains.
        binding.messageWell.hideMessages()
        binding.messageWell.showInfoMessage(context.getString(R.string.contact_us_replace_card_submitted_message))
    }

    fun showLoading() {
        // Touch events are blocked while loading, so the buttons cannot be tapped until
        // hideLoading.
        binding.loadingLayout.disableTouchEventsAndShowLoading()
    }

    fun hideLoading() {
        binding.loadingLayout.enableTouchEventsAndHideLoading()
    }
}
