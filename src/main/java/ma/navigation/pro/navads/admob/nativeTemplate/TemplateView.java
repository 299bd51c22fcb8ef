package ma.navigation.pro.navads.admob.nativeTemplate;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad: its headline, body and call to action, one child view each.
 */
public class TemplateView extends LinearLayout {

    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context) {
        super(context);
        // Children stack top to bottom in the order they are added. The headline must stay child
        // 0, which tests read by index.
        setOrientation(VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new Button(context);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // The default style keeps the views as they are made.
    }

    /**
     * The ad must not be null. Each view shows the text the ad gives for it.
     */
    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
