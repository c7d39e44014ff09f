package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

import android.util.Log;

import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.infinite.LoadMore;
import com.velvifen.pgl.mehndirangolidesigns.R;

import java.util.List;

/**
 * Shown at the end of the list while more can be loaded; when it is reached the next items of
 * the feed list are added, until the list runs out.
 */
@Layout(R.layout.load_more_view)
public class LoadMoreView {

    public static final int LOAD_VIEW_SET_COUNT = 6;

    private InfinitePlaceHolderView mLoadMoreView;
    private List<InfiniteFeedInfo> mFeedList;

    public LoadMoreView(InfinitePlaceHolderView loadMoreView, List<InfiniteFeedInfo> feedList) {
        this.mLoadMoreView = loadMoreView;
        this.mFeedList = feedList;
    }

    /**
     * Adds the next items of the feed starting at the current view count.
     */
    @LoadMore
    private void onLoadMore() {
        Log.d("DEBUG", "onLoadMore");
        int count = mLoadMoreView.getViewCount();
        // Adds at most six. E.g. with 10 views and 14 items, items 10 to 13 are added.
        for (int i = count; mFeedList != null && i < mFeedList.size() && i < count + LOAD_VIEW_SET_COUNT; i++) {
            mLoadMoreView.addView(new ItemView(mLoadMoreView.getContext(), mFeedList.get(i)));
        }
        // Stops loading once the views cover the list, or when there is no list; loadingDone must
        // still follow.
        if (mFeedList == null || mLoadMoreView.getViewCount() >= mFeedList.size()) {
            mLoadMoreView.noMoreToLoad();
        }
        mLoadMoreView.loadingDone();
    }

}
