// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). Turns a column's value into the text shown in its cell.
package com.bin.david.form.data.format;

public interface IFormat<T> {
    String format(T t);
}
