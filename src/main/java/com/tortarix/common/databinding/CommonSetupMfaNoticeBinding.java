/*
 * Binds the common_setup_mfa_notice layout, whose root is a NestedScrollView, to typed references
 * for a callout container, three text views and a bottom buttons view. inflate creates the tree,
 * and bind resolves the five children by id in a fixed order. bind returns the binding only when
 * all five exist; otherwise it throws with the first missing id's resource name.
 */
package com.tortarix.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonSetupMfaNoticeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mfaCallout;

  @NonNull
  public final ToolkitTextView mfaContactUsTextView;

  @NonNull
  public final ToolkitTextView mfaDeadlineTextView;

  /**
   * The field name is camel case, but bind looks it up under the resource id
   * setup_mfa_notice_button.
   */
  @NonNull
  public final ToolkitBottomButtonsView setupMfaNoticeButton;

  @NonNull
  public final ToolkitTextView title;

  private CommonSetupMfaNoticeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mfaCallout, @NonNull ToolkitTextView mfaContactUsTextView,
      @NonNull ToolkitTextView mfaDeadlineTextView,
      @NonNull ToolkitBottomButtonsView setupMfaNoticeButton, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.mfaCallout = mfaCallout;
    this.mfaContactUsTextView = mfaContactUsTextView;
    this.mfaDeadlineTextView = mfaDeadlineTextView;
    this.setupMfaNoticeButton = setupMfaNoticeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSetupMfaNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static CommonSetupMfaNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.common_setup_mfa_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSetupMfaNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mfaCallout;
      LinearLayout mfaCallout = ViewBindings.findChildViewById(rootView, id);
      if (mfaCallout == null) {
        break missingId;
      }

      id = R.id.mfaContactUsTextView;
      ToolkitTextView mfaContactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mfaContactUsTextView == null) {
        break missingId;
      }

      id = R.id.mfaDeadlineTextView;
      ToolkitTextView mfaDeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (mfaDeadlineTextView == null) {
        break missingId;
      }

      // This id uses underscores, so a failure here reports package:id/setup_mfa_notice_button,
      // not the field name.
      id = R.id.setup_mfa_notice_button;
      ToolkitBottomButtonsView setupMfaNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (setupMfaNoticeButton == null) {
        break missingId;
      }

      // The same R.id.title is used by CommonSignUpOpenAccountCardBinding. The lookup is confined
      // to this rootView's descendants, so only this tree matters.
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommonSetupMfaNoticeBinding((NestedScrollView) rootView, mfaCallout,
          mfaContactUsTextView, mfaDeadlineTextView, setupMfaNoticeButton, title);
    }
    // Reached only via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
