// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). A View that draws a title row and one row per object, scrolls sideways
// when wider than itself, and reports taps on a row to the table data's row click listener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * This stub draws no zoom, table title or X/Y sequence headers, whatever TableConfig says, whereas
 * the library draws them when their switches are on.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private int[] columnWidths = new int[0];
    private int titleHeight;
    private int rowHeight;
    private int tableWidth;
    private final Rect rect = new Rect();
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private final GestureDetector gestures;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                int max = Math.max(0, tableWidth - getWidth());
                // Scrolling is sideways only, with the vertical offset kept at 0, and columns
                // marked fixed scroll with the rest; the library pans both ways and keeps fixed
                // columns in place.
                scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) dx)), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX() + getScrollX(), e.getY());
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private void measureTable() {
        Paint paint = config.getPaint();
        List<Column> columns = tableData == null ? null : tableData.getColumns();
        int n = columns == null ? 0 : columns.size();
        columnWidths = new int[n];
        config.columnTitleStyle.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        titleHeight = (int) (fm.descent - fm.ascent) + 2 * config.columnTitleVerticalPadding;
        for (int c = 0; c < n; c++) {
            columnWidths[c] = (int) paint.measureText(String.valueOf(columns.get(c).getColumnName()))
                    + 2 * config.columnTitleHorizontalPadding;
        }
        config.contentStyle.fillPaint(paint);
        fm = paint.getFontMetrics();
        rowHeight = (int) (fm.descent - fm.ascent) + 2 * config.verticalPadding;
        if (tableData != null) {
            for (Object row : tableData.getT()) {
                for (int c = 0; c < n; c++) {
                    int w = (int) paint.measureText(columns.get(c).format(row)) + 2 * config.horizontalPadding;
                    columnWidths[c] = Math.max(columnWidths[c], w);
                }
            }
        }
        tableWidth = 0;
        for (int w : columnWidths) {
            tableWidth += w;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        int rows = tableData == null ? 0 : tableData.getT().size();
        int h = titleHeight + rows * rowHeight + getPaddingTop() + getPaddingBottom();
        int w = resolveSize(tableWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Narrower tables are stretched to the view's width.
        if (tableWidth > 0 && tableWidth < w) {
            int extra = w - tableWidth;
            for (int c = 0; c < columnWidths.length; c++) {
                columnWidths[c] += extra / columnWidths.length;
            }
            tableWidth = w;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        Paint paint = config.getPaint();
        List<Column> columns = tableData.getColumns();
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int x = left;
        for (int c = 0; c < columns.size(); c++) {
            rect.set(x, top, x + columnWidths[c], top + titleHeight);
            if (config.columnTitleBackground != null) {
                config.columnTitleBackground.drawBackground(canvas, rect, paint);
            }
            config.columnTitleGridStyle.fillPaint(paint);
            canvas.drawRect(rect, paint);
            config.columnTitleStyle.fillPaint(paint);
            drawText(canvas, String.valueOf(columns.get(c).getColumnName()), rect, paint);
            x += columnWidths[c];
        }
        List<T> rows = tableData.getT();
        for (int r = 0; r < rows.size(); r++) {
            int y = top + titleHeight + r * rowHeight;
            x = left;
            T row = rows.get(r);
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                String text = column.format(row);
                // Auto-merge here only blanks a repeated text, and each cell keeps its own grid
                // rectangle, whereas the library joins such a run into one merged cell.
                if (column.isAutoMerge() && r > 0 && text.equals(column.format(rows.get(r - 1)))) {
                    text = "";
                }
                rect.set(x, y, x + columnWidths[c], y + rowHeight);
                cellInfo.set(column, row, text, c, r);
                int textColor = TableConfig.INVALID_COLOR;
                if (config.contentCellBackgroundFormat != null) {
                    config.contentCellBackgroundFormat.drawBackground(canvas, rect, cellInfo, paint);
                    textColor = config.contentCellBackgroundFormat.getTextColor(cellInfo);
                }
                config.contentGridStyle.fillPaint(paint);
                canvas.drawRect(rect, paint);
                config.contentStyle.fillPaint(paint);
                if (textColor != TableConfig.INVALID_COLOR) {
                    paint.setColor(textColor);
                }
                drawText(canvas, text, rect, paint);
                x += columnWidths[c];
            }
        }
    }

    private static void drawText(Canvas canvas, String text, Rect rect, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, rect.centerX(), baseline, paint);
    }

    private boolean onTap(float x, float y) {
        if (tableData == null || tableData.getOnRowClickListener() == null) {
            return false;
        }
        int row = (int) ((y - getPaddingTop() - titleHeight) / rowHeight);
        if (y < getPaddingTop() + titleHeight || row >= tableData.getT().size()) {
            return false;
        }
        int left = getPaddingLeft();
        for (int c = 0; c < columnWidths.length; c++) {
            if (x >= left && x < left + columnWidths[c]) {
                tableData.getOnRowClickListener().onClick(tableData.getColumns().get(c), tableData.getT().get(row), c, row);
                return true;
            }
            left += columnWidths[c];
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
