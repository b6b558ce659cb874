/*
 * Shows and edits a member's basic profile inside a presenter-backed fragment. initData asks
 * MyCenterPresenter for the edit info, and showMemberEditInfo, from the IMyCenterView contract,
 * stores the returned bean and fills the avatar, the review-status label and the level text. Taps
 * on bound views go through one click handler, which opens other screens or a bottom-sheet photo
 * dialog. The dialog starts PictureSelector in gallery or camera mode, and onActivityResult shows
 * the picked image as a circular avatar. The selection list is shared: each launch preselects it
 * and each result replaces it.
 */
package com.talreren.ulian.mycenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.base.adapter.CommonAdapter;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.utils.BottomSheetDialogUtils;
import com.talreren.base.utils.ImageLoader;
import com.talreren.base.view.DividerItemDecoration;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.activity.EditPhotoActivity;
import com.talreren.ulian.mycenter.activity.HeartCardActivity;
import com.talreren.ulian.mycenter.activity.HeartForHimActivity;
import com.talreren.ulian.mycenter.activity.InfoLevelActivity;
import com.talreren.ulian.mycenter.activity.ThreeQuestionsAnswersActivity;
import com.talreren.ulian.mycenter.activity.VoiceIntroduceActivity;
import com.talreren.ulian.mycenter.bean.BasciInfoBean;
import com.talreren.ulian.mycenter.dict.YLDict;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.MyRecyclerView;
import com.talreren.ulian.mycenter.view.SelectDropDownView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * BasicFragment's hooks (getLayoutId, createPresenter, initView, initData) supply the layout and
 * the presenter, while the BindView fields are set by ButterKnife from the R2 ids.
 */
public class BasicInfoFragment extends BasicFragment<MyCenterPresenter>
    implements IMyCenterView {

    @BindView(R2.id.tv_attention_oval)
    TextView tvAttentionOval;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R2.id.tv_vernify_status)
    TextView tvVernifyStatus;
    @BindView(R2.id.tv_level)
    TextView tvLevel;
    @BindView(R2.id.tv_photo_status)
    TextView tvPhotoStatus;
    @BindView(R2.id.select_birsthday)
    SelectDropDownView selectBirsthday;
    @BindView(R2.id.select_radio)
    SelectDropDownView selectRadio;
    @BindView(R2.id.select_love)
    SelectDropDownView selectLove;
    @BindView(R2.id.select_height)
    SelectDropDownView selectHeight;
    @BindView(R2.id.select_marray_state)
    SelectDropDownView selectMarrayState;
    @BindView(R2.id.select_education_view)
    SelectDropDownView selectEducationView;
    @BindView(R2.id.select_occuar_view)
    SelectDropDownView selectOccuarView;
    @BindView(R2.id.select_buy_house)
    SelectDropDownView selectBuyHouse;
    @BindView(R2.id.select_buy_car)
    SelectDropDownView selectBuyCar;
    @BindView(R2.id.select_work_address)
    SelectDropDownView selectWorkAddress;
    @BindView(R2.id.select_native_place)
    SelectDropDownView selectNativePlace;
    @BindView(R2.id.select_live_city_view)
    SelectDropDownView selectLiveCityView;
    @BindView(R2.id.select_plan_marrayDate_view)
    SelectDropDownView selectPlanMarrayDateView;
    @BindView(R2.id.select_interest_love_view)
    SelectDropDownView selectInterestLoveView;
    @BindView(R2.id.et_month_income)
    EditText etMonthIncome;
    @BindView(R2.id.recyclerView1)
    MyRecyclerView recyclerView1;
    @BindView(R2.id.rl_select_photo)
    RelativeLayout rlSelectPhoto;
    @BindView(R2.id.member_basic_info_ll)
    LinearLayout memberBasicInfoLl;
    @BindView(R2.id.ll_add_photo)
    LinearLayout llAddPhoto;
    @BindView(R2.id.btn_info_save)
    Button btnInfoSave;
    @BindView(R2.id.select_three_answer)
    SelectDropDownView selectThreeAnswer;
    @BindView(R2.id.select_heart_him)
    SelectDropDownView selectHeartHim;
    @BindView(R2.id.select_want_life)
    SelectDropDownView selectWantLife;

    private CommonAdapter<String> commonAdapter;
    private CommonAdapter<String> commonAdapter1;

    /**
     * Parallel to drawableIds: the dialog grid reads titles[position] and drawableIds[position]
     * for the same cell, so both arrays must keep the same length and order.
     */
    private String[] titles = new String[]{"暴露照", "模糊照", "头像太小", "非人物照", "网络照"};
    private int[] drawableIds = new int[]{
            R.mipmap.expose_photo,
            R.mipmap.dim_photo,
            R.mipmap.small_photo,
            R.mipmap.no_people,
            R.mipmap.network_photo};

    /**
     * Null until showMemberEditInfo receives a non-null bean; the love-card click checks it, so
     * that screen does not open before data arrives.
     */
    BasciInfoBean basciInfoBean;

    /**
     * Passed to PictureSelector as the preselected media on every launch and replaced by the
     * result list in onActivityResult; it is cleared after a camera result with request code 909.
     */
    private List<LocalMedia> selectPhotoList = new ArrayList<>();
    /**
     * Each entry becomes one thumbnail in llAddPhoto when initView runs; while the list is empty
     * the loop adds no views.
     */
    private List<String> photoList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        //生成照片列表
        for (int i = 0; i < photoList.size(); i++) {
            // Each thumbnail is a fixed 36dp square, and FIT_XY stretches the image to fill it
            // rather than keeping its aspect ratio.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelOffset(R.dimen.dp36),
                    getResources().getDimensionPixelOffset(R.dimen.dp36)));
            llAddPhoto.addView(imageView);
            // The margin is set on the same params object the view already holds, so it applies
            // without another setLayoutParams call. Skipping index 0 keeps the first thumbnail
            // flush: three photos get left margins of 0, 8dp and 8dp.
            LinearLayout.LayoutParams mParams =
                    (LinearLayout.LayoutParams) imageView.getLayoutParams();
            if (i != 0) {
                mParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp8);
            }
            RoundedCorners roundedCorners = new RoundedCorners(getResources().getDimensionPixelOffset(R.dimen.dp5));
            ImageLoader.load(getContext(), imageView, photoList.get(i), roundedCorners);
        }
    }

    /**
     * Only starts the load; the bean is received by showMemberEditInfo, the IMyCenterView
     * callback, not returned here.
     */
    @Override
    protected void initData() {
        //获取用户基本编辑信息
        presenter.getMemberEditInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    @OnClick({R2.id.tv_attention_oval, R2.id.rl_select_photo, R2.id.rl_select_photo_video,
            R2.id.select_radio, R2.id.select_love, R2.id.select_three_answer, R2.id.select_heart_him,
            R2.id.select_want_life, R2.id.select_birsthday, R2.id.select_height, R2.id.select_marray_state,
            R2.id.select_education_view, R2.id.select_occuar_view, R2.id.select_buy_house, R2.id.select_buy_car,
            R2.id.select_work_address, R2.id.select_native_place, R2.id.select_live_city_view,
            R2.id.select_plan_marrayDate_view, R2.id.select_interest_love_view,
            R2.id.btn_info_save})
    public void onViewClicked(View view) {
        // One branch per id in the OnClick list. The checks use R ids while the binding uses R2
        // ids, and both name the same views.
        if (view.getId() == R.id.tv_attention_oval) {
            startActivity(new Intent(getActivity(), InfoLevelActivity.class));
        } else if (view.getId() == R.id.rl_select_photo) {
            //点击上传照片区域
            showSelectPhotoDialog();
        } else if (view.getId() == R.id.rl_select_photo_video) {
            //拍照/视频
            jumpActivity(EditPhotoActivity.class);
        } else if (view.getId() == R.id.select_radio) {
            //语音介绍
            jumpActivity(VoiceIntroduceActivity.class);
        } else if (view.getId() == R.id.select_love) {
            //恋爱卡片
            if (basciInfoBean != null) {
                // The sex from the loaded bean is passed under the key "sex" so HeartCardActivity
                // can read it from its extras.
                Bundle bundle = new Bundle();
                bundle.putInt("sex", basciInfoBean.getSex());
                jumpActivityForParams(bundle, HeartCardActivity.class);
            }
        } else if (view.getId() == R.id.select_three_answer) {
            //3问答案
            jumpActivity(ThreeQuestionsAnswersActivity.class);
        } else if (view.getId() == R.id.select_heart_him) {
            //心动告白
            jumpActivity(HeartForHimActivity.class);
        } else if (view.getId() == R.id.select_want_life) {
            //理想生活
            Intent intent = new Intent(getActivity(), FlutterContainerActivity.class);
            // Opens a Flutter screen, handing over "ideaLife" under
            // FlutterContainerActivity.ROUTER_KEY_NAME as the container's route.
            intent.putExtra(FlutterContainerActivity.ROUTER_KEY_NAME, "ideaLife");
            startActivity(intent);
        } else if (view.getId() == R.id.select_birsthday) {

        } else if (view.getId() == R.id.select_height) {

        } else if (view.getId() == R.id.select_marray_state) {

        } else if (view.getId() == R.id.select_education_view) {

        } else if (view.getId() == R.id.select_occuar_view) {

        } else if (view.getId() == R.id.select_buy_house) {

        } else if (view.getId() == R.id.select_buy_car) {

        } else if (view.getId() == R.id.select_work_address) {

        } else if (view.getId() == R.id.select_native_place) {

        } else if (view.getId() == R.id.select_live_city_view) {

        } else if (view.getId() == R.id.select_plan_marrayDate_view) {

        } else if (view.getId() == R.id.select_interest_love_view) {

        } else if (view.getId() == R.id.btn_info_save) {
            //点击保存资料
        }
    }

    /**
     * 显示照片选择界面
     */
    private void showSelectPhotoDialog() {
        // Inflated without a parent, and the root is passed whole to BottomSheetDialogUtils below.
        View view = getLayoutInflater().inflate(R.layout.dialog_photo_select, null);
        TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        TextView tvSelectPhoto = view.findViewById(R.id.tv_select_photo);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Five columns match the five entries in titles, so all labelled images sit on one row,
        // spaced 8dp apart by the horizontal divider.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        DividerItemDecoration itemDecoration = new DividerItemDecoration
                (getContext(), DividerItemDecoration.HORIZONTAL, getResources().
                        getDimensionPixelOffset(R.dimen.dp8));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // A new adapter is built and assigned to commonAdapter each time the dialog opens,
        // replacing the previous one. Its items come from Arrays.asList(titles), so the item count
        // and the indices used in convert follow the titles array.
        commonAdapter = new CommonAdapter<String>(getContext(),
                R.layout.item_dialog_select_photo, Arrays.asList(titles)) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_photo, titles[position]);
                holder.setImageResource(R.id.iv_photo, drawableIds[position]);
            }
        };
        recyclerView.setAdapter(commonAdapter);
        // The listeners below capture this instance, so each action closes the same sheet that was
        // shown.
        BottomSheetDialogUtils bottomSheetDialogUtils = new BottomSheetDialogUtils(getContext(), view);
        bottomSheetDialogUtils.showDialog();
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                jumpTakePhotoActivity();
                // The picker is launched first and the sheet is dismissed afterwards, both from
                // the same click.
                bottomSheetDialogUtils.dismissDialog();
            }
        });
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到照片选择界面
                jumpPhotoActivity();
                bottomSheetDialogUtils.dismissDialog();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogUtils.dismissDialog();
            }
        });
    }

    /**
     * A null bean is ignored, leaving the previous UI and basciInfoBean unchanged. Otherwise the
     * bean is stored for later clicks, and the avatar is reloaded only when a head photo is
     * present.
     */
    @Override
    public void showMemberEditInfo(BasciInfoBean basciInfoBean) {
        if (basciInfoBean != null) {
            this.basciInfoBean = basciInfoBean;
            BasciInfoBean.HeadPhotoBean headPhoto = basciInfoBean.getHeadPhoto();
            if (headPhoto != null) {
                CircleCrop circleCrop = new CircleCrop();
                ImageLoader.load(getContext(), ivUserHead, headPhoto.getSmallFileName(), circleCrop);
            }
            //根据头像审核状态加载不同的UI样式
            if (basciInfoBean.getHeadImgStatus() == 1) {
                // A head image status of 1 hides the label. Any other value shows it with the name
                // YLDict.MyBaseEditInfo maps from that status; status 2, for example, shows
                // whatever name is registered for 2.
                tvVernifyStatus.setVisibility(View.GONE);
            } else {
                tvVernifyStatus.setVisibility(View.VISIBLE);
                tvVernifyStatus.setText(YLDict.MyBaseEditInfo.getNameById(basciInfoBean.getHeadImgStatus()));
            }
            // The level text is set whether or not a head photo was present; its name comes from
            // YLDict.MyLevelInfo by memberDataLevel.
            tvLevel.setText(YLDict.MyLevelInfo.getNameById(basciInfoBean.getMemberDataLevel()));
        }
    }

    private void jumpPhotoActivity() {
        // Creating the selector from the fragment sends the result back to this fragment's
        // onActivityResult with PictureConfig.CHOOSE_REQUEST. Exactly one image is required,
        // cropped to a fixed 1:1 square with free-style cropping off.
        PictureSelector.create(BasicInfoFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .selectionMedia(selectPhotoList)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void jumpTakePhotoActivity() {
        // Same options as the gallery launcher, but it opens the camera and uses request code 909,
        // which onActivityResult checks in order to clear the selection afterwards.
        PictureSelector.create(BasicInfoFragment.this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .selectionMedia(selectPhotoList)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(909);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and a RESULT_OK with a null intent also returns
        // early. The request code is not checked before display, so gallery and camera results
        // take the same path to the avatar.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // Replaces the list that was passed in as the preselection, so the next launch passes
            // this pick as its preselected media.
            selectPhotoList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, and an empty result leaves the current avatar as it is.
            if (selectPhotoList != null && selectPhotoList.size() > 0) {
                //取第一张图片的展示地址
                LocalMedia media = selectPhotoList.get(0);
                String path;
                // The path is chosen from the flags. A cropped pick that is not compressed (isCut
                // true, isCompressed false) shows getCutPath(), any compressed item shows
                // getCompressPath(), and anything else shows the original getPath().
                if (media.isCut() && !media.isCompressed()) {
                    //裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() ||
                        (media.isCut() && media.isCompressed())) {
                    //压缩过,或者同时压缩和剪切过
                    path = media.getCompressPath();
                } else {
                    //原图
                    path = media.getPath();
                }
                // Shown with a circle crop, the same transformation showMemberEditInfo uses for
                // the head photo from the loaded bean.
                CircleCrop circleCrop = new CircleCrop();
                ImageLoader.load(getContext(), ivUserHead, path, circleCrop);
            }
            //拍照，先把原来的清空
            if (requestCode == 909) {
                // Runs after the path has been read, so clearing does not affect the image just
                // loaded, and the next launch starts with no preselected media.
                selectPhotoList.clear();
            }
        }
    }

}
