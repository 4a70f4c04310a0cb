/*
 * Shows a flat list of rows in a RecyclerView. Each ProductAdapterData entry is either a header
 * carrying a String or an item carrying a PaymentReceived.Response, as told by its view type. That
 * same type decides which holder is created and how a row is bound. It also decides which rows
 * count as headers for StickHeaderItemDecoration, which asks the adapter for the header above a
 * position and has it fill a header view. The list is held by reference, so after changing it the
 * caller must notify the adapter.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;
import service.didi.com.offerdunkan.paymentmade.presentation.adapter.StickHeaderItemDecoration;
import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;

public class ProductReceivedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface {

    private List<ProductAdapterData> list;

    public ProductReceivedAdapter(List<ProductAdapterData> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(final int position) {
        return list.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case ProductAdapterData.HEADER_TYPE:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item_header, parent, false));
            // Any view type other than HEADER_TYPE gets an item row; the item type's own value is
            // never checked.
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Casts the item data according to the holder kind. If an entry's view type and data
        // disagree, such as a header type holding a Response, the cast throws ClassCastException.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData((PaymentReceived.Response) list.get(position).getItemData());
        } else if (holder instanceof HeaderViewHolder) {

            ((HeaderViewHolder) holder).bindData((String) list.get(position).getItemData());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Item row holder. ButterKnife.bind fills its fields in the constructor, so they are null
     * until that call returns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payment_item_img) ImageView image;
        @BindView(R.id.payment_item_description) TextView description;
        @BindView(R.id.payment_item_date) TextView date;
        @BindView(R.id.payment_item_price) TextView price;
        @BindView(R.id.payment_item_seller) TextView seller;

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(PaymentReceived.Response response) {
            Glide.with(itemView).load(response.getBuyerPic()).into(image);
            description.setText(response.getProductDescription());
            date.setText(response.getDate());
            // Joins the amount, a space and the currency string; an amount of 150 shows as 150
            // followed by a space and the currency text.
            price.setText(String.valueOf(response.getAmount() + " " + itemView.getResources().getString(R.string.txt_payment_currency)));
            // The view bound as seller shows the response's status text.
            seller.setText(response.getStatus());
        }
    }

    /**
     * A row is a header exactly when its view type equals HEADER_TYPE, matching the choice in
     * onCreateViewHolder.
     */
    @Override
    public boolean isHeader(final int itemPosition) {
        return list.get(itemPosition).getViewType() == ProductAdapterData.HEADER_TYPE;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backwards to the nearest header and returns 0 when none is found. With headers at
        // 0 and 4, item 6 checks 6, 5 and 4 and returns 4, while item 3 returns 0. itemPosition
        // must be a valid index, since the do-while calls isHeader before it tests for >= 0.
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(final int headerPosition) {
        // Uses the same layout as header rows in onCreateViewHolder, whatever the header position.
        return R.layout.payment_item_header;
    }

    /**
     * Fills the sticky header by looking up the TextView id instead of using a holder; the entry
     * at headerPosition must hold a String.
     */
    @Override
    public void bindHeaderData(final View headerView, final int headerPosition) {
        ((TextView) headerView.findViewById(R.id.paymenth_data_txt)).setText((String) list.get(headerPosition).getItemData());
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paymenth_data_txt) TextView header;

        HeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the header's String exactly as stored in the list entry.
         */
        void bindData(String itemData) {
            header.setText(itemData);
        }
    }
}
