/*
 * Shows the member record list. On creation it binds the layout, makes the back button close the
 * screen, and issues one GET request through EasyHttp with MemberRecordApi. On success, the
 * returned records are appended to memberRecordBeanList, and the RecyclerView gets a default
 * (vertical) LinearLayoutManager and a MemberRecordAdapter over that list. A failed request gets
 * only the callback proxy's default handling.
 */
package com.example.haoshijue.UI.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.MemberRecordApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Adapter.RecycleView.MemberRecordAdapter;
import com.example.haoshijue.databinding.ActivityMemberRecordBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

public class MemberRecordActivity extends BaseActivity {

    public ActivityMemberRecordBinding binding;
    public List<MemberRecordApi.MemberRecordBean> memberRecordBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView and initData run, because both reach views
        // through it.
        binding = DataBindingUtil.setContentView(MemberRecordActivity.this,R.layout.activity_member_record);
        initView();
        initData();
    }

    public final void initView() {

        binding.recordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public final void initData(){
        EasyHttp.get(MemberRecordActivity.this)
                .api(new MemberRecordApi())
                .request(new HttpCallbackProxy<HttpData<List<MemberRecordApi.MemberRecordBean>>>(MemberRecordActivity.this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<MemberRecordApi.MemberRecordBean>> result) {
                        // A null payload leaves the list empty and the RecyclerView with no
                        // adapter or layout manager, so the list area shows nothing.
                        if (result.getData() != null){
                            // Records are appended before the adapter is built over this same
                            // list, so the adapter shows them as soon as it is attached.
                            memberRecordBeanList.addAll(result.getData());
                            binding.recordRecycle.setHasFixedSize(true);
                            MemberRecordAdapter memberRecordAdapter = new MemberRecordAdapter(MemberRecordActivity.this, memberRecordBeanList);
                            LinearLayoutManager manager = new LinearLayoutManager(MemberRecordActivity.this);
                            binding.recordRecycle.setLayoutManager(manager);
                            binding.recordRecycle.setAdapter(memberRecordAdapter);
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // No handling of its own beyond the proxy's default.
                        super.onHttpFail(e);

                    }
                });

    }

}
