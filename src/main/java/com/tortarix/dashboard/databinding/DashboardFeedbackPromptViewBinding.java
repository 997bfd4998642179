/*
 * Wraps the inflated feedback-prompt layout in an object whose eleven public fields point straight
 * at its views. Callers either inflate the layout through one of the two inflate overloads or hand
 * an existing view tree to bind. Both routes end in bind, which looks up each required child by id
 * and fails fast if any is absent. The constructor is private, so a binding exists only once every
 * lookup has succeeded, which is why every field can be marked non-null. The root is exposed
 * twice, through getRoot and through the container field.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardFeedbackPromptViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolkitButtonView dismissIcon;

  @NonNull
  public final LinearLayout feedbackPromptQuestion;

  @NonNull
  public final ToolkitTextView feedbackPromptQuestionText;

  @NonNull
  public final ToolkitButtonView negativeFeedbackPromptButton;

  @NonNull
  public final ToolkitButtonView noUpdateButton;

  @NonNull
  public final ToolkitButtonView positiveFeedbackPromptButton;

  @NonNull
  public final ToolkitButtonView updateButton;

  @NonNull
  public final ProgressBar updateDownloadProgress;

  @NonNull
  public final LinearLayout updateQuestion;

  @NonNull
  public final ToolkitTextView updateQuestionTitle;

  /**
   * Stores views that have already been resolved; only bind calls this, after it has checked each
   * lookup against null.
   */
  private DashboardFeedbackPromptViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolkitButtonView dismissIcon,
      @NonNull LinearLayout feedbackPromptQuestion,
      @NonNull ToolkitTextView feedbackPromptQuestionText,
      @NonNull ToolkitButtonView negativeFeedbackPromptButton,
      @NonNull ToolkitButtonView noUpdateButton,
      @NonNull ToolkitButtonView positiveFeedbackPromptButton,
      @NonNull ToolkitButtonView updateButton, @NonNull ProgressBar updateDownloadProgress,
      @NonNull LinearLayout updateQuestion, @NonNull ToolkitTextView updateQuestionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dismissIcon = dismissIcon;
    this.feedbackPromptQuestion = feedbackPromptQuestion;
    this.feedbackPromptQuestionText = feedbackPromptQuestionText;
    this.negativeFeedbackPromptButton = negativeFeedbackPromptButton;
    this.noUpdateButton = noUpdateButton;
    this.positiveFeedbackPromptButton = positiveFeedbackPromptButton;
    this.updateButton = updateButton;
    this.updateDownloadProgress = updateDownloadProgress;
    this.updateQuestion = updateQuestion;
    this.updateQuestionTitle = updateQuestionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it later.
   */
  @NonNull
  public static DashboardFeedbackPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFeedbackPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets the parent shape the root's layout params, and it
    // makes inflate return the layout root instead of the parent; the addView below then attaches
    // the root only when asked.
    View root = inflater.inflate(R.layout.dashboard_feedback_prompt_view, parent, false);
    // When attachToParent is true a non-null parent must be given, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order and either returns a complete binding or throws, so no
   * partial binding is ever built.
   */
  @NonNull
  public static DashboardFeedbackPromptViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path, leaving id
    // set to the lookup that failed; reaching the return inside means all ten children were found.
    missingId: {
      // The root must itself be a FrameLayout; any other type throws ClassCastException here,
      // before any child lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dismissIcon;
      ToolkitButtonView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.feedbackPromptQuestion;
      LinearLayout feedbackPromptQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPromptQuestion == null) {
        break missingId;
      }

      id = R.id.feedbackPromptQuestionText;
      ToolkitTextView feedbackPromptQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPromptQuestionText == null) {
        break missingId;
      }

      id = R.id.negativeFeedbackPromptButton;
      ToolkitButtonView negativeFeedbackPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedbackPromptButton == null) {
        break missingId;
      }

      id = R.id.noUpdateButton;
      ToolkitButtonView noUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateButton == null) {
        break missingId;
      }

      id = R.id.positiveFeedbackPromptButton;
      ToolkitButtonView positiveFeedbackPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedbackPromptButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ToolkitButtonView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateDownloadProgress;
      ProgressBar updateDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadProgress == null) {
        break missingId;
      }

      id = R.id.updateQuestion;
      LinearLayout updateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (updateQuestion == null) {
        break missingId;
      }

      id = R.id.updateQuestionTitle;
      ToolkitTextView updateQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateQuestionTitle == null) {
        break missingId;
      }

      return new DashboardFeedbackPromptViewBinding((FrameLayout) rootView, container, dismissIcon,
          feedbackPromptQuestion, feedbackPromptQuestionText, negativeFeedbackPromptButton,
          noUpdateButton, positiveFeedbackPromptButton, updateButton, updateDownloadProgress,
          updateQuestion, updateQuestionTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so a missing
    // dismissIcon is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
