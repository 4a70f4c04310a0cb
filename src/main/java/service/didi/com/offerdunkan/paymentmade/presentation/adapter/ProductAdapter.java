/*
 * Shows a RecyclerView list of payments made, grouped under date header rows. Each
 * ProductAdapterData entry's view type decides whether it becomes a header holder, bound with a
 * String, or a payment holder, bound with a PaymentMade.Response. The same list also answers the
 * sticky-header callbacks. Those callbacks find the header above any row and fill a separate
 * header view with that header's text.
 */
package service.didi.com.offerdunkan.paymentmade.presentation.adapter;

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
import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface {
    private List<ProductAdapterData> list;

    /**
     * The list is stored by reference and not copied, so later changes to it show up in every
     * position-based method.
     */
    public ProductAdapter(List<ProductAdapterData> list) {
        this.list = list;
    }

    @Override
    public int getHeaderLayout(int position) {
        return R.layout.payment_item_header;
    }

    @Override
    public void bindHeaderData(View header, int position) {
        // The position should be a header row, for example one returned by
        // getHeaderPositionForItem, since the item data is cast to String.
        TextView headerTxt = header.findViewById(R.id.paymenth_data_txt);
        headerTxt.setText((String) list.get(position).getItemData());

    }

    /**
     * Walks backward from itemPosition to the nearest header row. With headers at 0 and 4, item 6
     * checks 6, then 5, then 4, and returns 4. A header position returns itself.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // If no header exists at or above itemPosition, the loop ends with this default, so 0 is
        // returned.
        int headerPosition = 0;
        int currentPosition = itemPosition;
        do {
            if (this.isHeader(currentPosition)) {
                headerPosition = currentPosition;
                break;
            }
            currentPosition -= 1;
        } while (currentPosition >= 0);
        return headerPosition;
    }

    // view type 0 marks a header row
    @Override
    public boolean isHeader(int itemPosition) {
        return list.get(itemPosition).getViewType() == ProductAdapterData.HEADER_TYPE;
    }

    @Override
    public int getItemViewType(int position) {

        return list.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than HEADER_TYPE is treated as a payment row, so a new row type
        // would get the payment layout.
        if (viewType != ProductAdapterData.HEADER_TYPE)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false));
        else
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item_header, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class picks the cast. A row's item data must match its view type, or the
        // cast throws ClassCastException.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData((PaymentMade.Response) list.get(position).getItemData());
        } else if (holder instanceof HeaderViewHolder)
            ((HeaderViewHolder) holder).bindData((String) list.get(position).getItemData());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_item_img)
        ImageView image;
        @BindView(R.id.payment_item_description)
        TextView description;
        @BindView(R.id.payment_item_date)
        TextView date;
        @BindView(R.id.payment_item_price)
        TextView price;
        @BindView(R.id.payment_item_seller)
        TextView seller;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        void bindData(PaymentMade.Response data) {
            Glide.with(itemView)
                    .load(data.getSellerPic())
                    .into(image);
            description.setText(data.getProductDescription());
            date.setText(data.getDate());
            // The amount is joined with a space and the currency string. For example, an amount of
            // 25 gives "25 " followed by the txt_payment_currency text.
            price.setText(String.valueOf(data.getAmount()+" "+(itemView.getResources().getString(R.string.txt_payment_currency))));
            seller.setText(data.getSellerName());

        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paymenth_data_txt)
        TextView header;

        HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        void bindData(String date) {
            header.setText(date);
        }
    }
}
