/*
 * Pager adapter that turns a list of drawable resource ids into ImageView pages, one per entry.
 * The fourth page gets a click handler that opens MainActivity and finishes the hosting activity,
 * so onboarding ends there.
 */
package com.android.collectionauction.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidAdapter extends PagerAdapter {
    private Activity context;
    private List<Integer> img;

    public GuidAdapter(Activity context, List<Integer> img) {
        this.context = context;
        this.img = img;
    }

    @Override
    public int getCount() {
        return img.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the ImageView itself, because instantiateItem returns the same view
        // it added, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(img.get(position));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 3 matches the fourth of the four images GuidActivity supplies; a longer or shorter
        // list would move the exit page or leave no page with it.
        if (position == 3) {
            // the last guide page opens the main screen
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    context.finish();
                }
            });
        }
        container.addView(imageView);


        return imageView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
