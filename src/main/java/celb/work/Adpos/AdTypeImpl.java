package celb.work.Adpos;

import celb.work.ADType;
import celb.work.SKUPlayerAcitvity;

/**
 * 广告类型的实现基类. AdManager shows a position through the handler registered for its ADType.
 */
public abstract class AdTypeImpl {
    protected final String TAG = getClass().getSimpleName();
    protected SKUPlayerAcitvity mAct;

    public AdTypeImpl(SKUPlayerAcitvity act) {
        mAct = act;
    }

    public abstract ADType getADType();

    public abstract void init();

    public abstract void show(String adpos, String msg);

    public abstract void hidden();

    public abstract boolean isReady();
}
