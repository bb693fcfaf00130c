// Stand-in for AVLoadingIndicatorView (com.wang.avi): the library is not served by any registry here.
// The app only holds it as a view type in a binding; a ProgressBar shows the spinning indicator.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
