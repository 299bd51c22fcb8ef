package ma.navigation.pro.navads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class BannerTest extends AdsTestBase {

    @Test
    public void admobBannerShowsInTheLayoutAndHides() throws Exception {
        ADSManager manager = start();
        manager.showBannerAd(layout);

        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(log("AdMob").contains("AdView.loadAd admob-banner"));

        manager.hideBannerAd();
        assertEquals(0, layout.getChildCount());
    }
}
