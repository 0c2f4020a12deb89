/*
 * The personal center screen. Its rows open the detail form, a web page or a QR code screen, show
 * a not-yet-open toast, or close the screen. The detail form is started for a result. When it
 * returns RESULT_OK, onActivityResult shows the returned nickname and phone and changes the
 * avatar.
 */
package com.sk.jianshen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class PersonActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView iv;
    private TextView tv;
    private RelativeLayout relativeLayout;
    private RadiusImageView iv_person_info;
    private LinearLayout ll_lines1;
    private LinearLayout ll_lines2;
    private LinearLayout ll_lines3;
    private LinearLayout ll_lines4;
    private TextView tv_name;
    private TextView tv_phone_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);

        // initView must run before initTitle, which writes to iv and tv.
        initView();
        initTitle();
    }
    private void initTitle(){
        iv.setImageResource(R.drawable.title_back);
        tv.setText("个人中心");
    }
    private void initView() {
        iv = findViewById(R.id.iv_person);
        tv = findViewById(R.id.tv_title);
        relativeLayout = findViewById(R.id.relativeLayout);
        iv_person_info = findViewById(R.id.iv_person_info);
        tv_name = findViewById(R.id.tv_name);
        tv_phone_number = findViewById(R.id.tv_phone_number);
        ll_lines1 = findViewById(R.id.ll_lines1);
        ll_lines2 = findViewById(R.id.ll_lines2);
        ll_lines3 = findViewById(R.id.ll_lines3);
        ll_lines4 = findViewById(R.id.ll_lines4);

        relativeLayout.setOnClickListener(this);
        ll_lines1.setOnClickListener(this);
        ll_lines2.setOnClickListener(this);
        ll_lines3.setOnClickListener(this);
        ll_lines4.setOnClickListener(this);
        iv.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeLayout:
                Intent intent = new Intent(this,DetailActivity.class);
                // This is the only launch here that expects a result, which is why
                // onActivityResult can read DetailActivity's keys without checking requestCode.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_lines1:
                finish();
                break;
            case R.id.ll_lines2:
                // The intent declared in the first case is reused. A switch body is one scope, so
                // later cases can assign it.
                intent = new Intent(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_lines3:
                Toast.makeText(this, "该功能尚未开放！", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_lines4:
                intent = new Intent(this, QRcodeActivity.class);
                startActivity(intent);
                break;
            // In this layout R.id.iv_person is the back arrow set in initTitle, so a click on it
            // closes the screen just as the first row does.
            case R.id.iv_person:
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates the views. A cancelled form leaves the name, phone and avatar as
        // they were.
        if (resultCode == RESULT_OK) {
            // The keys "nickname" and "phone" must match the ones DetailActivity puts in its
            // result intent.
            String nickname = (String) data.getExtras().get("nickname");
            String phone = (String) data.getExtras().get("phone");
            tv_name.setText(nickname);
            tv_phone_number.setText(phone);
            iv_person_info.setImageResource(R.drawable.iv);
        }
    }

}
