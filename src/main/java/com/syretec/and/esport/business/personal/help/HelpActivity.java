package com.syretec.and.esport.business.personal.help;

import android.content.Context;
import android.content.Intent;

import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.utils.H5AddressUtils;

/**
 * 帮助与反馈: the help page of the H5 site, shown by the web page screen.
 */
public class HelpActivity extends ProtocolActivity {

    public static void callActivity(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(EXTRA_TITLE, "帮助与反馈");
        intent.putExtra(EXTRA_URL, H5AddressUtils.getHelp(1));
        intent.putExtra(EXTRA_TYPE, 0);
        context.startActivity(intent);
    }
}
