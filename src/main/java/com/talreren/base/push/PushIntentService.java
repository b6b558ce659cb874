/*
 * Receives callbacks from the push SDK; most of them only log. onReceiveMessageData is the one
 * path that acts: it parses the payload, takes its "message" object and either opens an in-app
 * dialog through PushDialogHelper or posts a system notification. The choice depends on whether
 * the app's main process is in the foreground. The context field is set in that method before
 * showNotification reads it.
 */
package com.talreren.base.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.talreren.base.utils.log.LogUtils;
import com.talreren.base.utils.AppUtils;
import com.talreren.base.utils.PushDialogHelper;

import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来推应用层消息, 接收 Push
 * 结果和后台返回的扩展消息, 可从此获得 CID
 */
public class PushIntentService extends GTIntentService {
	
	/**
	 * Set from the most recent onReceiveMessageData call; showNotification builds its PushNotifier
	 * from it.
	 */
	public Context context;

	@Override
	public void onReceiveServicePid(Context context, int pid) {
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		LogUtils.debug("PushIntentService", "\u63a5\u6536 cid----onReceiveClientId----" + clientid);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		LogUtils.debug("PushIntentService", "\u79bb\u7ebf\u4e0a\u7ebf\u901a\u77e5----onReceiveOnlineState----" + online);
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		LogUtils.debug("PushIntentService", "----onReceiveCommandResult----" + cmdMessage.getAction());
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		this.context = context;
		// The payload bytes are decoded with the platform's default charset.
		String info = new String(msg.getPayload());
		try {
			JSONObject pushObject = new JSONObject(info);
			// A payload without a "message" object throws here; the catch means neither a dialog
			// nor a notification is shown.
			JSONObject message  = pushObject.getJSONObject("message");
			LogUtils.debug("PushIntentService", "--\u5904\u7406\u900f\u4f20\u6d88\u606f-------" + message);
			// A foreground main process gets an in-app dialog; in any other case a system
			// notification is posted.
			if(AppUtils.isMainProcess(context)){
				PushDialogHelper.openPushDialog(context,message);
			}else {
				showNotification(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		String appid     = msg.getAppid();
		String taskid    = msg.getTaskId();
		String messageid = msg.getMessageId();
		String pkg       = msg.getPkgName();
		String cid       = msg.getClientId();
		LogUtils.debug("PushIntentService", "\u901a\u77e5\u5230\u8fbe---onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
				+ "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle()
				+ "\ncontent = " + msg.getContent());
	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		LogUtils.debug("PushIntentService", "-\u901a\u77e5\u70b9\u51fb----onNotificationMessageClicked-----" + msg.getContent());
	}


	/**
	 * Depends on the context field having been set first, as onReceiveMessageData does.
	 */
	public void showNotification(JSONObject jsonObject) {
		PushNotifier pushNotifier = new PushNotifier(context);
		pushNotifier.showNotification(jsonObject);
	}

}
