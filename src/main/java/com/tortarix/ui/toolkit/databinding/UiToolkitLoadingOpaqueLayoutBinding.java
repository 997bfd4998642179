/*
 * Binds the opaque loading layout: a ConstraintLayout root that also serves as the overlay,
 * holding a title text view, a message text view and a ProgressBar. The inflate overloads create
 * the tree, optionally add it to a parent, and pass the root to bind. bind looks up the three
 * children by id and throws, naming the first one missing. Fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitLoadingOpaqueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView opaqueLoadingMessageTitleView;

  @NonNull
  public final ToolkitTextView opaqueLoadingMessageView;

  /**
   * Refers to the root itself, the very instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout opaqueLoadingOverlay;

  @NonNull
  public final ProgressBar opaqueLoadingProgressBar;

  private UiToolkitLoadingOpaqueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView opaqueLoadingMessageTitleView,
      @NonNull ToolkitTextView opaqueLoadingMessageView,
      @NonNull ConstraintLayout opaqueLoadingOverlay,
      @NonNull ProgressBar opaqueLoadingProgressBar) {
    this.rootView = rootView;
    this.opaqueLoadingMessageTitleView = opaqueLoadingMessageTitleView;
    this.opaqueLoadingMessageView = opaqueLoadingMessageView;
    this.opaqueLoadingOverlay = opaqueLoadingOverlay;
    this.opaqueLoadingProgressBar = opaqueLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLoadingOpaqueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitLoadingOpaqueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which lets the one-argument overload pass a null parent;
    // the view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.ui_toolkit_loading_opaque_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLoadingOpaqueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, message, then progress bar. A layout missing both text views reports only
    // the title id, because the first break ends the block.
    missingId: {
      id = R.id.opaqueLoadingMessageTitleView;
      ToolkitTextView opaqueLoadingMessageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (opaqueLoadingMessageTitleView == null) {
        break missingId;
      }

      id = R.id.opaqueLoadingMessageView;
      ToolkitTextView opaqueLoadingMessageView = ViewBindings.findChildViewById(rootView, id);
      if (opaqueLoadingMessageView == null) {
        break missingId;
      }

      // No id check applies to the overlay. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout opaqueLoadingOverlay = (ConstraintLayout) rootView;

      id = R.id.opaqueLoadingProgressBar;
      ProgressBar opaqueLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (opaqueLoadingProgressBar == null) {
        break missingId;
      }

      return new UiToolkitLoadingOpaqueLayoutBinding((ConstraintLayout) rootView,
          opaqueLoadingMessageTitleView, opaqueLoadingMessageView, opaqueLoadingOverlay,
          opaqueLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
