/*
 * Gives typed access to the three views of a chat item: a circular profile image and two text
 * views. inflate builds the item from its layout and passes it to bind. bind finds each view by id
 * beneath the root and either constructs the binding or throws, naming the first id that was
 * missing.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import whats.web.app.R;

public final class LayoutItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewName;

  private LayoutItemChatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView profileImage,
      @NonNull TextView textviewMessage, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.textviewMessage = textviewMessage;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the explicit addView, so bind
    // receives the item's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // profile_image is checked first, then textview_message, then textview_name, and the first
      // absent one is the one reported.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new LayoutItemChatBinding((LinearLayout) rootView, profileImage, textviewMessage,
          textviewName);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
