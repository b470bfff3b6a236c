/*
 * Describes one module entry for data binding: a name, a resource id whose drawable becomes the
 * icon, an optional target class and a direct-jump flag. The icon is the only @Bindable property.
 * showLiving is observed through its own ObservableField.
 */
package com.zaltano.acc369common.model.bean;

import android.graphics.drawable.Drawable;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.zaltano.acc369common.BR;
import com.zaltano.framework.util.ResourceUtils;

public class ModuleInfoBean extends BaseObservable {
    public String name;
    @LayoutRes
    public int resourceId;
    public Drawable iconDrawable;
    public Class<?> clazz;

    public boolean directJump;
    /**
     * Starts false; change it with showLiving.set so that observers are told.
     */
    public ObservableField<Boolean> showLiving = new ObservableField<Boolean>(false);

    @Bindable
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    /**
     * Assigning the public field directly skips this notification, so bound views keep the old
     * icon.
     */
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        notifyPropertyChanged(BR.iconDrawable);
    }

    /**
     * Leaves clazz null and directJump false, whereas the three-argument form sets directJump to
     * true.
     */
    public ModuleInfoBean(String name, @LayoutRes int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
        this.iconDrawable = ResourceUtils.getDrawable(resourceId);
    }

    public ModuleInfoBean(String name, @LayoutRes int resourceId, Class<?> targetActivity) {
        this(name, resourceId, targetActivity, true);
    }

    public ModuleInfoBean(String name, @LayoutRes int resourceId, Class<?> targetActivity, boolean directJump) {
        this.name = name;
        this.resourceId = resourceId;
        this.clazz = targetActivity;
        this.iconDrawable = ResourceUtils.getDrawable(resourceId);
        this.directJump = directJump;
    }


}
