// Stand-in for placeholderview's InfinitePlaceHolderView, on a ListView: an added object's row is
// inflated from its @Layout only when shown, its @View fields bound and its @Resolve method run;
// while there is more to load the resolver's @Layout is the last row, and showing that row calls
// the resolver's @LoadMore method.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.infinite.LoadMore;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class InfinitePlaceHolderView extends ListView {

    private final List<Object> mViews = new ArrayList<>();
    private Object mResolver;
    private boolean mLoading;
    private boolean mNoMore;

    private final BaseAdapter mRows = new BaseAdapter() {
        @Override
        public int getCount() {
            return mViews.size() + (mResolver != null && !mNoMore ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position < mViews.size() ? mViews.get(position) : mResolver;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == mViews.size() && !mLoading) {
                mLoading = true;
                final Object resolver = mResolver;
                post(new Runnable() {
                    @Override
                    public void run() {
                        call(resolver, LoadMore.class);
                    }
                });
            }
            return bind(getItem(position), convertView, parent);
        }
    };

    public InfinitePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mRows);
    }

    public void addView(Object view) {
        mViews.add(view);
        mRows.notifyDataSetChanged();
    }

    public int getViewCount() {
        return mViews.size();
    }

    public void setLoadMoreResolver(Object resolver) {
        mResolver = resolver;
        mRows.notifyDataSetChanged();
    }

    public void loadingDone() {
        mLoading = false;
        mRows.notifyDataSetChanged();
    }

    public void noMoreToLoad() {
        mNoMore = true;
        mRows.notifyDataSetChanged();
    }

    private View bind(Object item, View convertView, ViewGroup parent) {
        int layout = item.getClass().getAnnotation(Layout.class).value();
        View row = convertView;
        if (row == null || !Integer.valueOf(layout).equals(row.getTag())) {
            row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            row.setTag(layout);
        }
        for (Field field : item.getClass().getDeclaredFields()) {
            com.mindorks.placeholderview.annotations.View id =
                    field.getAnnotation(com.mindorks.placeholderview.annotations.View.class);
            if (id != null) {
                try {
                    field.setAccessible(true);
                    field.set(item, row.findViewById(id.value()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        call(item, Resolve.class);
        return row;
    }

    private static void call(Object item, Class<? extends Annotation> annotation) {
        for (Method method : item.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                try {
                    method.setAccessible(true);
                    method.invoke(item);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
