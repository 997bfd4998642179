/*
 * Wraps the blocker layout, whose root is a LinearLayout, and exposes four of its child views as
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * each required child in a fixed order, then either builds the binding or throws an exception that
 * names the first id it could not find. Instances only hold view references.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.common.R;

/**
 * Holds the four views of the common_no_tortarix_account_blocker layout. Every field is
 * non-null, because bind only constructs this once all four lookups have succeeded.
 */
public final class CommonNoTortarixAccountBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView instructionsAndBackButtons;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView warningPrimaryInfo;

  @NonNull
  public final TextView warningSecondaryInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private CommonNoTortarixAccountBlockerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView instructionsAndBackButtons,
      @NonNull LinearLayout noticeLayout, @NonNull TextView warningPrimaryInfo,
      @NonNull TextView warningSecondaryInfo) {
    this.rootView = rootView;
    this.instructionsAndBackButtons = instructionsAndBackButtons;
    this.noticeLayout = noticeLayout;
    this.warningPrimaryInfo = warningPrimaryInfo;
    this.warningSecondaryInfo = warningSecondaryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoTortarixAccountBlockerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoTortarixAccountBlockerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.common_no_tortarix_account_blocker, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoTortarixAccountBlockerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside it runs
    // only when all four lookups succeed.
    missingId: {
      id = R.id.instructionsAndBackButtons;
      ToolkitBottomButtonsView instructionsAndBackButtons = ViewBindings.findChildViewById(rootView, id);
      if (instructionsAndBackButtons == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.warningPrimaryInfo;
      TextView warningPrimaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningPrimaryInfo == null) {
        break missingId;
      }

      id = R.id.warningSecondaryInfo;
      TextView warningSecondaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningSecondaryInfo == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a LinearLayout throws ClassCastException.
      return new CommonNoTortarixAccountBlockerBinding((LinearLayout) rootView,
          instructionsAndBackButtons, noticeLayout, warningPrimaryInfo, warningSecondaryInfo);
    }
    // Example: if noticeLayout is absent, id still holds R.id.noticeLayout, so the message names
    // that entry and the two TextView lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
