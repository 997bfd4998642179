/*
 * Wraps a layout whose root is itself a SeekBar, so getRoot and wrappedSeekBar return the same
 * object. inflate builds the layout, optionally adds it to a parent, and passes it to bind, which
 * only checks and casts the root because there are no children to look up.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;

public final class BasisSeekbarBinding implements ViewBinding {
  @NonNull
  private final SeekBar rootView;

  @NonNull
  public final SeekBar wrappedSeekBar;

  private BasisSeekbarBinding(@NonNull SeekBar rootView, @NonNull SeekBar wrappedSeekBar) {
    this.rootView = rootView;
    this.wrappedSeekBar = wrappedSeekBar;
  }

  @Override
  @NonNull
  public SeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisSeekbarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    SeekBar wrappedSeekBar = (SeekBar) rootView;

    return new BasisSeekbarBinding((SeekBar) rootView, wrappedSeekBar);
  }
}
