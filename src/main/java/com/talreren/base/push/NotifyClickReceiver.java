package com.talreren.base.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.talreren.base.basic.manage.StatsManager;

public class NotifyClickReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		    String action = intent.getAction();
		    Bundle bundle =  intent.getBundleExtra("param");
		    String targetActivity = intent.getStringExtra("PRE");
		    int sourceType = bundle.getInt("sourceType", 0);
			if (sourceType == 1) {
				StatsManager.getsInstance().report("InfoMessageUser");
			} else if (sourceType == 3) {
				StatsManager.getsInstance()
						.report("likeMessageUser");  //喜欢我
			}
		     // 通过 ulian:// 链接打开目标页面
		    Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("ulian://"+(targetActivity)));
		    linkIntent.putExtra("bundle", bundle);
		    // A receiver has no activity task of its own, so starting an activity from its context
		    // needs FLAG_ACTIVITY_NEW_TASK.
		    linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    context.startActivity(linkIntent);

	}
}
