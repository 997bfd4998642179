/*
 * Binds the common_help layout, a LinearLayout with a headline, a description, a multicolor image
 * and an emailAndPhone button row. Both inflate overloads produce the view tree and call bind, and
 * bind can also be used on a view inflated elsewhere. bind resolves description, emailAndPhone,
 * headline and image in that order. The first one missing causes a NullPointerException naming its
 * id, so a returned binding always has all four fields set.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitBottomButtonsView emailAndPhone;

  @NonNull
  public final ToolkitTextView headline;

  @NonNull
  public final ToolkitMulticolorImageView image;

  private CommonHelpBinding(@NonNull LinearLayout rootView, @NonNull ToolkitTextView description,
      @NonNull ToolkitBottomButtonsView emailAndPhone, @NonNull ToolkitTextView headline,
      @NonNull ToolkitMulticolorImageView image) {
    this.rootView = rootView;
    this.description = description;
    this.emailAndPhone = emailAndPhone;
    this.headline = headline;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached afterward when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups that fail break out of this labeled block to the shared error path with id left at
    // the failing view. For example, if description is found but emailAndPhone is missing, id is
    // R.id.emailAndPhone and headline and image are not searched for.
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailAndPhone;
      ToolkitBottomButtonsView emailAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (emailAndPhone == null) {
        break missingId;
      }

      id = R.id.headline;
      ToolkitTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ToolkitMulticolorImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // All four lookups have succeeded by here; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new CommonHelpBinding((LinearLayout) rootView, description, emailAndPhone, headline,
          image);
    }
    // getResourceName converts the failing numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
