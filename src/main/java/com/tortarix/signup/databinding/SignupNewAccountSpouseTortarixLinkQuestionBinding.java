/*
 * Binds the signup_new_account_spouse_tortarix_link_question layout to a watermark, a scroll
 * container and a list view under a LoadingLayout root. inflate creates the tree and passes it to
 * bind. bind checks three children in order and throws on the first one missing, with that id's
 * resource name in the message. The root itself fills both rootView and loadingLayout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

/**
 * Typed handles to the signup_new_account_spouse_tortarix_link_question layout. All fields are
 * non-null, because bind throws rather than building a partial instance.
 */
public final class SignupNewAccountSpouseTortarixLinkQuestionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Assigned from the root in bind with no lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ToolkitListView spouseTortarixLinkListView;

  private SignupNewAccountSpouseTortarixLinkQuestionBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout scrollContainer,
      @NonNull ToolkitListView spouseTortarixLinkListView) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.scrollContainer = scrollContainer;
    this.spouseTortarixLinkListView = spouseTortarixLinkListView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountSpouseTortarixLinkQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountSpouseTortarixLinkQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root; the parent, if given,
    // only supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.signup_new_account_spouse_tortarix_link_question, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountSpouseTortarixLinkQuestionBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the missing view's id in `id`.
    int id;
    // id is updated before every search, so after a break it names the lookup that failed. If
    // scrollContainer is missing, the list view is never searched.
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LoadingLayout; unlike the other fields it is never
      // null, being the argument itself.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.spouseTortarixLinkListView;
      ToolkitListView spouseTortarixLinkListView = ViewBindings.findChildViewById(rootView, id);
      if (spouseTortarixLinkListView == null) {
        break missingId;
      }

      return new SignupNewAccountSpouseTortarixLinkQuestionBinding((LoadingLayout) rootView,
          flowWatermark, loadingLayout, scrollContainer, spouseTortarixLinkListView);
    }
    // Converts the failing int id to its package:id/entry name, so the exception says which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
