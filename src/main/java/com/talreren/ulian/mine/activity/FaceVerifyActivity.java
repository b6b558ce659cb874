/*
 * Runs a face identity check. A tap on start or failure asks the presenter for a biz token,
 * startFaceAuth hands that token to the AuthSDKApi main page, and identityCallback receives the
 * SDK result. A successful result with ID card data is packed into a FaceVerifyInfo and submitted
 * through the presenter. Any other outcome goes straight to showVerifyResult with an error text.
 * showVerifyResult dismisses the loading dialog the callback opened and swaps the visible panel to
 * success or failure, and every presenter call casts mPresenter to FaceVerifyPresenter.
 */
package com.talreren.ulian.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.authsdk.AuthConfig;
import com.tencent.authsdk.AuthSDKApi;
import com.tencent.authsdk.IDCardInfo;
import com.tencent.authsdk.callback.IdentityCallback;
import com.talreren.base.BaseApplication;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.mine.R;
import com.talreren.ulian.mine.R2;
import com.talreren.ulian.mine.bean.FaceIdCard;
import com.talreren.ulian.mine.bean.FaceVerifyInfo;
import com.talreren.ulian.mine.presenter.FaceVerifyPresenter;
import com.talreren.ulian.mine.view.FaceVerifyView;

/**
 * 类描述：人脸验证页面
 */
@Route(path = "/mine/FaceVerifyActivity")
public class FaceVerifyActivity extends BasicActivity implements FaceVerifyView {

  @BindView(R2.id.llFailure)
  LinearLayout llFailure;
  @BindView(R2.id.tvErrorInfo)
  TextView tvErrorInfo;
  @BindView(R2.id.failure_button)
  Button failure_button;
  @BindView(R2.id.llSuccess)
  LinearLayout llSuccess;
  @BindView(R2.id.success_button)
  Button success_button;
  @BindView(R2.id.start_button)
  Button start_button;
  @BindView(R2.id.face_bg)
  LinearLayout face_bg;

  @Override
  protected BasicIPresenter createPresenter() {
    return newPresenter();
  }

  @Override
  protected int initLayout() {
    return R.layout.face_verify_res_layout;
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initData() {
  }

  /**
   * Subclasses may override this to supply another FaceVerifyPresenter; createPresenter returns
   * whatever it builds.
   */
  protected FaceVerifyPresenter newPresenter() {
    return new FaceVerifyPresenter();
  }

  @OnClick({R2.id.start_button, R2.id.failure_button, R2.id.success_button})
  public void onClick(View view) {
    int viewId = view.getId();
    // The failure button reuses the start path, so a retry fetches a fresh biz token and restarts
    // the whole check.
    if (viewId == R.id.start_button || viewId == R.id.failure_button) {
      ((FaceVerifyPresenter) mPresenter).requestBizToken();
    } else if (viewId == R.id.success_button) {
      // The success button only closes the screen.
      finish();
    }
  }

  @Override
  public void startFaceAuth(String bizToken) {
    Log.w("TAG", "initData" + BaseApplication.getInstance().getPackageName());
    // limitRetryTime(1) caps SDK retries at one, and the result comes back through
    // identityCallback rather than as a return value.
    AuthSDKApi.startMainPage(this
        , new AuthConfig.Builder(bizToken)
            .packageName(BaseApplication.getInstance().getPackageName())
            .limitRetryTime(1)
            .isLogging(true)
            .build()
        , identityCallback);
  }

  /**
   * Handles the SDK result; the loading dialog it opens is closed only when showVerifyResult runs.
   */
  private IdentityCallback identityCallback = new IdentityCallback() {
    @Override
    public void onIdentityResult(Intent intent) {
      showLoadingDialog();
      intent.getBooleanExtra("index_back", false);
      // A missing status extra reads as -2 and is treated as a failure; only status 0 counts as
      // success.
      int errorCode = intent.getIntExtra("extra_identity_status", -2);
      Log.w("TAG", "errorCode--" + errorCode);
      if (errorCode == 0) {
        // On success the ID card details are read as a parcelable extra; if it is null, the
        // failure panel is shown instead of submitting.
        IDCardInfo info = intent.getExtras().getParcelable("extra_idcard_info");
        if (info != null) {
          FaceVerifyInfo verifyInfo = new FaceVerifyInfo();
          verifyInfo.setSubmitStep(4);
          FaceIdCard faceIdCard = new FaceIdCard();
          faceIdCard.setIdCardName(info.getName());
          faceIdCard.setIdCardNo(info.getIDcard());
          verifyInfo.setIdCardInfo(faceIdCard);
          // The numeric member id is turned into a String by concatenating it with an empty
          // string.
          verifyInfo.setMemberId(UserLoginHelp.getInstance().getUserMemberId() + "");
          ((FaceVerifyPresenter) mPresenter).submitFaceVerify(verifyInfo);
        } else {
          showVerifyResult(false, "返回身份证信息为空");
        }
      } else {
        showVerifyResult(false, "腾讯认证失败");
      }
    }
  };

  @Override
  public void showVerifyResult(boolean isOk, String errorInfo) {
    dismissLoadingDialog();
    // face_bg is hidden on both branches, so the start view does not come back after any result;
    // errorInfo is ignored when isOk is true.
    if (isOk) {
      llFailure.setVisibility(View.GONE);
      llSuccess.setVisibility(View.VISIBLE);
      face_bg.setVisibility(View.GONE);
    } else {
      llSuccess.setVisibility(View.GONE);
      face_bg.setVisibility(View.GONE);
      llFailure.setVisibility(View.VISIBLE);
      tvErrorInfo.setText(errorInfo);
    }
  }
}
