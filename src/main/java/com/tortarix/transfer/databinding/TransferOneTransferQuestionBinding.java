/*
 * Holds typed references to the answer list and the two title texts of the question layout.
 * `inflate` adds that layout straight into a caller-supplied parent, and `bind` then looks the
 * views up under that parent. All three views are required, so a missing one stops construction
 * with an exception instead of leaving a null field.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferOneTransferQuestionBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the parent itself, not a separate inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitListView answerList;

  @NonNull
  public final ToolkitTextView questionTitle;

  @NonNull
  public final ToolkitTextView questionTitleSecondary;

  private TransferOneTransferQuestionBinding(@NonNull View rootView, @NonNull ToolkitListView answerList,
      @NonNull ToolkitTextView questionTitle, @NonNull ToolkitTextView questionTitleSecondary) {
    this.rootView = rootView;
    this.answerList = answerList;
    this.questionTitle = questionTitle;
    this.questionTitleSecondary = questionTitleSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form here: the layout's content is always added to parent, and parent
    // becomes the root, so a null parent is refused up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.transfer_one_transfer_question, parent);
    return bind(parent);
  }

  @NonNull
  public static TransferOneTransferQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and break leaves the block, id still
    // names the missing view; a missing questionTitle, for example, gives a message ending in its
    // resource name in package:id/questionTitle form.
    missingId: {
      id = R.id.answerList;
      ToolkitListView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      ToolkitTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.questionTitleSecondary;
      ToolkitTextView questionTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleSecondary == null) {
        break missingId;
      }

      return new TransferOneTransferQuestionBinding(rootView, answerList, questionTitle,
          questionTitleSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
