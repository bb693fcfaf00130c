// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): served by no registry here (JCenter only).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
