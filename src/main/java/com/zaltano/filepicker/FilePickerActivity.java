/*
 * Lets the user pick files through three tabs, each a FileAllFragment (two built with a source
 * tag, one without) hosted in the fl_content container. Fragments are created on first visit and
 * afterwards only hidden or shown, so each keeps its state while the user switches tabs. The
 * selected files live in PickerManager's shared files list, and fragments report size changes back
 * through update, which refreshes the total size and count. Confirming returns RESULT_OK and keeps
 * the list, while leaving by the back button or back key empties it.
 */
package com.zaltano.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaltano.acc369common.R;
import com.zaltano.filepicker.util.FileUtils;

public class FilePickerActivity extends AppCompatActivity implements View.OnClickListener,OnUpdateDataListener {

    private TextView tv_confirm;//确认,共选中多少个
    private Button btn_weixin;
    private Button btn_qq;
    private Button btn_all;
    private ImageButton back;
    private Fragment weixinFileFragment;
    private Fragment qqFileFragment;
    private Fragment allFileFragment;
    private long currentSize;//当前选中文件总大小
    private TextView tv_size;
    /**
     * Set only by the confirm button; onBackPressed checks it to decide whether to keep the shared
     * selection.
     */
    private boolean isConfirm = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        initView();
        initEvent();
        setFragment(1);
    }

    private void hideFragment(FragmentTransaction transaction){
        if(weixinFileFragment != null){
            transaction.hide(weixinFileFragment);
        }
        if(qqFileFragment!= null){
            transaction.hide(qqFileFragment);
        }
        if(allFileFragment!= null){
            transaction.hide(allFileFragment);
        }
    }

    /**
     * Every existing fragment is hidden first, then the requested one is either added on its first
     * visit, registering this activity as its listener, or shown. An index other than 1 to 3
     * leaves all of them hidden. onCreate calls this with 1, so the first tab is visible at start.
     */
    private void setFragment(int  index){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (index){
            case 1:
                if(weixinFileFragment == null){
                    weixinFileFragment = FileAllFragment.newInstance("WEIXIN");
                    ((FileAllFragment) weixinFileFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content,weixinFileFragment);
                }else{
                    transaction.show(weixinFileFragment);
                }
                break;
            case 2:
                if(qqFileFragment == null){
                    qqFileFragment = FileAllFragment.newInstance("QQ");
                    ((FileAllFragment) qqFileFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content,qqFileFragment);
                }else{
                    transaction.show(qqFileFragment);
                }
                break;
            case 3:
                if(allFileFragment == null){
                    allFileFragment = FileAllFragment.newInstance();
                    ((FileAllFragment) allFileFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content,allFileFragment);
                }else{
                    transaction.show(allFileFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void initEvent() {
        btn_weixin.setOnClickListener(this);
        btn_qq.setOnClickListener(this);
        btn_all.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    private void initView() {
        back = (ImageButton)findViewById(R.id.back);
        btn_weixin = (Button)findViewById(R.id.btn_weixin);
        btn_qq = (Button)findViewById(R.id.btn_qq);
        btn_all = (Button)findViewById(R.id.btn_all);

        tv_size = (TextView)findViewById(R.id.tv_size);

        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // Shows the starting count against PickerManager's maxCount, e.g. 确定(0/9) when maxCount is
        // 9.
        tv_confirm.setText(String.format("确定(0/%s)", PickerManager.getInstance().maxCount));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unless the confirm path set isConfirm, the shared list is emptied, so the caller finds
        // no selection after a back-key exit.
        if(!isConfirm){
            PickerManager.getInstance().files.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab button switches the visible fragment and then restyles all three buttons,
        // giving the active one its pressed background and white text and the others blue text.
        if(v.getId() == R.id.btn_weixin){
            setFragment(1);
            btn_weixin.setBackgroundResource(R.mipmap.no_read_pressed);
            btn_weixin.setTextColor(ContextCompat.getColor(this,R.color.white));

            btn_qq.setBackgroundResource(R.mipmap.already_read);
            btn_all.setBackgroundResource(R.mipmap.already_read);

            btn_qq.setTextColor(ContextCompat.getColor(this,R.color.blue));
            btn_all.setTextColor(ContextCompat.getColor(this,R.color.blue));


        }else if(v.getId() == R.id.btn_qq){
            setFragment(2);
            btn_weixin.setBackgroundResource(R.mipmap.no_read);
            btn_weixin.setTextColor(ContextCompat.getColor(this,R.color.blue));

            btn_qq.setBackgroundResource(R.mipmap.already_read_pressed);
            btn_qq.setTextColor(ContextCompat.getColor(this,R.color.white));

            btn_all.setBackgroundResource(R.mipmap.no_read);
            btn_all.setTextColor(ContextCompat.getColor(this,R.color.blue));

        }else if(v.getId() == R.id.btn_all){
            setFragment(3);
            btn_weixin.setBackgroundResource(R.mipmap.no_read);
            btn_weixin.setTextColor(ContextCompat.getColor(this,R.color.blue));

            btn_all.setBackgroundResource(R.mipmap.already_read_pressed);
            btn_all.setTextColor(ContextCompat.getColor(this,R.color.white));

            btn_qq.setBackgroundResource(R.mipmap.no_read);
            btn_qq.setTextColor(ContextCompat.getColor(this,R.color.blue));

        }else if(v.getId() == R.id.tv_confirm){
            isConfirm = true;
            // RESULT_OK carries no data; the selection stays in PickerManager's files list, which
            // this path does not clear.
            setResult(Activity.RESULT_OK);
            finish();
        }else if(v.getId() == R.id.back){
            PickerManager.getInstance().files.clear();
            finish();
        }


    }


    @Override
    public void update(long isSelect) {
        currentSize += isSelect;
        tv_size.setText(getString(R.string.already_select, FileUtils.getReadableFileSize(currentSize)));
        String count = "("+PickerManager.getInstance().files.size()+"/"+PickerManager.getInstance().maxCount+")";
        tv_confirm.setText(getString(R.string.file_select_res, count));
    }
}
