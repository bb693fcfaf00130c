// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): served by no registry here (JCenter only).
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer follows the pull: Translate moves it along with the content, Scale stretches it to the pulled height. */
public enum SpinnerStyle {
    Translate, Scale
}
