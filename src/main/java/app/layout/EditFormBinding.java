/*
 * Gives typed access to a form under a ConstraintLayout root: two text inputs, two icons, an
 * avatar image, two divider lines, an included toolbar and three text views. bind resolves the
 * eleven children in a fixed order and turns the toolbar view into a ToolbarBinding before it
 * carries on. It throws with the resource name of the first id that is absent. The constructor
 * stores whatever it is given, so bind is the only place where presence is checked.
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

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A ToolbarBinding built from the included toolbar view, so the toolbar's children are reached
   * as fields of this binding instead of through further id lookups.
   */
  @NonNull
  public final ToolbarBinding headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Takes the views in the same order bind finds them; calling it directly skips every null check
   * that bind performs.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ShapeableImageView avatarImage, @NonNull View line1, @NonNull View line2,
      @NonNull ToolbarBinding headerBinding, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.avatarImage = avatarImage;
    this.line1 = line1;
    this.line2 = line2;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // If the root has none of these children, the first lookup fails, the message names the first
    // input's id, and no later lookup runs.
    missingId: {
      id = 2131296441;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296442;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131296500;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131296502;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131296505;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // line1 is looked up through the R.id.line1 constant while the other ids here are written as
      // numbers; findChildViewById treats both as plain int resource ids.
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

      id = 2131296848;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Called before titleText is looked up, so if ToolbarBinding.bind throws, that exception
      // propagates before any of the three text views is checked.
      ToolbarBinding binding_headerBinding = ToolbarBinding.bind(headerBinding);

      id = 2131296879;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296909;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296929;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, where the toolbar binding
      // sits between line2 and titleText.
      return new EditFormBinding((ConstraintLayout) rootView, firstInput, secondInput, firstIcon,
          secondIcon, avatarImage, line1, line2, binding_headerBinding, titleText, subtitleText,
          footerText);
    }
    // Turns the id that failed into a readable resource name for the exception message; an id with
    // no resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
