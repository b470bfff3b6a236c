/*
 * Adds no members; it carries the data and refresh flows of DataViewModel unchanged.
 */
package com.dravevel.mvvm.base;

public class ListViewModel<T> extends DataViewModel<T> {

}
