/*
 * Shows a push message as a dialog-style activity: it parses the "pushJson" extra once in
 * onCreate, fills the title and content from it, and wires two buttons. The left button only
 * closes the dialog. The right button opens the member detail page with memberId, sourceType and
 * isChangeId, then closes it. bindViews must run before fillViews and setListeners, since both use
 * the fields it sets.
 */
package com.talreren.base.push;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talreren.base.R;
import com.talreren.base.basic.manage.ARouteManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDialogActivity extends Activity {
	private TextView titleText;
	private TextView contentText;

	private TextView leftButton;
	private TextView rightButton;

	JSONObject       pushData = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_noticity_dialog_layout);
		String pushJson = getIntent().getStringExtra("pushJson");
		Log.w("TAG", "---jon" + pushJson);
		try {
			// On a parse error the exception is only printed and pushData stays null.
			pushData = new JSONObject(pushJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		bindViews();
		fillViews();
		setListeners();
	}

	private void bindViews() {
		titleText = findViewById(R.id.title_text);

		contentText = findViewById(R.id.content_text);

		leftButton = findViewById(R.id.left_btn);
		rightButton = findViewById(R.id.right_btn);

	}

	/**
	 * optString yields an empty string for a missing key, so the title or content is blank, not
	 * absent.
	 */
	private void fillViews() {
		String content = pushData.optString("content");
		String title = pushData.optString("title");
		contentText.setText( content);
		titleText.setText( title);

	}

	private void setListeners() {
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Values are read when the button is clicked; a missing key gives 0 or false.
				int      memberId   = pushData.optInt("memberId");
				int      sourceType = pushData.optInt("sourceType");
				boolean  isChange   = pushData.optBoolean("isChangeId");
				Bundle   bundle     = new Bundle();
				bundle.putInt("sourceType", sourceType);
				bundle.putBoolean("isChangeId", isChange);
				bundle.putInt("memberId", memberId);
        		ARouteManager.startMemberDetailParam(bundle);
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
