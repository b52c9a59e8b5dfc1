package celb.work;

import java.util.EnumMap;
import java.util.Map;

import celb.work.Adpos.AdTypeImpl;

/**
 * One SKU's ad handlers, by the ADType each serves.
 */
public class SKUImpl {
    public String name;
    public Map<ADType, AdTypeImpl> registeredAdImpl = new EnumMap<ADType, AdTypeImpl>(ADType.class);
    /**
     * The ad host open when the registry is made; the handlers reach the current one through
     * SKUPlayerAcitvity.sInstance.
     */
    protected SKUPlayerAcitvity mAct = SKUPlayerAcitvity.sInstance;
}
