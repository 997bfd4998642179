/*
 * Binds the photo instructions screen: a LinearLayout root whose descendants include an
 * acknowledge buttons bar, a FlowWatermarkLayout and an instructions text view. The inflate
 * overloads produce the tree and pass its root to bind. bind resolves the three views in turn and
 * either builds the binding or throws a NullPointerException carrying the full resource name of
 * the first absent view.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class CashDebitPhotoInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView debitPhotoInstructionsAcknowledge;

  /**
   * Found among the root's descendants by lookup, so it is a different view from the LinearLayout
   * root.
   */
  @NonNull
  public final FlowWatermarkLayout debitPhotoInstructionsLayout;

  @NonNull
  public final ToolkitTextView debitPhotoInstructionsText;

  private CashDebitPhotoInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView debitPhotoInstructionsAcknowledge,
      @NonNull FlowWatermarkLayout debitPhotoInstructionsLayout,
      @NonNull ToolkitTextView debitPhotoInstructionsText) {
    this.rootView = rootView;
    this.debitPhotoInstructionsAcknowledge = debitPhotoInstructionsAcknowledge;
    this.debitPhotoInstructionsLayout = debitPhotoInstructionsLayout;
    this.debitPhotoInstructionsText = debitPhotoInstructionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitPhotoInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitPhotoInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters to the root. With attachToParent true,
    // addView appends the root as parent's last child, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.cash_debit_photo_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitPhotoInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order acknowledge, layout, text, and the first null leaves id set to that
    // view's identifier. For example, a missing text view reports an identifier ending in
    // "id/debitPhotoInstructionsText".
    missingId: {
      id = R.id.debitPhotoInstructionsAcknowledge;
      ToolkitBottomButtonsView debitPhotoInstructionsAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (debitPhotoInstructionsAcknowledge == null) {
        break missingId;
      }

      id = R.id.debitPhotoInstructionsLayout;
      FlowWatermarkLayout debitPhotoInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitPhotoInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.debitPhotoInstructionsText;
      ToolkitTextView debitPhotoInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (debitPhotoInstructionsText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new CashDebitPhotoInstructionsBinding((LinearLayout) rootView,
          debitPhotoInstructionsAcknowledge, debitPhotoInstructionsLayout,
          debitPhotoInstructionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
