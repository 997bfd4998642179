/*
 * Wraps the root of the ui_toolkit_focus_slider_dot_view layout, a FrameLayout with no child views
 * bound by ID, so bind only checks and casts the root. Both inflate overloads end in bind, and
 * getRoot returns that same FrameLayout.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitFocusSliderDotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UiToolkitFocusSliderDotViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitFocusSliderDotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitFocusSliderDotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; addView attaches the root only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_focus_slider_dot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitFocusSliderDotViewBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this explicit check is the only null guard; a
    // root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UiToolkitFocusSliderDotViewBinding((FrameLayout) rootView);
  }
}
