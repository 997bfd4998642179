/*
 * Shows the contact-us general-questions form: a help-center link, a message input and a send
 * button, plus a message well and a loading overlay. The constructor inflates the layout and
 * injects dependencies, and callers then use the setUp methods and the show and hide methods to
 * drive the view. Typing in the message revalidates it and toggles the send button. Pressing send
 * hands the text to the screen's submitMessage.
 */
package com.tortarix.contactus

import android.content.Context
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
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
public open class ContactUsGeneralQuestionsView(
  context: Context,
  public val screen: ContactUsGeneralQuestionsStep
) : FrameLayout(context) {
  @Inject
  internal lateinit var authenticator: Authenticator

  @Inject
  public lateinit var linkLauncher: LinkLauncher

  @Inject
  public lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

  public var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)

  public var scrollView: NestedScrollView by bindView(R.id.scrollView)

  public var messageTitle: ToolkitTextView by bindView(R.id.messageTitle)

  public var helpCenter: ToolkitTextView by bindView(R.id.helpCenter)

  public var message: TextInputView by bindView(R.id.message)

  public var send: ToolkitButtonView by bindView(R.id.send)

  public var messageWell: MessageWellView by bindView(R.id.messageWell)

  /**
   * The layout is inflated before injection. When ContactUsComponentProvider returns no injector,
   * fakeInject is used instead of the component.
   */
  init {
    inflate(context, R.layout.contact_us_general_questions, this)
    val  injector = ContactUsComponentProvider.injector()
    if (injector != null) {
          injector.inject(this)
    } else {
          fakeInject()
    }
  }

  public open fun setUpLinks(): Unit {
    helpCenter.setOnClickListener {
      // This throws if contactUsFaqs has no help-center entry, and the cast throws if that entry's
      // action is not FollowUrl.
      val clickAction = contactUsFaqs["help-center"]!!.clickAction
      linkLauncher.launchLink((clickAction as ContactUsFaqAction.FollowUrl).url)
    }
  }

  public open fun setUpInputFields(): Unit {
    // This list replaces any earlier validators on message, so isValid, and with it the send
    // button, depends only on this non-blank check.
    val emailValidator =
        nonBlankStringValidator.create(context.getString(R.string.contact_us_message))
    message.validators = listOf(emailValidator)
    message.onValueChanged {
      updateSendButton()
    }
    send.setOnClickListener {
      // The !! throws if the input's value is null when send is tapped.
      screen.submitMessage(message.value!!)
    }
  }

  public open fun updateSendButton(): Unit {
    send.isEnabled = message.isValid()
  }

  public open fun showMessageSent(): Unit {
    messageTitle.visibility = GONE
    message.visibility = GONE
    send.visibility = GONE
    // Earlier well messages are cleared first, so only the sent notice, built with
    // authenticator.username, stays visible.
    messageWell.hideMessages()
    messageWell.showColoredInfoMessage(context.getString(R.string.contact_us_message_sent,
        authenticator.username))
  }

  public open fun showLoading(): Unit {
    // Touches stay blocked until hideLoading is called to re-enable them.
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  public open fun hideLoading(): Unit {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
