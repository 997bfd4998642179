/*
 * Builds the review screen for a Roth conversion and locks or unlocks it around the user's
 * confirmation. Construction inflates the layout and injects the formatter and themer. initView
 * covers the screen with an opaque loading layer. setupView fills the details and disclosure
 * bullets, wires the confirm slider, and only then removes the cover. A completed swipe covers the
 * screen again and calls step.agreeAndContinue(). hideLoading is the only other shown path that
 * uncovers it.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.ContentItem
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.RothConversionReview
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.views.BulletedItemView
import com.tortarix.views.ConfirmSliderView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
open class IraConversionReviewView(
    val step: IraConversionReviewStep,
    context: Context
) : FrameLayout(context) {

    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var themer: Themer

    var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
    var iraConversionReviewDetailsView: IraConversionReviewDetailsView by bindView(
        R.id.iraConversionReviewDetails
    )
    var confirmSlider: ConfirmSliderView by bindView(R.id.confirmSlider)
    var disclosureBulletList: LinearLayout by bindView(R.id.disclosureBulletList)
    var termsIntroText: ToolkitTextView by bindView(R.id.termsIntroText)

    /**
     * The layout is inflated before injection, so the bound child views exist by the time initView
     * or setupView reads them.
     */
    init {
        inflate(context, R.layout.signup_ira_conversion_review, this)

        // Fall back to fake injection when no component is available
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * Until setupView finishes, the half-built layout stays hidden behind the loading layer and
     * cannot take touches.
     */
    fun initView() {
        disableLayout.initializeLoadingToOpaqueVisible()
    }

    fun setupView(
        amount: BigDecimal,
        destinationName: String,
        rothConversionReview: RothConversionReview,
        openDialogListener: (DialogCreator) -> Unit
    ) {
        iraConversionReviewDetailsView.setupViewForRothConversion(
            amount, destinationName, rothConversionReview, openDialogListener
        )
        // setupView requires the review's disclosure to be non-null. A null disclosure throws
        // here, after the details view has already been filled.
        setupDisclosures(rothConversionReview.disclosure!!)

        confirmSlider.sliderTextLabel.text =
            context.getString(R.string.signup_ira_conversion_review_swipe)
        confirmSlider.setStartSliderIcon(InstitutionLogoIdentifier.TORTARIX_INTERNAL.getLogoDrawable())

        // Touches are disabled and loading is shown before the step is told to continue. This
        // keeps the screen locked while the step proceeds, until hideLoading reopens it.
        confirmSlider.confirmCallback = {
            disableLayout.disableTouchEventsAndShowLoading()
            step.agreeAndContinue()
        }
        // The cover is removed last, once all content and the confirm callback are in place.
        disableLayout.enableTouchEventsAndHideLoading()
    }

    private fun setupDisclosures(disclosureContent: ContentItem.RothConversionDisclosure) {
        termsIntroText.text = disclosureContent.introText

        // Clearing the list first means a repeated setupView replaces the bullets instead of
        // appending duplicates.
        disclosureBulletList.removeAllViews()
        disclosureContent.bulletPoints.forEach {
            with(BulletedItemView.createBulletedItemViewWithMessage(context, it)) {
                setTextStyle(TextStyle.SUBTEXT)
                // The secondary content colour is resolved from a theme attribute against each new
                // bullet view.
                setTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this))
                disclosureBulletList.addView(this)
            }
        }
    }

    fun hideLoading() = disableLayout.enableTouchEventsAndHideLoading()
}
