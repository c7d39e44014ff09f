// Stand-in for the support library's LinearLayoutManager: RecyclerView lays its rows out as a
// vertical list whatever manager it is given.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
