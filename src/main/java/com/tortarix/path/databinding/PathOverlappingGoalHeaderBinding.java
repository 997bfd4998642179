/*
 * Binds the path_overlapping_goal_header layout, whose LinearLayout root holds one ToolkitTextView
 * as overlappingGoalHeader. Both inflate overloads end in bind, which finds that single child or
 * throws a NullPointerException naming its id.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.path.R;

public final class PathOverlappingGoalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView overlappingGoalHeader;

  private PathOverlappingGoalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView overlappingGoalHeader) {
    this.rootView = rootView;
    this.overlappingGoalHeader = overlappingGoalHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathOverlappingGoalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathOverlappingGoalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, when present, only supplies layout parameters. The root is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.path_overlapping_goal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathOverlappingGoalHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.overlappingGoalHeader;
      // findChildViewById is generic, so assigning its result to ToolkitTextView casts it. A view
      // with this id but of another class fails with ClassCastException instead of the
      // missing-view error.
      ToolkitTextView overlappingGoalHeader = ViewBindings.findChildViewById(rootView, id);
      if (overlappingGoalHeader == null) {
        break missingId;
      }

      // With one required child, reaching this line means the only lookup succeeded. The root must
      // still be a LinearLayout for the cast to pass.
      return new PathOverlappingGoalHeaderBinding((LinearLayout) rootView, overlappingGoalHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
