/*
 * Gives typed access to a ConstraintLayout root with a divider view, a ConstraintLayout Group and
 * three text views. bind looks up the five children in order and throws, naming the id, at the
 * first one missing; otherwise it casts the root and builds the instance.
 */
package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A Group applies its visibility to the views it references, so holding it lets callers show or
   * hide that whole set with one call.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  public GroupTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group group, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTextBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // For example, if the divider and group are found but titleText is missing, the two later text
    // views are never looked up and the message names titleText's id.
    missingId: {
      id = 2131296423;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296467;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131296883;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296893;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296894;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new GroupTextBinding((ConstraintLayout) rootView, divider, group, titleText,
          subtitleText, contentText);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id has
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
