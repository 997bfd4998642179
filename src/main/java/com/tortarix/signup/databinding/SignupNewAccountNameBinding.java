/*
 * Holds typed references to the views of the signup_new_account_name layout, a name form with
 * first, middle and last name inputs, a suffix input, a title, a scroll container and a watermark,
 * all under a LoadingLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * id it cannot find. Callers keep the returned instance and use getRoot as the screen's content
 * view.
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
import com.tortarix.views.input.TextInputView;

public final class SignupNewAccountNameBinding implements ViewBinding {
  /**
   * Refers to the same object as loadingLayout, because bind passes the one root view into both
   * constructor slots.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView firstNameInput;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final TextInputView lastNameInput;

  /**
   * This is the root view itself, not a child, so bind casts it and does no id lookup for it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextInputView middleNameInput;

  @NonNull
  public final ToolkitTextView newAccountNameTitle;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TextInputView suffixInput;

  private SignupNewAccountNameBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView firstNameInput, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull TextInputView lastNameInput, @NonNull LoadingLayout loadingLayout,
      @NonNull TextInputView middleNameInput, @NonNull ToolkitTextView newAccountNameTitle,
      @NonNull LinearLayout scrollContainer, @NonNull TextInputView suffixInput) {
    this.rootView = rootView;
    this.firstNameInput = firstNameInput;
    this.flowWatermark = flowWatermark;
    this.lastNameInput = lastNameInput;
    this.loadingLayout = loadingLayout;
    this.middleNameInput = middleNameInput;
    this.newAccountNameTitle = newAccountNameTitle;
    this.scrollContainer = scrollContainer;
    this.suffixInput = suffixInput;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while attaching is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.signup_new_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountNameBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break the message names exactly the view that was not
    // found; with firstNameInput present but flowWatermark absent, id is R.id.flowWatermark when
    // the block exits.
    int id;
    missingId: {
      id = R.id.firstNameInput;
      TextInputView firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputView lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LoadingLayout
      // fails here with ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.middleNameInput;
      TextInputView middleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInput == null) {
        break missingId;
      }

      id = R.id.newAccountNameTitle;
      ToolkitTextView newAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.suffixInput;
      TextInputView suffixInput = ViewBindings.findChildViewById(rootView, id);
      if (suffixInput == null) {
        break missingId;
      }

      return new SignupNewAccountNameBinding((LoadingLayout) rootView, firstNameInput,
          flowWatermark, lastNameInput, loadingLayout, middleNameInput, newAccountNameTitle,
          scrollContainer, suffixInput);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // ":id/suffixInput" for the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
