// Stand-in for ImageWatcher (byc.imagewatcher.ImageWatcherHelper, iielse): puts an ImageWatcher over the activity's content and
// shows images in it.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity mActivity;
    private final ImageWatcher.Loader mLoader;
    private int mStatusBarHeight;
    private int mErrorImageRes;
    private ImageWatcher.OnStateChangedListener mStateListener;
    private ImageWatcher mWatcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Height kept free at the top for a translucent status bar.
     */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        mErrorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        mStateListener = listener;
        return this;
    }

    /**
     * Opens at the clicked image: its index in imageGroupList picks the Uri from urlList.
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        int position = imageGroupList != null ? imageGroupList.indexOfValue(clicked) : -1;
        if (position >= 0) {
            position = imageGroupList.keyAt(position);
        }
        watcher().show(clicked, urlList, Math.max(position, 0));
    }

    public void show(List<Uri> urlList, int initPos) {
        watcher().show(null, urlList, initPos);
    }

    private ImageWatcher watcher() {
        if (mWatcher == null) {
            mWatcher = new ImageWatcher(mActivity);
            mWatcher.setPadding(0, mStatusBarHeight, 0, 0);
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mWatcher, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mWatcher.setLoader(mLoader);
        mWatcher.setErrorImageRes(mErrorImageRes);
        mWatcher.setOnStateChangedListener(mStateListener);
        return mWatcher;
    }
}
