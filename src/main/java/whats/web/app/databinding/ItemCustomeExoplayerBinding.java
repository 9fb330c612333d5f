/*
 * Gives typed access to the views of the item_custome_exoplayer layout: the play/pause container,
 * the duration text, the play and pause images, the DefaultTimeBar progress bar and the
 * linear_play row. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each child by id and fills the final fields through the private constructor. bind also works
 * on its own for a view already inflated from this layout.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import whats.web.app.R;

public final class ItemCustomeExoplayerBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; each public field is a view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPlayPause;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout linearPlay;

  private ItemCustomeExoplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlayPause, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull DefaultTimeBar exoProgress,
      @NonNull LinearLayout linearPlay) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.linearPlay = linearPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomeExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to it, while attaching is left to the
    // check below. An attachToParent of true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_custome_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomeExoplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_play_pause;
      // A null result means no view under rootView carries this id, and the remaining lookups are
      // skipped.
      ConstraintLayout btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.linear_play;
      LinearLayout linearPlay = ViewBindings.findChildViewById(rootView, id);
      if (linearPlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even when every child was found.
      return new ItemCustomeExoplayerBinding((ConstraintLayout) rootView, btnPlayPause, exoDuration,
          exoPause, exoPlay, exoProgress, linearPlay);
    }
    // If btn_play_pause is found but exo_duration is not, id still equals R.id.exo_duration here,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
