/*
 * Binds the free-text input layout: a LoadingLayout root with a title, subtitle, text field and
 * submit button. Both inflation paths end in bind, which casts the root to LoadingLayout first and
 * then looks up submit, subtitle, textInput and title by ID. An instance exists only when every
 * lookup succeeds, and loadingLayout and getRoot then refer to the same view.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.prefunded.R;
import com.tortarix.views.LoadingLayout;

public final class PrefundedHowDidYouHearAboutUsTextInputBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView submit;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextFieldView textInput;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Private so the only way to build one is through bind, after every view has been found.
   */
  private PrefundedHowDidYouHearAboutUsTextInputBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView submit,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextFieldView textInput,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.submit = submit;
    this.subtitle = subtitle;
    this.textInput = textInput;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsTextInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsTextInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent is used only for layout parameters; the add below
    // runs only when requested. It throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.prefunded_how_did_you_hear_about_us_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Here the root cast comes before any lookup and sets no id, so a root of the wrong type
    // throws ClassCastException before any child is checked.
    missingId: {
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // From here on, id holds the ID being sought. If submit is absent, the exception names the
      // submit resource, not a later one.
      id = R.id.submit;
      ToolkitButtonView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textInput;
      ToolkitTextFieldView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, yielding the same object already held
      // in loadingLayout.
      return new PrefundedHowDidYouHearAboutUsTextInputBinding((LoadingLayout) rootView,
          loadingLayout, submit, subtitle, textInput, title);
    }
    // Reached only through a break, with id still set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
