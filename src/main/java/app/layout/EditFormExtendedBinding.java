/*
 * Gives typed access to a ConstraintLayout form with three text inputs, three icons, an avatar
 * image, three divider lines, an included toolbar and two text views. bind checks the thirteen
 * children in a fixed order and builds a ToolbarBinding from the toolbar view along the way. It
 * throws with the resource name of the first missing id; otherwise it casts the root and passes
 * all fourteen references to the constructor. getRoot returns that root so it can serve as the
 * screen's content.
 */
package app.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmerel.cartoon.R;

public final class EditFormExtendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * input1 to input3, icon1 to icon3 and line1 to line3 are parallel sets of three, each view
   * found under its own id.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Holds a ToolbarBinding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * Does no checks of its own; the references it receives are trusted to be non-null only because
   * bind tests each one before calling it.
   */
  public EditFormExtendedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input1,
      @NonNull EditText input2, @NonNull EditText input3, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ShapeableImageView avatarImage,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull ToolbarBinding headerBinding, @NonNull TextView titleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.avatarImage = avatarImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormExtendedBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Lookups stop at the first null. For example, if input1 and input2 exist but input3 does not,
    // none of the icons, lines or text views is looked up, and the message names input3's id.
    missingId: {
      id = 2131296441;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = 2131296442;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = 2131296443;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = 2131296500;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131296503;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131296504;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131296505;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // line1 and line3 use R.id constants and line2 a numeric id; all three are passed to
      // findChildViewById the same way.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131296521;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = 2131296848;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so ToolbarBinding.bind never receives null
      // here; anything it throws propagates before titleText is checked.
      ToolbarBinding binding_headerBinding = ToolbarBinding.bind(headerBinding);

      id = 2131296879;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296920;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new EditFormExtendedBinding((ConstraintLayout) rootView, input1, input2, input3, icon1,
          icon2, icon3, avatarImage, line1, line2, line3, binding_headerBinding, titleText,
          footerText);
    }
    // The message carries the resource name of the id that failed; getResourceName throws
    // Resources.NotFoundException if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
