/*
 * Wraps the section-header spinner item layout, whose root is a lone TextView, in a binding.
 * inflate builds it unattached, optionally adds it to parent, and calls bind. bind only checks for
 * null and casts, so rootView and spinnerTextView refer to the same view.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitSectionHeaderSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerTextView;

  /**
   * Both arguments are the same TextView when called from bind.
   */
  private UiToolkitSectionHeaderSpinnerItemBinding(@NonNull TextView rootView,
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
  public static UiToolkitSectionHeaderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView is detached and gets no container layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitSectionHeaderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_section_header_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitSectionHeaderSpinnerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and give a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a TextView; any other view type throws ClassCastException.
    TextView spinnerTextView = (TextView) rootView;

    return new UiToolkitSectionHeaderSpinnerItemBinding((TextView) rootView, spinnerTextView);
  }
}
