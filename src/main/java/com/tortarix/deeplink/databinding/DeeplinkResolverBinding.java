/*
 * View binding for a layout whose root is a FrameLayout with no bound children, so bind only casts
 * the root.
 */
package com.tortarix.deeplink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.deeplink.R;

/**
 * Binds the deeplink_resolver layout.
 */
public final class DeeplinkResolverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DeeplinkResolverBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkResolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the layout params still come
    // from parent while bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.deeplink_resolver, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinkResolverBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new DeeplinkResolverBinding((FrameLayout) rootView);
  }
}
