/*
 * Binds the main screen's offers to rows and filters them by typed text. The base list holds the
 * rows that are shown, and allItems keeps every loaded offer so that a filter can always start
 * from the full set. replace refreshes both lists, and the filter rebuilds the shown list from
 * allItems and redraws. Taps report the position among the rows shown.
 */
package service.didi.com.offerdunkan.main.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.main.domain.model.Product;

/**
 * The offers of the main screen. replace() sets the loaded offers; the filter narrows the rows
 * shown to those whose title, seller or address holds the typed text, and an empty text shows
 * them all again. Positions index the rows shown.
 */
public class ProductAdapter extends BaseAdapter<Product, ProductAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * This is the full set the filter searches. It is filled from the constructor's list and from
     * replace, and the filter only reads it.
     */
    private final List<Product> allItems = new ArrayList<>();

    public ProductAdapter(@NonNull List<Product> items, Context context, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(items);
        this.mContext = context;
        // The constructor copies the items so that the first filter has data before replace is
        // ever called.
        allItems.addAll(items);
        super.setItemClickListener(onItemClickListener);
    }

    @Override
    public void replace(@NonNull Collection<Product> collection) {
        // allItems is refreshed before super.replace, so a filter that runs later searches the new
        // offers and not the old ones.
        allItems.clear();
        allItems.addAll(collection);
        super.replace(collection);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(BaseAdapter.inflate(parent, R.layout.product_list_item));
        holder.itemView.setOnClickListener(view -> {
            if (null != getItemClickListener()) {
                getItemClickListener().onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = getItem(position);
        // Each text field falls back to an empty string when its value is null, so a recycled row
        // never keeps the previous offer's text.
        holder.productTitle.setText(product.getTitle() != null ? product.getTitle() : "");
        holder.productSeller.setText(product.getProfileName() != null ? product.getProfileName() : "");
        // The suffix is added only when there is a value, so a null discount shows an empty field
        // and not a lone "%".
        holder.productDiscount.setText(product.getDiscount() != null ? product.getDiscount() + "%" : "");
        holder.productPrice.setText(product.getTotal() != null ? (product.getTotal() + "\u20B9") : "");
        holder.productDistance.setText(product.getDistance() != null ? product.getDistance() + " km" : "");
        // getMyExpiry is set without a null check, unlike the fields above.
        holder.productExpiry.setText(product.getMyExpiry());
        if (!(product.getItemPhotoURL() == null || product.getItemPhotoURL().equals(""))) {
            Glide.with(mContext).load(product.getItemPhotoURL()).into(holder.productImage);
        } else {
            // Passing null still goes through Glide, so a recycled row drops the previous offer's
            // image instead of keeping it.
            Glide.with(mContext).load((String) null).into(holder.productImage);
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimming and lowercasing make the match ignore case and outer spaces: for
                // example, "  Pizza " becomes "pizza", which matches the title "Cheese Pizza".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<Product> shown = new ArrayList<>();
                for (Product product : allItems) {
                    // An empty text keeps every offer. Otherwise one match in the title, the
                    // seller or the address is enough, and a null field never matches.
                    if (text.isEmpty() || contains(product.getTitle(), text)
                            || contains(product.getProfileName(), text)
                            || contains(product.getProfileAddress(), text)) {
                        shown.add(product);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = shown;
                results.count = shown.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list is cleared and refilled in place, and then the whole list is
                // redrawn; allItems is left untouched.
                getItems().clear();
                getItems().addAll((List<Product>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Only the field is lowercased here, because the caller has already lowercased the text with
     * the same default locale.
     */
    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(text);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productTitle;
        TextView productSeller;
        TextView productDiscount;
        TextView productPrice;
        TextView productDistance;
        TextView productExpiry;

        public ViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            productTitle = itemView.findViewById(R.id.product_title);
            productSeller = itemView.findViewById(R.id.product_seller);
            productDiscount = itemView.findViewById(R.id.product_discount);
            productPrice = itemView.findViewById(R.id.product_price);
            productDistance = itemView.findViewById(R.id.product_distance);
            productExpiry = itemView.findViewById(R.id.product_expiry);
        }
    }
}
