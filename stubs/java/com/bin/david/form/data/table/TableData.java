// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). The rows and columns of a table, and the row click listener.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {

    public interface OnRowClickListener<T> {
        void onClick(Column column, T t, int col, int row);
    }

    private String tableName;
    private List<T> t;
    private List<Column> columns;
    private OnRowClickListener<T> onRowClickListener;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<>() : t;
        this.columns = columns;
    }

    public TableData(String tableName, List<T> t, Column... columns) {
        this(tableName, t, new ArrayList<>(Arrays.asList(columns)));
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public OnRowClickListener<T> getOnRowClickListener() {
        return onRowClickListener;
    }

    public void setOnRowClickListener(OnRowClickListener<T> onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
