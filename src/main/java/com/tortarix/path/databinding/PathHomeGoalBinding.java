/*
 * Inflates or wraps the path_home_goal layout and keeps typed references to its root LoadingLayout
 * and sixteen required descendant views, so callers avoid repeated findViewById calls and casts.
 * Both inflate overloads end in bind, which is the only path to the private constructor. bind
 * looks up each view by ID, throws on the first one that is absent, and otherwise builds an
 * instance whose fields never change. If a layout edit renames or removes one of these IDs, bind
 * fails; if it retypes one, the lookup's assignment throws ClassCastException.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.path.R;
import com.tortarix.path.ui.advice.AdviceCardCarousel;
import com.tortarix.path.ui.homeplanning.HomeBalloonView;
import com.tortarix.path.views.PathYearSeekBar;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView;
import com.tortarix.ui.toolkit.text.ToolkitTickerView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PathMoneySeekBar;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot; each public field is
 * final and non-null because bind builds an instance only after every lookup succeeds.
 */
public final class PathHomeGoalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind gets it by casting the view it was given, not by an ID
   * lookup.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final AdviceCardCarousel adviceCards;

  @NonNull
  public final TextView affordabilityDescription;

  @NonNull
  public final ToolkitBottomButtonsView backToDashboardCta;

  @NonNull
  public final ToolkitTextView costDescription;

  @NonNull
  public final TextView headerFirstLine;

  @NonNull
  public final TextView headerSecondLine;

  @NonNull
  public final AffordabilitySliderView homeAffordabilitySliderView;

  @NonNull
  public final TextView homeAffordabilityValue;

  @NonNull
  public final HomeBalloonView homeBalloonView;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final LinearLayout homeTitleContainer;

  @NonNull
  public final FrameLayout linkAccountsSectionContainer;

  @NonNull
  public final ToolkitTickerView purchasePrice;

  @NonNull
  public final PathMoneySeekBar savingSeekBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PathYearSeekBar yearSeekBar;

  /**
   * Private, so bind is the single place instances are made; it only stores its arguments, so each
   * field's non-null guarantee rests on the checks in bind.
   */
  private PathHomeGoalBinding(@NonNull LoadingLayout rootView,
      @NonNull AdviceCardCarousel adviceCards, @NonNull TextView affordabilityDescription,
      @NonNull ToolkitBottomButtonsView backToDashboardCta,
      @NonNull ToolkitTextView costDescription, @NonNull TextView headerFirstLine,
      @NonNull TextView headerSecondLine,
      @NonNull AffordabilitySliderView homeAffordabilitySliderView,
      @NonNull TextView homeAffordabilityValue, @NonNull HomeBalloonView homeBalloonView,
      @NonNull TextView homeTitle, @NonNull LinearLayout homeTitleContainer,
      @NonNull FrameLayout linkAccountsSectionContainer, @NonNull ToolkitTickerView purchasePrice,
      @NonNull PathMoneySeekBar savingSeekBar, @NonNull NestedScrollView scrollView,
      @NonNull PathYearSeekBar yearSeekBar) {
    this.rootView = rootView;
    this.adviceCards = adviceCards;
    this.affordabilityDescription = affordabilityDescription;
    this.backToDashboardCta = backToDashboardCta;
    this.costDescription = costDescription;
    this.headerFirstLine = headerFirstLine;
    this.headerSecondLine = headerSecondLine;
    this.homeAffordabilitySliderView = homeAffordabilitySliderView;
    this.homeAffordabilityValue = homeAffordabilityValue;
    this.homeBalloonView = homeBalloonView;
    this.homeTitle = homeTitle;
    this.homeTitleContainer = homeTitleContainer;
    this.linkAccountsSectionContainer = linkAccountsSectionContainer;
    this.purchasePrice = purchasePrice;
    this.savingSeekBar = savingSeekBar;
    this.scrollView = scrollView;
    this.yearSeekBar = yearSeekBar;
  }

  /**
   * Returns the same LoadingLayout on every call, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater drops the root's XML layout params, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static PathHomeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root. The
   * inflater's attach flag is always false, so it returns the layout's own root rather than the
   * parent. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PathHomeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_home_goal, parent, false);
    // addView appends the root after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from path_home_goal, whether newly inflated or already on
   * screen.
   */
  @NonNull
  public static PathHomeGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adviceCards;
      // findChildViewById searches only the descendants of rootView, skipping rootView itself, and
      // returns null when no descendant has the ID.
      AdviceCardCarousel adviceCards = ViewBindings.findChildViewById(rootView, id);
      if (adviceCards == null) {
        break missingId;
      }

      id = R.id.affordabilityDescription;
      TextView affordabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityDescription == null) {
        break missingId;
      }

      id = R.id.backToDashboardCta;
      ToolkitBottomButtonsView backToDashboardCta = ViewBindings.findChildViewById(rootView, id);
      if (backToDashboardCta == null) {
        break missingId;
      }

      id = R.id.costDescription;
      ToolkitTextView costDescription = ViewBindings.findChildViewById(rootView, id);
      if (costDescription == null) {
        break missingId;
      }

      id = R.id.headerFirstLine;
      TextView headerFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (headerFirstLine == null) {
        break missingId;
      }

      id = R.id.headerSecondLine;
      TextView headerSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondLine == null) {
        break missingId;
      }

      id = R.id.homeAffordabilitySliderView;
      AffordabilitySliderView homeAffordabilitySliderView = ViewBindings.findChildViewById(rootView, id);
      if (homeAffordabilitySliderView == null) {
        break missingId;
      }

      id = R.id.homeAffordabilityValue;
      TextView homeAffordabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (homeAffordabilityValue == null) {
        break missingId;
      }

      id = R.id.homeBalloonView;
      HomeBalloonView homeBalloonView = ViewBindings.findChildViewById(rootView, id);
      if (homeBalloonView == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.homeTitleContainer;
      LinearLayout homeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleContainer == null) {
        break missingId;
      }

      id = R.id.linkAccountsSectionContainer;
      FrameLayout linkAccountsSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsSectionContainer == null) {
        break missingId;
      }

      id = R.id.purchasePrice;
      ToolkitTickerView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.savingSeekBar;
      PathMoneySeekBar savingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (savingSeekBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.yearSeekBar;
      PathYearSeekBar yearSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (yearSeekBar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The LoadingLayout cast comes last, so a
      // root of the wrong type throws ClassCastException only when no child is missing.
      return new PathHomeGoalBinding((LoadingLayout) rootView, adviceCards,
          affordabilityDescription, backToDashboardCta, costDescription, headerFirstLine,
          headerSecondLine, homeAffordabilitySliderView, homeAffordabilityValue, homeBalloonView,
          homeTitle, homeTitleContainer, linkAccountsSectionContainer, purchasePrice, savingSeekBar,
          scrollView, yearSeekBar);
    }
    // id still holds the ID whose lookup failed. For example, if homeTitle and yearSeekBar were
    // both absent, the block stops at homeTitle, so the message names homeTitle. getResourceName
    // gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
