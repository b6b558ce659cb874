/*
 * Shows a member's detail page by hosting a fragment obtained through ARouter, and drives a single
 * action button from RecommendPresenter callbacks. initViews reads memberId, sourceType and
 * isChangeId from the intent's "bundle" extra. initData then uses sourceType either to set the
 * button up for editing (1) or to request a like result (3), and then attaches the detail
 * fragment. The presenter answers through the IRecommendView methods: showMemberLevel opens a
 * Flutter edit page, showLikeResult rewires the button, and onObjectStatusUpdated opens the match
 * page. A "refresh_member_detail" flag in DataCache is set before leaving for the edit page, and
 * it makes onResume rebuild the fragment on return.
 */
package com.talreren.ulian.main.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.DataCache;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.bean.LikeResult;
import com.talreren.ulian.main.bean.MemberLevelBean;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.manage.MemberLevelEnum;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.BaseTitleBar;

import java.util.HashMap;

/**
 * 用于展示我的资料和成员库页面
 */

@Route(path = "/main/MemberDetailActivity")
public class MemberDetailActivity extends BasicActivity implements IRecommendView {

    /**
     * The only action button; its text, visibility and click handler are reassigned by initData
     * and updateActionButton depending on sourceType and the like result.
     */
    @BindView(R2.id.btn)
    Button btn;

    @BindView(R2.id.title_bar)
    BaseTitleBar titleBar;

    /**
     * The intent's "bundle" extra, kept so the same arguments can be handed to the detail
     * fragment; it stays null when the extra is absent.
     */
    private Bundle arguments;
    /**
     * Latest like result from the presenter, stored by showLikeResult before updateActionButton
     * installs the handlers that read it.
     */
    private LikeResult likeResult;

    /**
     * When the bundle is missing these keep 0 and false, so neither sourceType branch in initData
     * or onResume runs.
     */
    private int memberId;
    private boolean isChangeId;
    private int sourceType;

    @Override
    protected BasicIPresenter createPresenter() {
        // mPresenter is cast back to RecommendPresenter wherever it is used, so both factory
        // methods must keep returning that type.
        return createRecommendPresenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.member_detail_info;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs setup so a reused instance rebuilds its arguments, button and fragment.
        initViews();
        initData();
    }

    @Override
    protected void initViews() {

        arguments = getIntent().getBundleExtra("bundle");
        if (arguments != null) {
            memberId = arguments.getInt("memberId", 0);
            sourceType = arguments.getInt("sourceType", 0);
            isChangeId = arguments.getBoolean("isChangeId", false);
        }

        // Default handler for the sourceType 1 case: it asks the presenter for the member level,
        // and the answer arrives in showMemberLevel. updateActionButton replaces this listener
        // once a like result arrives.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((RecommendPresenter) mPresenter).loadMemberLevel();
            }
        });
    }

    @Override
    protected void initData() {
        // sourceType 1 shows the button with the edit label, and sourceType 3 requests the like
        // status, which returns through showLikeResult. Any other value leaves the button as the
        // layout defines it.
        if (sourceType == 1) {
            titleBar.setTitleText("我的资料");
            btn.setText("编辑资料");
            btn.setVisibility(View.VISIBLE);
        } else if (sourceType == 3) {
            ((RecommendPresenter) mPresenter).likeMember(memberId, isChangeId);
        }

        // The fragment is attached whatever sourceType is.
        addDetailFragment();
    }

    @Override
    public void showMemberLevel(MemberLevelBean bean) {

        // Acts only for sourceType 1. The DataCache flag is set before navigating so that onResume
        // rebuilds the detail fragment when the user comes back.
        if (sourceType == 1) {
            DataCache.getInstance().put("refresh_member_detail", "refresh");
            int groupType = UserLoginHelp.getInstance().getGroupType();
            int subGroupType = UserLoginHelp.getInstance().getSubGroupType();
            // Group type 5 combined with a data level equal to MemberLevelEnum.LEVEL_C opens the
            // completion page; every other combination opens the general edit page.
            if (groupType == 5 && UserLoginHelp.getInstance().getMemberDataLevel() == MemberLevelEnum.LEVEL_C.getValue()) {
                ARouteManager.startFlutterContainerActivity("CompleteDataPage");
            } else {
                ARouteManager.startFlutterContainerActivity("information_edit_main");
            }
        }
    }

    private void addDetailFragment() {
        // The fragment is looked up by route path and cast to Fragment; it receives the same
        // bundle as this activity, which may be null.
        Fragment memberDetail = (Fragment) ARouter.getInstance().build("/main/MemberDetailFragment").navigation();
        memberDetail.setArguments(arguments);
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        // replace with the tag "detail" swaps out whatever fragment the container holds, so a
        // second call from onResume shows a fresh copy rather than stacking another one.
        fTransaction.replace(R.id.content_fragment, memberDetail, "detail");
        fTransaction.commit();
    }

    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void showLikeResult(LikeResult likeResult) {
        this.likeResult = likeResult;
        updateActionButton();
    }

    private void updateActionButton() {
        // This local shadows the field and holds only the integer status; the field is reached
        // through this.likeResult. meetInviteStatus stays -1 when there is no invite info.
        final int likeResult = this.likeResult.getLikeResult();
        final LikeResult.MeetInviteInfoBean meetInvite = this.likeResult.getMeetInviteInfo();
        int meetInviteStatus = -1;
        if (meetInvite != null) {
            meetInviteStatus = meetInvite.getMeetInviteStatus();
        }

        // Branches are tested in order, so status 1 or 3 wins over any invite state. For example,
        // status 2 with the invite flag set and invite status 0 shows the invite viewer, while
        // status 2 with no invite info reaches the last branch because meetInviteStatus is -1.
        // When nothing matches, the button keeps its earlier state.
        if (likeResult == 1 || likeResult == 3) {
            btn.setVisibility(View.VISIBLE);
            btn.setText("愿意了解");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading dialog is closed again in onObjectStatusUpdated.
                    showLoadingDialog();
                    ((RecommendPresenter) mPresenter).updateObjectStatus(MemberDetailActivity.this.likeResult.getId());
                }
            });
        } else if (this.likeResult.isMeetInviteFlag() &&
                (likeResult == 2 || likeResult == 4) && (meetInviteStatus == 0 || meetInviteStatus == 2)) {
            btn.setVisibility(View.VISIBLE);
            btn.setText("查看约会邀请");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("memberID", UserLoginHelp.getInstance().getUserMemberId());
                    params.put("objectID", memberId);
                    // The page opened depends on whether the current user started the invite.
                    ARouteManager.startFlutterContainerActivity(
                            meetInvite.isIsInitiator() ? "sent_invite_page" : "object_invite_page",
                            params);
                }
            });
        } else if (meetInviteStatus == -1) {
            btn.setVisibility(View.VISIBLE);
            btn.setText("邀TA到门店约会");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("memberID", UserLoginHelp.getInstance().getUserMemberId());
                    params.put("objectID", memberId);
                    ARouteManager.startFlutterContainerActivity("invite_meet", params);
                }
            });
        }
    }

    @Override
    public void onObjectStatusUpdated() {
        // The parameters are built from the current user's side: isUpdateMember is true when the
        // user is the like result's object, and then the member and object fields are swapped so
        // the "member" keys describe the user. With user id 7 and getObjectId() 7, objectID comes
        // from getMemberId() and memberName from getObjectName().
        dismissLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        // This local shadows the field that holds the displayed member's id.
        int memberId = UserLoginHelp.getInstance().getUserMemberId();
        boolean isUpdateMember = likeResult.getObjectId() == memberId;
        params.put("memberID", memberId);
        params.put("objectID", isUpdateMember ? likeResult.getMemberId() : likeResult.getObjectId());
        params.put("memberName", isUpdateMember ? likeResult.getObjectName() : likeResult.getMemberName());
        params.put("objectName", isUpdateMember ? likeResult.getMemberName() : likeResult.getObjectName());
        params.put("memberHeadUrl", isUpdateMember ? likeResult.getObjectHeadImgUlr() : likeResult.getMemberHeadImgUrl());
        params.put("objectHeadUrl", isUpdateMember ? likeResult.getMemberHeadImgUrl() : likeResult.getObjectHeadImgUlr());
        params.put("matchMakerName", likeResult.getMemberWorkerName());
        params.put("sex", UserLoginHelp.getInstance().getSex());
        ARouteManager.startFlutterContainerActivity("match_succ", params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // sourceType 3 asks for the like result again on every resume, so the button reflects
        // changes made on the pages it opened.
        if (sourceType == 3) {
            ((RecommendPresenter) mPresenter).likeMember(memberId, isChangeId);
        }

        // The flag is removed before rebuilding, so the fragment is replaced once per edit, not on
        // every later resume.
        if ("refresh".equals(DataCache.getInstance().get("refresh_member_detail"))) {
            DataCache.getInstance().remove("refresh_member_detail");
            addDetailFragment();
        }
    }
}
