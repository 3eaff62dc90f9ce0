/*
 * Lists tray users by username in a RecyclerView and reports row taps to a UserActions.Listener as
 * positions. Each row reads users.get(position).getUser().getUsername(), so every TrayItem needs a
 * non-null user. The adapter keeps the list reference it was given, so callers change the same
 * list and notify the adapter.
 */
package app.status.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.status.databinding.ItemUserListBinding;
import app.status.data.UserActions.Listener;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.ArrayList;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
    public Context context;
    public ArrayList<TrayItem> users;
    public Listener listener;

    public UserAdapter(Context context, ArrayList<TrayItem> users, Listener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(UserAdapter.UserViewHolder holder, int position) {
        TextView nameText = holder.binding.nameText;
        nameText.setText(users.get(position).getUser().getUsername());
        // The listener gets only the index captured at this bind, not the item.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(position));
    }

    @Override
    public UserAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new inflater is taken from the parent on every holder creation.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new UserViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_user_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return users == null ? 0 : users.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public ItemUserListBinding binding;

        public UserViewHolder(ItemUserListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
