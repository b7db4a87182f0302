/*
 * Shows the "More" page: a profile header plus buttons that open the login, membership, settings,
 * feedback and about screens. On every resume it fetches the user's profile on a worker thread. If
 * data arrives, the page replaces the login prompt with the user's avatar and nickname and
 * disables the prompt.
 */
package com.example.haoshijue.UI.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Net.API.MoreApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.AboutActivity;
import com.example.haoshijue.UI.Activity.FeedbackActivity;
import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Activity.SettingActivity;
import com.example.haoshijue.databinding.FragmentMoreBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

// “更多”栏目fragment
public class MoreFragment extends BaseFragment {
    public FragmentMoreBinding binding;
    /**
     * Latest profile from the server; written on the worker thread and read on the main thread.
     */
    public MoreApi.MoreBean moreBean;
    /**
     * Returns a new fragment on each call; no instance is shared.
     */
    public static MoreFragment getInstance(){
        return new MoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Each button only starts its activity; the login handler stays active until a profile has
     * been shown in onResume.
     */
    public final void initView() {
        // 登录按钮事件处理
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });

        // 马上开通按钮事件处理
        binding.openImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MemberActivity.class));
            }
        });

        // 设置按钮事件处理
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });

        // 反馈与建议按钮事件处理
        binding.feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });

        // 关于我们按钮事件处理
        binding.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AboutActivity.class));
            }
        });
    }

    /**
     * Runs on every resume, so coming back from LoginActivity fetches the profile again and can
     * replace the login prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        // execute() is a blocking call, so it runs on a separate thread. The activity is taken while
        // the fragment is attached: the user may have left it when the answer comes.
        final FragmentActivity activity = requireActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception is swallowed. moreBean then keeps the value it already had,
                    // which is null on the first visit, and the UI step below decides what to show
                    // from that.
                    HttpData<MoreApi.MoreBean> moreBeanHttpData = EasyHttp.get(getActivity()).api(new MoreApi()).execute(new ResponseClass<HttpData<MoreApi.MoreBean>>(){});
                    moreBean=moreBeanHttpData.getData();
                } catch (Exception e) {
                }

                // Views are changed only on the main thread, through the activity captured before
                // the thread started.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With no profile data, the login text keeps its label and click handler;
                        // a fragment no longer attached shows nothing.
                        if(moreBean!=null && getContext()!=null){
                            // 使用Glide进行网络图片加载，设置圆形填充模式
                            Glide.with(getContext()).load(moreBean.getHeadImg()).apply(RequestOptions.circleCropTransform()).into(binding.userIcon);
                            // 将“登录”字样设置为用户名称
                            binding.loginText.setText(moreBean.getNickName());
                            // 设置不可点击
                            binding.loginText.setClickable(false);
                            // 去掉文字旁的图标
                            binding.loginText.setCompoundDrawables(null, null, null, null);
                        }
                    }
                });
            }
        }).start();

    }
}
