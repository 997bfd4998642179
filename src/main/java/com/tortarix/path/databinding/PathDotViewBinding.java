/*
 * Wraps the root of the path_dot_view layout, a FrameLayout with no child views referenced, so
 * getRoot is the only view it exposes. It is inflated and bound the same way as the other
 * bindings, just without child lookups.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.path.R;

public final class PathDotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PathDotViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathDotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathDotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_dot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathDotViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported here by its
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PathDotViewBinding((FrameLayout) rootView);
  }
}
