// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). One column: its title, the bean field it shows (read by reflection) and an optional format.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;

import java.lang.reflect.Field;

public class Column<T> {
    private String columnName;
    private final String fieldName;
    private IFormat<T> format;
    private boolean fixed;
    private boolean autoMerge;

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.format = format;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFormat(IFormat<T> format) {
        this.format = format;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    /** Cells of this column equal to the one above are drawn blank, so equal runs read as one cell. */
    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    /** The value of this column's field (dotted paths allowed) in a row object. */
    @SuppressWarnings("unchecked")
    public T getData(Object row) {
        Object value = row;
        for (String part : fieldName.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = readField(value, part);
        }
        return (T) value;
    }

    private static Object readField(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public String format(Object row) {
        T value = getData(row);
        if (format != null) {
            return format.format(value);
        }
        return value == null ? "" : String.valueOf(value);
    }
}
