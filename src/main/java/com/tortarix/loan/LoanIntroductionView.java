/*
 * Shows a three-page swipeable introduction to borrowing, with a dot indicator and a bottom
 * button. setCreditLineSummary builds the pages, one of which includes the current interest rate.
 * The button either moves to the next page or, on the last page, asks the screen to start
 * borrowing. A page-change listener switches the button label between "next" and "borrow now", and
 * the loading methods block touches while the screen works.
 */
package com.tortarix.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.CreditLineSummary;
import com.tortarix.text.MoneyFormat;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;
import com.tortarix.views.ColorCircleIndicator;
import com.tortarix.views.ListOfViewsPagerAdapter;
import com.tortarix.views.LoadingLayout;

import java.util.Arrays;

import kotlin.Unit;

public class LoanIntroductionView extends BaseScreenView<LoanIntroductionScreen> {
  ViewPager pager;
  ColorCircleIndicator indicator;
  ToolkitBottomButtonsView next;
  LoadingLayout disableLayout;

  public LoanIntroductionView(Context context) {
    super(context);
    inflate(context, R.layout.loan_introduction, this);
    pager = findViewById(R.id.pager);
    indicator = findViewById(R.id.indicator);
    next = findViewById(R.id.next);
    disableLayout = findViewById(R.id.disableLayout);

    // The button takes a Kotlin function that returns Unit, so the Java lambda must return
    // Unit.INSTANCE.
    next.setPrimaryOnClickListener(() -> {
      next();
      return Unit.INSTANCE;
    });
    // Both swiping and the button's next() end up here, so the label always follows the page that
    // is actually shown.
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        pageChange(position);
      }
    });
  }

  public void setCreditLineSummary(CreditLineSummary summary) {
    // once created, pages are never destroyed
    pager.setOffscreenPageLimit(Integer.MAX_VALUE);
    // The page order is fixed: overview, interest rate, then no application. The last index, 2, is
    // the page where the button becomes "borrow now".
    pager.setAdapter(new ListOfViewsPagerAdapter(
        Arrays.asList(
            createOverviewView(),
            createInterestRateView(summary),
            createNoApplicationView())));
    // The indicator is attached after the adapter is set, so it can read the page count.
    indicator.setPager(pager);
  }

  void pageChange(int position) {
    // With three pages, position 2 gives borrowPage = true. Positions 0 and 1 keep the common
    // "next" label.
    boolean borrowPage = position == (pager.getAdapter().getCount() - 1);
    if (!borrowPage) {
      next.setPrimaryTextRes(com.tortarix.common.R.string.common_next);
    } else {
      next.setPrimaryTextRes(R.string.loan_borrow_now);
    }
  }

  void next() {
    int lastPage = pager.getAdapter().getCount() - 1;
    if (pager.getCurrentItem() != lastPage) {
      // The min caps the target at the last page. For example, from page 1 of 3 it moves to 2, and
      // it never goes past 2.
      pager.setCurrentItem(Math.min(pager.getCurrentItem() + 1, lastPage));
    } else {
      // Only a press on the final page asks the screen to borrow. Earlier presses just page
      // forward.
      getScreen().borrowNow();
    }
  }

  private View createOverviewView() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    return layoutInflater.inflate(R.layout.loan_introduction_overview, pager, false);
  }

  /**
   * The rate from the summary is formatted with up to two decimals and placed into the body text.
   * The "learn more" action opens the interest schedule.
   */
  private View createInterestRateView(CreditLineSummary summary) {
    return createPageView(
        new MulticolorDrawable(R.drawable.loan_introduction_donut_multicolor),
        R.string.loan_introduction_interest_rate_title,
        getResources().getString(R.string.loan_introduction_interest_rate_body,
            MoneyFormat.percentUpToTwoDecimals(summary.getCurrentInterestRatePercentage())),
        R.string.loan_learn_more_interest,
        new OnClickListener() {
          @Override
          public void onClick(View view) {
            getScreen().goToInterestSchedule();
          }
        });
  }

  private View createNoApplicationView() {
    // Passing 0 and null makes createPageView hide the action link on this page.
    return createPageView(
        new MulticolorDrawable(R.drawable.loan_introduction_cash_multicolor),
        R.string.loan_introduction_no_application_title,
        getResources().getString(R.string.loan_introduction_no_application_body),
        0,
        null);
  }

  private View createPageView(MulticolorDrawable image, int title,
      String body, int actionStringRes, OnClickListener onClickListener) {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // The page is inflated against the pager so it gets suitable layout params, but it is not
    // attached. The pager adapter adds it when the page is shown.
    View pageView = layoutInflater.inflate(R.layout.loan_introduction_page, pager, false);

    ((ToolkitMulticolorImageView) pageView.findViewById(R.id.logo)).setImageDrawable(image);
    ((TextView) pageView.findViewById(R.id.title)).setText(title);
    ((TextView) pageView.findViewById(R.id.body)).setText(body);

    TextView actionView = pageView.findViewById(R.id.learnMore);
    // The link is shown only when both a text resource and a listener are given. If either is
    // missing it is GONE, not just invisible, so it takes no space.
    if (actionStringRes != 0 && onClickListener != null) {
      actionView.setVisibility(View.VISIBLE);
      actionView.setText(actionStringRes);
      actionView.setOnClickListener(onClickListener);
    } else {
      actionView.setVisibility(View.GONE);
    }

    return pageView;
  }

  public void showLoading() {
    // Unlike the opaque loading in the bank selection view, this overlay only blocks touches and
    // shows loading over the pages.
    disableLayout.disableTouchEventsAndShowLoading();
  }

  public void hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading();
  }
}
