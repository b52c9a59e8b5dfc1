package celb.work;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import celb.utils.MLog;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.evmevex.buin.activity.AppManager;

public class ViVoSDK {
    private String mUid = "";

    public static void init(final Application app) {
        // Posted to the main looper so setup runs on the UI thread from any caller. init returns
        // before setup finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdManager.getInstance().init(app, SDKParam.MediaID, new VInitCallback() {
                    @Override
                    public void suceess() {
                        MLog.impo("SDKInit", "VivoAdManager  suceess");
                    }

                    @Override
                    public void failed(VivoAdError error) {
                        // Failure is only logged. Nothing retries, and the steps below still run.
                        MLog.error("SDKInit", "VivoAdManager failed: " + error.toString());
                    }
                });

                // Called without waiting for the init callback.
                VivoAdManager.getInstance().enableHotSplash(app, SDKParam.SPLASH_ID, 1);

                VivoUnionSDK.onPrivacyAgreed(app);
            }
        });
    }


    public static void exit(final Activity activity) {
        // Cancel leaves the app running. Confirm finishes every activity tracked by AppManager.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                // 应用退出，进行资源清理等工作

                AppManager.getAppManager().finishAllActivity();
            }
        });
    }

    public static void login(final Activity activity) {
        VivoUnionSDK.registerAccountCallback(activity, new ViVoSDK().mAcccountCallback);
        VivoUnionSDK.login(activity);
    }

    private VivoAccountCallback mAcccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String openid, String uid, String authtoken) {
            // mUid stays empty until a login, and logout does not clear it.
            mUid = uid;
            MLog.impo("vivo", "VivoAccountCallback onVivoAccountLogin 登录成功");
            // Runs on every login, with the uid just received.
            VivoUnionHelper.queryMissOrderResult(uid);
        }

        @Override
        public void onVivoAccountLogout(int i) {
            MLog.impo("vivo", "VivoAccountCallback onVivoAccountLogout ");
        }

        @Override
        public void onVivoAccountLoginCancel() {
            MLog.impo("vivo", "VivoAccountCallback onVivoAccountLoginCancel ");
        }
    };


}
