/*
 * Feeds a ViewPager one inflated page per drawable; the page count and order come straight from
 * the images array.
 */
package com.solvivia.controlcenter.tools.uicontrol.intro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solvivia.controlcenter.tools.R;

/**
 * The four intro pages, each showing one intro picture.
 */
public class SlideAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Position i shows images[i], so adding an entry here adds a page with no other edits.
     */
    private final int[] images = {R.drawable.intro1, R.drawable.intro2, R.drawable.intro3, R.drawable.intro4};

    public SlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand below, since the page has to be
        // in the container before instantiateItem returns.
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide_layout, container, false);
        ImageView imLogoSlide = view.findViewById(R.id.im_LogoSlide);
        imLogoSlide.setImageResource(images[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
