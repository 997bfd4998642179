/*
 * Wraps a layout whose root is itself a ToolkitMulticolorImageView, so binding needs no child
 * lookups: both inflate overloads funnel into bind, which rejects null and casts the root.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;

public final class LinkingMfaImageSelectViewBinding implements ViewBinding {
  @NonNull
  private final ToolkitMulticolorImageView rootView;

  private LinkingMfaImageSelectViewBinding(@NonNull ToolkitMulticolorImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToolkitMulticolorImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingMfaImageSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingMfaImageSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps parent's layout parameters while
    // leaving attachment to attachToParent; if that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.linking_mfa_image_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingMfaImageSelectViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new LinkingMfaImageSelectViewBinding((ToolkitMulticolorImageView) rootView);
  }
}
