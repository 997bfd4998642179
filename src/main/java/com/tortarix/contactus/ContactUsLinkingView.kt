/*
 * A contact form with five required text fields, a send button, a loading overlay and a message
 * area. In init the view inflates its layout and gets its two dependencies by injection. After
 * that, the caller must call setUpInputFields to attach validators and listeners. From then on,
 * every edit re-checks whether send is enabled, and a click passes the five values to
 * screen.submitMessage. The screen then drives showLoading, hideLoading and showMessageSent, which
 * swaps the form out for a confirmation.
 */
package com.tortarix.contactus

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.authentication.Authenticator
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.MessageWellView
import com.tortarix.views.bindView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import com.tortarix.views.pls.unofficial.SwappingView
import javax.inject.Inject

@Mockable
open class ContactUsLinkingView(context: Context, val screen: ContactUsLinkingStep) : FrameLayout(context) {
  /**
   * Acts as a factory: create(label) builds one validator per field. It is lateinit, so it must be
   * set by injection before setUpInputFields runs.
   */
  @Inject lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator
  /**
   * Used only to read the username shown in the confirmation message.
   */
  @Inject internal lateinit var authenticator: Authenticator

  /**
   * Each delegate finds a child of the layout inflated in init by its id.
   */
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var institutionName: TextInputView by bindView(R.id.institutionName)
  var loginUrl: TextInputView by bindView(R.id.loginUrl)
  var accountTypes: TextInputView by bindView(R.id.accountTypes)
  var issueOccurredAt: TextInputView by bindView(R.id.issueOccurredAt)
  var message: TextInputView by bindView(R.id.message)
  var send: ToolkitButtonView by bindView(R.id.send)
  var messageWell: MessageWellView by bindView(R.id.messageWell)
  var questions: View by bindView(R.id.questions)
  var questionsContainer: SwappingView by bindView(R.id.questionsContainer)
  var faqContainer: ContactUsFaqsView by bindView(R.id.faqContainer)

  init {
    // The layout must be inflated first, so the bound child views exist by the time any method
    // reads them.
    inflate(context, R.layout.contact_us_linking, this)
    // Falls back to fake injection when no component is available
    ContactUsComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpInputFields() {
    // Each field gets its own validator, built with that field's label string.
    institutionName.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.contact_us_institution_name)))
    loginUrl.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.contact_us_login_url)))
    accountTypes.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.contact_us_account_types)))
    issueOccurredAt.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.contact_us_issue_time)))
    message.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.contact_us_message)))

    // Every field re-runs the same check, so the button follows the latest edit to any of them.
    institutionName.onValueChanged { updateSendButton() }
    loginUrl.onValueChanged { updateSendButton() }
    accountTypes.onValueChanged { updateSendButton() }
    issueOccurredAt.onValueChanged { updateSendButton() }
    message.onValueChanged { updateSendButton() }
    // Submitting from the last field moves focus to the send button; it does not send.
    message.onSubmit { send.requestFocus() }

    // The !! assume all five values are set; send is enabled only when every
    // field passes its non-blank validator.
    send.setOnClickListener {
      // Arguments are passed in a fixed order: institution, login URL, account types, issue time,
      // message.
      screen.submitMessage(
          institutionName.value!!,
          loginUrl.value!!,
          accountTypes.value!!,
          issueOccurredAt.value!!,
          message.value!!
      )
    }
  }

  /**
   * One blank field disables the button; for example, four filled fields and an empty message
   * gives false.
   */
  fun updateSendButton() {
    send.isEnabled = institutionName.isValid() && loginUrl.isValid() && accountTypes.isValid() &&
        issueOccurredAt.isValid() && message.isValid()
  }

  fun showMessageSent() {
    // The confirmation text is filled in with the signed-in username.
    messageWell.showColoredInfoMessage(context.getString(R.string.contact_us_message_sent, authenticator.username))
    send.visibility = View.GONE
    // The container switches from the questions to the message well, and send is hidden so the
    // form can't be sent again.
    questionsContainer.show(messageWell)
  }

  fun showLoading() {
    // Touches are blocked while loading, so fields can't be edited mid-request; hideLoading undoes
    // this.
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
