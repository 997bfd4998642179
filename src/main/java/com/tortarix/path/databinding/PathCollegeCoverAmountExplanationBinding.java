/*
 * Wraps the path_college_cover_amount_explanation layout and keeps only its LinearLayout root,
 * since no child is bound. bind therefore does no lookups and can fail only on a null or wrongly
 * typed root.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.path.R;

public final class PathCollegeCoverAmountExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PathCollegeCoverAmountExplanationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeCoverAmountExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeCoverAmountExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.path_college_cover_amount_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeCoverAmountExplanationBinding bind(@NonNull View rootView) {
    // With no lookup to dereference rootView, this check is what rejects a null argument, using
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new PathCollegeCoverAmountExplanationBinding((LinearLayout) rootView);
  }
}
