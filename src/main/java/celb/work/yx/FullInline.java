/*
 * Keeps all of Interstitial's behaviour and changes only the ADType it reports.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.SKUPlayerAcitvity;

/**
 * 全屏插屏: shown as an Interstitial.
 */
public class FullInline extends Interstitial {
	public FullInline(SKUPlayerAcitvity activity) {
		super(activity);
	}

	@Override
	public ADType getADType() {
		return ADType.FullInline;
	}
}
