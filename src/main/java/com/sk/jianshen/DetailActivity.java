/*
 * Collects five profile fields and returns two of them to the activity that started it. A click on
 * the centre button runs submit(), which reads and trims each field in turn. If a field is empty,
 * submit() shows a toast and stops. When all five have text, it puts only the nickname and phone
 * into the result intent, sets RESULT_OK and finishes.
 */
package com.sk.jianshen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener{

    private EditText et_nickname;
    private EditText et_phone;
    private EditText et_name;
    private EditText et_email;
    private EditText et_qq;
    private Button btn_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        initView();
    }

    private void  initView(){
        // The field names differ from the ids they are bound to, such as et_nickname to
        // R.id.et_eat. A layout change must keep these pairs in step.
        et_nickname=findViewById(R.id.et_eat);
        et_phone=findViewById(R.id.et_drink);
        et_name=findViewById(R.id.et_traffic);
        et_email=findViewById(R.id.et_other);
        et_qq=findViewById(R.id.et_income);
        btn_center=findViewById(R.id.btn_center);

        btn_center.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_center:
                submit();
                break;
        }

    }

    private void submit(){
        // The text is trimmed before the check, so a field that holds only spaces counts as empty
        // and blocks the submit.
        String nickname=et_nickname.getText().toString().trim();
        if(TextUtils.isEmpty(nickname)){
            Toast.makeText(this,"昵称",Toast.LENGTH_SHORT).show();
            return;
        }
        String phone=et_phone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this,"电话不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String name=et_name.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            Toast.makeText(this,"姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String email=et_email.getText().toString().trim();
        if(TextUtils.isEmpty(email)){
            Toast.makeText(this,"邮箱不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The last check uses if/else instead of return. The effect is the same: an empty QQ field
        // shows the toast and no result is set.
        String qq=et_qq.getText().toString().trim();
        if(TextUtils.isEmpty(qq)){
            Toast.makeText(this,"QQ:不能为空",Toast.LENGTH_SHORT).show();
        }else{
            Intent intent=new Intent();
            // Only nickname and phone are sent back. The keys "nickname" and "phone" must match those
            // read in PersonActivity.onActivityResult.
            intent.putExtra("nickname",nickname);
            intent.putExtra("phone",phone);
            // The activity is not finished until all five fields pass. Leaving by Back gives the
            // caller RESULT_CANCELED and no extras.
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }
}
