/*
 * Opens a bottom popup holding a color picker with alpha and brightness sliders. It applies each
 * picked color live to the given DIYView. The colorType string decides which property receives the
 * color: text, frame or background. The popup's height comes from measuring the inflated layout,
 * and the close icon dismisses the popup.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.haoshijue.CustomView.DIYView;
import com.hengku.goodvision.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class ColorMoreDialog {

    public static void setColorMoreDialog(Context context, DIYView diyView, String colorType) {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_color_select, null, false);

        ConstraintLayout colorMoreDialog = v.findViewById(R.id.colorMoreDialog);
        // Measuring with 0 and 0 (UNSPECIFIED specs) gives the layout's natural height, which
        // becomes the popup height on the next line.
        colorMoreDialog.measure(0, 0);
        int dialogHeight = colorMoreDialog.getMeasuredHeight();
        // The last argument makes the popup focusable from the start, so it can take key input
        // such as back.
        PopupWindow dialog = new PopupWindow(v, ConstraintLayout.LayoutParams.MATCH_PARENT, dialogHeight, true);
        dialog.setAnimationStyle(R.style.ImageDialogAnimation);
        dialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        dialog.setFocusable(true);

        ImageView colorClose = v.findViewById(R.id.colorClose);
        colorClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );

        ColorPickerView colorPickerView = v.findViewById(R.id.colorPickerView);
        BubbleFlag bubbleFlag = new BubbleFlag(context);
        bubbleFlag.setFlagMode(FlagMode.FADE);

        colorPickerView.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                // A colorType other than the three listed matches no case, so picks are then
                // ignored. The listener also runs for picks that do not come from the user.
                switch (colorType) {
                    case "text_color":
                        diyView.setTextColor(envelope.getColor());
                        break;
                    case "frame_color":
                        diyView.setFrame(envelope.getColor(), false);
                        break;
                    case "background_color":
                        diyView.setBackground(envelope.getColor(), true);
                        break;
                }
            }
        });

        AlphaSlideBar alphaSlideBar = v.findViewById(R.id.alphaSlideBar);
        // With the sliders attached, their alpha and brightness settings are folded into the
        // envelope color that the listener receives.
        colorPickerView.attachAlphaSlider(alphaSlideBar);
        BrightnessSlideBar brightnessSlideBar = v.findViewById(R.id.brightnessSlide);
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
    }

}
