/*
 * Binds the linking_highlights_account_value_section layout to typed view fields. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each required descendant
 * by id and calls the private constructor only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The root LinearLayout is stored twice, as rootView for
 * getRoot and as accountValueAndUpdateTime, so those two fields always refer to the same view.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.R;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.views.UpdatedDateView;

public final class LinkingHighlightsAccountValueSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, so size, visibility or padding changes made
   * through it apply to the whole inflated section.
   */
  @NonNull
  public final LinearLayout accountValueAndUpdateTime;

  @NonNull
  public final ToolkitSingleColorImageView assetBreakdownArrow;

  @NonNull
  public final LinearLayout assetBreakdownContainer;

  @NonNull
  public final LinearLayout assetBreakdownSection;

  @NonNull
  public final LinearLayout assetStatsContainer;

  @NonNull
  public final UpdatedDateView lastUpdated;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final ReturnIndicator performanceDaily;

  @NonNull
  public final LinearLayout performanceDailySection;

  /**
   * Private, so bind is the only way to build an instance, and every field of any instance
   * therefore holds a view found in the layout.
   */
  private LinkingHighlightsAccountValueSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountValueAndUpdateTime,
      @NonNull ToolkitSingleColorImageView assetBreakdownArrow,
      @NonNull LinearLayout assetBreakdownContainer, @NonNull LinearLayout assetBreakdownSection,
      @NonNull LinearLayout assetStatsContainer, @NonNull UpdatedDateView lastUpdated,
      @NonNull TextView marketValue, @NonNull ReturnIndicator performanceDaily,
      @NonNull LinearLayout performanceDailySection) {
    this.rootView = rootView;
    this.accountValueAndUpdateTime = accountValueAndUpdateTime;
    this.assetBreakdownArrow = assetBreakdownArrow;
    this.assetBreakdownContainer = assetBreakdownContainer;
    this.assetBreakdownSection = assetBreakdownSection;
    this.assetStatsContainer = assetStatsContainer;
    this.lastUpdated = lastUpdated;
    this.marketValue = marketValue;
    this.performanceDaily = performanceDaily;
    this.performanceDailySection = performanceDailySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingHighlightsAccountValueSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not resolved against any
    // parent, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingHighlightsAccountValueSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.linking_highlights_account_value_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingHighlightsAccountValueSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout accountValueAndUpdateTime = (LinearLayout) rootView;

      id = R.id.assetBreakdownArrow;
      // findChildViewById searches the root's descendants at any depth, skipping the root itself,
      // and returns the first view whose id matches. A lookup therefore still succeeds after
      // nesting changes, as long as the id stays in the layout.
      ToolkitSingleColorImageView assetBreakdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (assetBreakdownArrow == null) {
        break missingId;
      }

      id = R.id.assetBreakdownContainer;
      LinearLayout assetBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.assetBreakdownSection;
      LinearLayout assetBreakdownSection = ViewBindings.findChildViewById(rootView, id);
      if (assetBreakdownSection == null) {
        break missingId;
      }

      id = R.id.assetStatsContainer;
      LinearLayout assetStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetStatsContainer == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      UpdatedDateView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.marketValue;
      // Worked case: if the first five views are found but marketValue is not, id holds
      // R.id.marketValue at the break. The message then names marketValue, and performanceDaily
      // and performanceDailySection are never looked up.
      TextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.performanceDaily;
      ReturnIndicator performanceDaily = ViewBindings.findChildViewById(rootView, id);
      if (performanceDaily == null) {
        break missingId;
      }

      id = R.id.performanceDailySection;
      LinearLayout performanceDailySection = ViewBindings.findChildViewById(rootView, id);
      if (performanceDailySection == null) {
        break missingId;
      }

      return new LinkingHighlightsAccountValueSectionBinding((LinearLayout) rootView,
          accountValueAndUpdateTime, assetBreakdownArrow, assetBreakdownContainer,
          assetBreakdownSection, assetStatsContainer, lastUpdated, marketValue, performanceDaily,
          performanceDailySection);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    // getResourceName turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
