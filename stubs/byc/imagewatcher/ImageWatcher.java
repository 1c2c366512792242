// Stand-in for ImageWatcher (byc.imagewatcher, iielse): a full-screen pager that shows a list of image Uris through a Loader;
// a tap closes it.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {

    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager mPager;
    private Loader mLoader;
    private int mErrorImageRes;
    private OnStateChangedListener mStateListener;
    private List<Uri> mUris = new ArrayList<>();
    private ImageView mClicked;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        mPager.setAdapter(new ImagePagerAdapter());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setLoader(Loader loader) {
        mLoader = loader;
    }

    void setErrorImageRes(int resId) {
        mErrorImageRes = resId;
    }

    void setOnStateChangedListener(OnStateChangedListener listener) {
        mStateListener = listener;
    }

    void show(ImageView clicked, List<Uri> uris, int position) {
        mClicked = clicked;
        mUris = new ArrayList<>(uris);
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        dispatchState(position, STATE_ENTER_DISPLAYING);
    }

    void hide() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        setVisibility(GONE);
        dispatchState(mPager.getCurrentItem(), STATE_EXIT_HIDING);
    }

    private void dispatchState(int position, int state) {
        if (mStateListener != null) {
            Uri uri = position < mUris.size() ? mUris.get(position) : null;
            // This stub reports one update with the value 1f and then the final state, with no
            // animation between. The library animates the image between the clicked view and full
            // screen, and calls onStateChangeUpdate many times with the progress before
            // onStateChanged.
            mStateListener.onStateChangeUpdate(this, mClicked, position, uri, 1f, state);
            mStateListener.onStateChanged(this, position, uri, state);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUris.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page here is a plain ImageView that only fits the image and closes on a tap.
            // The library's pages also zoom by pinch and double tap.
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
            container.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mLoader != null) {
                mLoader.load(container.getContext(), mUris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            imageView.setImageDrawable(errorDrawable);
                        } else if (mErrorImageRes != 0) {
                            imageView.setImageResource(mErrorImageRes);
                        }
                    }
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads one image (e.g. with Glide) and reports through the callback.
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
