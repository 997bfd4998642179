/*
 * Binds the main_activity layout, a FrameLayout root whose descendants include an app bar,
 * collapsing banner, toolbar and two toolbar icons. It also holds a CoordinatorLayout app
 * container, a LinearLayout screen container, a ScreenContainer, a global banner, a linking status
 * bar and three ViewStubs for views inflated later. inflate builds the tree and delegates to bind,
 * which resolves every child in a fixed sequence and returns a binding only when each lookup
 * succeeds; the first failure throws with that view's resource name. The root doubles as
 * overlayContainer, so that field and getRoot() share one FrameLayout.
 */
package com.tortarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortarix.R;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.MainActivityLinkingStatusBarView;
import com.tortarix.magellan.ScreenContainer;
import com.tortarix.ui.banner.GlobalBannerView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three ViewStub fields hold the stubs themselves; once a stub is inflated it is removed
   * from the hierarchy, so these references then point at a detached stub, not at the inflated
   * view.
   */
  @NonNull
  public final ViewStub addonInvestmentMerchandiseBottomSheetStub;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout appContainer;

  @NonNull
  public final ViewStub calloutBubbleStub;

  @NonNull
  public final CollapsingToolbarLayout collapsingBanner;

  @NonNull
  public final ViewStub debitUpgradeMerchandiseBottomSheetStub;

  @NonNull
  public final GlobalBannerView globalBannerView;

  @NonNull
  public final MainActivityLinkingStatusBarView linkingStatusBar;

  @NonNull
  public final ScreenContainer magellanContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LinearLayout screenContainer;

  @NonNull
  public final Toolbar toolbarDontReuseThisId;

  @NonNull
  public final ToolkitMulticolorImageView toolbarIcon;

  @NonNull
  public final ToolkitSingleColorImageView toolbarIconInCircle;

  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub addonInvestmentMerchandiseBottomSheetStub, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout appContainer, @NonNull ViewStub calloutBubbleStub,
      @NonNull CollapsingToolbarLayout collapsingBanner,
      @NonNull ViewStub debitUpgradeMerchandiseBottomSheetStub,
      @NonNull GlobalBannerView globalBannerView,
      @NonNull MainActivityLinkingStatusBarView linkingStatusBar,
      @NonNull ScreenContainer magellanContainer, @NonNull FrameLayout overlayContainer,
      @NonNull LinearLayout screenContainer, @NonNull Toolbar toolbarDontReuseThisId,
      @NonNull ToolkitMulticolorImageView toolbarIcon,
      @NonNull ToolkitSingleColorImageView toolbarIconInCircle) {
    this.rootView = rootView;
    this.addonInvestmentMerchandiseBottomSheetStub = addonInvestmentMerchandiseBottomSheetStub;
    this.appBar = appBar;
    this.appContainer = appContainer;
    this.calloutBubbleStub = calloutBubbleStub;
    this.collapsingBanner = collapsingBanner;
    this.debitUpgradeMerchandiseBottomSheetStub = debitUpgradeMerchandiseBottomSheetStub;
    this.globalBannerView = globalBannerView;
    this.linkingStatusBar = linkingStatusBar;
    this.magellanContainer = magellanContainer;
    this.overlayContainer = overlayContainer;
    this.screenContainer = screenContainer;
    this.toolbarDontReuseThisId = toolbarDontReuseThisId;
    this.toolbarIcon = toolbarIcon;
    this.toolbarIconInCircle = toolbarIconInCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the optional parent only shapes layout parameters; addView
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, and id is reassigned before each. When a lookup returns null
    // and the block is left, the exception names that view; for example, a layout without the
    // linking status bar reports the resource name of linkingStatusBar even though the earlier
    // views were found.
    int id = R.id.addonInvestmentMerchandiseBottomSheetStub;
    missingId: {
      ViewStub addonInvestmentMerchandiseBottomSheetStub = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentMerchandiseBottomSheetStub == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appContainer;
      CoordinatorLayout appContainer = ViewBindings.findChildViewById(rootView, id);
      if (appContainer == null) {
        break missingId;
      }

      id = R.id.calloutBubbleStub;
      ViewStub calloutBubbleStub = ViewBindings.findChildViewById(rootView, id);
      if (calloutBubbleStub == null) {
        break missingId;
      }

      id = R.id.collapsingBanner;
      CollapsingToolbarLayout collapsingBanner = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBanner == null) {
        break missingId;
      }

      id = R.id.debitUpgradeMerchandiseBottomSheetStub;
      ViewStub debitUpgradeMerchandiseBottomSheetStub = ViewBindings.findChildViewById(rootView, id);
      if (debitUpgradeMerchandiseBottomSheetStub == null) {
        break missingId;
      }

      id = R.id.globalBannerView;
      GlobalBannerView globalBannerView = ViewBindings.findChildViewById(rootView, id);
      if (globalBannerView == null) {
        break missingId;
      }

      id = R.id.linkingStatusBar;
      MainActivityLinkingStatusBarView linkingStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (linkingStatusBar == null) {
        break missingId;
      }

      // This ID comes from the signup module's R class rather than this module's, so the lookup
      // succeeds only if the container in this layout carries that module's magellan_container ID.
      id = com.tortarix.signup.R.id.magellan_container;
      ScreenContainer magellanContainer = ViewBindings.findChildViewById(rootView, id);
      if (magellanContainer == null) {
        break missingId;
      }

      // overlayContainer is the root cast, not a lookup, so id is left unchanged; a wrong root
      // type throws ClassCastException here instead of the missing-view exception.
      FrameLayout overlayContainer = (FrameLayout) rootView;

      id = R.id.screenContainer;
      LinearLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = R.id.toolbarDontReuseThisId;
      Toolbar toolbarDontReuseThisId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDontReuseThisId == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      ToolkitMulticolorImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarIconInCircle;
      ToolkitSingleColorImageView toolbarIconInCircle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconInCircle == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the root is passed as both rootView and
      // overlayContainer.
      return new MainActivityBinding((FrameLayout) rootView, addonInvestmentMerchandiseBottomSheetStub, appBar, appContainer, calloutBubbleStub, collapsingBanner, debitUpgradeMerchandiseBottomSheetStub, globalBannerView, linkingStatusBar, magellanContainer, overlayContainer, screenContainer, toolbarDontReuseThisId, toolbarIcon, toolbarIconInCircle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the missing view by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
