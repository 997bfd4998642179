/*
 * Drives a signup step that fetches the user's APY boost landing data and renders one of two
 * layouts, depending on whether the server reports the user as eligible or ineligible. onCreate
 * injects the dependencies. onShow then sets up the toolbar, creates the product metrics publisher
 * and starts the fetch, routing the response through a visitor to one of the two setup methods.
 * For eligible users, both buttons first redeem the incentive token in submitApyToken and then
 * navigate or open the learn-more link. For ineligible users, the buttons navigate or open the
 * link directly, and every button click publishes a link-click event first.
 */
package com.tortarix.signup.ui.signup

import android.app.Activity
import android.content.Context
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.colorsystem.R.attr.colorToolkitSurface
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApyBoostLandingInfoResponse
import com.tortarix.model.AbstractApyBoostLandingInfoResponse.AbstractApyBoostLandingInfoResponseVisitor
import com.tortarix.model.AbstractApyBoostLandingInfoResponse.MobilePlatformIneligibleApyBoostLandingInfoResponse
import com.tortarix.model.AbstractApyBoostLandingInfoResponse.UserEligibleApyBoostLandingInfoResponse
import com.tortarix.model.AbstractApyBoostLandingInfoResponse.UserIneligibleApyBoostLandingInfoResponse
import com.tortarix.model.RedeemIncentiveTokenRequest
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupApyBoostLandingBinding
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.text.getQuantityText
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.theme.Themer
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Step whose layout is inflated from SignupApyBoostLandingBinding. Every navigation result (cash
 * signup, unsupported app version) goes through navigationListener rather than being handled here.
 */
@Mockable
class ApyBoostLandingStep(
  private val navigationListener: ApyBoostLandingNavigationListener,
) : Step<SignupApyBoostLandingBinding>(SignupApyBoostLandingBinding::inflate) {

  /**
   * The injected fields are set only when onCreate's injector is non-null. Otherwise they stay
   * uninitialized, and reading a lateinit field before it is set throws.
   */
  @Inject lateinit var api: SuspendApi

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var themer: Themer

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var metricPublisher: OpsMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned in onShow rather than injected. The page-view calls and every click listener read it,
   * so onShow must run before either setup method or any button press.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Bottom-sheet host bound to the step's lifecycle, shared by the redemption error sheet and the
   * see-more details sheet.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Opened by the learn-more action: for eligible users only after a successful token redemption,
   * for ineligible users straight from the secondary button.
   */
  val learnMoreWebUrl = "https://www.fintech.example/cash"
  /**
   * Opened only from the action button inside the see-more dialog.
   */
  val termsAndConditionsWebUrl = "https://www.fintech.example/legal/apy-boost-disclosure"

  override fun onCreate(context: Context) {
    SignUpComponentProvider.injector()?.inject(this)
  }

  /**
   * Each show rebuilds the toolbar and publisher and re-fetches the landing data, so the layout
   * always reflects the latest server response.
   */
  override fun onShow(context: Context, binding: SignupApyBoostLandingBinding) {
      setupToolbar(context)
      // Touches stay blocked until the response arrives, so no button can be pressed on a layout
      // that hasn't been filled in yet.
      viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()

      // Every event from this screen is tagged with this fixed page category and page name.
      productMetricsPublisher =
          productMetricsPublisherFactory.create(
              PageCategory("apy-addon-boost"),
              PageName("landing-page")
          )

      // The fetch runs as a coroutine in shownScope. A Success result hides the loading state; any
      // other result replaces it with the network error state built from the result's throwable.
      shownScope.launch {
      when (val result = fetchLandingPageResponse()) {
        is ApiResult.Success -> {
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          // The visitor picks exactly one branch per response subtype. Subtypes without their own
          // override fall to visitDefault, which, like the platform-ineligible case, sends the
          // user to the unsupported-app-version error instead of rendering the page.
          result.data.visit(
            object : AbstractApyBoostLandingInfoResponseVisitor<Unit> {
              override fun visitDefault(instance: AbstractApyBoostLandingInfoResponse) {
                viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                navigationListener.errorAppVersionNotSupported()
              }

              override fun visit(subclassInstance: MobilePlatformIneligibleApyBoostLandingInfoResponse) {
                viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                navigationListener.errorAppVersionNotSupported()
              }

              override fun visit(subclassInstance: UserIneligibleApyBoostLandingInfoResponse) {
                viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                setupIneligibleLandingPage(viewBinding!!, subclassInstance)
                // Page views are recorded only when a layout is actually rendered, tagged with
                // eligibility and a fixed control variant.
                productMetricsPublisher.publishPageView(mapOf("is_eligible" to "false",
                  "variant" to "control"))
              }

              override fun visit(subclassInstance: UserEligibleApyBoostLandingInfoResponse) {
                viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                setupEligibleLandingPage(viewBinding!!, subclassInstance)
                productMetricsPublisher.publishPageView(mapOf("is_eligible" to "true",
                  "variant" to "control"))
              }
            }
          )
        }
        else -> viewBinding!!.loadingLayout.showNetworkErrorState(result.networkErrorThrowable!!)
      }
    }
  }

  private suspend fun fetchLandingPageResponse(): ApiResult<AbstractApyBoostLandingInfoResponse> {
    return api.getApyBoostLandingInfoForUser()
  }

  /**
   * Calls view!!, so it must run while the step's view exists. The menuUpdate callback casts
   * context to Activity to find the toolbar by id, so a non-Activity context would throw there.
   */
  private fun setupToolbar(context: Context) {
    val backgroundColor = themer.getColorRes(colorToolkitSurface, view!!)
    val contentColor = themer.getColor(colorToolkitContentPrimary, view!!)

    val toolbarConfig =
      ToolbarConfig(
        shown = true,
        colorRes = backgroundColor,
        menuUpdate = { menu: Menu ->
          val toolbar = (context as Activity).findViewById<Toolbar>(R.id.toolbarDontReuseThisId)
          val icons = setOf(toolbar.navigationIcon, toolbar.overflowIcon).filterNotNull()
          icons.forEach { it.setTint(contentColor) }
          repeat(menu.size()) { i ->
            val menuItem = menu.getItem(i)
            // Menu items without an icon are skipped by the safe call.
            menuItem.icon?.setTint(contentColor)
          }
        }
      )
    toolbarHelper.setToolbarConfig(toolbarConfig)
    toolbarHelper.zeroActionBarElevation()
  }

  /**
   * Fills the eligible layout from server display strings and wires the three buttons. The primary
   * and secondary buttons both redeem the token and differ only in the learnMoreButton flag they
   * pass.
   */
  internal fun setupEligibleLandingPage(
    binding: SignupApyBoostLandingBinding,
    response: UserEligibleApyBoostLandingInfoResponse
  ) {
    val context = binding.root.context
    binding.apyBoostLandingParentLayout.isVisible = true
    binding.apyBoostLandingTitle.text = setEligibleTitle(binding, response)
    binding.apyBoostLandingOfferSummary.text =
      String.format(
        context.getString(R.string.signup_apy_boost_landing_summary),
        response.maximumFdicInsurance.displayValue
      )
    binding.apyBoostLandingCardBadge.text =
      context.getString(R.string.signup_apy_boost_landing_badge_eligible)
    // The plural form is chosen by boostDurationNumMonths, which is also the fourth format
    // argument. For example, 1 selects the "one" form and 6 selects the "other" form in English.
    binding.apyBoostLandingCardTitle.text =
      context.getQuantityText(
        R.plurals.signup_apy_boost_landing_card_title_eligible,
        response.boostDurationNumMonths,
        response.bonusRate.displayValue,
        response.investmentAmountManagedForFree.displayValue,
        response.boostDurationNumMonths
      )
    binding.apyBoostLandingCardContent.text =
      String.format(
        context.getString(R.string.signup_apy_boost_landing_card_content),
        response.interestRate.displayValue,
        response.amountCap.displayValue
      )
    // The event is published before the dialog opens, so the click is recorded even if the dialog
    // is dismissed at once.
    binding.seeMoreButton.setOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("apy-addon-boost-see-more-details")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
      )
      showSeeMoreDialog(context, response)
    }
    binding.apyBoostLandingConfirm.setPrimaryOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("apy-addon-boost-open-a-cash-account")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
      )
      // Passing false makes a successful redemption go to cash account signup.
      submitApyToken(response.incentiveToken, false)
    }
    binding.apyBoostLandingConfirm.setSecondaryOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("apy-addon-boost-learn-more")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
      )
      // Passing true makes a successful redemption open learnMoreWebUrl instead.
      submitApyToken(response.incentiveToken, true)
    }
  }

  /**
   * Ineligible users see no redemption: the card title uses the disabled content color, the card
   * content and see-more button are hidden, and a notice shows the base rate instead.
   */
  internal fun setupIneligibleLandingPage(
    binding: SignupApyBoostLandingBinding,
    response: UserIneligibleApyBoostLandingInfoResponse
  ) {
    val context = binding.root.context

    binding.apyBoostLandingParentLayout.isVisible = true
    binding.apyBoostLandingTitle.text = setInEligibleTitle(binding, response)
    binding.apyBoostLandingOfferSummary.text =
      String.format(
        context.getString(R.string.signup_apy_boost_landing_summary),
        response.maximumFdicInsurance.displayValue
      )
    binding.apyBoostLandingCardBadge.text =
      context.getString(R.string.signup_apy_boost_landing_badge_ineligible)
    binding.apyBoostLandingCardTitle.text =
      context.getString(R.string.signup_apy_boost_landing_card_title_ineligible)
    binding.apyBoostLandingCardTitle.textColor = 
      themer.getColor(colorToolkitContentDisabled, binding.apyBoostLandingCardTitle)
    
    // The layout's default visibility is overridden explicitly here, since the ineligible page
    // must not offer card details or the details dialog.
    binding.apyBoostLandingCardContent.isVisible = false
    binding.seeMoreButton.isVisible = false
    binding.apyBoostLandingNoticeText.text =
      String.format(
        context.getString(R.string.signup_apy_boost_landing_ineligible_notice),
        response.baseInterestRate.displayValue
      )
    binding.apyBoostLandingNotice.isVisible = true

    binding.apyBoostLandingConfirm.setPrimaryOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("apy-addon-boost-open-a-cash-account")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
      )
      // No token is redeemed on this path, so navigation happens at once with no loading state.
      navigationListener.goToCashAccountSignUp()
    }
    binding.apyBoostLandingConfirm.setSecondaryOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("apy-addon-boost-learn-more")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
      )
      linkLauncher.launchLink(learnMoreWebUrl)
    }
  }

  /**
   * Builds the eligible title by formatting the base rate and the boosted rate into one string,
   * then chaining annotations onto it. The annotations find their targets by text, so the
   * formatted resource must contain the literal phrase and the base rate's display text.
   */
  private fun setEligibleTitle(
    binding: SignupApyBoostLandingBinding,
    response: UserEligibleApyBoostLandingInfoResponse
  ): CharSequence {
    val context = binding.root.context
    val secondaryColor = context.getColorFromAttrRes(colorToolkitContentSecondary)
    // Kept in a local because it is both a format argument and the target text of two annotations.
    val baseRate = response.baseInterestRate.displayValue
    val fullString =
      String.format(
        context.getString(R.string.signup_apy_boost_landing_eligible_title),
        baseRate,
        response.interestRate.displayValue
      )

    // The base rate is shown struck through in the secondary color
    return fullString
      .addAnnotation(
        targetSubstring = "Do more with your cash",
        key = AnnotationKey.TEXT_STYLE,
        value =
          AnnotationValue.AnnotationTextStyle(
            TextStyle.DISPLAY_LARGE_SERIF_ITALIC.referenceName
          )
      )
      .addAnnotation(
        targetSubstring = baseRate,
        key = AnnotationKey.TEXT_COLOR,
        value = AnnotationValue.Color(secondaryColor)
      )
      .addAnnotation(
        targetSubstring = baseRate,
        key = AnnotationKey.STYLE,
        value = AnnotationValue.Strikethrough
      )
  }

  /**
   * The ineligible title shows only the base rate, so only the headline phrase is styled and no
   * rate is struck through.
   */
  private fun setInEligibleTitle(
    binding: SignupApyBoostLandingBinding,
    response: UserIneligibleApyBoostLandingInfoResponse
  ): CharSequence {
    val context = binding.root.context
    val fullString =
      String.format(
        context.getString(R.string.signup_apy_boost_landing_ineligible_title),
        response.baseInterestRate.displayValue
      )
    return fullString.addAnnotation(
      targetSubstring = "Do more with your cash",
      key = AnnotationKey.TEXT_STYLE,
      value =
        AnnotationValue.AnnotationTextStyle(TextStyle.DISPLAY_LARGE_SERIF_ITALIC.referenceName)
    )
  }

  /**
   * Records an ops event before showing the sheet, so a failed redemption is logged even if the
   * user never sees the dialog.
   */
  private fun showErrorDialog() {
    metricPublisher.publishEvent(this, "RedeemFailedShowingErrorDialog")
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.signup_apy_boost_error)
        .description(R.string.signup_apy_boost_error_body)
        .build()
    )
  }

  /**
   * Arguments must match the placeholder order in the resource: days to fund, bonus rate, amount
   * cap, boost months, maximum boost months.
   */
  private fun showSeeMoreDialog(
    context: Context,
    response: UserEligibleApyBoostLandingInfoResponse
  ) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.signup_apy_boost_see_more_dialog_title)
        .description(
          String.format(
            context.getString(R.string.signup_apy_boost_see_more_dialog_content),
            response.fundWithinNumDays,
            response.bonusRate.displayValue,
            response.amountCap.displayValue,
            response.boostDurationNumMonths,
            response.boostMaxDurationNumMonths
          )
        )
        .actions(
          ToolkitAction(
            context.getString(R.string.signup_apy_boost_see_more_dialog_button),
            ButtonEmphasis.SUBTLE,
            action = { linkLauncher.launchLink(termsAndConditionsWebUrl) }
          )
        )
        .build()
    )
  }

  /**
   * Redeems the incentive token and then acts on the server's success flag. True navigates to
   * signup or opens the learn-more link, depending on learnMoreButton; false shows the error
   * sheet. A non-Success API result shows the network error state instead.
   */
  fun submitApyToken(incentiveToken: String, learnMoreButton: Boolean) {
    // Blocking touches here prevents a second tap from sending a duplicate redemption while the
    // first is in flight.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      val request = RedeemIncentiveTokenRequest.with().incentiveToken(incentiveToken).build()
      when (val result = api.redeemIncentiveToken(request)) {
        is ApiResult.Success -> {
          // Loading is hidden before the flag is checked, so the error sheet appears over a layout
          // the user can interact with again.
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          when (result.data.success) {
            true -> {
              if (learnMoreButton) {
                linkLauncher.launchLink(learnMoreWebUrl)
              } else {
                navigationListener.goToCashAccountSignUp()
              }
            }
            false -> {
              showErrorDialog()
            }
          }
        }
        else -> viewBinding!!.loadingLayout.showNetworkErrorState(result.networkErrorThrowable!!)
      }
    }
  }
}
