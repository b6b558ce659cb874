/*
 * Hosts three tab fragments in one container and switches between them by hiding all the others
 * and showing the chosen one, or adding it under the tag tab plus its index. The tab index comes
 * from the mCurrentTabIndex extra, both on creation and on each new intent. DAUReport and
 * onBindPush are each called once per creation.
 */
package com.talreren.ulian;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talreren.base.basic.manage.PushHelpManager;
import com.talreren.base.basic.manage.StatsManager;
import com.talreren.ulian.heartbeat.view.HeartSelectFragment;
import com.talreren.ulian.main.fragment.MainContentFragment;
import com.talreren.ulian.mine.fragment.MineFragment;

/**
 * 主页：心动、首页、我的三个tab，mCurrentTabIndex 指定打开的tab（默认首页）
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends AppCompatActivity {
    /**
     * The same index in tabs, tabIds and the tag suffix refers to one tab: 0 is
     * HeartSelectFragment, 1 is MainContentFragment and 2 is MineFragment.
     */
    private final Fragment[] tabs = new Fragment[3];
    private final int[] tabIds = {R.id.tab_heart, R.id.tab_home, R.id.tab_mine};
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabIds.length; i++) {
            int index = i;
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);//重建时取回恢复的tab
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(getIntent().getIntExtra("mCurrentTabIndex", 1));
        StatsManager.getsInstance().DAUReport();
        PushHelpManager.getsInstance().onBindPush();
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Without the extra, the current tab is shown again, which leaves the selection as it was.
        showTab(intent.getIntExtra("mCurrentTabIndex", currentTab));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != null) {
                transaction.hide(tab);
            }
        }
        // A fragment is created only on the first visit. Later visits show the kept instance, so
        // its state survives tab switches.
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? new HeartSelectFragment() : index == 1 ? new MainContentFragment() : new MineFragment();
            transaction.add(R.id.main_content, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        currentTab = index;
    }
}
