/*
 * Shows the smart pen bound to the current user and lets the user bind a new pen or unbind the
 * current one. loadData asks SmartPenPresent for the user's pens, and getBindSmartPenList takes
 * the returned list. Unbinding sends an empty binding through updatePenBinding, and bindPenSuccess
 * takes the empty state. Both paths end in updateContentVisibility, which switches between the
 * bound-pen panel and the empty state. On the empty side the stored pen device address is also
 * cleared.
 */
package com.zaltano.penManager;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.base.YsRefreshActivity;
import com.renrofen.SmartPenPresent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.BindPenBean;
import com.zaltano.acc369common.databinding.AvtivityMypenActivityBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;

import java.util.List;

public class MySmartPenActivity extends YsRefreshActivity<SmartPenPresent, AvtivityMypenActivityBinding> {
  @Override
  public int getContentViewId() {
    return R.layout.avtivity_mypen_activity;
  }

  @Override
  public int getTopbarViewId() {
    return R.layout.topbar_menu;
  }

  @Override
  public void initView() {
    TopbarMenu.setLeftBack(mActivity);
    TopbarMenu.setTitle(mActivity, "我的智能笔");
    getContentViewBinding().button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mActivity, BindSmartPenActivity.class);
        // Request code 300 opens the bind screen; onActivityResult reloads on a returned result
        // code of 300, not on this request code.
        startActivityForResult(intent, 300);
      }
    });
    getContentViewBinding().unbind.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CommomDialog commomDialog = new CommomDialog(mActivity, R.style.dialog, "确定解绑当前智能笔吗？", new CommomDialog.OnCloseListener() {
          @Override
          public void onClick(Dialog dialog, boolean confirm) {
            if (confirm) {
              // Confirming sends a binding whose value is an empty string; the dialog is dismissed
              // whether or not the user confirmed.
              mPresent.updatePenBinding(MySmartPenActivity.this, new SmartPenPresent.PenBinding(""));
            }
            dialog.dismiss();
          }
        });
        commomDialog.setTitle("提示").show();
      }
    });
  }

  @Override
  public void loadData() {
    mPresent.listPenByUserId(this, new SmartPenPresent.PenBinding(""));
  }

  @Override
  public SmartPenPresent providePresent() {
    return new SmartPenPresent(mActivity);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A reload needs both a non-null result Intent and result code 300; otherwise the shown pen
    // state stays as it was.
    if (data != null && resultCode == 300) {
      loadData();
    }
  }

  /**
   * Switches to the empty state and clears the application's stored pen address, so no pen stays
   * recorded after this callback.
   */
  public void bindPenSuccess() {
    updateContentVisibility(false);
    MyApplication.getInstance().setPenDeviceAddress("");
  }

  public void getBindSmartPenList(List<BindPenBean> datas) {
    // A null or empty list counts as "no pen" and clears the stored address; otherwise only the
    // first pen's MAC is shown, even if several come back.
    if (CollectionUtil.isEmpty(datas)) {
      updateContentVisibility(false);
      MyApplication.getInstance().setPenDeviceAddress("");
    } else {
      updateContentVisibility(true);
      getContentViewBinding().macName.setText(datas.get(0).penMac);
    }
  }

  /**
   * true shows the pen panel and tip and hides the no-data view and bind button; false does the
   * reverse. Pull-to-refresh is enabled only while a pen is shown.
   */
  public void updateContentVisibility(boolean visibility) {
    getContentViewBinding().llMypen.setVisibility(visibility ? View.VISIBLE : View.GONE);
    getContentViewBinding().tip.setVisibility(visibility ? View.VISIBLE : View.GONE);
    getContentViewBinding().llNodata.setVisibility(visibility ? View.GONE : View.VISIBLE);
    getContentViewBinding().button.setVisibility(visibility ? View.GONE : View.VISIBLE);
    mRefreshBinding.smartLayout.setEnableRefresh(visibility);
  }
}
