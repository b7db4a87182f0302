package java.com.example.haoshijue.UI.Activity;

import android.os.Bundle;

import com.example.haoshijue.Base.BaseActivity;
import com.hengku.goodvision.R;

/**
 * Only inflates activity_course and adds nothing to BaseActivity.
 */
public class CourseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
    }
}
