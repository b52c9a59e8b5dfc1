/*
 * Runs at launch: waits for privacy consent, starts the SDK and the game, may ask for runtime
 * permissions again, and then hands off to ZiceSplashActivity. onCreate checks a stored privacy
 * note and, if consent is missing, continues only from the dialog's onAgree. initMosSDK compares a
 * stored request timestamp with now to decide whether to ask for phone-state and storage
 * permissions. Grant and denial both end in adsShow. adsShow2 holds another routing that chooses
 * between the main page and two splash activities, using ad positions, the app channel and a
 * once-a-day expiry kept in a disk cache.
 */
package com.evmevex.buin.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import celb.utils.MLog;
import celb.utils.StringUtils;
import celb.work.ADType;
import celb.work.AdManager;
import celb.work.AdPositon;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.evmevex.boot.FakerApp;
import com.evmevex.crglib.core.DateUtil;
import com.evmevex.crglib.core.MosCommonUtil;
import com.evmevex.crglib.core.PrivacyDialogListener;
import com.evmevex.crglib.core.PrivacyUtil;

import gamelib.util.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class LogoActivity extends Activity
{
    /**
     * The activity is kept here so that the privacy listener's callback path can build intents
     * from it.
     */
    private Activity mCurAct = null;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mCurAct = this;
        String note = MosCommonUtil.getSettingNote(this,"UserPrivacyData","appPrivacy");
        // Any non-empty value other than the literal "false" counts as consent, for example
        // "true". A missing or empty note shows the dialog.
        if(note != null && !note.isEmpty() && (!note.equals("false")))
        {
            initMosSDK();
        }
        else
        {
            // Startup continues only from onAgree. No other outcome of the dialog is handled here.
            PrivacyUtil.showPrivacy(this, new PrivacyDialogListener() {
                @Override
                public void onAgree() {
                    Log.d("AdsLog","MosAdsTool permissionSuccess:Privacy onAgree:");
                    initMosSDK();
                }
            });
        }
    }

    private void initMosSDK()
    {
        FakerApp.loadSO();
        if(FakerApp.getIns() != null) {
            MLog.debug("init", "initMosSDK FakerApp.getIns() != null");
            FakerApp.getIns().ss_fakeDex(this);
            FakerApp.getIns().ss_fakeApp();
        }
        else
            MLog.debug("init","initMosSDK FakerApp.getIns() == null");

        // The game is started on every path that reaches this point, before any permission or
        // splash decision.
        MyApplication.getIns().initGame();
        Log.d("AdsLog","MosAdsTool init call");
        String oldPermissionTimeStamp = MosCommonUtil.getSettingNote(LogoActivity.this,"UserPrivacyData","RequestPermission");
        String curPermissionTimeStamp = DateUtil.timeStamp();
        boolean requestPermission = false;
        // 距上次请求权限超过一定时间才再次请求
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && oldPermissionTimeStamp != null && !oldPermissionTimeStamp.isEmpty()){
            try {
                // Example: with a stored stamp of 1000 and a current one of 217001, the difference
                // is 216001, which is more than 216000, so the request is made. A stamp that is
                // not numeric or does not fit an int lands in the catch and leaves the flag false.
                if(Integer.parseInt(curPermissionTimeStamp) - Integer.parseInt(oldPermissionTimeStamp) > 216000)
                {
                    requestPermission = true;
                }
            }
            catch (Exception e)
            {
                MLog.error("init","initMosSDK rwqrw3e RequestPermission error ");
            }
        }

        // The stamp is saved on the first launch and whenever a request is made. The interval is
        // therefore measured from the last request.
        if(requestPermission || StringUtils.isEmpty(oldPermissionTimeStamp))
        {
            Map<String, String> playerData = new HashMap<String, String>();
            playerData.put("RequestPermission", curPermissionTimeStamp);
            MosCommonUtil.saveSettingNote(LogoActivity.this, "UserPrivacyData", playerData);
        }
        // On the first launch the stamp is saved but no request is made, because requestPermission
        // is still false. The first request can come only after the interval has passed.
        if(requestPermission)
        {
            checkAndRequestPermission();
        }
        else
        {
            adsShow();
        }
    }

    /**
     * Uses a marker file in the app's data directory to copy the "extdata.save" asset folder into
     * the external files directory once. If creating the marker fails, the copy is repeated on the
     * next call.
     */
    private void readyFile()
    {
        Log.d("AdsLog","MosAdsTool adsShow:");
        String packageName = getPackageName();
        File isFirstRun = new File("/data/data/" + packageName + "/isfirstrun.tmp");
        boolean isFirst = false;
        // 读取isfirstrun.tmp文件
        if(!isFirstRun.exists()){ // 文件不存在时，说明第一次打开应用，将isFirst置为true
            isFirst = true;
        }

        if (isFirst){
            // 第一次打开，准备数据文件
            FileHelper.copyFolderFromAssets(this, "extdata.save", getApplicationContext().getExternalFilesDir("").getAbsolutePath());
            try {
                isFirstRun.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void adsShow()
    {
        // Always hands off to ZiceSplashActivity and finishes, so Back does not return to this
        // screen.
        Intent intent = new Intent(mCurAct, ZiceSplashActivity.class);
        startActivity(intent);
        finish();
    }

    private void adsShow2()
    {
        Log.d("AdsLog","MosAdsTool adsShow:");
        AdPositon addPosition = AdManager.instance().get("splashgame");
        AdPositon addPositionFirstDay = AdManager.instance().get("firstdaysplash");
        boolean hadShowed = false;
        Boolean canShow = false;
        String platform = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        boolean isInWhileList = (platform.toLowerCase().equals("yy") || platform.toLowerCase().equals("aiya") || platform.toLowerCase().equals("by"));
        // Suppression applies only to the three listed channels, compared case-insensitively, and
        // only when the first-day position is missing or allows showing. Other channels leave
        // hadShowed false, so addPosition alone decides.
        if(((addPositionFirstDay == null || addPositionFirstDay.canShow())) && isInWhileList) {
            // 首次启动当天或出错时不展示开屏
            hadShowed = true;
            try {
                String saveTime = CacheDiskUtils.getInstance().getString("lanuchExpreTime", "");
                // On the first launch, the launch time and the next midnight are stored, and the
                // splash is suppressed for the rest of that day. An exception anywhere in this
                // block also leaves hadShowed true, which suppresses the splash.
                if (StringUtils.isEmpty(saveTime)) {
                    // 保存时间到本地，当天不显示
                    Date date = new Date();
                    String dateStr = TimeUtils.date2String(date);
                    CacheDiskUtils.getInstance().put("lanuchTime", dateStr);

                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date());
                    cal.set(Calendar.HOUR_OF_DAY, 0);// 小时
                    cal.set(Calendar.MINUTE, 0);// 分
                    cal.set(Calendar.SECOND, 0);// 秒
                    cal.set(Calendar.MILLISECOND, 0);// 毫秒
                    cal.add(Calendar.DATE, 1);// 明天零点
                    Date dayEnd = cal.getTime();
                    String dayEndString = TimeUtils.date2String(dayEnd);
                    CacheDiskUtils.getInstance().put("lanuchExpreTime", dayEndString);

                    hadShowed = true;
                } else {
                    if (platform.toLowerCase().equals("aiya")) {
                        hadShowed = false;
                    } else {
                        Date lastDate = TimeUtils.string2Date(saveTime);
                        Date curDate = new Date();
                        // The result is cur minus expiry in seconds. With an expiry at 00:00 and a
                        // current time of 23:00 the day before, it is -3600, so the splash is
                        // suppressed. At 00:00:01 it is 1, so the splash is shown.
                        long diffSeconds = TimeUtils.getTimeSpan(curDate, lastDate, TimeConstants.SEC);
                        if (diffSeconds <= 0) {
                            hadShowed = true;
                        } else {
                            hadShowed = false;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The main page is used when the position is missing, disallowed or suppressed. Otherwise
        // the ad type chooses the native or the standard splash, and any other type starts
        // nothing. Unlike adsShow, this method does not finish.
        if(addPosition == null || (!addPosition.canShow()) || hadShowed)
        {
            Intent intent = new Intent(mCurAct, MyMainActivity.class);
            startActivity(intent);
        }
        else
        {
            if(addPosition.getAd_type() == ADType.NativeSplash.getIndex())
            {
                Intent intent = new Intent(mCurAct, GameNativeSplashAdActivity.class);
                startActivity(intent);
            }
            else if(addPosition.getAd_type() == ADType.Splash.getIndex())
            {
                Intent intent = new Intent(mCurAct, VivoSplashActivity.class);
                startActivity(intent);
            }
        }
    }


    private void permissionSuccess()
    {
        Log.d("AdsLog","MosAdsTool permissionSuccess:");
        // A denial does not block startup, because both outcomes continue to the same splash.
        adsShow();
        // 打开闪屏页
    }

    private void permissionFail()
    {
        Log.d("AdsLog","MosAdsTool permissionFail:");
        adsShow();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Only the missing permissions are collected, so a user who already granted both goes
        // straight on.
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            permissionSuccess();
        } else {
            // 请求所缺少的权限，再onRequestPermissionsResult方法中再次判定一次
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult matches.
            requestPermissions(requestPermissions, 1024);
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty grantResults array, which Android delivers when a request is interrupted, makes
        // this return true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for any other request code is treated as a failure, and that path still
        // continues to adsShow.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            permissionSuccess();
        } else {
            permissionFail();
        }
    }
}
