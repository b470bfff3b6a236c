package com.dravevel.mvvm.base;

import androidx.lifecycle.ViewModel;

/**
 * Root of the mvvm module's view models (RefreshViewModel, DataViewModel, ListViewModel).
 */
public class BaseViewModel extends ViewModel {
}
