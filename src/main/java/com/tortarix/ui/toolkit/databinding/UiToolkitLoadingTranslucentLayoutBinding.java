/*
 * Binds the translucent loading layout, whose ConstraintLayout root is also exposed as the overlay
 * alongside a title text view, a message text view and a ProgressBar. Inflation always goes
 * through bind, so an instance exists only when every required child was found. A missing child
 * ends construction with a NullPointerException carrying the resource name of the first id that
 * failed. The binding only holds references and adds no behaviour of its own.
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

public final class UiToolkitLoadingTranslucentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView translucentLoadingMessageTitleView;

  @NonNull
  public final ToolkitTextView translucentLoadingMessageView;

  /**
   * Same instance as the private root, exposed under the overlay name so callers can show or hide
   * the whole layout through it.
   */
  @NonNull
  public final ConstraintLayout translucentLoadingOverlay;

  @NonNull
  public final ProgressBar translucentLoadingProgressBar;

  private UiToolkitLoadingTranslucentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView translucentLoadingMessageTitleView,
      @NonNull ToolkitTextView translucentLoadingMessageView,
      @NonNull ConstraintLayout translucentLoadingOverlay,
      @NonNull ProgressBar translucentLoadingProgressBar) {
    this.rootView = rootView;
    this.translucentLoadingMessageTitleView = translucentLoadingMessageTitleView;
    this.translucentLoadingMessageView = translucentLoadingMessageView;
    this.translucentLoadingOverlay = translucentLoadingOverlay;
    this.translucentLoadingProgressBar = translucentLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLoadingTranslucentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching; if attachToParent is true, a null
   * parent causes addView to throw.
   */
  @NonNull
  public static UiToolkitLoadingTranslucentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_loading_translucent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLoadingTranslucentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is title, message, progress bar. Since id is overwritten before each lookup, the
    // thrown message always names the earliest absent view, never a later one.
    missingId: {
      id = R.id.translucentLoadingMessageTitleView;
      ToolkitTextView translucentLoadingMessageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (translucentLoadingMessageTitleView == null) {
        break missingId;
      }

      id = R.id.translucentLoadingMessageView;
      ToolkitTextView translucentLoadingMessageView = ViewBindings.findChildViewById(rootView, id);
      if (translucentLoadingMessageView == null) {
        break missingId;
      }

      // The overlay comes from casting the root and sets no id. A wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      ConstraintLayout translucentLoadingOverlay = (ConstraintLayout) rootView;

      id = R.id.translucentLoadingProgressBar;
      ProgressBar translucentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (translucentLoadingProgressBar == null) {
        break missingId;
      }

      return new UiToolkitLoadingTranslucentLayoutBinding((ConstraintLayout) rootView,
          translucentLoadingMessageTitleView, translucentLoadingMessageView, translucentLoadingOverlay,
          translucentLoadingProgressBar);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
