/*
 * Binds the MFA status layout to typed fields: a title, a status list item, an SMS fallback
 * checkbox and bottom buttons for updating the method. The inflate overloads inflate this layout
 * and pass its root to bind. bind checks the four children in order and calls the private
 * constructor only when all four are present.
 */
package com.tortarix.mfasetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.mfasetup.R;
import com.tortarix.views.LoadingLayout;

public final class MfaSetupStatusBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitCheckBoxView smsFallback;

  /**
   * This field is bound from the snake-case id status_item, and sms_fallback and update_method
   * follow the same style. A missing view is reported under that resource name.
   */
  @NonNull
  public final ToolkitListItemView statusItem;

  @NonNull
  public final ToolkitTextView title;

  /**
   * This holds a ToolkitBottomButtonsView, not a single button, even though the field is named for
   * one action.
   */
  @NonNull
  public final ToolkitBottomButtonsView updateMethod;

  private MfaSetupStatusBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitCheckBoxView smsFallback,
      @NonNull ToolkitListItemView statusItem, @NonNull ToolkitTextView title,
      @NonNull ToolkitBottomButtonsView updateMethod) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.smsFallback = smsFallback;
    this.statusItem = statusItem;
    this.title = title;
    this.updateMethod = updateMethod;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaSetupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and attachToParent set to false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaSetupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to the parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mfa_setup_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaSetupStatusBinding bind(@NonNull View rootView) {
    // The id tracks the id being looked up, so that after a break it identifies the first missing
    // child.
    int id;
    missingId: {
      // The root is cast to LoadingLayout first. A root of any other class throws
      // ClassCastException before any of the id checks run.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.sms_fallback;
      ToolkitCheckBoxView smsFallback = ViewBindings.findChildViewById(rootView, id);
      if (smsFallback == null) {
        break missingId;
      }

      id = R.id.status_item;
      ToolkitListItemView statusItem = ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_method;
      ToolkitBottomButtonsView updateMethod = ViewBindings.findChildViewById(rootView, id);
      if (updateMethod == null) {
        break missingId;
      }

      // All four children are non-null at this point, which satisfies the constructor's NonNull
      // parameters.
      return new MfaSetupStatusBinding((LoadingLayout) rootView, loadingLayout, smsFallback,
          statusItem, title, updateMethod);
    }
    // getResourceName converts the missing id into a readable name, which is then concatenated
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
