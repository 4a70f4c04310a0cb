/*
 * Shows the drawer's city search results as a RecyclerView list with one name per row, using the
 * rows that BaseAdapter holds. Each row's click listener is attached once when the holder is
 * created and reads the position at tap time, so recycled rows report the right index.
 */
package service.didi.com.offerdunkan.main.presentation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;

/**
 * The cities found by the drawer search; a tap reports the row's position.
 */
public class SearchAdapter extends BaseAdapter<CityEntity, SearchAdapter.ViewHolder> {

    public SearchAdapter(@NonNull List<CityEntity> items, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(items);
        // The listener is stored in the base class, which getItemClickListener reads on each tap,
        // so a null listener only makes taps do nothing.
        super.setItemClickListener(onItemClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(BaseAdapter.inflate(parent, R.layout.city_list_item));
        holder.itemView.setOnClickListener(view -> {
            if (null != getItemClickListener()) {
                // The position is read when the tap happens, not when the row is bound;
                // RecyclerView returns NO_POSITION, which is -1, for a row that is being removed.
                getItemClickListener().onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the name is shown; the coordinates stored with the city are not used here.
        holder.cityName.setText(getItem(position).getName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cityName;

        public ViewHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.city_name);
        }
    }
}
