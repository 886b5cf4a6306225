/*
 * Gives typed access to a ConstraintLayout root holding four card containers, a shaped image,
 * three text views and a divider view. bind looks up the nine children in the order the fields are
 * declared and throws with the resource name of the first id that is absent. Only when all nine
 * are present does it cast the root and build the instance. getRoot returns that same root, so
 * callers can attach it wherever a View is expected.
 */
package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come from bind or the public constructor; the constructor does no checks, so only bind
 * makes sure each child exists.
 */
public final class CardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * firstCard to fourthCard are four separate ConstraintLayout children, each found under its own
   * id.
   */
  @NonNull
  public final ConstraintLayout firstCard;

  @NonNull
  public final ConstraintLayout secondCard;

  @NonNull
  public final ConstraintLayout thirdCard;

  @NonNull
  public final ConstraintLayout fourthCard;

  /**
   * Declared as ShapeableImageView, so the view stored under this id must be that type;
   * findChildViewById returns whatever view it finds, and a different type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View line;

  public CardsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstCard,
      @NonNull ConstraintLayout secondCard, @NonNull ConstraintLayout thirdCard,
      @NonNull ConstraintLayout fourthCard, @NonNull ShapeableImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull View line) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The lookups run in field order, so when several children are missing only the first in this
    // sequence is reported. For example, with the second and third cards both absent, the message
    // names the second card's id.
    missingId: {
      id = 2131296373;
      ConstraintLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = 2131296379;
      ConstraintLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = 2131296381;
      ConstraintLayout thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = 2131296382;
      ConstraintLayout fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = 2131296492;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296897;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296910;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296915;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131296949;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast still throws ClassCastException
      // if the view is not a ConstraintLayout.
      return new CardsBinding((ConstraintLayout) rootView, firstCard, secondCard, thirdCard,
          fourthCard, imageView, titleText, subtitleText, footerText, line);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
