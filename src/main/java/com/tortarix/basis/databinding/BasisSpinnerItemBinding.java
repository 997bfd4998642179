/*
 * Wraps a layout whose root is a single TextView, exposing it both through getRoot and as
 * spinnerTextView, which are the same object. inflate builds the view and optionally adds it to
 * parent; bind only checks and casts the root, since nothing beneath it needs finding.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;

public final class BasisSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerTextView;

  private BasisSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the TextView gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisSpinnerItemBinding bind(@NonNull View rootView) {
    // Null fails with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerTextView = (TextView) rootView;

    return new BasisSpinnerItemBinding((TextView) rootView, spinnerTextView);
  }
}
