/*
 * Fetches the personal-center data and the paged match records, each into a LiveData created on
 * first use. That same instance is returned on every later call, so callers observe one stream per
 * request type.
 */
package com.talreren.ulian.mine.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.mine.bean.MineCenterInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mine.service.MineApi;

import java.util.HashMap;

public class MineCenterMode extends BasicMode {
    private MutableLiveData<BaseResponseBean<MineCenterInfo>> mineCenterLiveData;//个人中心实体
    private MutableLiveData<BaseResponseBean<MyMatcherRecordsBean>> matcherRecordsLiveData;//我的匹配记录实体

    public MutableLiveData<BaseResponseBean<MineCenterInfo>> requestMineCenter(String memberId) {
        if (mineCenterLiveData == null) {
            mineCenterLiveData = new MutableLiveData<>();
        }
        // The member id is sent inside a map under the key memberId, not as a typed parameter.
        HashMap<String, Object> request = new HashMap<>();
        request.put("memberId", memberId);
        getRequestData(getService(MineApi.class).getMemberCenterInfo(request), mineCenterLiveData);
        return mineCenterLiveData;
    }

    public MutableLiveData<BaseResponseBean<MyMatcherRecordsBean>> requestMatcherRecords(int pageNo, int pageSize) {
        if (matcherRecordsLiveData == null) {
            matcherRecordsLiveData = new MutableLiveData<>();
        }
        // pageNo and pageSize are passed to getPairList unchanged, with no range checks here.
        getRequestData(getService(MineApi.class).getPairList(pageNo, pageSize), matcherRecordsLiveData);
        return matcherRecordsLiveData;
    }
}
