/*
 * Shows one file in a LocalOfficeView, using a path carried in the fragment's arguments.
 * newInstance stores the path in a Bundle, and initParams copies it into filePath. initView relies
 * on that field and does one of three things: it loads the file at once, it waits on a storage
 * permission request, or it shows the empty view when the path is empty. When a permission request
 * is granted, onRequestPermissionsResult calls loadFile again. onDestroyView stops the display
 * when the view goes away.
 */
package file.preview;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.YsMvpBindingFragment;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityDocumentInteractionBinding;

import java.util.ArrayList;

public class DocumentFragment extends YsMvpBindingFragment<BasePresent, ActivityDocumentInteractionBinding> {
    public String filePath;
    public LocalOfficeView officeView;

    public static DocumentFragment newInstance(String filePath) {
        DocumentFragment fragment = new DocumentFragment();
        Bundle args = new Bundle();
        args.putString("filePath", filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresent providePresent() {
        // No presenter; the fragment drives its view directly.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_document_interaction;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }


    /**
     * Needs officeView, which initView assigns, so calling this before initView throws
     * NullPointerException.
     */
    public void loadFile() {
        officeView.displayFile(filePath);
    }

    public void stopDisplay() {
        officeView.onStopDisplay();
    }

    @Override
    public void initParams(Bundle arguments) {
        super.initParams(arguments);
        // Reads the Bundle written by newInstance; a null or empty path sends initView to the
        // empty view.
        filePath = getArguments().getString("filePath");

    }

    @Override
    public void initView(View view) {
        officeView = view.findViewById(R.id.local_office_view);
        if (!TextUtils.isEmpty(filePath)) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Below API 23 storage permissions are granted at install, so the file loads at once.
            // Otherwise, if checkAndRequestPermission returns false, loading is left to
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtil.checkAndRequestPermission(mActivity, permissions)) {
                loadFile();
            }
        } else {
            showEmptyView();
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every teardown, including when permission was refused and loadFile never ran.
        officeView.onStopDisplay();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any callback is handled the same way, because requestCode is not checked; the grant
        // results alone decide between loading the file and showing a toast.
        if (PermissionUtil.checkPermissionsResult(permissions, grantResults)) {
            //成功
            loadFile();
        } else {
            //失败
            ToastUtil.Toast(mActivity, R.string.no_permission);
        }
    }
}
