/*
 * Binds the account chart layout: a FrameLayout root holding a date-range row, six range text
 * views and an included highlight bubble. bind finds the row and range views by id. For the
 * bubble, it finds the container view and passes it to
 * UiToolkitChartAccountHighlightBubbleBinding.bind, storing that nested binding instead of a raw
 * view. inflate creates the tree, optionally adds it to a parent, and then calls bind; any missing
 * required view stops construction with a NullPointerException.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitChartAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dateRanges;

  /**
   * Holds a nested binding, so callers reach the bubble's text views through it, for example
   * highlightBubbleContainer.hightLightedMarketValue.
   */
  @NonNull
  public final UiToolkitChartAccountHighlightBubbleBinding highlightBubbleContainer;

  @NonNull
  public final TextView range1M;

  @NonNull
  public final TextView range1Y;

  @NonNull
  public final TextView range2W;

  @NonNull
  public final TextView range3M;

  @NonNull
  public final TextView range6M;

  @NonNull
  public final TextView rangeALL;

  private UiToolkitChartAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dateRanges,
      @NonNull UiToolkitChartAccountHighlightBubbleBinding highlightBubbleContainer,
      @NonNull TextView range1M, @NonNull TextView range1Y, @NonNull TextView range2W,
      @NonNull TextView range3M, @NonNull TextView range6M, @NonNull TextView rangeALL) {
    this.rootView = rootView;
    this.dateRanges = dateRanges;
    this.highlightBubbleContainer = highlightBubbleContainer;
    this.range1M = range1M;
    this.range1Y = range1Y;
    this.range2W = range2W;
    this.range3M = range3M;
    this.range6M = range6M;
    this.rangeALL = rangeALL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitChartAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitChartAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root that bind expects.
    // The parent only supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.ui_toolkit_chart_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitChartAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateRanges;
      LinearLayout dateRanges = ViewBindings.findChildViewById(rootView, id);
      if (dateRanges == null) {
        break missingId;
      }

      id = R.id.highlightBubbleContainer;
      // Looked up as a plain View because its type is checked by the nested bind below, which
      // casts it to LinearLayout.
      View highlightBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightBubbleContainer == null) {
        break missingId;
      }
      // The nested bind runs before the range lookups and throws its own NullPointerException
      // naming a missing bubble child, bypassing this block's error path. So a missing bubble text
      // view is reported even when range views are missing too.
      UiToolkitChartAccountHighlightBubbleBinding binding_highlightBubbleContainer = UiToolkitChartAccountHighlightBubbleBinding.bind(highlightBubbleContainer);

      id = R.id.range1M;
      TextView range1M = ViewBindings.findChildViewById(rootView, id);
      if (range1M == null) {
        break missingId;
      }

      id = R.id.range1Y;
      TextView range1Y = ViewBindings.findChildViewById(rootView, id);
      if (range1Y == null) {
        break missingId;
      }

      id = R.id.range2W;
      TextView range2W = ViewBindings.findChildViewById(rootView, id);
      if (range2W == null) {
        break missingId;
      }

      id = R.id.range3M;
      TextView range3M = ViewBindings.findChildViewById(rootView, id);
      if (range3M == null) {
        break missingId;
      }

      id = R.id.range6M;
      TextView range6M = ViewBindings.findChildViewById(rootView, id);
      if (range6M == null) {
        break missingId;
      }

      id = R.id.rangeALL;
      TextView rangeALL = ViewBindings.findChildViewById(rootView, id);
      if (rangeALL == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type fails the cast with ClassCastException.
      return new UiToolkitChartAccountBinding((FrameLayout) rootView, dateRanges,
          binding_highlightBubbleContainer, range1M, range1Y, range2W, range3M, range6M, rangeALL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
