/*
 * Lists the photos chosen for a new post, optionally followed by an "add" tile. The tile sits at
 * position photos.size(); in mode 1 it is shown while fewer than three photos are chosen, and in
 * any other mode only when the list is empty. Binding either loads the photo, through a content
 * URI or straight from its path depending on useUri, or styles the add tile for pictures or for
 * books. Deleting removes the photo from the shared list and redraws everything. updatePhotos
 * replaces or extends the list.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.view.RoundRadiusView;
import com.cynonor.filinovel.view.photopicker.models.album.entity.Photo;
import com.cynonor.filinovel.view.photopicker.utils.bitmap.BitmapUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CreatePostAdapter extends RecyclerView.Adapter {

    private OnItemClickListener itemClickListener;
    private Context context;
    private List<Photo> photos;
    /**
     * Set by updatePhotos and applied to every photo bound afterwards, including photos added
     * earlier.
     */
    private boolean useUri;
    /**
     * Mode 1 is the picture tile style; any other value shows the books style.
     */
    private int mode = 0;

    public CreatePostAdapter(Context context, List<Photo> photos, int mode) {
        this.photos = photos;
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is a CreatePostViewHolder, because createPostViewHolder makes no other
        // type.
        bindPostViewHolder( (CreatePostViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPostViewHolder( parent, viewType);
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public CreatePostViewHolder createPostViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_create_post, parent, false);
        return new CreatePostViewHolder(itemView);
    }

    public void bindPostViewHolder(CreatePostViewHolder holder, int position) {
        holder.bind( position);
    }

    @Override
    public int getItemCount() {
        // Examples: an empty list gives 1 (the add tile only); mode 1 with 2 photos gives 3; mode
        // 1 with 3 photos gives 3 with no add tile; another mode with 1 photo gives 1.
        if (ListUtils.isEmpty(photos)) {
            return 1;
        } else if (mode == 1 && photos.size() < 3) {
            return photos.size() + 1;
        } else {
            return photos.size();
        }
    }

    public class CreatePostViewHolder extends RecyclerView.ViewHolder {
        private RoundRadiusView photoView;
        private ImageView tipIcon;
        private TextView tipText;
        private ImageView deleteView;
        private ConstraintLayout container;
        /**
         * Kept so that a Glide load still pending from an earlier bind can be cancelled when the
         * holder is reused.
         */
        private CustomTarget<Bitmap> photoTarget;


        private CreatePostViewHolder(View convertView) {
            super(convertView);
            photoView = convertView.findViewById(R.id.picture);
            tipIcon = convertView.findViewById(R.id.picture_tip_iv);
            tipText = convertView.findViewById(R.id.picture_tip_tv);
            deleteView = convertView.findViewById(R.id.picture_delete);
            container = convertView.findViewById(R.id.consLayout);
        }


        public void bind(int position) {

            // Clears the previous target first, so a late bitmap from an earlier position cannot
            // land in this recycled view.
            if (photoTarget != null) {
                Glide.with(context).clear(photoTarget);
                photoTarget = null;
            }

            // Every corner gets a 4dp radius, whether the cell shows a photo or the add tile.
            photoView.setLeftTopRadius(DimensionPixelUtil.dip2px(context, 4));
            photoView.setLeftBottomRadius(DimensionPixelUtil.dip2px(context, 4));
            photoView.setRightTopRadius(DimensionPixelUtil.dip2px(context, 4));
            photoView.setRightBottomRadius(DimensionPixelUtil.dip2px(context, 4));

            // Position photos.size() is the add tile; with an empty list, position 0 is the add
            // tile.
            if (!ListUtils.isEmpty(photos) && position != photos.size()) {
                tipIcon.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);

                photos.get(position).selected = true;

                deleteView.setVisibility(View.VISIBLE);
                if (useUri) {
                    // Decodes the full bitmap only to record its height and width on the Photo,
                    // then recycles it before the display load.
                    Bitmap bitmap = FileUtils.getBitmapFromUri(context,FileUtils.getBitmapUriFormPath(context,photos.get(position).path));
                    if (bitmap != null) {
                        photos.get(position).height = bitmap.getHeight();
                        photos.get(position).width = bitmap.getWidth();
                        BitmapUtils.recycle(bitmap);
                    }


                    // The displayed image is a separate Glide load, sized to 150px and
                    // centre-cropped, with the same drawable used as placeholder and error image.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.default_community)
                            .error(R.drawable.default_community)
                            .override(150)
                            .centerCrop();
                    photoTarget = new CustomTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,@Nullable Transition<? super Bitmap> transition) {
                            photoView.setImageBitmap(resource);
                        }
                        // Nothing is released when the load is cleared; the view keeps its last
                        // bitmap until the next load.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    };
                    ImageLoaderUtils.with(context).downloadBitmapWithOptions(FileUtils.getBitmapUriFormPath(context,photos.get(position).path).toString(),photoTarget,requestOptions);
                } else {
                    // Without URI mode, the stored path is handed directly to the image loader.
                    ImageLoaderUtils.with(context)
                            .loadUrl(photos.get(position).path, photoView);
                }

            } else {
                tipIcon.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);

                deleteView.setVisibility(View.GONE);

                if (mode == 1) {
                    // Add picture
                    // apply the aspect ratio to 1:1
                    ConstraintSet set = new ConstraintSet();
                    set.clone(container);
                    set.setDimensionRatio(photoView.getId(), "1:1");
                    set.applyTo(container);
                    tipText.setText(context.getString(R.string.str_add_picture));

                    photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_picture01));
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tipIcon.getLayoutParams();
                    // The picture tile places its icon 35dp from the top, while the books tile
                    // below uses 54dp.
                    layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 35);

                } else {
                    // Add books
                    // apply the aspect ratio to 0.306:0.41
                    ConstraintSet set = new ConstraintSet();
                    set.clone(container);
                    set.setDimensionRatio(photoView.getId(), "0.306:0.41");
                    set.applyTo(container);
                    tipText.setText(context.getString(R.string.add_books));
                    photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_books));
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tipIcon.getLayoutParams();
                    layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 54);
                }
            }

            // Both listeners capture the position at bind time; the full notify after a delete
            // rebinds every row, which refreshes the captured positions.
            itemView.setOnClickListener(view -> onItemClick(position,view));
            deleteView.setOnClickListener(view -> onDeleteClick(position,view));
        }


        private void onItemClick(int position,View view) {
            if (itemClickListener != null) {
                itemClickListener.onPhotoClick(photos, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void onDeleteClick(int position,View view) {
            // The selected flag is cleared before the object leaves the list, so any other holder
            // of the same Photo sees it as deselected.
            photos.get(position).selected = false;
            // Removal is by object, so the first equal element in the list is the one removed.
            photos.remove(photos.get(position));
            notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onPhotoRemoved();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public interface OnItemClickListener {
        void onPhotoClick(List<Photo> photos, int index);

        void onPhotoRemoved();
    }

    /**
     * With refresh, the new records replace the list; without it, they are appended; the list
     * object the adapter holds is modified in place either way.
     */
    public void updatePhotos(List<Photo> records, boolean refresh,boolean useUri) {

        if (refresh) {
            photos.clear();
        }
        this.useUri = useUri;
        photos.addAll(records);
        notifyDataSetChanged();

    }
}
