/*
 * Draws one month as a title line, a weekday row and a seven-column grid, placing day d at cell
 * firstWeekDay + d - 1. The view keeps no selection of its own: each draw asks the Callback for
 * every day's state. A tap is mapped back to a day, and onDayClick is called unless that day is
 * disabled. Until setMonth runs, daysInMonth is 0, so no day cells appear.
 */
package cn.teldevio.tongchuanmei.view.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import cn.teldevio.tongchuanmei.R;

/**
 * 一个月的日历：标题、星期行、日期格；每格的状态和点击交给Callback
 */
public class MonthView extends View {

    /**
     * Disabled days draw light grey and ignore taps. Any state other than SELECTED and IN_RANGE
     * draws without a circle.
     */
    public static final int STATE_DISABLED = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_IN_RANGE = 2;


    /**
     * month is 0-based (Calendar.MONTH).
     */
    public interface Callback {
        int getDayState(int year, int month, int day);

        void onDayClick(int year, int month, int day);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The same blue as selectedPaint at low alpha, used for days inside a range.
     */
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int weekHeight;
    private final int rowHeight;
    private final Callback callback;
    private int year;
    private int month;
    private int firstWeekDay;
    private int daysInMonth;

    public MonthView(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (40 * density);
        weekHeight = (int) (24 * density);
        rowHeight = (int) (40 * density);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(0xFF159DEB);
        rangePaint.setColor(0x55159DEB);
    }

    /**
     * 显示year年month月（month从0开始）
     */
    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only year, month and day 1 define the date.
        c.clear();
        c.set(year, month, 1);
        // Calendar.SUNDAY is 1, so Sunday maps to column 0 and Saturday to column 6.
        firstWeekDay = c.get(Calendar.DAY_OF_WEEK) - 1;
        daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The row count, and with it the height, may change, so a new layout is requested as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    private int getRows() {
        // Whole weeks, rounded up. A 31-day month starting in column 6 needs (6 + 31 + 6) / 7 = 6
        // rows; a 28-day month starting in column 0 needs 4.
        return (firstWeekDay + daysInMonth + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height always comes from the content, whatever height spec the parent passes.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                titleHeight + weekHeight + getRows() * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        textPaint.setColor(Color.BLACK);
        // Adding a third of the text size to the centre line shifts the baseline so the text sits
        // roughly centred.
        canvas.drawText(getContext().getString(R.string.month_title, year, month + 1), getWidth() / 2f, titleHeight / 2f + textPaint.getTextSize() / 3, textPaint);
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(getResources().getStringArray(R.array.month_week)[i], cellWidth * i + cellWidth / 2, titleHeight + weekHeight / 2f + textPaint.getTextSize() / 3, textPaint);
        }
        for (int day = 1; day <= daysInMonth; day++) {
            // Example: with firstWeekDay 3, day 1 sits in column 3 of row 0, and day 5 at cell 7,
            // column 0 of row 1.
            int cell = firstWeekDay + day - 1;
            float cx = cellWidth * (cell % 7) + cellWidth / 2;
            float cy = titleHeight + weekHeight + rowHeight * (cell / 7) + rowHeight / 2f;
            int state = callback.getDayState(year, month, day);
            if (state == STATE_SELECTED) {
                canvas.drawCircle(cx, cy, rowHeight * 0.42f, selectedPaint);
                // Selected text is white on the filled circle. textPaint's colour is set again for
                // every day, so this does not leak into the next cell.
                textPaint.setColor(Color.WHITE);
            } else if (state == STATE_IN_RANGE) {
                canvas.drawCircle(cx, cy, rowHeight * 0.42f, rangePaint);
                textPaint.setColor(Color.BLACK);
            } else {
                textPaint.setColor(state == STATE_DISABLED ? Color.LTGRAY : Color.BLACK);
            }
            canvas.drawText(String.valueOf(day), cx, cy + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming DOWN is what lets the later UP reach this view.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = getDayAt(event.getX(), event.getY());
            if (day > 0 && callback.getDayState(year, month, day) != STATE_DISABLED) {
                callback.onDayClick(year, month, day);
                // The redraw re-reads every state, so the callback's change shows at once.
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Day of month under the point, or 0 if none.
     */
    private int getDayAt(float x, float y) {
        float top = titleHeight + weekHeight;
        // Taps on the title or weekday rows, or taps before the first layout, hit no day.
        if (y < top || getWidth() == 0) {
            return 0;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - top) / rowHeight);
        // Reverses the drawing layout: with firstWeekDay 3, a tap in column 2 of row 1 gives 1 * 7
        // + 2 - 3 + 1 = 7, the day drawn there.
        int day = row * 7 + column - firstWeekDay + 1;
        return day >= 1 && day <= daysInMonth ? day : 0;
    }
}
