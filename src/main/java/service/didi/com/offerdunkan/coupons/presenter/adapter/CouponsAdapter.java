/*
 * Shows a list of coupons in a RecyclerView: onCreateViewHolder inflates a row, binds its views
 * through CouponsViewHolder and wires a click that reports the row position, and onBindViewHolder
 * copies the text fields of one Coupon.Response into those views. BaseAdapter holds the items and
 * the click listener.
 */
package service.didi.com.offerdunkan.coupons.presenter.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;

public class CouponsAdapter extends BaseAdapter<Coupon.Response, RecyclerView.ViewHolder> {

    public CouponsAdapter(List<Coupon.Response> list, OnItemClickListener listener) {
        super(list);
        super.setItemClickListener(listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Coupon.Response item = getItems().get(position);

        // The cast holds because onCreateViewHolder builds only CouponsViewHolder, whatever the
        // view type.
        CouponsViewHolder viewHolder = (CouponsViewHolder) holder;

        viewHolder.storeNameView.setText(item.getStoreName());
        // Points arrive as a String, so setText takes the CharSequence overload; an int here would
        // be read as a resource id.
        viewHolder.pointsView.setText(item.getPointsNeeded());
        viewHolder.addressView.setText(item.getAddress());
        viewHolder.expiryView.setText(item.getOfferExpiry());
        viewHolder.offerView.setText(item.getOffer());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = inflate(parent, R.layout.coupon_list_item);

        RecyclerView.ViewHolder holder = new CouponsViewHolder(itemView);

        // The listener is looked up at click time, so a listener set later still gets clicks;
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        itemView.setOnClickListener(v -> {
            if (getItemClickListener() != null) {
                getItemClickListener().onItemClick(v, holder.getAdapterPosition());
            }
        });

        return holder;
    }


    public class CouponsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupit_store_name)
        TextView storeNameView;
        @BindView(R.id.coupit_address)
        TextView addressView;
        @BindView(R.id.coupit_extirity)
        TextView expiryView;
        @BindView(R.id.coupit_points)
        TextView pointsView;
        @BindView(R.id.coupit_offer)
        TextView offerView;

        public CouponsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
