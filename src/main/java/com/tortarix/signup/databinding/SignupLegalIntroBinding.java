/*
 * Gives typed access to the signup_legal_intro layout: a LoadingLayout root holding title and
 * content text, a navigation bar, bottom buttons under the id next, and a multicolor image.
 * inflate builds the tree and delegates to bind. bind checks each required child in turn and
 * creates the binding only when all of them are present. The root object is stored twice, as
 * rootView for getRoot and as the public loadingLayout field.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class SignupLegalIntroBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView legalContent;

  @NonNull
  public final ToolkitTextView legalTitle;

  /**
   * Same instance as the root, because bind casts rootView instead of looking up a child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  @NonNull
  public final ToolkitBottomButtonsView next;

  /**
   * Found under the id screen_image. It is the only field here whose id differs in spelling from
   * the field name.
   */
  @NonNull
  public final ToolkitMulticolorImageView screenImage;

  private SignupLegalIntroBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView legalContent, @NonNull ToolkitTextView legalTitle,
      @NonNull LoadingLayout loadingLayout, @NonNull SignUpNavigationBarView navigationBar,
      @NonNull ToolkitBottomButtonsView next, @NonNull ToolkitMulticolorImageView screenImage) {
    this.rootView = rootView;
    this.legalContent = legalContent;
    this.legalTitle = legalTitle;
    this.loadingLayout = loadingLayout;
    this.navigationBar = navigationBar;
    this.next = next;
    this.screenImage = screenImage;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLegalIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLegalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs for its LoadingLayout cast.
    View root = inflater.inflate(R.layout.signup_legal_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLegalIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, and the
    // views after it are never searched.
    missingId: {
      id = R.id.legalContent;
      ToolkitTextView legalContent = ViewBindings.findChildViewById(rootView, id);
      if (legalContent == null) {
        break missingId;
      }

      id = R.id.legalTitle;
      ToolkitTextView legalTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalTitle == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root of the wrong type is detected only if
      // legalContent and legalTitle were found first.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.next;
      ToolkitBottomButtonsView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.screen_image;
      ToolkitMulticolorImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      return new SignupLegalIntroBinding((LoadingLayout) rootView, legalContent, legalTitle,
          loadingLayout, navigationBar, next, screenImage);
    }
    // For example, with no view whose id is next, the exception reads "Missing required view with
    // ID: " followed by a resource name ending in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
