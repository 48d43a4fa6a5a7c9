/*
 * The cloud time line of one day: the day's 24 hours as a bar, the recorded spans filled in, and
 * a mark at the time being played.
 */
package com.bradelor.moduleperson.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bradelor.moduleperson.R;

import java.util.ArrayList;
import java.util.List;

public class PersonDateTimeBarView extends View {
    private static final int DAY_SECONDS = 24 * 3600;

    private final Paint mPaint = new Paint();
    /** {start, end} in seconds of the day. */
    private final List<int[]> mRecords = new ArrayList<>();
    private int mCurrentSecond;

    public PersonDateTimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecords(List<int[]> records) {
        mRecords.clear();
        mRecords.addAll(records);
        invalidate();
    }

    public void setCurrentSecond(int second) {
        mCurrentSecond = second;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float top = getHeight() / 3f;
        float bottom = getHeight() * 2 / 3f;
        mPaint.setColor(getResources().getColor(R.color.src_line_c9));
        canvas.drawRect(0, top, width, bottom, mPaint);
        mPaint.setColor(getResources().getColor(R.color.src_c1));
        for (int[] record : mRecords) {
            canvas.drawRect(width * record[0] / DAY_SECONDS, top, width * record[1] / DAY_SECONDS, bottom, mPaint);
        }
        mPaint.setColor(getResources().getColor(R.color.src_text_c1));
        float x = width * mCurrentSecond / DAY_SECONDS;
        canvas.drawRect(x - 1, 0, x + 1, getHeight(), mPaint);
    }
}
