/*
 * Binds the expedition layout, whose only view is a ScreenContainer root, exposed both by
 * getRoot() and by the container field. inflate builds it and adds it to parent only when
 * attachToParent is true. bind casts and wraps it.
 */
package com.tortarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.R;
import com.tortarix.magellan.ScreenContainer;

public final class ExpeditionBinding implements ViewBinding {
  @NonNull
  private final ScreenContainer rootView;

  @NonNull
  public final ScreenContainer container;

  private ExpeditionBinding(@NonNull ScreenContainer rootView,
      @NonNull ScreenContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ScreenContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpeditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpeditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be resolved against
    // parent, while the addView below decides attachment; that needs a non-null parent.
    View root = inflater.inflate(R.layout.expedition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpeditionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single cast serves both fields; a root of another view type throws ClassCastException
    // here.
    ScreenContainer container = (ScreenContainer) rootView;

    return new ExpeditionBinding(container, container);
  }
}
