/*
 * Wraps a layout consisting of a single RadioButton root; bind only checks for null and casts the
 * root, so getRoot is the only access to its view.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.linking.R;

public final class LinkingRadioFormFieldAnswerBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LinkingRadioFormFieldAnswerBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRadioFormFieldAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static LinkingRadioFormFieldAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_radio_form_field_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RadioButton, or the cast throws ClassCastException. No child IDs are looked
   * up.
   */
  @NonNull
  public static LinkingRadioFormFieldAnswerBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinkingRadioFormFieldAnswerBinding((RadioButton) rootView);
  }
}
