/*
 * Inflates a timeline event entry into a caller's container and exposes its action button,
 * illustration LineViewGroup and three text views for primary content, secondary content and time
 * stamp. inflate attaches the layout's content to parent and binds parent, so getRoot returns the
 * caller's container. bind works equally on a container that already holds these views. All five
 * children are required and are looked up in a fixed order, and the first missing one is named in
 * a NullPointerException.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.timeline.LineViewGroup;

public final class BasisTimelineEventBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitButtonView action;

  @NonNull
  public final LineViewGroup illustrationContainer;

  @NonNull
  public final ToolkitTextView primaryContent;

  @NonNull
  public final ToolkitTextView secondaryContent;

  @NonNull
  public final ToolkitTextView timeStamp;

  private BasisTimelineEventBinding(@NonNull View rootView, @NonNull ToolkitButtonView action,
      @NonNull LineViewGroup illustrationContainer, @NonNull ToolkitTextView primaryContent,
      @NonNull ToolkitTextView secondaryContent, @NonNull ToolkitTextView timeStamp) {
    this.rootView = rootView;
    this.action = action;
    this.illustrationContainer = illustrationContainer;
    this.primaryContent = primaryContent;
    this.secondaryContent = secondaryContent;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", since it is both the inflation target
    // and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.basis_timeline_event, parent);
    // Binding parent rather than a newly inflated view means the five children must be descendants
    // of that container.
    return bind(parent);
  }

  @NonNull
  public static BasisTimelineEventBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    // Lookups stop at the first miss, so a container missing both primaryContent and timeStamp
    // reports only primaryContent.
    missingId: {
      id = R.id.action;
      ToolkitButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.illustrationContainer;
      LineViewGroup illustrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (illustrationContainer == null) {
        break missingId;
      }

      id = R.id.primaryContent;
      ToolkitTextView primaryContent = ViewBindings.findChildViewById(rootView, id);
      if (primaryContent == null) {
        break missingId;
      }

      id = R.id.secondaryContent;
      ToolkitTextView secondaryContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContent == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      ToolkitTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      return new BasisTimelineEventBinding(rootView, action, illustrationContainer,
          primaryContent, secondaryContent, timeStamp);
    }
    // getResourceName converts the failing id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
