package celb.work.yx;

import celb.work.ADType;
import celb.work.SKUPlayerAcitvity;

/**
 * A type this SKU does not serve: like Video it is never ready, so nothing is shown.
 */
public class YX extends Video {
    public YX(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public ADType getADType() {
        return ADType.YX;
    }
}
