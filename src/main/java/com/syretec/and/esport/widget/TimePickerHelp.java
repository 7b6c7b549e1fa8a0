/*
 * Offers static helpers that build date or date-time picker dialogs with the pickerview library
 * and write the chosen value back into a TextView. Each helper first seeds the wheels from the
 * TextView's current text when that text parses in the expected pattern, and otherwise starts at
 * the current time. It then applies the shared colours, button texts and wheel spacing, and hands
 * the built picker to dialogShow. dialogShow restyles the dialog container and window so the
 * picker slides up full-width from the bottom, and then shows it. A value written by a pick parses
 * back on reopening only when the parse and format patterns agree.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerHelp {
    /**
     * This is the callback for showTimePicker; it receives the confirmed Date after the TextView,
     * if there is one, has been updated.
     */
    public interface TimePicketListener {
        void selectPicketTiem(Date date);
    }

    /**
     * A date-time picker whose range runs from startCalendar to a fixed end bound. The wheels
     * start at the TextView's parsed text, at the current time when that text is empty or does not
     * parse, and at startCalendar when no TextView is given. Either textView or listener may be
     * null.
     */
    public static void showTimePicker(Context context, TextView textView, Calendar startCalendar, TimePicketListener listener) {
        // 起始时间
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH), startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE));
        // 结束时间
        Calendar endTime = Calendar.getInstance();
        // This fixed value is the latest moment the range allows.
        endTime.set(2048, Calendar.DECEMBER, 31, 23, 59);
        Calendar selectedDate = Calendar.getInstance();
        if (textView != null) {
            if (!StringUtil.isEmpty(textView.getText().toString())) {
                // This pattern matches the one used in onTimeSelect, so a value written by an
                // earlier pick reopens at that same minute.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    String time = textView.getText().toString();
                    Date newDate = sdf.parse(time);
                    selectedDate.setTime(newDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // This shares the caller's Calendar object instead of making a copy, so the picker
            // starts exactly at the range's lower bound.
            selectedDate = startCalendar;
        }

        // The type array turns on the year, month, day, hour and minute wheels and hides seconds.
        // With setRangDate the wheels cannot move before startCalendar, and
        // setOutSideCancelable(false) stops a tap outside from closing the picker.
        final TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String time = sdf.format(date);
                if (textView != null) {
                    textView.setText(time);
                }
                if (listener != null) {
                    listener.selectPicketTiem(date);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)// 是否显示为对话框样式
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setSubmitColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setCancelColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setTitleBgColor(BaseApplication.getResource().getColor(R.color.white))
                .setBgColor(BaseApplication.getResource().getColor(R.color.white))
                .setDividerColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate)
                .setRangDate(startCalendar, endTime)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build();
        dialogShow(pvTime);
    }

    /**
     * A date-only picker with no range limit, which parses and formats with yyyy-MM-dd so a
     * previously picked date reopens on the same day.
     */
    public static void showDatePicker(Context context, TextView textView) {

        Calendar selectedDate = Calendar.getInstance();
        if (textView != null) {
            if (!StringUtil.isEmpty(textView.getText().toString())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String time = textView.getText().toString();
                    Date newDate = sdf.parse(time);
                    selectedDate.setTime(newDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        final TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String time = sdf.format(date);
                textView.setText(time);
                // The text colour changes only on confirm, so a field that was never picked keeps
                // its original colour.
                textView.setTextColor(textView.getResources().getColor(R.color.gray3));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)// 是否显示为对话框样式
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setSubmitColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setCancelColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setTitleBgColor(BaseApplication.getResource().getColor(R.color.white))
                .setBgColor(BaseApplication.getResource().getColor(R.color.white))
                .setDividerColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setLineSpacingMultiplier(2.5f)
                .setDate(selectedDate)// 如果不设置，默认系统时间。
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        dialogShow(pvTime);
    }

    /**
     * Gives the container full width, wrapped height, bottom gravity and zero side margins, then
     * puts the slide animation and bottom gravity on the dialog window, so the picker appears as a
     * sheet along the bottom edge. When there is no dialog or no window, those steps are skipped
     * and the picker is shown without them.
     */
    private static void dialogShow(TimePickerView pickerView) {
        if (pickerView != null) {
            Dialog mDialog = pickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
        }
        // show is called after the layout and window changes so the first display already uses the
        // bottom placement and animation.
        pickerView.show();
    }

    /**
     * A general variant whose output pattern is the type argument. The existing text is always
     * parsed as yyyy-MM-dd HH:mm, so text in any other pattern fails to parse and the wheels start
     * at the current time.
     */
    public static void showTime(Context context, TextView textView, String type) {
        Calendar selectedDate = Calendar.getInstance();
        if (textView != null) {
            if (!StringUtil.isEmpty(textView.getText().toString())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    String time = textView.getText().toString();
                    Date newDate = sdf.parse(time);
                    selectedDate.setTime(newDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The caller's type becomes the SimpleDateFormat pattern, so it is only checked as
                // a pattern when a value is confirmed and this line runs.
                SimpleDateFormat sdf = new SimpleDateFormat(type, Locale.getDefault());
                String time = sdf.format(date);
                textView.setText(time);
            }
        }).isDialog(true)// 是否显示为对话框样式
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setSubmitColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setCancelColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setTitleBgColor(BaseApplication.getResource().getColor(R.color.white))
                .setBgColor(BaseApplication.getResource().getColor(R.color.white))
                .setDividerColor(BaseApplication.getResource().getColor(R.color.c01a9b9))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.9f);
        // Only the two known patterns choose which wheels appear: the date-time pattern shows year
        // to minute, and the date pattern shows year to day. Any other type keeps the builder's
        // default wheels.
        if ("yyyy-MM-dd HH:mm".equals(type)) {
            builder.setType(new boolean[]{true, true, true, true, true, false});
        } else if ("yyyy-MM-dd".equals(type)) {
            builder.setType(new boolean[]{true, true, true, false, false, false});
        }
        builder.isDialog(true);
        TimePickerView pvTime = builder.build();
        dialogShow(pvTime);
    }
}
