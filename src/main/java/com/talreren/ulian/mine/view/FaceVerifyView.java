/*
 * View callbacks for face verification: start auth with a biz token, then report the outcome.
 */
package com.talreren.ulian.mine.view;

import com.talreren.base.basic.mvp.BasicView;

/**
 * Desc   : 人脸识别
 */
public interface FaceVerifyView extends BasicView {

    //  结果数据
    void showVerifyResult(boolean success,String message);

    void startFaceAuth(String bizToken);
}
