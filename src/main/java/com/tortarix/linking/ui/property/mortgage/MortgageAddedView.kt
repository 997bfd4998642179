/*
 * Inflates a layout with a question and a two-button bar, then injects its dependencies in init,
 * falling back to fakeInject when there is no injector. The primary button publishes a link-click
 * product event and then calls screen.linkRealEstate. The secondary button calls
 * screen.goToSuccess. productMetricsPublisher is set only by initEventPublisher, which
 * MortgageAddedScreen.createView calls after construction, so a primary tap before that call would
 * throw UninitializedPropertyAccessException.
 */
package com.tortarix.linking.ui.property.mortgage

import android.content.Context
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import javax.inject.Inject

@Mockable
class MortgageAddedView(context: Context) : BaseScreenView<MortgageAddedScreen>(context) {

    /**
     * Not injected: this field is assigned in initEventPublisher from the injected factory.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    val question: TextView
    private val linkAndSkipButtons: ToolkitBottomButtonsView

    /**
     * Needs productMetricsPublisherFactory, which init injects, so it can only run after
     * construction.
     */
    fun initEventPublisher() {
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("global-dashboard"),
            PageName("global-dashboard")
        )
    }

    init {
        // Inflation must come before the findViewById calls below so that the ids resolve.
        inflate(context, R.layout.linking_mortgage_add_real_estate, this)
        // The elvis branch runs fakeInject whenever the safe call yields null, so markupText is
        // needed before the parse below.
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()

        question = findViewById(R.id.question)
        linkAndSkipButtons = findViewById(R.id.linkAndSkipButtons)

        question.text = markupText.parse(R.string.linking_mortgage_add_real_estate_question).toSpannableString()

        linkAndSkipButtons.setPrimaryOnClickListener {
            // The click event is published before navigation, so it is recorded while this view is
            // still attached to its screen.
            productMetricsPublisher.publishEventModel(EventLinkClick.with()
                .targetElement("global-dashboard-link-property")
                .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                .clickText(context.getString(R.string.linking_mortgage_add_real_estate_link))
                .build())
            linkRealEstate()
        }

        linkAndSkipButtons.setSecondaryOnClickListener { skipLinkRealEstate() }
    }

    fun linkRealEstate() {
        screen.linkRealEstate()
    }

    fun skipLinkRealEstate() {
        screen.goToSuccess()
    }

}
