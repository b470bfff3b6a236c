/*
 * Lists one folder at a time in a RecyclerView, with directories first and then files, each group
 * sorted by name without regard to case. Tapping a directory opens it, and the back row climbs
 * toward the root chosen from the "type" argument. Tapping a file adds it to or removes it from
 * PickerManager's shared files list, which the adapter also reads to draw the check boxes. Each
 * toggle reports the signed byte size of the change to the OnUpdateDataListener. The listener
 * should be set before files are tapped, since changes made without it are not reported.
 */
package com.zaltano.filepicker;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.databinding.FragmentFileAllBinding;
import com.zaltano.acc369common.databinding.ItemFilePickerBinding;
import com.zaltano.filepicker.model.FileEntity;
import com.zaltano.filepicker.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One tab of the file picker: browses a folder (the WeChat or QQ download folder, or the whole
 * storage), opens sub folders, goes back up with "返回上一级", and toggles files in the shared
 * PickerManager selection, reporting each change to the OnUpdateDataListener.
 */
public class FileAllFragment extends Fragment {

    private static final String ARG_TYPE = "type";

    private FragmentFileAllBinding mBinding;
    /**
     * Upper limit of navigation: the back row is hidden here and does nothing when tapped.
     */
    private File mRoot;
    /**
     * Folder whose entries mFiles holds and the adapter shows.
     */
    private File mCurrentDir;
    /**
     * Entries of mCurrentDir in display order, rebuilt by each openDir call; the adapter's
     * positions index this list.
     */
    private final List<File> mFiles = new ArrayList<>();
    private OnUpdateDataListener mOnUpdateDataListener;

    /**
     * All files, from the root of the shared storage.
     */
    public static FileAllFragment newInstance() {
        return newInstance(null);
    }

    /**
     * @param type "WEIXIN" or "QQ" for that app's received files; anything else for all files
     */
    public static FileAllFragment newInstance(String type) {
        FileAllFragment fragment = new FileAllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnUpdateDataListener(OnUpdateDataListener listener) {
        mOnUpdateDataListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFileAllBinding.inflate(inflater, container, false);
        // Missing arguments count as a null type, which rootFor maps to the whole shared storage.
        mRoot = rootFor(getArguments() == null ? null : getArguments().getString(ARG_TYPE));
        mBinding.rlAllFile.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rlAllFile.setAdapter(new FileAdapter());
        mBinding.tvBack.setText("返回上一级");
        mBinding.tvBack.setOnClickListener(v -> {
            // Going up needs a parent and stops at mRoot, so the list never moves above the chosen
            // root.
            if (mCurrentDir != null && !mCurrentDir.equals(mRoot) && mCurrentDir.getParentFile() != null) {
                openDir(mCurrentDir.getParentFile());
            }
        });
        openDir(mRoot);
        return mBinding.getRoot();
    }

    /**
     * For WEIXIN and QQ, the folder under Android/data is used when it exists; otherwise the older
     * top-level folder is used, whether or not it exists. Any other type, null included, gives the
     * storage root.
     */
    private static File rootFor(String type) {
        File storage = Environment.getExternalStorageDirectory();
        if ("WEIXIN".equals(type)) {
            File wechat = new File(storage, "Android/data/com.tencent.mm/MicroMsg/Download");
            return wechat.exists() ? wechat : new File(storage, "Tencent/MicroMsg/Download");
        } else if ("QQ".equals(type)) {
            File qq = new File(storage, "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
            return qq.exists() ? qq : new File(storage, "Tencent/QQfile_recv");
        }
        return storage;
    }

    /**
     * Replaces the list with the folder's visible entries and refreshes the path label, the back
     * row, the empty view and the adapter. These steps run in one call so that they stay
     * consistent with mCurrentDir.
     */
    private void openDir(File dir) {
        mCurrentDir = dir;
        mFiles.clear();
        // Hidden entries are left out. listFiles returns null when the folder cannot be read,
        // which leaves an empty list and shows the empty view.
        File[] children = dir.listFiles(file -> !file.isHidden());
        if (children != null) {
            // Directories sort before files; within each group names compare without case. For
            // example, a file "b.txt", a folder "Z" and a file "A.pdf" become Z, A.pdf, b.txt.
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            mFiles.addAll(Arrays.asList(children));
        }
        mBinding.tvMoveBottom.setText(dir.getAbsolutePath());
        mBinding.tvBack.setVisibility(dir.equals(mRoot) ? View.GONE : View.VISIBLE);
        mBinding.emptyView.setVisibility(mFiles.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rlAllFile.getAdapter().notifyDataSetChanged();
    }

    /**
     * Matches by File equality (the path) against the shared selection, so a file chosen before
     * this fragment existed still shows as chosen.
     */
    private static FileEntity findSelected(File file) {
        for (FileEntity entity : PickerManager.getInstance().files) {
            if (file.equals(entity.getFile())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Removing a chosen file reports its size as a negative number. Adding a file is refused with
     * a toast once the count reaches maxCount; for example, with maxCount 9 and nine files chosen,
     * a tenth tap does nothing to the selection and the listener is not called.
     */
    private void toggle(File file, int position) {
        PickerManager manager = PickerManager.getInstance();
        FileEntity selected = findSelected(file);
        long change;
        if (selected != null) {
            manager.files.remove(selected);
            change = -file.length();
        } else {
            if (manager.files.size() >= manager.maxCount) {
                Toast.makeText(getContext(), "最多只能选择" + manager.maxCount + "个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            manager.files.add(new FileEntity(file));
            change = file.length();
        }
        // Only the tapped row is redrawn, which updates its check box.
        mBinding.rlAllFile.getAdapter().notifyItemChanged(position);
        if (mOnUpdateDataListener != null) {
            mOnUpdateDataListener.update(change);
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

        private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFilePickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = mFiles.get(position);
            holder.binding.tvName.setText(file.getName());
            String date = mDateFormat.format(new Date(file.lastModified()));
            if (file.isDirectory()) {
                holder.binding.tvDetail.setText(date);
                holder.binding.ivType.setImageResource(android.R.drawable.ic_menu_more);
                holder.binding.ivChoose.setVisibility(View.GONE);
            } else {
                holder.binding.tvDetail.setText(FileUtils.getReadableFileSize(file.length()) + "  " + date);
                holder.binding.ivType.setImageResource(android.R.drawable.ic_menu_agenda);
                holder.binding.ivChoose.setVisibility(View.VISIBLE);
                // The check box state is read from PickerManager on every bind, so recycled rows
                // show the current selection.
                holder.binding.ivChoose.setImageResource(findSelected(file) != null
                        ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            }
            holder.binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time instead of using the captured bind position,
                // because openDir may have changed the list since; NO_POSITION means the row is no
                // longer bound.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                File clicked = mFiles.get(pos);
                if (clicked.isDirectory()) {
                    openDir(clicked);
                } else {
                    toggle(clicked, pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemFilePickerBinding binding;

            Holder(ItemFilePickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
