/*
 * Wraps the section-header spinner layout in a binding whose root is the spinner view itself.
 * inflate builds the layout without attaching it, optionally adds it to a parent, and then calls
 * bind. bind makes no child lookups; it checks for null and casts the root.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.ui.toolkit.R;

/**
 * The layout root is itself the TortarixSpinner, so rootView and spinner are the same object.
 */
public final class UiToolkitSectionHeaderSpinnerBinding implements ViewBinding {
  @NonNull
  private final TortarixSpinner rootView;

  @NonNull
  public final TortarixSpinner spinner;

  private UiToolkitSectionHeaderSpinnerBinding(@NonNull TortarixSpinner rootView,
      @NonNull TortarixSpinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public TortarixSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitSectionHeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new spinner detached, with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitSectionHeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the spinner is returned as the root; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.ui_toolkit_section_header_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitSectionHeaderSpinnerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so this check is what keeps
    // them non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root view is not a TortarixSpinner, this cast throws ClassCastException, and no
    // binding is built.
    TortarixSpinner spinner = (TortarixSpinner) rootView;

    return new UiToolkitSectionHeaderSpinnerBinding((TortarixSpinner) rootView, spinner);
  }
}
