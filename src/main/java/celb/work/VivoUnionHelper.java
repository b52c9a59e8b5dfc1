/*
 * Asks the vivo union SDK for an account's unfinished orders and logs what comes back.
 */
package celb.work;

import java.util.List;

import celb.utils.MLog;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {
    /**
     * 查询该账号未完成的订单, logging each one.
     */
    public static void queryMissOrderResult(String uid) {
        List<String> orders = VivoUnionSDK.queryMissOrderResult(uid);
        // MLog.impo writes at warning level, so these lines stand out in the log.
        MLog.impo("vivo", "queryMissOrderResult uid:" + uid + " orders:" + orders.size());
        for (String order : orders) {
            MLog.impo("vivo", "queryMissOrderResult order:" + order);
        }
    }
}
