// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). Styles, paddings and switches of a SmartTable.
package com.bin.david.form.core;

import android.graphics.Color;
import android.graphics.Paint;

import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    public static final int INVALID_COLOR = 0;

    FontStyle contentStyle = new FontStyle(36, Color.BLACK);
    FontStyle columnTitleStyle = new FontStyle(36, Color.BLACK);
    LineStyle contentGridStyle = new LineStyle(1f, Color.LTGRAY);
    LineStyle columnTitleGridStyle = new LineStyle(1f, Color.LTGRAY);
    IBackgroundFormat columnTitleBackground;
    ICellBackgroundFormat contentCellBackgroundFormat;
    int verticalPadding = 10;
    int horizontalPadding = 40;
    int columnTitleVerticalPadding = 10;
    int columnTitleHorizontalPadding = 40;
    /**
     * This stub only stores these six switches, and SmartTable never reads them; the library's
     * table applies them to its title, sequence headers and fixed rows.
     */
    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean fixedXSequence;
    boolean fixedYSequence;
    boolean fixedCountRow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaint() {
        return paint;
    }

    public TableConfig setContentStyle(FontStyle style) {
        contentStyle = style;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle style) {
        contentGridStyle = style;
        return this;
    }

    public TableConfig setColumnTitleGridStyle(LineStyle style) {
        columnTitleGridStyle = style;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat format) {
        columnTitleBackground = format;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat format) {
        contentCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setVerticalPadding(int padding) {
        verticalPadding = padding;
        return this;
    }

    public TableConfig setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        columnTitleHorizontalPadding = padding;
        return this;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public TableConfig setFixedXSequence(boolean fixed) {
        fixedXSequence = fixed;
        return this;
    }

    public TableConfig setFixedYSequence(boolean fixed) {
        fixedYSequence = fixed;
        return this;
    }

    public TableConfig setFixedCountRow(boolean fixed) {
        fixedCountRow = fixed;
        return this;
    }
}
