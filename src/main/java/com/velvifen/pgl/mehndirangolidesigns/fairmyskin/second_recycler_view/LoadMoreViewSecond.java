package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view;

import android.util.Log;

import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.infinite.LoadMore;
import com.velvifen.pgl.mehndirangolidesigns.R;

import java.util.List;

/**
 * Shown at the end of the video list while more can be loaded; when it is reached the next videos
 * of the list are added, until the list runs out.
 */
@Layout(R.layout.load_more_view)
public class LoadMoreViewSecond {

    /**
     * Videos added per load; the loop below never adds more than this.
     */
    public static final int LOAD_VIEW_SET_COUNT = 6;

    private InfinitePlaceHolderView mLoadMoreViewSecond;
    private List<InfiniteFeedInfoSecond> mFeedList;

    public LoadMoreViewSecond(InfinitePlaceHolderView loadMoreViewSecond, List<InfiniteFeedInfoSecond> feedList) {
        this.mLoadMoreViewSecond = loadMoreViewSecond;
        this.mFeedList = feedList;
    }

    @LoadMore
    private void onLoadMore() {
        Log.d("DEBUG", "onLoadMore");
        int count = mLoadMoreViewSecond.getViewCount();
        // E.g. with 10 views and 14 videos, videos 10 to 13 are added; with 20 videos, 10 to 15.
        for (int i = count; mFeedList != null && i < mFeedList.size() && i < count + LOAD_VIEW_SET_COUNT; i++) {
            mLoadMoreViewSecond.addView(new ItemViewSecond(mLoadMoreViewSecond.getContext(), mFeedList.get(i)));
        }
        // Stops once the views cover the list or there is no list; loadingDone must still follow.
        if (mFeedList == null || mLoadMoreViewSecond.getViewCount() >= mFeedList.size()) {
            mLoadMoreViewSecond.noMoreToLoad();
        }
        mLoadMoreViewSecond.loadingDone();
    }

}
