/*
 * Checks the prize screen against the test server. Three split schemes load into a layout, the
 * prize currency is chosen from a dialog, the system split is switched on and a total is typed.
 * Each scheme row then shows the first- and second-place amounts of that total. In the worked case
 * the total is 100: the first scheme gives 70 and 30, the third gives 50 to first place, and the
 * second scheme is labelled 6:4.
 */
package com.syretec.and.esport.business.settingbonus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The prize money of a new competition: the server's split schemes applied to the total entered. */
public class SettingBonusTest extends ServerTestBase {

    @Test
    public void theSchemesSplitTheTotalBetweenFirstAndSecond() throws Exception {
        SettingBonusActivity bonus = Robolectric.buildActivity(SettingBonusActivity.class).setup().get();
        final ViewGroup schemes = bonus.findViewById(R.id.setting_bonus_item_layout);
        // Waits for three scheme rows, one for each scheme the server returns.
        await(() -> schemes.getChildCount() == 3);
        tap(bonus.findViewById(R.id.setting_select_bonus));
        // Confirms the dialog's default choice, which the label below must then show.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("E券", ((TextView) bonus.findViewById(R.id.setting_select_bonus)).getText().toString());
        tap(bonus.findViewById(R.id.setting_bonus_select_system));
        ((TextView) bonus.findViewById(R.id.setting_bonus_system_money_counts)).setText("100");
        assertEquals("70", ((TextView) schemes.getChildAt(0).findViewById(R.id.item_bonus_guanjun_money)).getText().toString());
        assertEquals("30", ((TextView) schemes.getChildAt(0).findViewById(R.id.item_bonus_yajun_money)).getText().toString());
        assertEquals("50", ((TextView) schemes.getChildAt(2).findViewById(R.id.item_bonus_guanjun_money)).getText().toString());
        AppCompatCheckBox last = schemes.getChildAt(2).findViewById(R.id.item_bonus_select);
        tap(last);
        assertTrue(last.isChecked());
    }

    @Test
    public void eachSchemeIsLabelledWithItsSplit() throws Exception {
        SettingBonusActivity bonus = Robolectric.buildActivity(SettingBonusActivity.class).setup().get();
        final ViewGroup schemes = bonus.findViewById(R.id.setting_bonus_item_layout);
        await(() -> schemes.getChildCount() == 3);
        assertEquals("6:4", ((TextView) schemes.getChildAt(1).findViewById(R.id.item_bonus_label)).getText().toString());
    }
}
