/*
 * Binds the review-notice layout, a LinearLayout root with description, disclosure-link and
 * summary text views, to typed fields. inflate builds the layout without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind resolves the three children in order and
 * throws with the resource name of the first one absent. A binding therefore never exists with a
 * null view field.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitReviewNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView seeDisclosure;

  @NonNull
  public final TextView summary;

  /**
   * Only bind calls this, after each argument has been found, so the constructor itself does no
   * checking.
   */
  private UiToolkitReviewNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView seeDisclosure, @NonNull TextView summary) {
    this.rootView = rootView;
    this.description = description;
    this.seeDisclosure = seeDisclosure;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitReviewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitReviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params; attaching is a separate addView step, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_review_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitReviewNoticeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // Order matters for reporting: description, then seeDisclosure, then summary. For example,
      // if seeDisclosure and summary are both absent, the message names seeDisclosure.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.seeDisclosure;
      TextView seeDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (seeDisclosure == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UiToolkitReviewNoticeBinding((LinearLayout) rootView, description, seeDisclosure,
          summary);
    }
    // Reached only through a break, with id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
