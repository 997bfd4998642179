/*
 * Binds the signup_new_account_large_trader_id layout, rooted in a LoadingLayout, to a watermark
 * layout, a question list, a scroll container, a title and a tooltip button. inflate inflates the
 * layout and ends in bind. bind casts the root into both rootView and loadingLayout and looks up
 * the other five views by ID, in declaration order. Any lookup that returns null stops binding
 * with a NullPointerException naming that ID, so a binding either has every field set or is never
 * created.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountLargeTraderIdBinding implements ViewBinding {

  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * The root view itself, so it is always the same object that getRoot() returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView questionListView;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitButtonView tooltip;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private SignupNewAccountLargeTraderIdBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView questionListView, @NonNull LinearLayout scrollContainer,
      @NonNull ToolkitTextView title, @NonNull ToolkitButtonView tooltip) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.questionListView = questionListView;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountLargeTraderIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountLargeTraderIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_large_trader_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountLargeTraderIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First lookup; if the layout lacks flowWatermark, the message names it even when later
      // views are missing too.
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Not an ID lookup, so id keeps flowWatermark's ID. This step can only fail by
      // ClassCastException, never by break.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.questionListView;
      ToolkitListView questionListView = ViewBindings.findChildViewById(rootView, id);
      if (questionListView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ToolkitButtonView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new SignupNewAccountLargeTraderIdBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, questionListView, scrollContainer, title, tooltip);
    }
    // The break leaves id at the failed lookup, for example R.id.title when only title is missing,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
