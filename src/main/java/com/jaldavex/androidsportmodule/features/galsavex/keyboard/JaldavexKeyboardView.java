/*
 * Keyboard view that lets the standard KeyboardView drawing run first, then repaints keys with
 * chosen codes on top. Each repainted key gets a background drawable stretched to its bounds, then
 * a centred label or icon in a fixed colour. One Paint is set up once in the constructor and
 * shared across all keys, so only its colour changes per key.
 */
package com.jaldavex.androidsportmodule.features.galsavex.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.jaldavex.sdk.extension.ViewExtensionKt;

import java.util.List;

import app.res.DimenIds;
import app.res.DrawableIds;
import res.FontIds;

@Deprecated
public class JaldavexKeyboardView extends KeyboardView {
    private Paint paint;
    private Rect textBounds = new Rect();

    public JaldavexKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        initPaint();
    }

    /**
     * The background goes first so that the label or icon is painted over it.
     */
    private void drawKey(Canvas canvas, Key key, @DrawableRes int drawableBackgroundResource, @ColorInt int fontColor) {
        drawKeyBackground(canvas, key, drawableBackgroundResource);
        drawKeyLabel(canvas, key, fontColor);
    }

    /**
     * A label wins over an icon, and a key with neither gets only its background. The text is
     * centred horizontally by CENTER alignment, and its baseline sits half the text height below
     * the key's middle. For example, y=100, height=60 and text height 20 give a baseline of 140.
     */
    private void drawKeyLabel(Canvas canvas, Key key, @ColorInt int color) {
        this.paint.setColor(color);
        if (key.label != null) {
            String text = key.label.toString();
            this.paint.getTextBounds(text, 0, text.length(), this.textBounds);
            canvas.drawText(text,
                    key.x + (key.width / 2),
                    key.y + (key.height / 2) + (this.textBounds.height() / 2),
                    this.paint);
        } else if (key.icon != null) {
            // The icon keeps its intrinsic size and is centred, so key width 120 with a 48-pixel
            // icon gives an offset of 36.
            int drawX = key.x + ((key.width - key.icon.getIntrinsicWidth()) / 2);
            int drawY = key.y + ((key.height - key.icon.getIntrinsicHeight()) / 2);
            key.icon.setBounds(drawX, drawY, drawX + key.icon.getIntrinsicWidth(), drawY + key.icon.getIntrinsicHeight());
            key.icon.draw(canvas);
        }
    }

    /**
     * The drawable is fetched on every draw. Keys whose first code is 0 skip setState and keep the
     * default state.
     */
    private void drawKeyBackground(Canvas canvas, Key key, @DrawableRes int drawableBackgroundResource) {
        Drawable drawable = this.getResources().getDrawable(drawableBackgroundResource);
        if (key.codes[0] != 0) {
            drawable.setState(key.getCurrentDrawableState());
        }
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    /**
     * This runs after the Paint is created. The text size comes from a dimension resource in
     * pixels.
     */
    private void initPaint() {
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(ViewExtensionKt.getTypeface(this, FontIds.defaultFont));
        this.paint.setTextSize(this.getResources().getDimensionPixelSize(DimenIds.keyTextSize));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no keyboard attached, only the default drawing is shown.
        List<Key> keys = this.getKeyboard() != null ? this.getKeyboard().getKeys() : null;
        if (keys != null) {
            for (Key key : keys) {
                // Only the first code of each key decides whether it is repainted.
                int keyCode = key.codes[0];
                // Decimal point and delete keys
                if (keyCode == 46 || keyCode == -5) {
                    drawKey(canvas, key, DrawableIds.keyIconDark, Color.BLACK);
                }
                // Keys matching neither group keep the rendering done by super.onDraw.
                if (keyCode == -123 || keyCode == -124 || keyCode == -125 || keyCode == -126) {
                    drawKey(canvas, key, DrawableIds.keyIconLight, Color.WHITE);
                }
            }
        }
    }
}
