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

    private EditText et_eat;
    private EditText et_drink;
    private EditText et_traffic;
    private EditText et_other;
    private EditText et_income;
    private Button btn_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        initView();
    }

    private void  initView(){
        et_eat=(EditText)findViewById(R.id.et_eat);
        et_drink=(EditText)findViewById(R.id.et_drink);
        et_traffic=(EditText)findViewById(R.id.et_traffic);
        et_other=(EditText)findViewById(R.id.et_other);
        et_income=(EditText)findViewById(R.id.et_income);
        btn_center=(Button)findViewById(R.id.btn_center);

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

    /**
     * Fields are checked in order, and the method stops at the first empty one. Text is trimmed
     * first, so whitespace-only input counts as empty. RESULT_OK is returned only when all five
     * fields are filled.
     */
    private void submit(){
        String eat=et_eat.getText().toString().trim();
        if(TextUtils.isEmpty(eat)){
            Toast.makeText(this,"昵称",Toast.LENGTH_SHORT).show();
            return;
        }
        String drink=et_drink.getText().toString().trim();
        if(TextUtils.isEmpty(drink)){
            Toast.makeText(this,"电话不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String traffic=et_traffic.getText().toString().trim();
        if(TextUtils.isEmpty(traffic)){
            Toast.makeText(this,"姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String other=et_other.getText().toString().trim();
        if(TextUtils.isEmpty(other)){
            Toast.makeText(this,"邮箱不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String income=et_income.getText().toString().trim();
        // This last check has no return statement. The else branch is the only success path.
        if(TextUtils.isEmpty(income)){
            Toast.makeText(this,"QQ:不能为空",Toast.LENGTH_SHORT).show();
        }else{
            Intent intent=new Intent();
            // Only eat and drink are sent back. The keys "nickname" and "phone" must match those
            // read in PersonActivity.onActivityResult.
            intent.putExtra("nickname",eat);
            intent.putExtra("phone",drink);
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }
}
