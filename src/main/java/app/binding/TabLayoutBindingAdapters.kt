/*
 * Data-binding adapters that let a layout fill a TabLayout from a list of strings and attach a
 * tab-selection listener.
 */
package app.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

object TabLayoutBindingAdapters {

    @BindingAdapter(value = ["items"], requireAll = false)
    @JvmStatic
    fun setTabItems(tabLayout: TabLayout, items: MutableList<String>) {
        // Tabs are appended without clearing existing ones, so binding again adds duplicates.
        items.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it))
        }
    }

    @BindingAdapter(value = ["tabItemClick"], requireAll = false)
    @JvmStatic
    fun setTabItemClick(tabLayout: TabLayout, listener: TabLayout.OnTabSelectedListener) {
        tabLayout.addOnTabSelectedListener(listener)
    }
}
