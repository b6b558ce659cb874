/*
 * Issues the MyCenterApiService requests and exposes each result as a MutableLiveData. Each public
 * method creates its endpoint's holder on first use and builds the call from a JSON body made from
 * a string-keyed map, a bare parameter or a bean. It passes the call and the holder to the
 * inherited getRequestData and returns the same holder. Holders are never replaced once created,
 * so repeated calls of one kind publish into one object, and MyCenterPresenter relies on this to
 * attach its observer only once. Because a MutableLiveData keeps its last value, a returned holder
 * may still contain the previous response of the same kind.
 */
package com.talreren.ulian.mycenter.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.ulian.mycenter.bean.BasciInfoBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.mycenter.bean.IdealLifeBean;
import com.talreren.ulian.mycenter.bean.MyBaseInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mycenter.bean.SaveCardBean;
import com.talreren.ulian.mycenter.bean.SelectTagBean;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.mycenter.bean.ThreeQuesBean;
import com.talreren.ulian.mycenter.bean.VoiceIntroduceBean;
import com.talreren.ulian.mycenter.service.MyCenterApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterMode extends BasicMode {
    /**
     * One holder per endpoint. Each stays null until its method first runs and is then reused for
     * every later call; nothing here clears or replaces it.
     */
    private MutableLiveData<BaseResponseBean<IdealLifeBean>> getIdealLifeLiveData;
    private MutableLiveData<BaseResponseBean<Object>> addIdealLifeLiveData;

    private MutableLiveData<BaseResponseBean<Object>> addHeartHimLiveData;
    private MutableLiveData<BaseResponseBean<SelectTagBean>> getHeartHimLiveData;

    private MutableLiveData<BaseResponseBean<HashMap<String, List<TagBean>>>> getAllTagsLiveData;

    private MutableLiveData<BaseResponseBean<Object>> saveThreeLiveData;
    private MutableLiveData<BaseResponseBean<Object>> saveMemberCardsLiveData;
    private MutableLiveData<BaseResponseBean<Object>> delThreeLiveData;
    private MutableLiveData<BaseResponseBean<List<ThreeQuesBean>>> getThreeLiveData;
    private MutableLiveData<BaseResponseBean<List<ThreeAnswerQuesBean>>> getThreeAnswerLiveData;

    private MutableLiveData<BaseResponseBean<List<VoiceIntroduceBean>>> getVoiceTemplateLiveData;
    private MutableLiveData<BaseResponseBean<MyBaseInfo>> getMyBaseinfoLiveData;
    private MutableLiveData<BaseResponseBean<BasciInfoBean>> getMemberEditinfoLiveData;
    private MutableLiveData<BaseResponseBean<MyMatcherRecordsBean>> getMyPairListLiveData;
    private MutableLiveData<BaseResponseBean<List<HeartCardBean>>> getMemberCardsLiveData;

    /**
     * 获取理想生活
     * @return
     */
    public MutableLiveData<BaseResponseBean<IdealLifeBean>> getIdealLife(){
        // Created on first use only; making a new holder here would strand the observer the
        // presenter attached to the old one.
        if (getIdealLifeLiveData == null) {
            getIdealLifeLiveData =new MutableLiveData<>();
        }
        // The service is fetched from the inherited getService on every call rather than cached in
        // a field.
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        getRequestData(apiService.getIdealLife(), getIdealLifeLiveData);
        return getIdealLifeLiveData;
    }

    /**
     * 新增理想生活
     * @param idealLife
     * @param idealLifeTags
     * @return
     */
    public MutableLiveData<BaseResponseBean<Object>> addIdealLife(String idealLife, String idealLifeTags){
        // The map keys become the JSON field names, so they must match what the server expects;
        // the tags are sent as the single String received, unchanged.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("idealLife", idealLife);
        hashMap.put("idealLifeTags", idealLifeTags);

        if (addIdealLifeLiveData ==null){
            addIdealLifeLiveData =new MutableLiveData<>();
        }
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        // getRequestData receives both the call and the holder; the holder is returned right away
        // so the caller can observe it.
        getRequestData(apiService.saveIdealLife(RetrofitManager.createJsonRequestBody(hashMap)), addIdealLifeLiveData);
        return addIdealLifeLiveData;
    }

    /**
     * 新增理想另一半
     * @param membertags
     * @param content
     * @return
     */
    public MutableLiveData<BaseResponseBean<Object>> addHeartHim(String membertags, String content) {
        Map<String, Object> hashMap = new HashMap<>();
        // The body keys differ from the parameter names: membertags is sent as objectTags and
        // content as objectContent.
        hashMap.put("objectTags", membertags);
        hashMap.put("objectContent", content);

        if (addHeartHimLiveData==null){
            addHeartHimLiveData=new MutableLiveData<>();
        }
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        getRequestData(apiService.saveHeartHimContent(RetrofitManager.createJsonRequestBody(hashMap))
                ,addHeartHimLiveData);
        return addHeartHimLiveData;
    }

    /**
     * 获取理想另一半
     * @return
     */
    public MutableLiveData<BaseResponseBean<SelectTagBean>> getHeartHim() {
        if (getHeartHimLiveData==null){
            getHeartHimLiveData=new MutableLiveData<>();
        }
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        getRequestData(apiService.getHeartHimContent(),getHeartHimLiveData);
        return getHeartHimLiveData;
    }

    /**
     * The result is a map from a String key to a list of tags; the keys come from the response and
     * are not set by this code.
     */
    public MutableLiveData<BaseResponseBean<HashMap<String, List<TagBean>>>> getAllTags() {
        if (getAllTagsLiveData == null) {
            getAllTagsLiveData = new MutableLiveData<>();
        }
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        getRequestData(apiService.getAllTags(), getAllTagsLiveData);
        return getAllTagsLiveData;
    }

    /**
     * 新增编辑三观
     * @param memberId
     * @param valuesId
     * @param valuesAnswer
     * @return
     */
    public MutableLiveData<BaseResponseBean<Object>> saveMemberThreeValues(String memberId,int valuesId,String valuesAnswer){
        // Here the holder is created before the body is built, so it exists even if the parse
        // below throws.
        if (saveThreeLiveData==null){
            saveThreeLiveData=new MutableLiveData<>();
        }
        Map<String, Object> hashMap = new HashMap<>();
        // memberId is converted to an int so the JSON carries a number, e.g. "42" becomes 42. A
        // null, empty or non-numeric id makes Integer.parseInt throw NumberFormatException before
        // any request is made.
        hashMap.put("memberId", Integer.parseInt(memberId));
        hashMap.put("valuesId", valuesId);
        hashMap.put("valuesAnswer", valuesAnswer);
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        getRequestData(apiService.saveMemberThreeValues(RetrofitManager.createJsonRequestBody(hashMap)),saveThreeLiveData);
        return  saveThreeLiveData;
    }

    /**
     * 删除三观
     * @param memberValuesId
     * @param checkStatus
     * @return
     */
    public MutableLiveData<BaseResponseBean<Object>> delMemberThreeValues(int memberValuesId,int checkStatus){
        if (delThreeLiveData==null){
            delThreeLiveData=new MutableLiveData<>();
        }
        Map<String, Object> hashMap = new HashMap<>();
        // Both values are sent as JSON numbers; checkStatus is forwarded unchanged with no range
        // check.
        hashMap.put("memberValuesId", memberValuesId);
        hashMap.put("checkStatus", checkStatus);
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        getRequestData(apiService.delMemberThreeValues(RetrofitManager.createJsonRequestBody(hashMap)),delThreeLiveData);
        return delThreeLiveData;
    }

    /**
     * 获取三观问题列表
     * @return
     */
    public MutableLiveData<BaseResponseBean<List<ThreeQuesBean>>> getThreeQuesList(){
        if (getThreeLiveData==null){
            getThreeLiveData=new MutableLiveData<>();
        }
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        // Takes no input: the question list comes from the template endpoint and does not depend
        // on any member.
        getRequestData(apiService.getThreetemplate(),getThreeLiveData);
        return getThreeLiveData;
    }

    /**
     * 查询已添加的三观列表
     * @param memberId
     * @return
     */
    public MutableLiveData<BaseResponseBean<List<ThreeAnswerQuesBean>>> getThreeAnswerList(String memberId){
        if (getThreeAnswerLiveData==null){
            getThreeAnswerLiveData=new MutableLiveData<>();
        }
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        // memberId goes to the service method as a plain argument, not inside a JSON body as in
        // getBaseInfo.
        getRequestData(apiService.getThreeAnswer(memberId),getThreeAnswerLiveData);
        return getThreeAnswerLiveData;
    }

    /**
     * 获取语音模板
     * @return
     */
    public MutableLiveData<BaseResponseBean<List<VoiceIntroduceBean>>> getVoiceTemplate(){
        if (getVoiceTemplateLiveData==null){
            getVoiceTemplateLiveData=new MutableLiveData<>();
        }
        MyCenterApiService apiService=getService(MyCenterApiService.class);
        getRequestData(apiService.getVoiceTemplate(),getVoiceTemplateLiveData);
        return getVoiceTemplateLiveData;
    }

    /**
     * 获取个人信息
     * @param memberId
     * @return
     */
    public MutableLiveData<BaseResponseBean<MyBaseInfo>> getBaseInfo(String memberId){
        if (getMyBaseinfoLiveData == null) {
            getMyBaseinfoLiveData = new MutableLiveData<>();
        }
        Map<String, Object> hashMap = new HashMap<>();
        // Unlike saveMemberThreeValues, memberId stays a String here, so the body carries it as a
        // JSON string, e.g. "42" rather than 42.
        hashMap.put("memberId", memberId);
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        getRequestData(apiService.getMyInfo(RetrofitManager.createJsonRequestBody(hashMap)), getMyBaseinfoLiveData);
        return getMyBaseinfoLiveData;
    }

    /**
     * 获取编辑信息
     * @return
     */
    public MutableLiveData<BaseResponseBean<BasciInfoBean>> getMemberEditInfo(){
        if (getMemberEditinfoLiveData == null) {
            getMemberEditinfoLiveData = new MutableLiveData<>();
        }
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        // No member id is sent; the service request alone decides which member's data comes back.
        getRequestData(apiService.memberEditInfo(), getMemberEditinfoLiveData);
        return getMemberEditinfoLiveData;
    }
    /**
     * 获取已配对列表
     * @return
     */
    public MutableLiveData<BaseResponseBean<MyMatcherRecordsBean>> getMyPairList(int pageIndex,int pageSize){
        if (getMyPairListLiveData == null) {
            getMyPairListLiveData = new MutableLiveData<>();
        }
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        // pageIndex and pageSize are forwarded unchanged with no bounds check. Every page lands in
        // the same holder, so each response replaces the previous page's value rather than adding
        // to it.
        getRequestData(apiService.getMyPairList(pageIndex,pageSize),getMyPairListLiveData);
        return getMyPairListLiveData;
    }

    /**
     * 查询名片信息
     * @return
     */
    public MutableLiveData<BaseResponseBean<List<HeartCardBean>>> getMemberCards(String memberId){
        if (getMemberCardsLiveData == null) {
            getMemberCardsLiveData = new MutableLiveData<>();
        }
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        // As with getThreeAnswerList, memberId is passed straight to the service rather than
        // wrapped in a body.
        getRequestData(apiService.getMemberCards(memberId),getMemberCardsLiveData);
        return getMemberCardsLiveData;
    }

    /**
     * 新增编辑名片
     * @return
     */
    public MutableLiveData<BaseResponseBean<Object>> saveMemberCards(SaveCardBean saveCardBean){
        if (saveMemberCardsLiveData == null) {
            saveMemberCardsLiveData = new MutableLiveData<>();
        }
        MyCenterApiService apiService = getService(MyCenterApiService.class);
        // The bean is handed to the service as is. Unlike the other writes, no map or
        // createJsonRequestBody is involved, so its serialization depends on the service
        // declaration.
        getRequestData(apiService.saveMemberCards(saveCardBean),saveMemberCardsLiveData);
        return saveMemberCardsLiveData;
    }
}
