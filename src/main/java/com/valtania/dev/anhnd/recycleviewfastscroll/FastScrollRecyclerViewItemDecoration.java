/*
 * Draws an alphabet-style index over a RecyclerView after its items are drawn. onDrawOver casts
 * the parent to FastScrollRecyclerView and reads its fields (sx, sy, scaledWidth, scaledHeight,
 * sections, section, showLetter) on every draw, so the decoration only works on that view type,
 * and those fields must be set before drawing. When showLetter is on and a non-empty section is
 * selected, it dims the whole view and draws that section large in the centre. It then draws each
 * section label down a column, marking the selected one in white bold with a dot.
 */
package com.valtania.dev.anhnd.recycleviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    /**
     * Text size given to Paint.setTextSize for each index label.
     */
    private float sizeText = 0.0f;
    /**
     * Subtracted from the column's x position, moving every label left.
     */
    private float spaceRight = 0.0f;
    private float spaceTop = 0.0f;

    public FastScrollRecyclerViewItemDecoration(Context context, float sizeText, float spaceRight, float spaceTop) {
        mContext = context;
        this.sizeText = sizeText;
        this.spaceRight = spaceRight;
        this.spaceTop  = spaceTop;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        //缩放scaled变量
        final FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) parent;
        // Serves as the dot's text size and as part of the column's x offset.
        float bubbleHeight = fastScrollRecyclerView.scaledWidth;

        final float textWidth = 200;

        //点的x坐标
        float scaleX = fastScrollRecyclerView.sx + (float) (bubbleHeight * 1.2) - spaceRight;
        float scaleY = fastScrollRecyclerView.scaledHeight;

        String[] sections = fastScrollRecyclerView.sections;
        String selectedIndex = fastScrollRecyclerView.section;
        boolean showBlackBox = fastScrollRecyclerView.showLetter;
        float sy = fastScrollRecyclerView.sy;


        // The null test comes before the equals call, so a null section skips the overlay.
        if (selectedIndex != null & showBlackBox&&!selectedIndex.equals("")) {

            //绘制黑色半透明背景
            Paint blackPaint = new Paint();
            blackPaint.setColor(Color.BLACK);
            blackPaint.setAlpha(100);
            canvas.drawRect(0, 0, parent.getWidth(), parent.getHeight(), blackPaint);

            Paint indexPaint = new Paint();
            indexPaint.setColor(Color.WHITE);
            indexPaint.setTextSize(textWidth);
            indexPaint.setAntiAlias(true);
            indexPaint.setFakeBoldText(true);
            indexPaint.setStyle(Paint.Style.FILL);
            // Centres on the assumption that the glyph is about textWidth wide: a 1080-wide canvas
            // gives (1080 - 200) / 2 = 440.
            float xPos = (canvas.getWidth() - (int) textWidth) / 2;
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // and centres the glyph vertically.
            float yPos = (int) ((canvas.getHeight() / 2) - ((indexPaint.descent() + indexPaint.ascent()) / 2));
            canvas.drawText(selectedIndex.toUpperCase(), xPos, yPos, indexPaint);
        }

        //绘制索引字母
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        // Label i has its baseline at paddingTop + sy + (i + 1) * scaleY: with padding 0, sy 100
        // and scaleY 50, i = 0 sits at 150 and i = 1 at 200.
        for (int i = 0; i < sections.length; i++) {
            //绘制选中的索引
            if (showBlackBox&selectedIndex != null&&!selectedIndex.equals("")&&(selectedIndex != null && sections[i].toUpperCase().equals(selectedIndex.toUpperCase()))) {
                textPaint.setColor(Color.WHITE);
                textPaint.setAlpha(255);
                textPaint.setFakeBoldText(true);
                textPaint.setTextSize(sizeText);
                canvas.drawText(sections[i].toUpperCase(), scaleX + textPaint.getTextSize() / 2, parent.getPaddingTop() + sy + (i + 1) * scaleY, textPaint);

                // The dot reuses textPaint at size bubbleHeight. It sits a third of that size left
                // of scaleX and a third of scaleY below the label.
                textPaint.setTextSize(bubbleHeight);
                canvas.drawText("•", scaleX - textPaint.getTextSize() / 3, parent.getPaddingTop() + sy + (i + 1) * scaleY + scaleY / 3, textPaint);
            } else {
                //绘制普通索引
                textPaint.setColor(Color.LTGRAY);
                textPaint.setAlpha(200);
                textPaint.setFakeBoldText(false);
                textPaint.setTextSize(sizeText);
                canvas.drawText(sections[i].toUpperCase(), scaleX + textPaint.getTextSize() / 2, parent.getPaddingTop() + sy + (i + 1) * scaleY, textPaint);

            }
        }

    }

    /**
     * 将px转换为与之相等的sp值
     */
    private float pixelsToSp(Context context, float px) {
        // Example: 30 px at scaledDensity 3.0 gives 10 sp.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }


}
