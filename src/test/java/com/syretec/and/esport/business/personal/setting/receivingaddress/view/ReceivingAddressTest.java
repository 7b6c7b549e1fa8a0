/*
 * Exercises the shipping-address screens under Robolectric against the inherited server. The list
 * opens from settings, and each add or edit form is built from the intent the list started for a
 * result. Since separately built activities do not pass results to each other, form() hands the
 * form's result code and data back to the list, whose reload the test then waits for. The list and
 * its adapter are fields shared by the helpers, so openList must run before form or row.
 */
package com.syretec.and.esport.business.personal.setting.receivingaddress.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.setting.view.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shipping addresses: list, add, edit and delete, each change reloading the list. */
public class ReceivingAddressTest extends ServerTestBase {

    /**
     * Sets text straight on any TextView, so both EditTexts and the plain address label can be
     * filled.
     */
    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Draining the main looper lets handlers posted by the click run before the test goes on.
        tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the region picker and confirms its preset region. */
    private static void pickRegion(Activity activity, int field) {
        click(activity, field);
        // Searching from the dialog's content view reaches every view of the picker.
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View confirm = find(picker, "完成");
        // The confirm button is found by its label, trying one label and then the other; whatever
        // region the picker starts on is accepted.
        tap((confirm != null ? confirm : find(picker, "确定")));
    }

    /**
     * Depth-first: returns the view itself when it is a TextView with exactly this text, otherwise
     * the first match among its children in order, otherwise null; a view that is not a ViewGroup
     * ends the loop at once.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Set by openList and read by form and row.
     */
    private ReceivingAddressActivity list;
    private BaseQuickAdapter adapter;

    private void openList() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.receivingaddressLayout);
        list = Robolectric.buildActivity(ReceivingAddressActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        adapter = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rl_list_receiving)).getAdapter();
        // Ready once the address request was made and the swipe refresh has stopped, so the
        // adapter holds the loaded data.
        await(() -> server.last("user/getUserAddress.json") != null && !((android.support.v4.widget.SwipeRefreshLayout) list.findViewById(R.id.receiving_swipeRefresh)).isRefreshing());
    }

    /** Runs the form the list started and hands its result back to the list. */
    private void form(ShadowActivity.IntentForResult started, Action fill) throws Exception {
        Activity form = Robolectric.buildActivity(AddressAddActivity.class, started.intent).setup().get();
        fill.on(form);
        // The form finishes itself after a save or delete; only then are its result code and data
        // final.
        await(form::isFinishing);
        // Delivers the form's result to the list as a finished startActivityForResult would.
        shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /**
     * Lets a lambda fill the form while still throwing checked exceptions.
     */
    interface Action {
        void on(Activity form) throws Exception;
    }

    private TextView row(int id) {
        // Reads the first row on screen; each test keeps at most one address, so it is the one
        // just changed.
        return ((RecyclerView) list.findViewById(R.id.rl_list_receiving)).getChildAt(0).findViewById(id);
    }

    @Test
    public void addThenEditThenDeleteAnAddress() throws Exception {
        signIn("13900000031");
        openList();
        // A fresh account starts with no addresses.
        assertEquals(0, adapter.getData().size());

        click(list, R.id.addaddress_tvTitle);
        form(shadowOf(list).getNextStartedActivityForResult(), form -> {
            text(form, R.id.et_name, "李四");
            text(form, R.id.et_phone, "13900000031");
            pickRegion(form, R.id.tv_address_select);
            text(form, R.id.tv_address, "文一路1号");
            click(form, R.id.addaddress_tvTitle);
        });
        // Waits for the row view as well as the data, since row() reads laid-out views.
        await(() -> adapter.getData().size() == 1 && row(R.id.tv_name) != null);
        // The row joins the picked region and the typed street.
        assertEquals("北京市 北京市 东城区文一路1号", row(R.id.tv_address).getText().toString());

        tap(row(R.id.tv_editor));
        form(shadowOf(list).getNextStartedActivityForResult(), form -> {
            assertEquals("编辑地址", ((TextView) form.findViewById(R.id.tvTitle)).getText().toString());
            text(form, R.id.et_name, "王五");
            click(form, R.id.addaddress_tvTitle);
        });
        await(() -> "王五".equals(row(R.id.tv_name).getText().toString()));
        // Only the name was edited, so the update still carries the street typed when adding.
        assertEquals("文一路1号", server.last("user/updateUserAddress.json").params.get("address"));

        tap(row(R.id.tv_editor));
        form(shadowOf(list).getNextStartedActivityForResult(), form -> {
            // Delete asks for confirmation; tv_to confirms and the form then finishes.
            click(form, R.id.tv_del);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        });
        await(() -> adapter.getData().isEmpty());
    }

    @Test
    public void aFormWithoutRegionIsNotSent() throws Exception {
        signIn("13900000032");
        // Opened with a plain intent rather than from the list.
        Intent add = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddressAddActivity.class);
        Activity form = Robolectric.buildActivity(AddressAddActivity.class, add).setup().get();
        text(form, R.id.et_name, "李四");
        text(form, R.id.et_phone, "13900000032");
        text(form, R.id.tv_address, "文一路1号");
        // Counts the requests so far, so the save can be shown to send none.
        int sent = server.received().size();
        click(form, R.id.addaddress_tvTitle);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.received().size());
    }
}
