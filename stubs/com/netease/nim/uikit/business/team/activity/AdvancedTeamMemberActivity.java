// Stand-in for the NetEase UIKit's team member screen: a plain screen saying what it stands in for (no IM server).
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdvancedTeamMemberActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Team members (stand-in for the NetEase IM UIKit team member screen; no IM service here)");
        setContentView(text);
    }

    // Without an IM server the user administers no team.
    public boolean isSelfAdmin() {
        return false;
    }
}
