// Stand-in for PermissionHelper's BasePermissionActivity (com.fastaccess:permission, not served
// here): an intro screen with one page per PermissionModel. "Allow" asks for the page's
// permission through the Activity API; a grant moves to the next page, a refusal is handed to
// onUserDeclinePermission; "Skip" (when the model allows it) moves on. After the last page
// onIntroFinished is called.
package com.fastaccess.permission.base.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.model.PermissionModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePermissionActivity extends AppCompatActivity {

    protected PermissionHelper permissionHelper;
    private List<PermissionModel> models = new ArrayList<>();
    private ViewPager pager;

    protected abstract List<PermissionModel> permissions();

    protected abstract int theme();

    protected abstract void onIntroFinished();

    protected abstract ViewPager.PageTransformer pagerTransformer();

    protected abstract boolean backPressIsEnabled();

    protected abstract void permissionIsPermanentlyDenied(String permissionName);

    protected abstract void onUserDeclinePermission(String permissionName);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = theme();
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        permissionHelper = new PermissionHelper(this);
        List<PermissionModel> given = permissions();
        if (given != null) models = new ArrayList<>(given);
        for (PermissionModel model : models) {
            permissionHelper.setExplanation(model.getPermissionName(), model.getExplanationMessage());
        }
        pager = new LockedPager(this);
        pager.setId(View.generateViewId());
        ViewPager.PageTransformer transformer = pagerTransformer();
        if (transformer != null) pager.setPageTransformer(true, transformer);
        pager.setAdapter(new PagesAdapter());
        setContentView(pager);
        if (models.isEmpty()) onIntroFinished();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionHelper.REQUEST_CODE) return;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permissions[i]);
            } else {
                onUserDeclinePermission(permissions[i]);
            }
        }
    }

    /** Moves past the page of a granted permission when it is the one showing. */
    protected void onPermissionGranted(String permissionName) {
        int current = pager.getCurrentItem();
        if (current < models.size() && models.get(current).getPermissionName().equals(permissionName)) {
            nextPage();
        }
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
    }

    private void nextPage() {
        int next = pager.getCurrentItem() + 1;
        if (next < models.size()) {
            pager.setCurrentItem(next, true);
        } else {
            onIntroFinished();
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressIsEnabled()) super.onBackPressed();
    }

    private View pageFor(final PermissionModel model) {
        Context ctx = this;
        int pad = dp(24);
        LinearLayout page = new LinearLayout(ctx);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setPadding(pad, pad, pad, pad);
        page.setBackgroundColor(model.getLayoutColor());

        if (model.getImageResourceId() != 0) {
            ImageView image = new ImageView(ctx);
            image.setImageResource(model.getImageResourceId());
            page.addView(image, new LinearLayout.LayoutParams(dp(96), dp(96)));
        }
        TextView title = new TextView(ctx);
        title.setText(model.getTitle());
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad / 2);
        page.addView(title);

        TextView message = new TextView(ctx);
        message.setText(model.getMessage());
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        page.addView(message);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        if (model.isCanSkip()) {
            Button skip = new Button(ctx);
            skip.setText("Skip");
            skip.setOnClickListener(v -> nextPage());
            buttons.addView(skip);
        }
        final boolean granted = permissionHelper.isPermissionGranted(model.getPermissionName());
        Button allow = new Button(ctx);
        allow.setText(granted ? "Next" : "Allow");
        allow.setOnClickListener(v -> {
            if (permissionHelper.isPermissionGranted(model.getPermissionName())) {
                nextPage();
            } else {
                permissionHelper.requestPermission(model.getPermissionName());
            }
        });
        buttons.addView(allow);
        page.addView(buttons);
        return page;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pageFor(models.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE; // rebuild pages so "Allow"/"Next" follows the grant state
        }
    }

    /** Pages change only through the buttons, so a required permission cannot be swiped past. */
    private static class LockedPager extends ViewPager {
        LockedPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return false;
        }
    }
}
