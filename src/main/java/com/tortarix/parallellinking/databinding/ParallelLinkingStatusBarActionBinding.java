/*
 * Binds the parallel_linking_status_bar_action layout to typed fields. inflate() builds the view
 * tree and passes its root to bind(), which finds the description text, the bank icon stack and
 * the view button and hands them to the private constructor. A null lookup stops binding with a
 * NullPointerException that names the missing id, so every returned binding holds all three views.
 */
package com.tortarix.parallellinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.parallellinking.R;
import com.tortarix.views.IconStackView;

public final class ParallelLinkingStatusBarActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkingBarActionDescription;

  @NonNull
  public final IconStackView linkingBarBankIconAction;

  @NonNull
  public final ToolkitButtonView linkingBarViewButton;

  private ParallelLinkingStatusBarActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkingBarActionDescription,
      @NonNull IconStackView linkingBarBankIconAction,
      @NonNull ToolkitButtonView linkingBarViewButton) {
    this.rootView = rootView;
    this.linkingBarActionDescription = linkingBarActionDescription;
    this.linkingBarBankIconAction = linkingBarBankIconAction;
    this.linkingBarViewButton = linkingBarViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelLinkingStatusBarActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelLinkingStatusBarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching. Attachment happens through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.parallel_linking_status_bar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelLinkingStatusBarActionBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so after a break the message below names the view
    // that failed.
    int id;
    missingId: {
      id = R.id.linkingBarActionDescription;
      TextView linkingBarActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarActionDescription == null) {
        break missingId;
      }

      id = R.id.linkingBarBankIconAction;
      IconStackView linkingBarBankIconAction = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarBankIconAction == null) {
        break missingId;
      }

      id = R.id.linkingBarViewButton;
      ToolkitButtonView linkingBarViewButton = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarViewButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ParallelLinkingStatusBarActionBinding((LinearLayout) rootView,
          linkingBarActionDescription, linkingBarBankIconAction, linkingBarViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
