package com.zaltano.acc369common.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain activity base of the library module (SkinableActivity builds on it).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
