/*
 * Screen that shows the activity_course layout once BaseActivity's own onCreate has run.
 */
package com.example.haoshijue.UI.Activity;

import android.os.Bundle;

import com.example.haoshijue.Base.BaseActivity;
import com.hengku.goodvision.R;

public class CourseActivity extends BaseActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
    }
}
