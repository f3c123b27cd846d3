// Stand-in for com.baoyz.swipemenulistview.SwipeMenuCreator (SwipeMenuListView 1.3): fills the menu of each row.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
