/*
 * Binds the audio item layout. It has a play button, a PlayerView, a SeekBar, two text views and
 * an inner ConstraintLayout, under a ConstraintLayout root that is also exposed as
 * itemAudioConstraint. inflate creates the tree from the layout resource and passes it to bind.
 * bind resolves six children by id in field order and throws naming the first one it cannot find.
 * Once a binding exists, callers can wire the play button, seek bar and time text to the player
 * view through its fields without further lookups.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import whats.web.app.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton audioPlayBtn;

  /**
   * Refers to the root view itself, not to a separate child; it and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout itemAudioConstraint;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textAudioTime;

  @NonNull
  public final ConstraintLayout topconstriant;

  @NonNull
  public final TextView txtAudioFileName;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton audioPlayBtn,
      @NonNull ConstraintLayout itemAudioConstraint, @NonNull PlayerView playerview,
      @NonNull SeekBar seekBar, @NonNull TextView textAudioTime,
      @NonNull ConstraintLayout topconstriant, @NonNull TextView txtAudioFileName) {
    this.rootView = rootView;
    this.audioPlayBtn = audioPlayBtn;
    this.itemAudioConstraint = itemAudioConstraint;
    this.playerview = playerview;
    this.seekBar = seekBar;
    this.textAudioTime = textAudioTime;
    this.topconstriant = topconstriant;
    this.txtAudioFileName = txtAudioFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation only; attachToParent true then calls
    // addView on it, so it must not be null.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each lookup records its id first, so a break leaves id naming the child that was missing.
    missingId: {
      id = R.id.audio_play_btn;
      ImageButton audioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBtn == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the error path and does not
      // change id.
      ConstraintLayout itemAudioConstraint = (ConstraintLayout) rootView;

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_audio_time;
      TextView textAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (textAudioTime == null) {
        break missingId;
      }

      // The inner ConstraintLayout is a separate child found by id, distinct from the root alias
      // above.
      id = R.id.topconstriant;
      ConstraintLayout topconstriant = ViewBindings.findChildViewById(rootView, id);
      if (topconstriant == null) {
        break missingId;
      }

      id = R.id.txt_audio_file_name;
      TextView txtAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioFileName == null) {
        break missingId;
      }

      // The root is cast twice and passed as both rootView and itemAudioConstraint; a
      // non-ConstraintLayout root fails at the first cast.
      return new ItemAudioBinding((ConstraintLayout) rootView, audioPlayBtn, itemAudioConstraint,
          playerview, seekBar, textAudioTime, topconstriant, txtAudioFileName);
    }
    // Reports only the first missing child in lookup order, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
