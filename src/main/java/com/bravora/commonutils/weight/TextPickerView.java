/*
 * A wheel picker that shows a column of texts with the selected one large in the middle. Items
 * are either the numbers min..max (two digits at least, as "07") or given texts. Dragging up or
 * down moves the selection one item per item height; when the finger lifts on another item the
 * OnPickerChangedListener gets the picker and the new text.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bravora.commonutils.R;

import java.util.Locale;

public class TextPickerView extends View {

    /**
     * Rows the view is measured for; onDraw also draws one more above and below so rows sliding in
     * during a drag show.
     */
    private static final int SHOWN_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Two and a half text heights: 16 sp at scale 3 is 48 px text, 120 px rows and a 600 px view.
     */
    private final int mItemHeight;

    /**
     * Empty until setValueItems or setTextItems; getSelectText then gives an empty string.
     */
    private String[] mItems = new String[0];
    /**
     * The first number of numeric items, 0 for text items; setValue subtracts it to reach an
     * index.
     */
    private int mMin;
    /**
     * Index of the item in the middle row.
     */
    private int mIndex;
    /**
     * The index when the finger went down, compared at the lift to decide whether to notify.
     */
    private int mDownIndex;
    /**
     * Pixel shift of the column while dragging; kept within half a row except at the ends, and
     * zeroed at the lift.
     */
    private float mOffset;
    private float mLastY;
    private OnPickerChangedListener mListener;

    public TextPickerView(Context context) {
        this(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(getResources().getColor(R.color.src_text_c3));
        mSelectPaint.setTextSize(textSize * 1.25f);
        mSelectPaint.setTextAlign(Paint.Align.CENTER);
        mSelectPaint.setColor(getResources().getColor(R.color.src_text_c1));
        mItemHeight = (int) (textSize * 2.5f);
    }

    public void setValueItems(int min, int max) {
        // max below min gives no items; setValueItems(0, 59) gives "00" to "59", 60 items.
        String[] items = new String[Math.max(0, max - min + 1)];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.format(Locale.US, "%02d", min + i);
        }
        setItems(items, min);
    }

    public void setTextItems(String[] items) {
        setItems(items, 0);
    }

    public void setValue(int value) {
        // After setValueItems(1, 12), setValue(5) selects index 4, "05"; out-of-range values are
        // clamped to the ends.
        setTextValue(value - mMin);
    }

    public void setTextValue(int index) {
        // With no items the inner min gives -1 and the outer max 0, so mIndex stays a valid start
        // once items arrive.
        mIndex = Math.max(0, Math.min(index, mItems.length - 1));
        invalidate();
    }

    public String getSelectText() {
        return mItems.length == 0 ? "" : mItems[mIndex];
    }

    public int getItemHeight() {
        return mItemHeight;
    }

    public void setOnPickerChangedListener(OnPickerChangedListener listener) {
        mListener = listener;
    }

    private void setItems(String[] items, int min) {
        mItems = items;
        mMin = min;
        // Keeps the old position, clamped to the new length; neither this nor setValue calls the
        // listener.
        setTextValue(mIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * SHOWN_ITEMS, heightMeasureSpec);
        // Wide enough for two four-digit numbers in the large selected text size.
        int width = resolveSize((int) mSelectPaint.measureText("0000") * 2, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        // Shifting by mOffset lets the rows follow the finger between index steps.
        float centerY = getHeight() / 2f + mOffset;
        // Runs from -3 to 3, the shown rows plus one beyond each edge; indexes outside the items
        // are skipped.
        for (int i = -SHOWN_ITEMS / 2 - 1; i <= SHOWN_ITEMS / 2 + 1; i++) {
            int index = mIndex + i;
            if (index < 0 || index >= mItems.length) {
                continue;
            }
            Paint paint = i == 0 ? mSelectPaint : mPaint;
            // Subtracting half of descent plus ascent (ascent is negative) centres the text on its
            // row rather than sitting it on the row line.
            float baseline = centerY + i * mItemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(mItems[index], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDownIndex = mIndex;
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down brings the earlier items to the middle, dragging up the later ones.
                while (mOffset > mItemHeight / 2f && mIndex > 0) {
                    // Passing half a row steps the index and takes one row off the offset: a 130
                    // px drag with 120 px rows leaves index one lower and offset 10.
                    mIndex--;
                    mOffset -= mItemHeight;
                }
                // At the first or last item the loops stop, so the offset keeps following the
                // finger until the lift.
                while (mOffset < -mItemHeight / 2f && mIndex < mItems.length - 1) {
                    mIndex++;
                    mOffset += mItemHeight;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the offset snaps the column to the selected row.
                mOffset = 0;
                // Only a changed selection notifies: dragging away and back to the same item calls
                // nothing.
                if (mIndex != mDownIndex && mListener != null) {
                    mListener.OnPickerChanged(this, getSelectText());
                }
                break;
        }
        invalidate();
        return true;
    }

    public interface OnPickerChangedListener {
        /**
         * Gets the picker itself, so one listener can serve several pickers, and the selected
         * text.
         */
        void OnPickerChanged(View view, String item);
    }
}
