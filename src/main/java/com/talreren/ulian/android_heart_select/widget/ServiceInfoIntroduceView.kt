package com.talreren.ulian.android_heart_select.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 心动选择无数据时的服务介绍页
 */
class ServiceInfoIntroduceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
