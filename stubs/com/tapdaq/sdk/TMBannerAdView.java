/* Stand-in for the Tapdaq SDK's banner: a placeholder block that loads once Tapdaq has initialised. */
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TMBannerAdView extends TextView {

    public TMBannerAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * The size is ignored here, unlike Tapdaq.
     */
    public void load(Activity activity, TMBannerAdSizes size, TMAdListener listener) {
        Tapdaq.getInstance().load(listener, () -> { });
    }
}
