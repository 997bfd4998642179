/*
 * Binds the rollover confirmed screen: a LoadingLayout root holding a flow watermark, a
 * LinearLayout used as a scroll container, a list view and a subtitle. The inflate overloads
 * inflate the layout and hand the root to bind, which is also usable on its own with a root
 * already inflated. bind looks up each required child in a fixed order and throws with the
 * resource name of the first one absent, so any binding it returns has every field set.
 * loadingLayout is the root itself, the same object getRoot returns.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupRolloverConfirmedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as loadingLayout because bind stores one cast root in
   * both.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView rolloverConfirmedListView;

  @NonNull
  public final ToolkitTextView rolloverConfirmedSubtitle;

  /**
   * Typed only as LinearLayout, so the layout must declare a LinearLayout or subclass under this
   * id for the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout scrollContainer;

  private SignupRolloverConfirmedBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView rolloverConfirmedListView,
      @NonNull ToolkitTextView rolloverConfirmedSubtitle, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.rolloverConfirmedListView = rolloverConfirmedListView;
    this.rolloverConfirmedSubtitle = rolloverConfirmedSubtitle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRolloverConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRolloverConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.signup_rollover_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRolloverConfirmedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is watermark, root cast, list, subtitle, scroll container. A layout missing both the
      // list and the scroll container reports the list's id.
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Cast after the watermark lookup, so a root of the wrong type passes that check and only
      // fails here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.rolloverConfirmedListView;
      ToolkitListView rolloverConfirmedListView = ViewBindings.findChildViewById(rootView, id);
      if (rolloverConfirmedListView == null) {
        break missingId;
      }

      id = R.id.rolloverConfirmedSubtitle;
      ToolkitTextView rolloverConfirmedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rolloverConfirmedSubtitle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new SignupRolloverConfirmedBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, rolloverConfirmedListView, rolloverConfirmedSubtitle, scrollContainer);
    }
    // The id from the failed lookup becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
