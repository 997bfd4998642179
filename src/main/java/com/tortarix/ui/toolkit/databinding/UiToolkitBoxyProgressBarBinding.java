/*
 * Binds a progress bar and a text label that sit under a FrameLayout root. The inflate overloads
 * create the root, detached or attached to a parent, and bind looks up the label and then the bar,
 * throwing with the name of whichever id is missing first.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitBoxyProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final ProgressBar progressBar;

  private UiToolkitBoxyProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView leftLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitBoxyProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the bar is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitBoxyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the code adds root to parent itself, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ui_toolkit_boxy_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitBoxyProgressBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A miss leaves id on the failed lookup; if leftLabel is found but progressBar is not, the
    // message names progressBar's resource.
    missingId: {
      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new UiToolkitBoxyProgressBarBinding((FrameLayout) rootView, leftLabel, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
