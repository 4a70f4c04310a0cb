/*
 * Shows a user's Book listings as RecyclerView rows and reports taps on a row's delete area
 * through the BaseAdapter item click listener. onCreateViewHolder inflates profile_list_item, lets
 * ButterKnife bind the widgets and attaches the delete handler once per holder. onBindViewHolder
 * then fills that holder with the book at the given position in getItems(). The listener receives
 * the deleteProduct view and the holder's position at click time, not the position it was bound
 * at.
 */
package service.didi.com.offerdunkan.product.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.login.domain.model.Book;

public class ProfileProductAdapter extends BaseAdapter<Book, ProfileProductAdapter.ViewHolder> {

    /**
     * Used both to read the txt_views format string and as the Glide context.
     */
    private Context mContext;

    public ProfileProductAdapter(@NonNull List<Book> items, Context context, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(items);
        this.mContext = context;
        // The listener is stored once here; the click handler reads it on each tap, so with no
        // listener, taps do nothing.
        super.setItemClickListener(onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = getItems().get(position);
        // A null title is shown as an empty string, so a recycled row never keeps the previous
        // book's name.
        holder.productNameProfile.setText(book.getTitle() != null ? book.getTitle() : "");
        // The rupee sign is appended after the price, so a price of 250 shows as "250₹", and a
        // null price shows as empty text.
        holder.productPriceProfile.setText(book.getPrice() != null ? (book.getPrice() + "\u20B9") : "");
        holder.timeProfile.setText(book.getBookExpire());
        // A null view count is passed to txt_views as "0".
        holder.viewsProfile.setText(String.format(mContext.getString(R.string.txt_views), book.getTimesSeen() != null ? book.getTimesSeen().toString() : "0"));
        if (!(book.getPhotoUrl() == null || book.getPhotoUrl().equals(""))) {
            Glide.with(mContext).load(book.getPhotoUrl()).into(holder.productImageProfile);
        } else {
            // Loading null clears the image, so a recycled row does not keep the previous book's
            // picture.
            Glide.with(mContext).load((String) null).into(holder.productImageProfile);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = BaseAdapter.inflate(parent, R.layout.profile_list_item);
        ViewHolder holder = new ViewHolder(view);
        holder.deleteProduct.setOnClickListener(item -> {
            if (null != getItemClickListener()) {
                // The position is read at click time; RecyclerView returns NO_POSITION (-1) while
                // the holder's item is being removed.
                getItemClickListener().onItemClick(holder.deleteProduct, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_image_profile)
        ImageView productImageProfile;
        @BindView(R.id.delete_product)
        LinearLayout deleteProduct;
        @BindView(R.id.time_profile)
        TextView timeProfile;
        @BindView(R.id.delete_product_profile)
        TextView deleteProductProfile;
        @BindView(R.id.views_profile)
        TextView viewsProfile;
        @BindView(R.id.product_name_profile)
        TextView productNameProfile;
        @BindView(R.id.product_price_profile)
        TextView productPriceProfile;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ProfileProductAdapter$ViewHolder_ViewBinding, so
            // every annotated id must exist in profile_list_item.
            ButterKnife.bind(this, itemView);
        }
    }
}
