/*
 * Shows the sign-up fork as a four-page screenshot carousel with a page indicator and two bottom
 * buttons. Construction injects dependencies, then builds the pages, gives them to the pager
 * adapter and wires the buttons. The primary button calls the screen's startInvesting and the
 * secondary button calls clearAndGoToLoginScreen, each with the name of the page currently shown.
 * Page changes are reported as product page views through the screen's publisher, and selectedPage
 * keeps them from repeating.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.PageName
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.CarouselPagerAdapter
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.AnimatedCircleIndicator
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.SafeViewPager
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class SignUpForkView(
  context: Context,
  private val screen: SignUpForkScreen
) : FrameLayout(context), LoadableView<LoadingLayout> {
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var markupText: MarkupText

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  /**
   * Index of the last page reported as a page view. The value -1 means none yet, so the first
   * scroll callback at position 0 differs from it and publishes.
   */
  private var selectedPage: Int = -1
  var loadingLayoutView: LoadingLayout by bindView(R.id.welcomeLoadingContainer)
  var bottomButtons: ToolkitBottomButtonsView by bindView(R.id.signUpViewBottomButtons)
  var viewPager: SafeViewPager by bindView(R.id.signUpViewPager)
  var circleIndicator: AnimatedCircleIndicator by bindView(R.id.signUpAnimatedCircleIndicator)
  /**
   * Kept in the same order as the pages given to the adapter, so viewPager.currentItem indexes it
   * directly in the click and scroll handlers.
   */
  private var pages: MutableList<SignUpScreenshotCarouselPageView> = mutableListOf()

  init {
    // Falls back to fakeInject when the provider returns no injector.
    SignUpComponentProvider.injector()
      ?.inject(this)
      ?: fakeInject()
    setupLayout(context)
  }

  fun createSignUpScreenshotCarouselPageView(
    titleLine1: CharSequence,
    titleLine2: CharSequence,
    screenshot: MulticolorDrawable,
    name: String,
    background: Int? = null,
  ): SignUpScreenshotCarouselPageView {
    return SignUpScreenshotCarouselPageView(context).apply {
      this.titleLine1 = titleLine1
      this.titleLine2 = titleLine2
      this.screenshot = screenshot
      this.name = PageName(name)
      // The background is set only when one is given; null keeps the page view's default.
      background?.let { this.background = it }
    }
  }

  fun setupLayout(context: Context) {
    // Inflation must come first, because the bindView properties above look up children of this
    // layout by id.
    inflate(context, R.layout.signup_fork, this)

    val adapter = CarouselPagerAdapter()

    // Clearing first stops a repeated setupLayout call from adding a second set of four pages.
    pages.clear()
    pages.addAll(
      listOf(
        createSignUpScreenshotCarouselPageView(
          titleLine1 = context.getString(R.string.signup_welcome_screen_title_page1_line1),
          titleLine2 = context.getString(R.string.signup_welcome_screen_title_page1_line2),
          screenshot = MulticolorDrawable(R.drawable.signup_screenshot_page_1_multicolor),
          name = "screenshots-longTermWealth"
        ),
        createSignUpScreenshotCarouselPageView(
          titleLine1 = context.getString(R.string.signup_welcome_screen_title_page2_line1),
          titleLine2 = context.getString(R.string.signup_welcome_screen_title_page2_line2),
          screenshot = MulticolorDrawable(R.drawable.signup_screenshot_page_2_multicolor),
          name = "screenshots-noManualTrading"
        ),
        createSignUpScreenshotCarouselPageView(
          titleLine1 = context.getString(R.string.signup_welcome_screen_title_page3_line1),
          titleLine2 = context.getString(R.string.signup_welcome_screen_title_page3_line2),
          screenshot = MulticolorDrawable(R.drawable.signup_screenshot_page_3_multicolor),
          name = "screenshots-streamlineBanking"
        ),
        createSignUpScreenshotCarouselPageView(
          titleLine1 = context.getString(R.string.signup_welcome_screen_title_page4_line1),
          titleLine2 = context.getString(R.string.signup_welcome_screen_title_page4_line2),
          screenshot = MulticolorDrawable(R.drawable.signup_screenshot_page_4_multicolor),
          name = "screenshots-automateSavings"
        )
      )
    )

    adapter.setPages(pages)

    bottomButtons.setSecondaryOnClickListener {
      // currentItem is read at tap time, so the event carries the page on screen at that moment;
      // for example, index 3 gives screenshots-automateSavings.
      screen.clearAndGoToLoginScreen(pages[viewPager.currentItem].name)
    }
    bottomButtons.setPrimaryOnClickListener {
      screen.startInvesting(pages[viewPager.currentItem].name)
    }

    viewPager.adapter = adapter

    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      // ViewPager calls this many times while scrolling, with position as the first visible page.
      // A page view is published only when that index changes. For example, a swipe from 0 to 1
      // publishes page 1 once the pager has settled there. onPageSelected is left empty.
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Publish the page view only once per page.
        if (selectedPage != position) {
          selectedPage = position
          // This needs screen.onCreate to have run already, because productMetricsPublisher is
          // lateinit.
          screen.productMetricsPublisher.copy(pageName = pages[position].name.value).publishPageView()
        }
      }

      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageSelected(position: Int) {
      }
    })
    circleIndicator.setViewPager(viewPager)
  }
}
