/*
 * Lists nearby smart pens found by a scan and connects one, ending the screen with RESULT_OK.
 * Found pens, connection success and connection failure arrive as local broadcasts handled by
 * penReceiver. boundMac holds the account's pen once getBindSmartPenList has run, and bindingMac
 * holds a tapped pen whose binding is pending until bindPenSuccess. A found pen matching boundMac
 * connects at once; a tapped pen connects directly when it matches boundMac and is bound first
 * otherwise. The receiver is registered in initView and removed in onDestroy, which also stops the
 * scan.
 */
package com.zaltano.acc369common.ui.bbbPen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.dalrilor.bpen.model.Pen;
import com.manager.BPenManager;
import com.renrofen.SmartPenPresent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.BindPenBean;
import com.zaltano.acc369common.databinding.ActivityBindPenLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.bbbPen.common.Constant;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches for smart pens and connects one. The pen bound to the user's account (listPenByUserId)
 * is connected as soon as it is found; tapping another pen binds it to the account first
 * (updatePenBinding) and then connects it. The screen closes with RESULT_OK once a pen is
 * connected.
 */
public class ScanActivity extends YsMvpBindingActivity<SmartPenPresent, ActivityBindPenLayoutBinding> {

    /**
     * Pens in the order found, unique by address and each with a name; this list backs penAdapter.
     */
    private final List<Pen> pens = new ArrayList<>();
    /** Address of the pen bound to the account, "" when none. */
    private String boundMac = "";
    /** Pen waiting for its binding to be confirmed. */
    private String bindingMac = "";

    private final BroadcastReceiver penReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only pens that addPen accepts count, so a repeated sighting neither redraws the list
            // nor connects again; the address match against boundMac ignores case.
            if (Constant.ACTION_FOUND.equals(action)) {
                Pen pen = (Pen) intent.getSerializableExtra("pen");
                if (pen != null && addPen(pen)) {
                    penAdapter.notifyDataSetChanged();
                    if (pen.getAddress().equalsIgnoreCase(boundMac)) {
                        BPenManager.getInstance().connectPen(pen.getAddress());
                    }
                }
            } else if (Constant.ACTION_CONNECTED.equals(action)) {
                Toast.makeText(mActivity, "智能笔已连接", Toast.LENGTH_SHORT).show();
                // ScanActivity.this is needed because inside the anonymous receiver this is the
                // receiver itself.
                ScanActivity.this.setResult(RESULT_OK);
                finish();
            } else if (Constant.ACTION_DIDCONNECTFAIL.equals(action)) {
                // Failure only shows a message; the list stays so the user can tap a pen again.
                Toast.makeText(mActivity, "智能笔连接失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final BaseAdapter penAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return pens.size();
        }

        @Override
        public Object getItem(int position) {
            return pens.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are refilled in full, and the click listener is set again on each bind
            // so it captures the pen at the current position.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(mActivity).inflate(R.layout.adapter_item_device, parent, false);
            final Pen pen = pens.get(position);
            ((TextView) view.findViewById(R.id.device_name)).setText(pen.getName());
            ((TextView) view.findViewById(R.id.device_address)).setText(pen.getAddress());
            view.findViewById(R.id.arrow).setVisibility(View.GONE);
            TextView action = view.findViewById(R.id.tv_disconnect);
            action.setVisibility(View.VISIBLE);
            action.setText("连接");
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    connectOrBind(pen);
                }
            });
            return view;
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_pen_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "连接智能笔");
        getContentViewBinding().listView.setAdapter(penAdapter);
        getContentViewBinding().llButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });
        // Registering here, before initPen and the first scan, lets the screen hear the broadcasts
        // that follow.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ACTION_FOUND);
        filter.addAction(Constant.ACTION_CONNECTED);
        filter.addAction(Constant.ACTION_DIDCONNECTFAIL);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(penReceiver, filter);
        BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
        BPenManager.getInstance().initPen(false);
    }

    @Override
    public void loadData() {
        // Asks the presenter for the pens bound to the account, passing a PenBinding with an empty
        // address.
        mPresent.listPenByUserId(this, new SmartPenPresent.PenBinding(""));
    }

    @Override
    public SmartPenPresent providePresent() {
        return new SmartPenPresent(mActivity);
    }

    /** The pens bound to the account; the first one is connected when it is found. */
    public void getBindSmartPenList(List<BindPenBean> datas) {
        // Only the first bean counts; an empty or null list, or a null penMac, sets boundMac to
        // "".
        boundMac = CollectionUtil.isEmpty(datas) || datas.get(0).penMac == null ? "" : datas.get(0).penMac;
        // If the bound pen is already listed it is connected without a new scan; otherwise scan
        // clears the list and starts again, and the receiver connects the bound pen when it is
        // found.
        for (Pen pen : pens) {
            if (pen.getAddress().equalsIgnoreCase(boundMac)) {
                BPenManager.getInstance().connectPen(pen.getAddress());
                return;
            }
        }
        scan();
    }

    /** The tapped pen is now bound to the account: remember it and connect it. */
    public void bindPenSuccess() {
        // Without a pending tap there is nothing to bind, so the call does nothing.
        if (TextUtils.isEmpty(bindingMac)) {
            return;
        }
        boundMac = bindingMac;
        bindingMac = "";
        // The address is stored in the application before connecting, and since bindingMac was
        // just cleared, a second call does nothing.
        MyApplication.getInstance().setPenDeviceAddress(boundMac);
        BPenManager.getInstance().connectPen(boundMac);
    }

    private void connectOrBind(Pen pen) {
        if (pen.getAddress().equalsIgnoreCase(boundMac)) {
            BPenManager.getInstance().connectPen(pen.getAddress());
        } else {
            // Kept until bindPenSuccess; a later tap on another pen replaces it.
            bindingMac = pen.getAddress();
            mPresent.updatePenBinding(this, new SmartPenPresent.PenBinding(pen.getAddress()));
        }
    }

    private void scan() {
        // Clearing before scanPen drops the rows of the last scan, so each pen is listed again as
        // it is found.
        pens.clear();
        penAdapter.notifyDataSetChanged();
        BPenManager.getInstance().scanPen();
    }

    /** Adds a named pen not yet listed; true when it was added. */
    private boolean addPen(Pen pen) {
        // Pens without a name are never listed.
        if (TextUtils.isEmpty(pen.getName())) {
            return false;
        }
        for (Pen p : pens) {
            // Duplicates are matched on the exact address, case included, while the boundMac
            // comparisons ignore case.
            if (p.getAddress().equals(pen.getAddress())) {
                return false;
            }
        }
        pens.add(pen);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps broadcasts from reaching the finished screen; stopScan ends any scan
        // still running.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(penReceiver);
        BPenManager.getInstance().stopScan();
    }
}
