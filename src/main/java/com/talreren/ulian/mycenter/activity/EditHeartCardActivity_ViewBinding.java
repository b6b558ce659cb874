/*
 * Connects EditHeartCardActivity's seven view fields to its layout and sends clicks on the save
 * button, the add-label text and the delete icon to onViewClicked. The three clickable views are
 * also kept in this object, so unbind can detach their listeners after clearing the activity's
 * fields. Binding must follow the activity setting its content view, and unbind can run only once.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.EidtTextView;
import com.talreren.ulian.mycenter.view.PhotoPublishView;

public class EditHeartCardActivity_ViewBinding implements Unbinder {
    private EditHeartCardActivity target;

    private View btnSaveView;
    private View tvAddLebel1View;
    private View ivDeleteView;

    @UiThread
    public EditHeartCardActivity_ViewBinding(EditHeartCardActivity target) {
        // Uses the decor view as the search root, so ids are found anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHeartCardActivity_ViewBinding(final EditHeartCardActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView, and the message names the
        // field.
        target.tvAddLebel = Utils.findRequiredViewAsType(source, R.id.tv_add_lebel, "field 'tvAddLebel'", TextView.class);
        // The view is looked up as a plain View first, so one reference serves both the typed
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // The debouncing listener ignores a click that arrives before the previous handled click
        // has been released on the main thread, so a fast double tap on save reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_lebel1, "field 'tvAddLebel1' and method 'onViewClicked'");
        target.tvAddLebel1 = Utils.castView(view, R.id.tv_add_lebel1, "field 'tvAddLebel1'", TextView.class);
        tvAddLebel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views only get fields and no listeners, so they need no saved reference
        // here.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoPublishView.class);
        target.viewEtIntroduce = Utils.findRequiredViewAsType(source, R.id.view_et_introduce, "field 'viewEtIntroduce'", EidtTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHeartCardActivity target = this.target;
        // A second call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddLebel = null;
        target.btnSave = null;
        target.tvAddLebel1 = null;
        target.ivDelete = null;
        target.fl = null;
        target.photoView = null;
        target.viewEtIntroduce = null;

        // Listeners are cleared after the fields are nulled. These saved references still point to
        // the views after the activity's fields are gone.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        tvAddLebel1View.setOnClickListener(null);
        tvAddLebel1View = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
