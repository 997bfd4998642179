/*
 * Wraps the path_child_selection_spinner layout, whose root is itself a TextView, so bind does no
 * lookups and spinnerTextView is the same object that getRoot returns.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.path.R;

public final class PathChildSelectionSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerTextView;

  private PathChildSelectionSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathChildSelectionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathChildSelectionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_child_selection_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathChildSelectionSpinnerBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this check is what makes a null argument
    // fail, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as spinnerTextView; a root of any other type fails here with
    // ClassCastException.
    TextView spinnerTextView = (TextView) rootView;

    return new PathChildSelectionSpinnerBinding((TextView) rootView, spinnerTextView);
  }
}
