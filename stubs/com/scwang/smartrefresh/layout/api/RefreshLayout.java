// Stand-in for the SmartRefreshLayout library, which no registry serves: the layout that a refresh
// or load-more listener is handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
