/*
 * Shows the messages of one chat, each stored as text##flag, with a matching timestamp, and gives
 * entries tagged ##true the deleted-message background. onCreateViewHolder inflates a view binding
 * into the shared binding field, and the holder's constructor reads its views from that field. A
 * holder must therefore be built right after the inflate that produced its views.
 */
package whats.web.app.recovery.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import whats.web.app.R;
import whats.web.app.databinding.DetailMessageItemLayoutBinding;

public class DeletedMessagesAdapter extends RecyclerView.Adapter<DeletedMessagesAdapter.DeletedMessagesHolder> {

    private List<String> messageList;
    private String[] timeArray;

    /**
     * Holds only the most recent inflation and is valid for a holder only while that holder is
     * being constructed.
     */
    private DetailMessageItemLayoutBinding binding;


    public DeletedMessagesAdapter(List<String> messageList, String[] timeArray) {
        this.messageList = messageList;
        this.timeArray = timeArray;
    }

    @NonNull
    @Override
    public DeletedMessagesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DetailMessageItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new DeletedMessagesHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DeletedMessagesHolder holder, int position) {

        // Fall back to the previous timestamp when this one is missing
        try {
            // timeArray may be shorter than messageList, and an index past its end throws.
            holder.tvTime.setText(timeArray[position]);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Example: with three times and four messages, position 3 shows timeArray[2]; when
                // even that index fails, the time view keeps whatever text it already had.
                holder.tvTime.setText(timeArray[position-1]);

            } catch (Exception ex) {
                e.printStackTrace();
            }
        }

        // Only the text before ## is shown; a message with no ## is shown whole.
        holder.tvMessage.setText(messageList.get(position).split("##")[0]);

        Log.d("re_chat", "onBindViewHolder: "+messageList.get(position));

        // Messages tagged "##true" were deleted
        if(messageList.get(position).contains("##true")) {

            holder.root_view_of_item_messages.setBackground(holder.itemView.getResources().getDrawable(R.drawable.item_deleted_msg));
            holder.tvMessage.setTextColor(holder.itemView.getResources().getColor(R.color.white));
            holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.gray));
        } else {

            holder.root_view_of_item_messages.setBackground(holder.itemView.getResources().getDrawable(R.drawable.item_bg_chat));
            holder.tvMessage.setTextColor(holder.itemView.getResources().getColor(R.color.black));
            holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.gray));
        }

        holder.itemView.setFocusable(false);

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public class DeletedMessagesHolder extends RecyclerView.ViewHolder {

        private TextView tvMessage, tvTime;
        private ConstraintLayout root_view_of_item_messages;

        public DeletedMessagesHolder(@NonNull View itemView) {
            super(itemView);
            // Reads from the adapter's binding field, which onCreateViewHolder set just before
            // calling this constructor.
            tvMessage = binding.textviewMessage;
            tvTime = binding.time;
            root_view_of_item_messages = binding.rootViewOfItemMessages;
        }
    }
}
