// Stand-in for AndroidSwipeLayout's SwipeAdapterInterface (com.daimajia.swipe, not served here):
// an adapter names the id of the SwipeLayout inside each row.
package com.daimajia.swipe.interfaces;

/**
 * The library's interface also declares notifyDatasetChanged(); this stub asks only for the layout
 * id, and the manager calls the BaseAdapter's notifyDataSetChanged instead.
 */
public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
