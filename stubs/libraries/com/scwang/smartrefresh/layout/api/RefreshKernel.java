// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): served by no registry here (JCenter only).
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** What a header or footer is handed to reach the layout it sits in. */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
