/*
 * Shows the welcome layout full screen and, after a short delay, opens the member detail page
 * described by a JSON string passed in the launching intent's "message" extra. onCreate posts
 * message 4096 to a SoftHandler, which later reads the extra and calls handlePushJson. If the user
 * is logged in but their info is not loaded yet, the info is fetched first and handlePushJson runs
 * only from the success callback. handlePushJson reports a stats event chosen by sourceType,
 * starts the main screen and then the member detail page, and finishes this activity. onDestroy
 * drops any message still pending.
 */
package com.talreren.base.push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talreren.base.R;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.manage.StatsManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.interactor.UserInfoCallback;
import com.talreren.widget.utils.StringHelper;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * desc : 厂商透传处理
 */

public class FactoryPushContentActivity extends AppCompatActivity {
	/**
	 * Delay in milliseconds before the push payload is handled, so the welcome layout stays up for
	 * 2000 ms (two seconds) first.
	 */
	private static int splashDelayMillis = 2000;
	
	private        Handler handler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before content is set, so this comes ahead of
		// setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 不要头部，就是不显示系统的标题栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_welcome);
		handler = new SoftHandler(this);
		// 4096 is the only message code handleMessage acts on; any other code is ignored.
		handler.sendEmptyMessageDelayed(4096, splashDelayMillis);
	}
	
	/**
	 * The payload must hold a "message" object; getJSONObject throws if it is missing, and the
	 * catch below means nothing opens and the activity is not finished. Missing fields fall back
	 * to 0 or false. For example {"message":{"memberId":42,"sourceType":3}} reports
	 * likeMessageUser and passes memberId 42 with isChangeId false.
	 */
	private void handlePushJson(String pushJson) {
		try {
			Log.w("TAG", "---pushJson--->" + pushJson);
			JSONObject       pushObject = new JSONObject(pushJson);
			JSONObject       message  = pushObject.getJSONObject("message");
			int memberId   = message.optInt("memberId");
			int sourceType = message.optInt("sourceType");
			// Only sourceType 1 and 3 produce a stats report; any other value, including a missing
			// one (0), skips reporting but still navigates.
			if (sourceType == 1) {
				StatsManager.getsInstance().report("InfoMessageUser");
			} else if (sourceType == 3) {
				StatsManager.getsInstance()
						.report("likeMessageUser");  //喜欢我

			}
			boolean      isChange  = message.optBoolean("isChangeId");
			Bundle       bundle    = new Bundle();
			bundle.putInt("sourceType", sourceType);
			bundle.putInt("memberId", memberId);
			bundle.putBoolean("isChangeId", isChange);
			// The main screen is started before the member detail page, in that order, and only
			// then does this activity finish.
			ARouteManager.startMainActivity();
     		ARouteManager.startMemberDetailParam(bundle);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the activity through a SoftReference and acts only while get() still returns it.
	 */
	private class SoftHandler extends Handler {
		private SoftReference<FactoryPushContentActivity> activityRef;
		SoftHandler(FactoryPushContentActivity activity) {
			activityRef = new SoftReference<FactoryPushContentActivity>(
					activity);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4096:
				FactoryPushContentActivity activity = activityRef.get();
				if (activity != null) {
					// getIntent and handlePushJson here belong to the enclosing activity instance.
					Intent intent = getIntent();
					final String pushJson = intent.getStringExtra("message");
					// A null or empty extra leaves the activity on the welcome layout with no
					// navigation and no finish.
					if ((StringHelper.isNotEmpty(pushJson))) {
						//冷启动：已登录但未加载用户信息时，先加载用户信息
						if (UserLoginHelp.getInstance().isLogin() && UserLoginHelp.getInstance().getUseInfo() == null) {
							// Only the success callback is overridden, so handlePushJson runs only
							// when loading the user info succeeds.
							UserLoginHelp.getInstance().getUserInfo(new UserInfoCallback() {
								@Override
								public void getUserInfoSuccess() {
									handlePushJson(pushJson);
								}
							});
						} else {
							handlePushJson(pushJson);
						}
					}
				}
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Removes the delayed 4096 message so it cannot fire once the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
