// Stand-in for the NetEase UIKit's team chat screen: a plain screen saying what it stands in for (no IM server).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class TeamMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";

    /**
     * Only tid reaches the screen; customization, backToClass and anchor are ignored here, whereas
     * the UIKit's start passes them on to the team session.
     */
    public static void start(Context context, String tid, SessionCustomization customization,
                             Class<? extends Activity> backToClass, Object anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, tid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Team chat " + getIntent().getStringExtra(EXTRA_ACCOUNT)
                + " (stand-in for the NetEase IM UIKit team session; no IM service here)");
        setContentView(text);
    }
}
