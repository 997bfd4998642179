/*
 * Holds typed references to the twenty views of the dashboard layout, so callers reach them as
 * fields instead of looking each one up by id. Both inflate methods build the tree from
 * R.layout.dashboard and hand its root to bind. bind finds every required child by id and calls
 * the private constructor only once all of them are found, so a binding never holds a missing
 * view. bind also accepts a tree built elsewhere, as long as its root is a FrameLayout that
 * contains every listed id.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.GlobalMessageView;
import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptView;
import com.tortarix.ui.authentication.SetupMfaNoticeView;
import com.tortarix.views.LoadingLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects even if the hierarchy changes later.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountRequestListSectionContainer;

  @NonNull
  public final FrameLayout autopilotIntroCardContainer;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final NestedScrollView contentScrollview;

  @NonNull
  public final FrameLayout dashboarBelowContentMerchContainer;

  @NonNull
  public final FrameLayout dashboardAccountsContainer;

  @NonNull
  public final FrameLayout dashboardLoading;

  @NonNull
  public final ToolkitListView dashboardNotices;

  @NonNull
  public final ToolkitButtonView disclosureButton;

  @NonNull
  public final DashboardPromptView feedbackPromptView;

  @NonNull
  public final GlobalMessageView globalMessageView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout pathGraphSectionContainer;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SetupMfaNoticeView setupMfaNotice;

  @NonNull
  public final ToolkitTextView welcomeBannerBodyText;

  @NonNull
  public final LinearLayout welcomeBannerContainer;

  @NonNull
  public final ToolkitButtonView welcomeBannerCtaButton;

  @NonNull
  public final ToolkitMulticolorImageView welcomeBannerIcon;

  @NonNull
  public final ToolkitTextView welcomeBannerTitleText;

  /**
   * Does no checking of its own; it is private so that bind, which has already proved each
   * argument non-null, is the only way to create an instance.
   */
  private DashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountRequestListSectionContainer,
      @NonNull FrameLayout autopilotIntroCardContainer, @NonNull LinearLayout cardContainer,
      @NonNull NestedScrollView contentScrollview,
      @NonNull FrameLayout dashboarBelowContentMerchContainer,
      @NonNull FrameLayout dashboardAccountsContainer, @NonNull FrameLayout dashboardLoading,
      @NonNull ToolkitListView dashboardNotices, @NonNull ToolkitButtonView disclosureButton,
      @NonNull DashboardPromptView feedbackPromptView, @NonNull GlobalMessageView globalMessageView,
      @NonNull LoadingLayout loadingLayout, @NonNull FrameLayout pathGraphSectionContainer,
      @NonNull SwipeRefreshLayout refresh, @NonNull SetupMfaNoticeView setupMfaNotice,
      @NonNull ToolkitTextView welcomeBannerBodyText, @NonNull LinearLayout welcomeBannerContainer,
      @NonNull ToolkitButtonView welcomeBannerCtaButton,
      @NonNull ToolkitMulticolorImageView welcomeBannerIcon,
      @NonNull ToolkitTextView welcomeBannerTitleText) {
    this.rootView = rootView;
    this.accountRequestListSectionContainer = accountRequestListSectionContainer;
    this.autopilotIntroCardContainer = autopilotIntroCardContainer;
    this.cardContainer = cardContainer;
    this.contentScrollview = contentScrollview;
    this.dashboarBelowContentMerchContainer = dashboarBelowContentMerchContainer;
    this.dashboardAccountsContainer = dashboardAccountsContainer;
    this.dashboardLoading = dashboardLoading;
    this.dashboardNotices = dashboardNotices;
    this.disclosureButton = disclosureButton;
    this.feedbackPromptView = feedbackPromptView;
    this.globalMessageView = globalMessageView;
    this.loadingLayout = loadingLayout;
    this.pathGraphSectionContainer = pathGraphSectionContainer;
    this.refresh = refresh;
    this.setupMfaNotice = setupMfaNotice;
    this.welcomeBannerBodyText = welcomeBannerBodyText;
    this.welcomeBannerContainer = welcomeBannerContainer;
    this.welcomeBannerCtaButton = welcomeBannerCtaButton;
    this.welcomeBannerIcon = welcomeBannerIcon;
    this.welcomeBannerTitleText = welcomeBannerTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached, and LayoutInflater ignores the
   * root's layout_* attributes because there is no parent to build params from.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when a parent is given lets the parent supply
    // LayoutParams while still returning the layout's own root. Attaching through inflate would
    // return the parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so the
    // flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found. Lookups run in this fixed order. For example, if both cardContainer and
    // refresh are absent, the loop breaks with id equal to R.id.cardContainer, and only that view
    // is reported.
    missingId: {
      id = R.id.accountRequestListSectionContainer;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared local type on assignment, so a view that has the right id but the wrong class
      // throws ClassCastException here rather than producing null.
      FrameLayout accountRequestListSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountRequestListSectionContainer == null) {
        break missingId;
      }

      id = R.id.autopilotIntroCardContainer;
      FrameLayout autopilotIntroCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (autopilotIntroCardContainer == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.contentScrollview;
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.dashboarBelowContentMerchContainer;
      FrameLayout dashboarBelowContentMerchContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboarBelowContentMerchContainer == null) {
        break missingId;
      }

      id = R.id.dashboardAccountsContainer;
      FrameLayout dashboardAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAccountsContainer == null) {
        break missingId;
      }

      id = R.id.dashboardLoading;
      FrameLayout dashboardLoading = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLoading == null) {
        break missingId;
      }

      id = R.id.dashboardNotices;
      ToolkitListView dashboardNotices = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNotices == null) {
        break missingId;
      }

      id = R.id.disclosureButton;
      ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosureButton == null) {
        break missingId;
      }

      id = R.id.feedbackPromptView;
      DashboardPromptView feedbackPromptView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPromptView == null) {
        break missingId;
      }

      id = R.id.globalMessageView;
      GlobalMessageView globalMessageView = ViewBindings.findChildViewById(rootView, id);
      if (globalMessageView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pathGraphSectionContainer;
      FrameLayout pathGraphSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathGraphSectionContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.setupMfaNotice;
      SetupMfaNoticeView setupMfaNotice = ViewBindings.findChildViewById(rootView, id);
      if (setupMfaNotice == null) {
        break missingId;
      }

      id = R.id.welcomeBannerBodyText;
      ToolkitTextView welcomeBannerBodyText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBannerBodyText == null) {
        break missingId;
      }

      id = R.id.welcomeBannerContainer;
      LinearLayout welcomeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBannerContainer == null) {
        break missingId;
      }

      id = R.id.welcomeBannerCtaButton;
      ToolkitButtonView welcomeBannerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBannerCtaButton == null) {
        break missingId;
      }

      id = R.id.welcomeBannerIcon;
      ToolkitMulticolorImageView welcomeBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBannerIcon == null) {
        break missingId;
      }

      id = R.id.welcomeBannerTitleText;
      ToolkitTextView welcomeBannerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBannerTitleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of another class therefore fails
      // with ClassCastException, not with the missing-view message.
      return new DashboardBinding((FrameLayout) rootView, accountRequestListSectionContainer,
          autopilotIntroCardContainer, cardContainer, contentScrollview,
          dashboarBelowContentMerchContainer, dashboardAccountsContainer, dashboardLoading,
          dashboardNotices, disclosureButton, feedbackPromptView, globalMessageView, loadingLayout,
          pathGraphSectionContainer, refresh, setupMfaNotice, welcomeBannerBodyText,
          welcomeBannerContainer, welcomeBannerCtaButton, welcomeBannerIcon,
          welcomeBannerTitleText);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
