package celb.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import celb.utils.MLog;
import celb.work.Adpos.AdTypeImpl;
import celb.work.yx.SKUYXImpl;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * 广告管理: the ad positions from assets/adpositions.json, and the handler registry that shows them.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final String POSITIONS_FILE = "adpositions.json";
    private static AdManager sInstance;

    private final Map<String, AdPositon> mPositions = new HashMap<String, AdPositon>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SKUImpl mSku;
    private boolean mInterstitialShowAgain = true;

    public static synchronized AdManager instance() {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    /**
     * Reads the positions file and creates the handler registry. An unreadable file leaves no
     * positions, so every show is skipped.
     */
    public void init(Context context) {
        mPositions.clear();
        try {
            InputStream in = context.getAssets().open(POSITIONS_FILE);
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                mPositions.put(name, new AdPositon(json.getJSONObject(name)));
            }
        } catch (Exception e) {
            MLog.error(TAG, "AdManager init read " + POSITIONS_FILE + " error: " + e);
        }
        mSku = new SKUYXImpl();
    }

    public AdPositon get(String name) {
        return mPositions.get(name);
    }

    /**
     * Shows the position on the main thread through the handler of its ADType, when the position
     * exists, is switched on and that handler is ready.
     */
    public void showPosAds(final String pos, final String msg) {
        AdPositon ap = get(pos);
        if (ap == null || !ap.canShow() || mSku == null) {
            MLog.info(TAG, "showPosAds skip " + pos);
            return;
        }
        for (Map.Entry<ADType, AdTypeImpl> entry : mSku.registeredAdImpl.entrySet()) {
            if (entry.getKey().getIndex() == ap.getAd_type()) {
                final AdTypeImpl impl = entry.getValue();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (impl.isReady()) {
                            impl.show(pos, msg);
                        }
                    }
                });
                return;
            }
        }
        MLog.info(TAG, "showPosAds no handler for " + pos);
    }

    /**
     * No ad reports its show or close here, so no interstitial counts as on screen; the
     * show-again flag is what paces them.
     */
    public boolean isInterstitialADShown() {
        return false;
    }

    public boolean isInterstitialShowAgain() {
        return mInterstitialShowAgain;
    }

    public void setInterstitialShowAgain(boolean showAgain) {
        mInterstitialShowAgain = showAgain;
    }
}
