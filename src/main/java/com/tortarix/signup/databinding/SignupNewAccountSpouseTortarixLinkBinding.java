/*
 * Binds the signup_new_account_spouse_tortarix_link layout to an email input, a watermark, a
 * title, a subtitle and a scroll container under a LoadingLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up five children in order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. The loadingLayout field reuses
 * the root rather than being found by id.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.EmailInputView;

/**
 * Typed handles to the signup_new_account_spouse_tortarix_link layout. Every field is non-null,
 * since bind throws instead of building a partial binding.
 */
public final class SignupNewAccountSpouseTortarixLinkBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final EmailInputView emailInput;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root directly.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountAffiliatedSubtitle;

  @NonNull
  public final ToolkitTextView newAccountAffiliatedTitle;

  @NonNull
  public final LinearLayout scrollContainer;

  private SignupNewAccountSpouseTortarixLinkBinding(@NonNull LoadingLayout rootView,
      @NonNull EmailInputView emailInput, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView newAccountAffiliatedSubtitle,
      @NonNull ToolkitTextView newAccountAffiliatedTitle, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountAffiliatedSubtitle = newAccountAffiliatedSubtitle;
    this.newAccountAffiliatedTitle = newAccountAffiliatedTitle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountSpouseTortarixLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountSpouseTortarixLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout's root; passing the parent
    // still gives the root LayoutParams suited to it.
    View root = inflater.inflate(R.layout.signup_new_account_spouse_tortarix_link, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountSpouseTortarixLinkBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the missing view's id in `id`.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, a missing
    // emailInput exits with id equal to R.id.emailInput before flowWatermark is searched.
    missingId: {
      id = R.id.emailInput;
      EmailInputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Not searched; the cast throws ClassCastException if the inflated root is some other view
      // type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountAffiliatedSubtitle;
      ToolkitTextView newAccountAffiliatedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountAffiliatedSubtitle == null) {
        break missingId;
      }

      id = R.id.newAccountAffiliatedTitle;
      ToolkitTextView newAccountAffiliatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountAffiliatedTitle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so getRoot and loadingLayout return the same
      // view.
      return new SignupNewAccountSpouseTortarixLinkBinding((LoadingLayout) rootView, emailInput,
          flowWatermark, loadingLayout, newAccountAffiliatedSubtitle, newAccountAffiliatedTitle,
          scrollContainer);
    }
    // Only a break reaches here. The resource name replaces the int id in the message, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
