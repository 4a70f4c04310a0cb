/*
 * Backs a photo-upload grid that has a fixed number of slots, each holding an empty-string
 * placeholder, an image path or a Bitmap. Callers fill the first free slot with `populateItem` or
 * overwrite a slot with `replaceItem`. Binding shows either the placeholder description or the
 * image loaded through Glide. Taps on a row or its crop icon are reported back through `Callbacks`
 * with the slot index. The image size used at bind time comes from the shared `mImageSizeInPx`,
 * which `onCreateViewHolder` sets from the parent grid's item width.
 */
package service.didi.com.offerdunkan.sell.presentation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.sell.presentation.view.GridRecyclerView;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private ArrayList<Object> mPhotosList;
    private Context mContext;
    private Callbacks mAdapterListener;
    private int[] mImageSizeInPx;

    public interface Callbacks {
        void onItemSelected(int position);

        void onCropImage(int position);
    }

    public PhotoAdapter(Context context, Callbacks callbacks) {
        // Four empty strings give the grid four free slots from the start. The adapter never adds
        // or removes entries, so the item count stays at four.
        this.mPhotosList = new ArrayList<>(Arrays.asList("", "","",""));
        this.mImageSizeInPx = new int[2];
        this.mContext = context;
        this.mAdapterListener = callbacks;
    }

    @Override
    public int getItemCount() {
        return mPhotosList == null ? 0 : mPhotosList.size();
    }

    /**
     * A slot counts as filled when it holds a non-empty String or a Bitmap. An empty string, or
     * any other type, reads as free.
     */
    public boolean isItem(int position) {
        return (mPhotosList.get(position) instanceof String && !TextUtils.isEmpty((String)mPhotosList.get(position))) ||
                (mPhotosList.get(position) instanceof Bitmap);
    }

    /**
     * Scans from index 0 and takes the first empty-string slot. With slots ["a", "", ""], the path
     * lands at index 1. If no slot is free, the list is left unchanged but the refresh below still
     * runs.
     */
    public void populateItem(@NonNull Object path) {
        for (int i = 0; i < mPhotosList.size(); i = i + 1) {
            if (mPhotosList.get(i) instanceof String && TextUtils.isEmpty((String)mPhotosList.get(i))) {
                mPhotosList.set(i, path);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void replaceItem(int position, Object path) {
        mPhotosList.set(position, path);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is read from the holder, and the click lambdas below capture it. A tap
        // reports the slot this row showed when it was bound.
        int index = holder.getAdapterPosition();
        Object item = mPhotosList.get(index);
        if (item instanceof String && TextUtils.isEmpty((String)item)) {
            holder.imageIconDescrView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.imageIconDescrView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setMinimumWidth(mImageSizeInPx[0]);
            holder.imageView.setMinimumHeight(mImageSizeInPx[1]);
            // A Bitmap is compressed to PNG bytes so Glide gets a byte array. Any other non-empty
            // item, such as a path string, is passed to Glide as it is.
            boolean isBitmap = (item instanceof Bitmap);
            ByteArrayOutputStream byteArrayOutputStream =  null;
            if (isBitmap) {
                byteArrayOutputStream = new ByteArrayOutputStream();
                ((Bitmap)item).compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
            }

            // Skipping the memory cache makes Glide decode the image again from the disk cache
            // each time, so a replaced slot does not keep showing the cached image.
            Glide.with(mContext)
                    .load(isBitmap ? byteArrayOutputStream.toByteArray() : item)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(true))
                    .into(holder.imageView);
        }
        holder.itemView.setOnClickListener(view -> mAdapterListener.onItemSelected(index));
        holder.cropImage.setOnClickListener(view -> mAdapterListener.onCropImage(index));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent must be a GridRecyclerView, or the cast throws. The computed size is stored
        // in the adapter's shared array, so every row binds with the size from the most recent
        // creation.
        int width = ((GridRecyclerView)parent).getItemWidthInPx();
        mImageSizeInPx[0] = width;
        // Height is 10/16 of the width. For example, a width of 320 px gives 3200 / 16 = 200 px.
        mImageSizeInPx[1] = (10 * width) / 16;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_item, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_image_desc)
        LinearLayout imageIconDescrView;
        @BindView(R.id.upload_image)
        ImageView imageView;
        @BindView(R.id.crop_image)
        ImageView cropImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
