/*
 * Wraps the rewards_time_based_promotion2 layout: ten required children (two
 * LinearProgressIndicators, three ToolkitTextViews, three LinearLayouts, a ConstraintLayout and a
 * title) plus the root itself. The inflate overloads create the view and defer to bind, which
 * checks the children in a fixed order. bind builds the binding only when all are present and
 * otherwise throws, naming the first missing id. The root also fills timeBasedPromotion, so that
 * field and getRoot return the same LinearLayout.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsTimeBasedPromotion2Binding implements ViewBinding {
  /**
   * Same object as timeBasedPromotion; both are set from the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legend;

  @NonNull
  public final LinearLayout primaryLegend;

  @NonNull
  public final ToolkitTextView primaryLegendContent;

  @NonNull
  public final LinearProgressIndicator primaryRange;

  @NonNull
  public final LinearLayout secondaryLegend;

  @NonNull
  public final ToolkitTextView secondaryLegendContent;

  @NonNull
  public final LinearProgressIndicator secondaryRange;

  @NonNull
  public final ToolkitTextView subtext;

  /**
   * bind checks only that this container exists; none of its children are looked up or held here.
   */
  @NonNull
  public final ConstraintLayout ticks;

  /**
   * No lookup fills this field: bind assigns the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout timeBasedPromotion;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Called only from bind, once each child has been found non-null.
   */
  private RewardsTimeBasedPromotion2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legend, @NonNull LinearLayout primaryLegend,
      @NonNull ToolkitTextView primaryLegendContent,
      @NonNull LinearProgressIndicator primaryRange, @NonNull LinearLayout secondaryLegend,
      @NonNull ToolkitTextView secondaryLegendContent,
      @NonNull LinearProgressIndicator secondaryRange, @NonNull ToolkitTextView subtext,
      @NonNull ConstraintLayout ticks, @NonNull LinearLayout timeBasedPromotion,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.legend = legend;
    this.primaryLegend = primaryLegend;
    this.primaryLegendContent = primaryLegendContent;
    this.primaryRange = primaryRange;
    this.secondaryLegend = secondaryLegend;
    this.secondaryLegendContent = secondaryLegendContent;
    this.secondaryRange = secondaryRange;
    this.subtext = subtext;
    this.ticks = ticks;
    this.timeBasedPromotion = timeBasedPromotion;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsTimeBasedPromotion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsTimeBasedPromotion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false, so the result is
    // always the layout root and bind can cast it.
    View root = inflater.inflate(R.layout.rewards_time_based_promotion2, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsTimeBasedPromotion2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it still names the child that failed. With
    // legend and title both absent, the first check breaks and the message reports legend.
    missingId: {
      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.primaryLegend;
      LinearLayout primaryLegend = ViewBindings.findChildViewById(rootView, id);
      if (primaryLegend == null) {
        break missingId;
      }

      id = R.id.primaryLegendContent;
      ToolkitTextView primaryLegendContent = ViewBindings.findChildViewById(rootView, id);
      if (primaryLegendContent == null) {
        break missingId;
      }

      id = R.id.primaryRange;
      LinearProgressIndicator primaryRange = ViewBindings.findChildViewById(rootView, id);
      if (primaryRange == null) {
        break missingId;
      }

      id = R.id.secondaryLegend;
      LinearLayout secondaryLegend = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLegend == null) {
        break missingId;
      }

      id = R.id.secondaryLegendContent;
      ToolkitTextView secondaryLegendContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLegendContent == null) {
        break missingId;
      }

      id = R.id.secondaryRange;
      LinearProgressIndicator secondaryRange = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRange == null) {
        break missingId;
      }

      id = R.id.subtext;
      ToolkitTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.ticks;
      ConstraintLayout ticks = ViewBindings.findChildViewById(rootView, id);
      if (ticks == null) {
        break missingId;
      }

      // The root is taken directly, with no id set and no break possible. Because this cast runs
      // before the title check, a root that is not a LinearLayout throws ClassCastException even
      // when title is also missing.
      LinearLayout timeBasedPromotion = (LinearLayout) rootView;

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is passed twice, as rootView and as
      // timeBasedPromotion.
      return new RewardsTimeBasedPromotion2Binding((LinearLayout) rootView, legend, primaryLegend,
          primaryLegendContent, primaryRange, secondaryLegend, secondaryLegendContent,
          secondaryRange, subtext, ticks, timeBasedPromotion, title);
    }
    // getResourceName gives the readable package:type/entry name for the failed id, and the
    // NullPointerException stops binding before any field could be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
