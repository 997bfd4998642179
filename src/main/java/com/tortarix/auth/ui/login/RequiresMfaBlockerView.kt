/*
 * Renders the layout for RequiresMfaBlockerScreen and forwards two actions to that screen: the
 * primary button calls confirmButton, and a "contactUs" link in the description opens the
 * contact-us screen.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.Mockable
import com.tortarix.auth.AuthComponentProvider
import com.tortarix.auth.R
import com.tortarix.auth.databinding.AuthRequiresMfaBlockerBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.text.MarkupText
import javax.inject.Inject

@Mockable
class RequiresMfaBlockerView(context: Context) : BaseScreenView<RequiresMfaBlockerScreen>(context) {
  @Inject
  lateinit var markupText: MarkupText

  val binding: AuthRequiresMfaBlockerBinding =
    AuthRequiresMfaBlockerBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Injection must finish before setUpContactUsLink runs, because that method reads the lateinit
    // markupText; when no injector is available, fakeInject() is called instead.
    AuthComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.requiresMfaBlockerButton
      .setPrimaryOnClickListener(::confirmButton)
    setUpContactUsLink()
  }

  private fun setUpContactUsLink() {
    val description = context.getText(R.string.auth_requires_mfa_blocker_description_2)
    // The "contactUs" tag in the string resource becomes a clickable span, and tapping it calls
    // the screen's goToGeneralContactUsScreen.
    val htmlDescription = markupText.parse(description).onClick("contactUs") { screen.goToGeneralContactUsScreen() }.toSpannableString()
    binding.mfaContactUsTextView.text = htmlDescription
  }

  internal fun confirmButton() {
    screen.confirmButton()
  }
}
