/*
 * Binds the entry_initialization layout, whose root is itself a LoadingLayout and which has no
 * looked-up children. inflate creates the view, optionally adding it to a non-null parent, and
 * bind wraps the root.
 */
package com.tortarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.R;
import com.tortarix.views.LoadingLayout;

public final class EntryInitializationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same instance as rootView; bind passes the one cast root as both constructor arguments.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private EntryInitializationBinding(@NonNull LoadingLayout rootView,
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
  public static EntryInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_initialization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryInitializationBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null root is the only failure reported as
    // NullPointerException; a root of another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    return new EntryInitializationBinding(loadingLayout, loadingLayout);
  }
}
