/*
 * Binds the transfer_spinner_question_answer_picker_bottom_sheet layout, whose root LinearLayout
 * is also exposed as choicesContainer. Inflating hands the new root to bind, which does no child
 * lookups, so it cannot fail on a missing ID; a root that is not a LinearLayout throws
 * ClassCastException at the cast instead.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.transfer.R;

public final class TransferSpinnerQuestionAnswerPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choicesContainer;

  private TransferSpinnerQuestionAnswerPickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choicesContainer) {
    this.rootView = rootView;
    this.choicesContainer = choicesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferSpinnerQuestionAnswerPickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferSpinnerQuestionAnswerPickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so the parent only lends layout params; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transfer_spinner_question_answer_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferSpinnerQuestionAnswerPickerBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // choicesContainer is the root itself, so getRoot and choicesContainer return the same object.
    LinearLayout choicesContainer = (LinearLayout) rootView;

    return new TransferSpinnerQuestionAnswerPickerBottomSheetBinding((LinearLayout) rootView,
        choicesContainer);
  }
}
