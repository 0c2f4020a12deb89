/*
 * Builds the home screen: a title bar, a banner carousel and three tabs that swap fragments in
 * R.id.fl_content. onCreate binds the views, fills the banner list and creates the three
 * fragments, and only then wires the adapter and shows tab 0. Tab clicks call changeFragment and
 * initText with the same index, so the visible fragment and the enlarged label stay in step. The
 * person icon opens PersonActivity.
 */
package com.sk.jianshen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.jianshen.fragment.BeforeDayFragment;
import com.sk.jianshen.fragment.TodayFragment;
import com.sk.jianshen.fragment.YesterdayFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Holds one fragment per tab, indexed 0 to 2 as the tab clicks use them. Each is created once
     * and reused, so switching tabs keeps its state.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private ImageView iv;
    private RadiusImageView iv_title;
    private CycleViewAdapter adapter;
    private List<Integer> banner = new ArrayList<>();
    /**
     * The fragment shown now; changeFragment hides it before it shows the next one. It is null
     * until the first switch.
     */
    private Fragment lastFragment;
    private CycleViewPager viewpager;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments are not restored from the saved state, because initFragment adds new ones.
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        // initView must run first, because initTitle writes to iv and tv_title. initFragment must
        // run before changeFragment(0) reads fragments.
        initView();
        initTitle();
        initFragment();

        // The adapter keeps the same banner list, which initTitle has already filled with four
        // images, so the carousel has four pages.
        adapter=new CycleViewAdapter(this, banner);
        viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        changeFragment(0);
        initText(0);
    }


    private void initTitle(){
        iv.setImageResource(R.drawable.iv_radius_person);
        tv_title.setText("健  身");
        banner.add(R.drawable.banner1);
        banner.add(R.drawable.banner2);
        banner.add(R.drawable.banner3);
        banner.add(R.drawable.banner4);
    }

    private void initFragment() {
        fragments.add(new TodayFragment());
        fragments.add(new YesterdayFragment());
        fragments.add(new BeforeDayFragment());
    }


    private void initView(){
        // iv_title and iv are both bound to R.id.iv_person. Only iv gets the click listener and
        // the image changes.
        iv_title=findViewById(R.id.iv_person);
        tv_title = findViewById(R.id.tv_title);
        viewpager = findViewById(R.id.iv_top);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        iv = findViewById(R.id.iv_person);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_1:
                changeFragment(0);
                initText(0);
                break;
            case R.id.tv_2:
                changeFragment(1);
                initText(1);
                break;
            case R.id.tv_3:
                changeFragment(2);
                initText(2);
                break;
            case R.id.iv_person:
                Intent intent=new Intent(this,PersonActivity.class);
                // Request code 100 is used. The icon is changed at once, right after the launch,
                // whatever PersonActivity later returns.
                startActivityForResult(intent,100);
                iv.setImageResource(R.drawable.iv);

                break;
        }
    }

    /**
     * Only 0 and 1 are tested, so any other value, not just 2, enlarges tv_3. The selected label
     * is 22 and the others are 18.
     */
    private void initText(int position){
        if(position==0){
            tv_1.setTextSize(22);
            tv_2.setTextSize(18);
            tv_3.setTextSize(18);
        }else if(1==position){
            tv_1.setTextSize(18);
            tv_2.setTextSize(22);
            tv_3.setTextSize(18);
        }else{
            tv_1.setTextSize(18);
            tv_2.setTextSize(18);
            tv_3.setTextSize(22);
        }
    }


    private void changeFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (lastFragment != null) {
            transaction.hide(lastFragment);
        }
        Fragment fragment = fragments.get(position);
        // A fragment is added to the container only the first time. After that it is shown and
        // hidden, so its view is not rebuilt on each switch.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content,
                    fragment, null);
        }
        transaction.commit();
        lastFragment = fragment;
    }

}
