/*
 * Ad type for Video that does no ad work: init, show and hidden only log, and isReady always
 * returns false, so nothing is ever loaded or displayed.
 */
package celb.work.yx;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class Video extends AdTypeImpl {
    public Video(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public ADType getADType() {
        return ADType.Video;
    }

    @Override
    public void init() {
        MLog.info(TAG,"Video init ");
    }

    @Override
    public void show(String adpos, String msg) {
        MLog.info(TAG,"Video show ");
    }

    @Override
    public void hidden() {
        MLog.info(TAG,"Video hidden ");
    }

    @Override
    public boolean isReady() {
        MLog.info(TAG,"Video isReady ");
        return false;
    }
}
