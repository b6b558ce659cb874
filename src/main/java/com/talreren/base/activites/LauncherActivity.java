/*
 * Splash screen that shows a full-screen welcome layout and prefetches one-key login phone info
 * when no user is logged in. After a 2000 ms delay it decides where to go, through LaunchHandler,
 * which holds the activity by soft reference and calls checkLoginState. On first launch, a
 * non-cancelable privacy dialog either closes the screen, or creates the notification channel and
 * opens GuideActivity. Later launches load user info for a logged-in user or route to login.
 * onDestroy removes pending messages so the delayed check does not fire afterwards.
 */
package com.talreren.base.activites;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.talreren.base.R;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.dialog.PrivacyDialog;
import com.talreren.base.interactor.UserInfoCallback;
import com.talreren.base.utils.PreferenceUtils;

import java.lang.ref.SoftReference;

public class LauncherActivity extends AppCompatActivity {
    private static int SPLASH_DELAY_MS = 2000;
    private Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features and fullscreen flags are set before super.onCreate and setContentView,
        // because features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //闪验号码预取
        if (!UserLoginHelp.getInstance().isLogin()) {
            // The prefetch result is only written to the log here.
            initPrefetchLogin();
        }
        handler = new LaunchHandler(this);
        // Navigation is driven by this delayed message, so the splash stays up for at least 2000
        // ms.
        handler.sendEmptyMessageDelayed(LaunchHandler.MSG_CALLBACK, SPLASH_DELAY_MS);
    }

    private void checkLoginState() {
        // The key defaults to true, so with no stored value the first-launch branch is taken.
        // GuideActivity later sets it to false.
        if (PreferenceUtils.getBoolean(this, "is_first_launcher", true)) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.setListener(new PrivacyDialog.PrivacyListener() {
                @Override
                public void onButtonClick(int button) {
                    //0 退出APP 1:同意
                    if (button == 0) {
                        // Button 0 closes the splash; any other value is treated as consent.
                        finish();
                    } else {
                        // The channel is created only on this consent path.
                        createNotificationChannel();
                        startActivity(new Intent(LauncherActivity.this, GuideActivity.class));
                        finish();
                    }
                }
            });
            privacyDialog.show();
        } else {
            if (UserLoginHelp.getInstance().isLogin()) {
                // The splash finishes only after user info loads. This branch starts no activity
                // itself.
                UserLoginHelp.getInstance().getUserInfo(new UserInfoCallback() {
                    @Override
                    public void getUserInfoSuccess() {
                        finish();
                    }
                });
            } else {
                //未登录，跳转到登录页
                ARouteManager.startLoginActivity();
                finish();
            }
        }
    }

    private void initPrefetchLogin() {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Log.e("ShanYan", "预取号code=" + code + "result=" + result);
            }
        });
    }

    @TargetApi(value = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // The runtime check guards the API 26 channel classes; @TargetApi only affects lint. The
        // channel id is "ulian" with default importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "ulian";
            String channelName = "示例应用";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId,
                    channelName, importance);
            mChannel.canBypassDnd();//可否绕过请勿打扰模式
            mChannel.enableLights(false);//闪光
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知

            mChannel.setLightColor(Color.RED);//指定闪光是的灯光颜色
            mChannel.enableVibration(true);//是否允许震动
            mChannel.getAudioAttributes();//获取通知的音频设置
            // Android reads this array as alternating off/on durations starting with a delay: wait
            // 100 ms, vibrate 100 ms, wait 200 ms.
            mChannel.setVibrationPattern(new long[]{100, 100, 200});//震动的模式，震3次，第一次100ms，第二次100ms，第三次200ms
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);//创建通知渠道
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending messages keeps checkLoginState from running on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static so it holds no implicit reference to the activity. If the soft reference has been
     * cleared, the message is ignored.
     */
    private static class LaunchHandler extends Handler {
        /**
         * Code of the single delayed navigation message.
         */
        private static final int MSG_CALLBACK = 4096;
        private SoftReference<LauncherActivity> activityRef;

        LaunchHandler(LauncherActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CALLBACK) {
                LauncherActivity activity = activityRef.get();
                if (null != activity) {
                    activity.checkLoginState();
                }
            }
        }
    }
}
