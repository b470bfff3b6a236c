package com.zaltano.acc369common.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.zaltano.acc369common.BR;

/**
 * The user shown in the top bar: name, identity and current term; edits from the bar flow back through the setters.
 */
public class LoginUser extends BaseObservable {
    private String name;
    private String identify;
    private String currentSemester;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
        notifyPropertyChanged(BR.identify);
    }

    @Bindable
    public String getCurrentSemester() {
        return currentSemester;
    }

    public void setCurrentSemester(String currentSemester) {
        this.currentSemester = currentSemester;
        notifyPropertyChanged(BR.currentSemester);
    }
}
