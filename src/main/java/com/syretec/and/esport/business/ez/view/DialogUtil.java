/*
 * Helpers for dialog appearance. getCustomDialog wraps a caller-supplied view in a Dialog built
 * with a custom theme. It sizes that view from the activity's display metrics, using
 * getOrientation to swap the width and height fractions, and leaves it non-cancelable.
 * setDialogBack stands alone and builds a filled rounded rectangle drawable with a separate radius
 * per corner.
 */
package com.syretec.and.esport.business.ez.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syretec.and.esport.R;

public class DialogUtil {

        /**
         * Returns true only for ORIENTATION_LANDSCAPE; portrait, square and undefined orientations
         * all count as not landscape.
         */
        private static boolean getOrientation(Context context){
            Configuration config = context.getResources().getConfiguration();
            boolean isLandscape = false;
            if(config.orientation == Configuration.ORIENTATION_LANDSCAPE){
                isLandscape = true;
            }else{
                isLandscape = false;
            }
            return isLandscape;
        }

        /**
         * 获取自定义的Dialog框对象
         * */
        public static Dialog getCustomDialog(Context context, View view){
            Dialog dialog = new Dialog(context,R.style.Tapup_Theme_Dialog_Custom);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;

                // The caller's view gets this fixed background, replacing any background it
                // already had.
                Drawable drawable = context.getDrawable(R.drawable.circle_info_dialog_bg);
                view.setBackground(drawable);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);//设置dialog显示的位置
            // Integer division truncates. For a 1920x1080 landscape display the view is 548 by
            // 864; in portrait at 1080x1920 it is 864 by 548.
            if (getOrientation(context)){
                dialogWindow.addContentView(view ,
                    new ViewGroup.LayoutParams(width*2/7, height*4/5));
            }else{
                dialogWindow.addContentView(view ,
                        new ViewGroup.LayoutParams(width*4/5, height*2/7));
            }
            // The back key no longer dismisses the dialog, so the caller's own view must provide a
            // way to dismiss it.
            dialog.setCancelable(false);
            return dialog;
        }

    /**
     * 获取圆角矩形图片方法
     *
     * @param topLeftRadio 左上角的圆角度数
     * @param topRightRadio 右上角的圆角度数
     * @param bottomLeftRadio 左下角的圆角度数
     * @param bottomRightRadio 右下角的圆角度数
     * @return Drawable
     */
    public static Drawable setDialogBack(float topLeftRadio,
                                         float topRightRadio, float bottomLeftRadio,
                                         float bottomRightRadio,int alpha,int red,int green,int blue) {
        //绘制圆角矩形
        float [] outRectr ={topLeftRadio, topLeftRadio, topRightRadio,
                topRightRadio, bottomRightRadio, bottomRightRadio,
                bottomLeftRadio, bottomLeftRadio};
        // The radii array holds x,y pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. With a null inset there is no inner rectangle, so the inner
        // radii argument has no effect.
        RoundRectShape rectShape = new RoundRectShape(outRectr, null, outRectr);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
        // Each of alpha, red, green and blue is expected in 0..255.
        shapeDrawable.getPaint().setColor(Color.argb(alpha,red,green,blue));

        return shapeDrawable;
    }
}
