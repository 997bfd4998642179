/*
 * Gives the employment status screen typed access to its list, title, subtitle and watermark, all
 * held under a LoadingLayout root. inflate builds the view tree from the layout resource and
 * passes the new root to bind. bind can also be called on a tree inflated elsewhere; it looks up
 * the four children by id in a fixed order and throws a single exception naming the first one it
 * cannot find. The root is both returned by getRoot() and stored as loadingLayout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountEmploymentStatusBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView employmentStatusListView;

  @NonNull
  public final ToolkitTextView employmentStatusSubtitle;

  @NonNull
  public final ToolkitTextView employmentStatusTitle;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * This is the same object as rootView, because bind casts the root into both fields; it is not a
   * separate child view.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private SignupNewAccountEmploymentStatusBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView employmentStatusListView,
      @NonNull ToolkitTextView employmentStatusSubtitle,
      @NonNull ToolkitTextView employmentStatusTitle, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.employmentStatusListView = employmentStatusListView;
    this.employmentStatusSubtitle = employmentStatusSubtitle;
    this.employmentStatusTitle = employmentStatusTitle;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountEmploymentStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountEmploymentStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater create layout params that suit parent,
    // while the explicit addView below does the attaching. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.signup_new_account_employment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountEmploymentStatusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id. For example, if the subtitle is missing, the message names the subtitle id and
    // the title and watermark are never looked up.
    missingId: {
      id = R.id.employmentStatusListView;
      ToolkitListView employmentStatusListView = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusListView == null) {
        break missingId;
      }

      id = R.id.employmentStatusSubtitle;
      ToolkitTextView employmentStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.employmentStatusTitle;
      ToolkitTextView employmentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusTitle == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // No lookup happens here. If the root is not a LoadingLayout this throws ClassCastException,
      // which the missing-view message does not cover.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new SignupNewAccountEmploymentStatusBinding((LoadingLayout) rootView,
          employmentStatusListView, employmentStatusSubtitle, employmentStatusTitle,
          flowWatermark, loadingLayout);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
