/*
 * RecyclerView adapter for the navigation drawer list of NavigationModel items held by
 * BaseAdapter. onCreateViewHolder inflates a row and wires its click to the listener given in the
 * constructor, and onBindViewHolder fills the row's name and icon for its position.
 */
package service.didi.com.offerdunkan.navigation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;

public class NavigationAdapter extends BaseAdapter<NavigationModel, NavigationAdapter.ViewHolder>{

    private Context mContext;

    public NavigationAdapter(@NonNull List<NavigationModel> items, Context context, OnItemClickListener onItemClickListener) {
        super(items);
        mContext = context;
        setItemClickListener(onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavigationModel model = getItems().get(position);
        holder.navItemName.setText(model.getName());
        // getIconId must return a drawable resource id; ContextCompat resolves it with mContext's
        // theme.
        holder.navItemIcon.setImageDrawable(ContextCompat.getDrawable(mContext,model.getIconId()));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = inflate(parent, R.layout.navigation_list_item);
        final ViewHolder vh = new ViewHolder(itemView);
        // The listener is attached once per holder, and getAdapterPosition is read at click time
        // so it reflects moves. It can be RecyclerView.NO_POSITION (-1) while a removal awaits
        // layout. The null check lets the adapter run without a listener.
        itemView.setOnClickListener(view -> {
            if(getItemClickListener() != null){
                getItemClickListener().onItemClick(view, vh.getAdapterPosition());
            }
        });

        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nav_item_icon)
        ImageView navItemIcon;

        @BindView(R.id.nav_item_name)
        TextView navItemName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
