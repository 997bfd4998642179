/*
 * Binds the views of the linking_track_account_login layout: containers for auth fields,
 * explanation, links and messages, plus a loading layout, a logo banner, a text banner and a
 * submit button bar. inflate builds the layout and hands its root to bind. bind looks up eleven
 * children by id, throws a NullPointerException naming the first one missing, and then casts the
 * root into trackAccountLoginContainer. Here contentContainer is a child found by id, while the
 * root itself is exposed through getRoot and trackAccountLoginContainer.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingTrackAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authFields;

  /**
   * A child looked up by id, so unlike in the street view binding it is a separate view inside the
   * root.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ToolkitTextView explanation;

  @NonNull
  public final LinearLayout explanationContainer;

  @NonNull
  public final LinearLayout explanationLinksContainer;

  /**
   * A LoadingLayout found as a child by id, not the root of this layout.
   */
  @NonNull
  public final LoadingLayout loadingContainer;

  @NonNull
  public final FrameLayout logoBanner;

  @NonNull
  public final ToolkitMulticolorImageView logoBannerImage;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final ToolkitBottomButtonsView submit;

  @NonNull
  public final TextView textBanner;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout trackAccountLoginContainer;

  private LinkingTrackAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authFields, @NonNull LinearLayout contentContainer,
      @NonNull ToolkitTextView explanation, @NonNull LinearLayout explanationContainer,
      @NonNull LinearLayout explanationLinksContainer, @NonNull LoadingLayout loadingContainer,
      @NonNull FrameLayout logoBanner, @NonNull ToolkitMulticolorImageView logoBannerImage,
      @NonNull LinearLayout messagesContainer, @NonNull ToolkitBottomButtonsView submit,
      @NonNull TextView textBanner, @NonNull LinearLayout trackAccountLoginContainer) {
    this.rootView = rootView;
    this.authFields = authFields;
    this.contentContainer = contentContainer;
    this.explanation = explanation;
    this.explanationContainer = explanationContainer;
    this.explanationLinksContainer = explanationLinksContainer;
    this.loadingContainer = loadingContainer;
    this.logoBanner = logoBanner;
    this.logoBannerImage = logoBannerImage;
    this.messagesContainer = messagesContainer;
    this.submit = submit;
    this.textBanner = textBanner;
    this.trackAccountLoginContainer = trackAccountLoginContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.linking_track_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from authFields to textBanner; the first null breaks out here
    // and the throw below names it.
    missingId: {
      id = R.id.authFields;
      LinearLayout authFields = ViewBindings.findChildViewById(rootView, id);
      if (authFields == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.explanation;
      ToolkitTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.explanationContainer;
      LinearLayout explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.explanationLinksContainer;
      LinearLayout explanationLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationLinksContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LoadingLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.logoBanner;
      // logoBanner and the logoBannerImage below are checked separately, so lacking either id
      // fails the bind.
      FrameLayout logoBanner = ViewBindings.findChildViewById(rootView, id);
      if (logoBanner == null) {
        break missingId;
      }

      id = R.id.logoBannerImage;
      ToolkitMulticolorImageView logoBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (logoBannerImage == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      LinearLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      ToolkitBottomButtonsView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      // Cast only after all eleven lookups pass, so a missing child is reported before a wrong
      // root type could throw ClassCastException.
      LinearLayout trackAccountLoginContainer = (LinearLayout) rootView;

      return new LinkingTrackAccountLoginBinding((LinearLayout) rootView, authFields,
          contentContainer, explanation, explanationContainer, explanationLinksContainer,
          loadingContainer, logoBanner, logoBannerImage, messagesContainer, submit, textBanner,
          trackAccountLoginContainer);
    }
    // Example: without messagesContainer, id holds R.id.messagesContainer, the message ends with
    // package:id/messagesContainer, and submit and textBanner are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
