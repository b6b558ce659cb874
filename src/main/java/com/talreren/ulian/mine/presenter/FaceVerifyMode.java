/*
 * Issues the face-verification network calls and delivers each response through a LiveData that is
 * created on first use and reused afterwards. Each request method hands a MineApi call to
 * getRequestData together with its LiveData and returns that same instance. Repeated calls
 * therefore post into one stream, and a caller already observing it sees later results without
 * subscribing again.
 */
package com.talreren.ulian.mine.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.UserInfoBean;
import com.talreren.ulian.mine.bean.BizTokenBean;
import com.talreren.ulian.mine.bean.FaceIdCard;
import com.talreren.ulian.mine.bean.FaceVerifyBean;
import com.talreren.ulian.mine.bean.FaceVerifyInfo;
import com.talreren.ulian.mine.bean.GetFaceVerifyResBean;
import com.talreren.ulian.mine.service.MineApi;

public class FaceVerifyMode extends BasicMode {
    private MutableLiveData<BaseResponseBean<BizTokenBean>> bizTokenLiveData;
    private MutableLiveData<BaseResponseBean<FaceVerifyBean>> faceVerifyLiveData;
    private MutableLiveData<BaseResponseBean<FaceIdCard>> faceIdCardLiveData;

    public MutableLiveData<BaseResponseBean<BizTokenBean>> requestBizToken(int memberId) {
        if (bizTokenLiveData == null) {
            bizTokenLiveData = new MutableLiveData<>();
        }
        getRequestData(getService(MineApi.class).getBizToken(memberId), bizTokenLiveData);
        return bizTokenLiveData;
    }

    public MutableLiveData<BaseResponseBean<FaceVerifyBean>> requestFaceVerify(FaceVerifyInfo verifyReq) {
        if (faceVerifyLiveData == null) {
            faceVerifyLiveData = new MutableLiveData<>();
        }
        MineApi mineApi = getService(MineApi.class);
        // Reads the logged-in user's group directly, so user info and its group must be loaded
        // before this call. For example, groupType 5 with subGroupType 2 goes to
        // submitVipExperienceInfo, while groupType 5 with subGroupType 1 goes to
        // submitIdentificationInfo.
        UserInfoBean.UserGroupBean userGroup = UserLoginHelp.getInstance().getUseInfo().getUserGroup();
        //会员分组5、子分组2走单独的提交接口
        getRequestData(userGroup.getGroupType() == 5 && userGroup.getSubGroupType() == 2
                ? mineApi.submitVipExperienceInfo(verifyReq)
                : mineApi.submitIdentificationInfo(verifyReq), faceVerifyLiveData);
        return faceVerifyLiveData;
    }

    public MutableLiveData<BaseResponseBean<FaceIdCard>> requestFaceIdCard(GetFaceVerifyResBean request) {
        if (faceIdCardLiveData == null) {
            faceIdCardLiveData = new MutableLiveData<>();
        }
        getRequestData(getService(MineApi.class).getFaceAuthResult(request), faceIdCardLiveData);
        return faceIdCardLiveData;
    }
}
