/* Stand-in for the Audience Network SDK's banner: a placeholder block that loads nothing. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Loads nothing here, unlike Audience Network.
     */
    public void loadAd() {
    }
}
