/*
 * Wraps the common_generic_loading layout, whose root view is itself a LoadingLayout and has no
 * children looked up by id. bind only checks and casts the root, so getRoot and loadingLayout
 * refer to the same object.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;

public final class CommonGenericLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  private CommonGenericLoadingBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGenericLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGenericLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_generic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGenericLoadingBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else in this method would reject a null root before the
    // cast and the constructor call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LoadingLayout throws ClassCastException here.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    // The same instance fills both fields, so any change made through loadingLayout also applies
    // to getRoot().
    return new CommonGenericLoadingBinding(loadingLayout, loadingLayout);
  }
}
