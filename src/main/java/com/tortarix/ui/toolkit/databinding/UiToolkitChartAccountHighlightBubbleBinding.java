/*
 * Binds the highlight bubble layout, a LinearLayout holding four text views found by their ids as
 * written, including the hightLighted spellings, which must match the layout's ids exactly. It can
 * be used alone through inflate. It can also be used, as the account chart binding does, through
 * bind on a view already present in another tree. Every instance has all four text views set,
 * because the private constructor is reached only after each lookup succeeds.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitChartAccountHighlightBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highLightedMonthDay;

  @NonNull
  public final TextView highLightedYear;

  @NonNull
  public final TextView hightLightedMarketValue;

  @NonNull
  public final TextView hightLightedNetDeposits;

  private UiToolkitChartAccountHighlightBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView highLightedMonthDay, @NonNull TextView highLightedYear,
      @NonNull TextView hightLightedMarketValue, @NonNull TextView hightLightedNetDeposits) {
    this.rootView = rootView;
    this.highLightedMonthDay = highLightedMonthDay;
    this.highLightedYear = highLightedYear;
    this.hightLightedMarketValue = hightLightedMarketValue;
    this.hightLightedNetDeposits = hightLightedNetDeposits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitChartAccountHighlightBubbleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitChartAccountHighlightBubbleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. Attaching to parent
    // happens next only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_chart_account_highlight_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitChartAccountHighlightBubbleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id. The message therefore names
    // the first missing view in the order highLightedMonthDay, highLightedYear,
    // hightLightedMarketValue, hightLightedNetDeposits.
    missingId: {
      id = R.id.highLightedMonthDay;
      TextView highLightedMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (highLightedMonthDay == null) {
        break missingId;
      }

      id = R.id.highLightedYear;
      TextView highLightedYear = ViewBindings.findChildViewById(rootView, id);
      if (highLightedYear == null) {
        break missingId;
      }

      id = R.id.hightLightedMarketValue;
      TextView hightLightedMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (hightLightedMarketValue == null) {
        break missingId;
      }

      id = R.id.hightLightedNetDeposits;
      TextView hightLightedNetDeposits = ViewBindings.findChildViewById(rootView, id);
      if (hightLightedNetDeposits == null) {
        break missingId;
      }

      // When bind is called from the account chart binding, a container view that is not a
      // LinearLayout throws ClassCastException here.
      return new UiToolkitChartAccountHighlightBubbleBinding((LinearLayout) rootView,
          highLightedMonthDay, highLightedYear, hightLightedMarketValue, hightLightedNetDeposits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
