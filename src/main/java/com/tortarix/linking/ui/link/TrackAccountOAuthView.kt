/*
 * Shows the OAuth prompt for one institution by inflating its layout into itself, exposing the
 * inflated views and forwarding login button taps to the owning step's continueOAuth. The step
 * drives it through three calls. initViews starts with an opaque loading cover,
 * setFinancialInstitution applies the institution's colour, logo and names, and hideLoading
 * removes the cover and re-enables touches.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingTrackAccountOAuthBinding
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.link.getColorRes
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

@Mockable
class TrackAccountOAuthView(context: Context, val screen: TrackAccountOAuthStep) : FrameLayout(context), LoadableView<LoadingLayout> {

  private val binding: LinkingTrackAccountOAuthBinding
  @Inject
  lateinit var markupText: MarkupText
  var background: NestedScrollView
  var logoBanner: ToolkitMulticolorImageView
  val subtitleText: TextView
  var logInButton: ToolkitButtonView

  init {
    binding = LinkingTrackAccountOAuthBinding.inflate(LayoutInflater.from(context), this, true)
    background = binding.background
    logoBanner = binding.logoBanner
    subtitleText = binding.subtitleText
    logInButton = binding.logInButton
    // Falls back to fakeInject() when no component injector is available.
    LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override fun getLoadingLayout(): LoadingLayout = binding.loadingLayout

  fun initViews() {
    // Content stays hidden under the opaque loading layout until hideLoading is called.
    binding.loadingLayout.initializeLoadingToOpaqueVisible()
    logInButton.setOnClickListener { continueOAuth() }
  }

  fun setFinancialInstitution(financialInstitution: FinancialInstitution) {
    background.setBackgroundResource(financialInstitution.institutionLogoIdentifier.getColorRes())
    logoBanner.imageDrawable = financialInstitution.institutionLogoIdentifier.getLogoDrawable()
    // The subtitle requires a non-null institutionName, while the button text passes the name to
    // getString as is.
    subtitleText.text = context.getText(R.string.linking_track_account_o_auth_subheader, financialInstitution.institutionName!!)
    logInButton.text = context.getString(R.string.linking_track_account_o_auth_login_button, financialInstitution.institutionName)
  }

  fun hideLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }

  fun continueOAuth() {
    screen.continueOAuth()
  }
}
