/*
 * Binds a list of WAData chat records to RecyclerView rows showing a profile image, the chat name
 * and the last stored message, and forwards taps and long presses to an OnChatClickListener.
 * setDataList swaps the backing list, and getItemCount and every bind read whichever list is
 * current.
 */
package whats.web.app.recovery.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import whats.web.app.R;
import whats.web.app.recovery.listeners.OnChatClickListener;
import whats.web.app.recovery.room_db.entities.WAData;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {
    private List<WAData> dataList;
    OnChatClickListener onChatClickListener;
    public ChatAdapter(List<WAData> list, OnChatClickListener onChatClickListener) {
        dataList = list;
        this.onChatClickListener = onChatClickListener;
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        // The image file is decoded on the main thread at each bind; BitmapFactory returns null
        // for an unreadable file, which clears the image view.
        Bitmap bmp = BitmapFactory.decodeFile(new File(dataList.get(position).getImage()).getAbsolutePath());
        holder.name.setText(dataList.get(position).getName());
        holder.circleImageView.setImageBitmap(bmp);
        String messages=dataList.get(position).getMessages();
        // With null messages the text is cleared, so a recycled row keeps no other chat's message.
        if (messages!=null){
            // Show the text of the last stored message
            String msg[]=messages.split(",");
            // Messages are comma-separated entries of the form text##flag; for
            // "hi##false,bye##true" the last entry "bye##true" gives "bye". Commas inside a
            // message's own text are split on too.
            String lastMessage=msg[msg.length-1].split("##")[0];
            holder.message.setText(lastMessage);
        } else {
            holder.message.setText("");
        }

        holder.itemView.setFocusable(false);

        holder.itemView.setOnClickListener(view -> {
            // The lambda captures the position at bind time, so on a tap it reads whatever item
            // sits at that index in the current list.
            onChatClickListener.onChatClickListener(dataList.get(position));
        });
        holder.itemView.setOnLongClickListener(view -> {
            onChatClickListener.onChatLongClickListener(dataList.get(position));
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }

    /**
     * Only replaces the reference; rows redraw once the adapter is notified of the change.
     */
    public void setDataList(List<WAData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ChatHolder extends RecyclerView.ViewHolder {
        TextView name,message;
        CircleImageView circleImageView;

        public ChatHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textview_name);
            message = itemView.findViewById(R.id.textview_message);
            circleImageView = itemView.findViewById(R.id.profile_image);
        }
    }
}
