package com.talreren.ulian.mine.service;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.mine.bean.BizTokenBean;
import com.talreren.ulian.mine.bean.FaceIdCard;
import com.talreren.ulian.mine.bean.FaceVerifyBean;
import com.talreren.ulian.mine.bean.FaceVerifyInfo;
import com.talreren.ulian.mine.bean.GetFaceVerifyResBean;
import com.talreren.ulian.mine.bean.MineCenterInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;

import java.util.HashMap;

import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;
import retrofit2.b.u;

public interface MineApi {
    @f(a = "/api/cupid/face-auth/get-bizToken")
    io.reactivex.f<BaseResponseBean<BizTokenBean>> getBizToken(@t(a = "memberId") int memberId);

    /**
     * 我心动的列表
     *
     * @return bean
     */
    @f(a = "/api/cupid/my-page/pair-list")
    io.reactivex.f<BaseResponseBean<MyMatcherRecordsBean>> getPairList(@t(a = "current") int current, @t(a = "size") int size);

    /**
     * 提交VIP体验金信息接口
     */
    @o(a = "/api/cupid/vip-experience/submit-info")
    io.reactivex.f<BaseResponseBean<FaceVerifyBean>> submitVipExperienceInfo(@retrofit2.b.a FaceVerifyInfo faceVerifyInfo);

    /**
     * 获取人脸认证结果接口
     */
    @o(a = "/api/cupid/face-auth/get-auth-result")
    io.reactivex.f<BaseResponseBean<FaceIdCard>> getFaceAuthResult(@retrofit2.b.a GetFaceVerifyResBean bean);

    /**
     * 会员中心信息
     */
    @f(a = "/api/cupid/my-page/get-member-center-info")
    io.reactivex.f<BaseResponseBean<MineCenterInfo>> getMemberCenterInfo(@u HashMap<String, Object> params);

    /**
     * 提交身份认证信息接口
     */
    @o(a = "/api/cupid/identification/submit-info")
    io.reactivex.f<BaseResponseBean<FaceVerifyBean>> submitIdentificationInfo(@retrofit2.b.a FaceVerifyInfo faceVerifyInfo);

}
