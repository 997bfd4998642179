/*
 * Binds one ui_toolkit_highlights_account_transfer_row layout: a ConstraintLayout root with a
 * headline, a description text and a caret icon. The two inflate overloads produce the root and
 * hand it to bind. bind finds the three children and throws a NullPointerException naming the
 * first one that is missing. Otherwise it returns an instance whose getRoot gives back that
 * ConstraintLayout.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitHighlightsAccountTransferRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView caret;

  @NonNull
  public final TextView transferDescription;

  @NonNull
  public final TextView transferHeadline;

  private UiToolkitHighlightsAccountTransferRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitSingleColorImageView caret, @NonNull TextView transferDescription,
      @NonNull TextView transferHeadline) {
    this.rootView = rootView;
    this.caret = caret;
    this.transferDescription = transferDescription;
    this.transferHeadline = transferHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row root gets no LayoutParams from its layout_* attributes until it is
   * added somewhere.
   */
  @NonNull
  public static UiToolkitHighlightsAccountTransferRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitHighlightsAccountTransferRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_toolkit_highlights_account_transfer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitHighlightsAccountTransferRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run caret, transferDescription, transferHeadline; id is updated before each one, so
    // the throw below reports the first that is absent.
    missingId: {
      id = R.id.caret;
      ToolkitSingleColorImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.transferDescription;
      TextView transferDescription = ViewBindings.findChildViewById(rootView, id);
      if (transferDescription == null) {
        break missingId;
      }

      id = R.id.transferHeadline;
      TextView transferHeadline = ViewBindings.findChildViewById(rootView, id);
      if (transferHeadline == null) {
        break missingId;
      }

      // All three children were found at this point; the root cast throws a ClassCastException for
      // any type other than ConstraintLayout.
      return new UiToolkitHighlightsAccountTransferRowBinding((ConstraintLayout) rootView, caret,
          transferDescription, transferHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
