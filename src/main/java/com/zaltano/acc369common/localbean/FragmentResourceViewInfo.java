/*
 * Observable fields for data binding: a class name, and a popup-visible flag that starts as false.
 */
package com.zaltano.acc369common.localbean;

import androidx.databinding.ObservableField;

public class FragmentResourceViewInfo {
    public ObservableField<String> className =new ObservableField<>();
    public ObservableField<Boolean> isPopupVisible = new ObservableField<>(false);
}
