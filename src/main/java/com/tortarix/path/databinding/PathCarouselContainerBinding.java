/*
 * Binds the path_carousel_container layout to typed fields: a LinearLayout root holding a
 * ColorCircleIndicator and a SafeViewPager. Both inflate methods end in bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one absent, so both fields are
 * non-null in any built instance.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.ColorCircleIndicator;
import com.tortarix.views.SafeViewPager;

public final class PathCarouselContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleIndicator indicator;

  @NonNull
  public final SafeViewPager viewPager;

  private PathCarouselContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleIndicator indicator, @NonNull SafeViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.path_carousel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCarouselContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so when both views are absent the error names indicator
      // and viewPager is never searched.
      id = R.id.indicator;
      ColorCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SafeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type throws
      // ClassCastException.
      return new PathCarouselContainerBinding((LinearLayout) rootView, indicator, viewPager);
    }
    // Reached only after a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
