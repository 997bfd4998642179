/*
 * Vertical LinearLayout that inflates the sign-up privacy layout into itself and gets MarkupText
 * by injection during init. Later, setTextAndHandler turns a marked-up string resource into a
 * clickable spannable whose two links call the given handler.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MarkupText
import com.tortarix.views.bindView

import javax.inject.Inject

@Mockable
open class PrivacyPolicyView
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : LinearLayout(context, attrs, defStyleAttr) {
    var privacyText: ToolkitTextView by bindView(R.id.privacyText)
    @Inject
    lateinit var markupText: MarkupText

    init {
      orientation = VERTICAL
      inflate(context, R.layout.signup_privacy_policy, this)
      // Falls back to fakeInject when the component provider returns no injector. markupText must
      // be set here before setTextAndHandler runs, or the lateinit read throws.
      SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun setTextAndHandler(handler: PrivacyPolicyEventHandler) {
      privacyText.text =
        markupText
          .parse(R.string.signup_privacy_policy_and_terms_of_use)
          .onClick("privacyPolicy") { handler.privacyPolicyClicked() }
          .onClick("termsOfUse") { handler.termsOfUseClicked() }
          .toSpannableString()
    }
  }
