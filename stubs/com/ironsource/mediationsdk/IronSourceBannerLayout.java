/* Stand-in for the ironSource SDK's banner: a placeholder block. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class IronSourceBannerLayout extends TextView {

    IronSourceBannerLayout(Activity activity) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }
}
