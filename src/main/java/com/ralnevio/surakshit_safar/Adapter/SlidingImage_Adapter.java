/*
 * Pages through banner images, inflating one slidingimages_layout page per Banner_data entry and
 * loading its banner_image_url with Glide, center-cropped. Each page view is added to the pager
 * container and returned as its own key, so isViewFromObject compares by equality and destroyItem
 * removes that same view. No pager state is saved or restored.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.Banner_data;

import java.util.Collections;
import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter {


     private LayoutInflater inflater;
    private Context context;
    /**
     * This empty default is replaced by the constructor argument.
     */
    List<Banner_data> IMAGES = Collections.emptyList();

   Dialog dialog_add;

    public SlidingImage_Adapter(Context context, List<Banner_data> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Not attached during inflation because the page is added to the container explicitly
        // below.
        final View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = imageLayout.findViewById(R.id.image);

         Glide.with(context).load(IMAGES.get(position).banner_image_url).centerCrop().into(imageView);

        // Added by hand since inflate did not attach it; the same view is returned as the page's
        // key object.
        view.addView(imageLayout, 0);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so key and view are the same object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // A null result means the pager keeps no adapter state across restarts, and restoreState
        // ignores what it receives.
        return null;
    }
}
