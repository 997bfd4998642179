/*
 * A dashboard card view that inflates a shared card layout and is then set up by one of four
 * methods: an open-account prompt, two copy variants of an add-on investment prompt, or a
 * limited-time offer block. Dependencies are injected in init, before the layout is inflated, so
 * every setter can use them. Each button handler publishes an ops metric first and then forwards
 * the same view to the caller's listener. The offer setter builds the product metrics publisher
 * itself because its details link is the only code that reads it.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat

import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.Period
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.ui.TimeFormatter
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView

import javax.inject.Inject

import org.joda.time.LocalDate

import com.tortarix.common.R as CommonR
import com.tortarix.core.R as CoreR
import com.tortarix.models.R as ModelsR

@Mockable
open class SignUpOpenAccountCardView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Injected fields are filled in init. Reading one before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var timeFormatter: TimeFormatter

  /**
   * The bindView delegates look views up by id among this view's children, so they only resolve
   * after the inflate call in init. The ids come from both the module's R and CommonR.
   */
  var title by bindView<TextView>(R.id.title)
  var body by bindView<TextView>(CommonR.id.body)
  var merchandiseCardSecondaryLink by bindView<TextView>(CommonR.id.merchandiseCardSecondaryLink)
  var ctaButton by bindView<ToolkitButtonView>(R.id.ctaButton)
  var expandedIcon by bindView<ToolkitSingleColorImageView>(CommonR.id.expandedIcon)
  var tagView by bindView<TextView>(CommonR.id.tagView)
  var offerBody by bindView<TextView>(CommonR.id.offerBody)
  var offerContainer by bindView<LinearLayout>(CommonR.id.offerContainer)
  var offerDetails by bindView<TextView>(CommonR.id.offerDetails)

  /**
   * Set only by initEventPublisher. Until that runs, reading it throws, so only the offer path,
   * which calls initEventPublisher first, may use it.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  init {
    // When the dashboard injector is null, fakeInject is used instead of the component's inject.
    val dashboardComponent = DashboardComponentProvider.injector()
    if (dashboardComponent != null) {
      dashboardComponent.inject(this)
    } else {
      fakeInject()
    }
    // Passing this as the root attaches the layout's children directly to this FrameLayout, which
    // is what the view bindings search.
    inflate(context, CommonR.layout.common_sign_up_open_account_card, this)
  }

  /**
   * Fills the icon, title, body and button text. A tap publishes the "invest-card"/"tap" ops
   * event, then calls clickListener. The secondary link and the offer views are not touched, so
   * they keep whatever state they already have.
   */
  fun setCardViewForSignUpOpenAccount(clickListener: OnClickListener) {
    expandedIcon.visibility = VISIBLE
    expandedIcon.imageDrawable =
      SingleColorDrawable(CommonR.drawable.common_splashscreen_invest_md_singlecolor)
    title.setText(CommonR.string.common_sign_up_open_account_card_title)
    body.setText(CommonR.string.common_sign_up_open_account_card_description)
    ctaButton.textRes = CommonR.string.common_sign_up_open_account_card_cta
    ctaButton.setOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "invest-card",
        WebStandardPayload("invest-card", "tap")
      )
      clickListener.onClick(it)
    }
  }

  fun initEventPublisher() {
    // Each call creates a new publisher and replaces any earlier one, scoped to the
    // "global-dashboard" page category and name.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("global-dashboard"),
      PageName("global-dashboard")
    )
  }

  /**
   * Same as the open-account setup with add-on strings, plus a visible "learn more" link. The
   * link's listener only forwards to secondaryButtonListener and publishes no metric.
   */
  fun setCardViewForAddonInvestmentAccount(
    buttonClickListener: OnClickListener,
    secondaryButtonListener: OnClickListener,
  ) {
    expandedIcon.visibility = VISIBLE
    expandedIcon.imageDrawable =
      SingleColorDrawable(CommonR.drawable.common_splashscreen_invest_md_singlecolor)
    title.setText(CommonR.string.common_merchandising_addon_investment_card_title)
    body.setText(CommonR.string.common_merchandising_addon_investment_card_description)
    ctaButton.textRes = CommonR.string.common_merchandising_addon_investment_card_cta
    ctaButton.setOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "invest-card",
        WebStandardPayload("invest-card", "tap")
      )
      buttonClickListener.onClick(it)
    }
    merchandiseCardSecondaryLink.visibility = VISIBLE
    merchandiseCardSecondaryLink.setText(CommonR.string.common_merchandising_addon_investment_card_learn_more)
    merchandiseCardSecondaryLink.setOnClickListener {
      secondaryButtonListener.onClick(it)
    }
  }

  /**
   * Differs from the add-on setup only in its string resources and the payload name
   * "invest-card-effortless-copy". The event path and name stay "path"/"invest-card", so only the
   * payload tells the two variants apart.
   */
  fun setCardViewForAddonInvestmentAccountEffortlessMessaging(
    buttonClickListener: OnClickListener,
    secondaryButtonListener: OnClickListener,
  ) {
    expandedIcon.visibility = VISIBLE
    expandedIcon.imageDrawable =
      SingleColorDrawable(CommonR.drawable.common_splashscreen_invest_md_singlecolor)
    title.setText(CommonR.string.common_merchandising_addon_investment_card_title_effortless)
    body.setText(CommonR.string.common_merchandising_addon_investment_card_description_effortless)
    ctaButton.textRes = CommonR.string.common_merchandising_addon_investment_card_cta_effortless
    ctaButton.setOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "invest-card",
        WebStandardPayload("invest-card-effortless-copy", "tap")
      )
      buttonClickListener.onClick(it)
    }
    merchandiseCardSecondaryLink.visibility = VISIBLE
    merchandiseCardSecondaryLink.setText(CommonR.string.common_merchandising_addon_investment_card_learn_more_effortless)
    merchandiseCardSecondaryLink.setOnClickListener {
      secondaryButtonListener.onClick(it)
    }
  }

  /**
   * Touches only the tag and offer views, not the title, body or button. initEventPublisher must
   * run first because the details click reads productMetricsPublisher.
   */
  fun setCardViewForSpecialOffer(
    numberOfPeriods: Int,
    periodUnit: Period,
    expirationDate: LocalDate
  ) {
    initEventPublisher()
    ViewCompat.setElevation(
      tagView,
      context.resources.getDimension(CoreR.dimen.defaultViewGroupElevation)
    )
    tagView.background = AppCompatResources.getDrawable(context, ModelsR.drawable.models_default_tag)
    tagView.visibility = VISIBLE

    offerDetails.text = markupText.parse(
      CommonR.string.common_addon_investment_account_merchandise_merchandise_card_details
    ).toSpannableString()

    // One click publishes the ops event, then the product link-click event, then opens the link,
    // in that order.
    offerDetails.setOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
        "growth",
        "dashboard-cafa-addon-investment-card",
        WebStandardPayload("financial-incentive-see-details", "click")
      )
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("global-dashboard-merchandising")
          .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
          .clickText("see-details")
          .build()
      )
      linkLauncher.launchLink(
        "https://learn.example/2019/12/06/details-for-the-new-investor-waiver/"
      )
    }

    // The format resource gets three values. For numberOfPeriods = 3 it receives "3", the period
    // words, which the formatter gets with the count 3 as well as the unit, and the expiration
    // date in words. The result is parsed as markup into a spannable.
    offerBody.text = markupText.parse(
      context.getText(
        CommonR.string.common_addon_investment_account_merchandise_merchandise_card_format,
        numberOfPeriods.toString(),
        timeFormatter.getPeriodInWords(periodUnit, numberOfPeriods),
        timeFormatter.getDateInWords(expirationDate)
      )
    ).toSpannableString()

    // The container is shown only after its texts and listener are set.
    offerContainer.visibility = VISIBLE
  }
}
