package celb.work;

import org.json.JSONObject;

/**
 * One ad position as the positions file gives it, e.g. {"ad_type": 2, "is_native": 0, "open": true}.
 */
public class AdPositon {
    private final int ad_type;
    private final int is_native;
    private final boolean open;

    public AdPositon(JSONObject json) {
        ad_type = json.optInt("ad_type", -1);
        is_native = json.optInt("is_native", 0);
        open = json.optBoolean("open", false);
    }

    /**
     * The ADType index of the ad this position shows.
     */
    public int getAd_type() {
        return ad_type;
    }

    public int getIs_native() {
        return is_native;
    }

    /**
     * True when the position is switched on.
     */
    public boolean canShow() {
        return open;
    }
}
