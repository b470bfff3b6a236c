/*
 * Lets a teacher tag a question with knowledge points picked from a tree loaded for the paper's
 * book resource, either by hand or by asking a chat-completions endpoint to suggest them from the
 * question image. loadData asks the presenter for the tree, and onSuccess keeps the roots, marks
 * the question's stored ids, opens every node and scrolls near the first selected row. One click
 * listener serves save, AI mark, tag toggles, node expansion, expand/collapse-all and the
 * clear-search button, while the keyboard search action filters the tree by label. selectedIds is
 * the shared selection that toggles edit, the AI answer replaces and save sends. The AI request
 * runs on a worker thread, and its success path replaces the selection and calls loadData again so
 * the reloaded tree shows the suggested points.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.doubao.ApiError;
import com.doubao.ChatResponse;
import com.doubao.Choice;
import com.google.gson.Gson;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.DirectoryKnowledge;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.adapter.DirectoryKnowledgeAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import app.databinding.DirectoryKnowledgeBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The type arguments tie the pull-to-refresh base to PartTimePresenter, list responses of
 * DirectoryKnowledge and the view binding; the base supplies mPresent, mAdapter and the onSuccess
 * callback used below.
 */
public class DirectoryKnowledgeSelectActivity extends PullToRefreshActivity<PartTimePresenter, BaseListResponse<DirectoryKnowledge>, DirectoryKnowledge, DirectoryKnowledgeBinding> {

    /**
     * Records what the tv_right button does next: true means the list is shown open and the button
     * reads "收起全部", so a click collapses it.
     */
    private boolean allExpanded = true;
    private DirectoryPaperBean paperBean;
    private Question question;
    private Button saveButton;
    private Button aiMarkButton;
    /**
     * Seeded in initView as a new list copied from question.knowledgeIds, edited by tag clicks,
     * replaced wholesale by the AI answer, and sent as the knowledge list on save.
     */
    private List<String> selectedIds;
    private ImageView clearButton;
    /**
     * Root nodes of the last loaded tree; search, prompt building and AI id lookup all walk from
     * here. It stays empty until the first load, and requestDoubao returns at once while it is
     * empty.
     */
    private List<DirectoryKnowledge> allKnowledge = new ArrayList<>();
    private EditText searchInput;
    /**
     * Rebuilt on each search or clear; it holds the highest matching node of each branch, because
     * collectMatching stops descending at a match.
     */
    private List<DirectoryKnowledge> searchResults;
    /**
     * Decoded from the file path passed as "image_uri"; this is the picture sent with the AI
     * prompt.
     */
    private Bitmap questionImage;
    private ProgressDialog progressDialog;
    /**
     * Row index onSuccess scrolls to; reset to 0 before each AI request.
     */
    private int selectedPosition = 0;

    /**
     * Adapter rows get this same listener in setAdapter and carry their DirectoryKnowledge node in
     * the view tag, which the iv_tag and ll_content cases read back.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener(100) {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_save:
                    // The save payload pairs the current selection with the question's id and page
                    // number and the paper's book resource id.
                    PartTimePresenter.KnowledgeSignData knowledgeSignData = new PartTimePresenter.KnowledgeSignData();
                    knowledgeSignData.knowledge = selectedIds;
                    knowledgeSignData.questionId = question.questionId;
                    knowledgeSignData.bookPageNo = question.bookPageNo;
                    knowledgeSignData.resourceId = paperBean.bookResourceId;
                    mPresent.saveBookResourceSignData(DirectoryKnowledgeSelectActivity.this, knowledgeSignData);
                    break;
                case R.id.btn_ai_mark:
                    requestDoubao();
                    break;
                case R.id.iv_tag:
                    // The tag is the row's node; flipping isSelected here and then setting the
                    // icon from getItemRightIcon keeps the row image and the data in step.
                    DirectoryKnowledge item = (DirectoryKnowledge) v.getTag();
                    item.isSelected = !item.isSelected;
                    if (item.isSelected) {
                        selectedIds.add(item.id);
                    } else {
                        selectedIds.remove(item.id);
                    }
                    ((ImageView) v).setImageResource(item.getItemRightIcon());
                    // updateSelectedId repeats the add or remove; its contains check keeps the
                    // second add from duplicating. Example: selecting id "a" adds it at the line
                    // above, updateSelectedId finds it present, and the list stays ["a"];
                    // deselecting removes it once and the second remove finds nothing.
                    updateSelectedId(item, item.isSelected);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_content:
                    DirectoryKnowledge item2 = (DirectoryKnowledge) v.getTag();
                    // Only nodes with children react to a body click; the adapter's dispatchClick
                    // is handed the current row list and the node.
                    if (item2.hasChild()) {
                        ((DirectoryKnowledgeAdapter) mAdapter).dispatchClick(mAdapter.getmDataList(), item2);
                    }
                    break;
                case R.id.tv_right:
                    //展开/收起全部
                    if (allExpanded) {
                        ((DirectoryKnowledgeAdapter) mAdapter).closeAllTree();
                        // The row count changes with the tree state, so the list jumps back to the
                        // first row after either action.
                        getRecyclerView().scrollToPosition(0);
                        ((TextView) findViewById(R.id.tv_right)).setText("展开全部");
                    } else {
                        ((DirectoryKnowledgeAdapter) mAdapter).openAllTree();
                        getRecyclerView().scrollToPosition(0);
                        ((TextView) findViewById(R.id.tv_right)).setText("收起全部");
                    }
                    // Flipped after acting so the next click does the opposite.
                    allExpanded = !allExpanded;
                    break;
                // Clears the search box and rebuilds the list the same way an empty search does.
                // When the box is already empty it only hides the keyboard and leaves the list
                // untouched.
                case R.id.view_delete:
                    AppUtil.hideSoftInput(mActivity);
                    searchInput.clearFocus();
                    if(TextUtils.isEmpty(searchInput.getText().toString().trim())){
                        return;
                    }

                    searchInput.setText("");
                    searchResults = new ArrayList<>();
                    for (int i = 0; i < allKnowledge.size(); i++) {
                        // With an empty label every root's label contains it, so each root is
                        // added and no recursion happens; the whole tree comes back.
                        collectMatching(allKnowledge.get(i), "");
                    }
                    // Empty only when no tree has been loaded yet.
                    if (CollectionUtil.isEmpty(searchResults)) {
                        showEmptyView();
                        return;
                    }
                    for (int i = 0; i < searchResults.size(); i++) {
                        setTreeOpen(searchResults.get(i), false);
                    }
                    showContentView();
                    allExpanded = true;
                    ((TextView) findViewById(R.id.tv_right)).setText("收起全部");
                    // A fresh copy is handed over so later edits to searchResults do not touch the
                    // adapter's list.
                    mAdapter.setmDataList(new ArrayList<>(searchResults));
                    getRecyclerView().scrollToPosition(0);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_directory_knowledge_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().listView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // Both extras are read without checks and later code reads question and paperBean
        // directly, so the launching Intent must supply them.
        question = (Question) getIntent().getSerializableExtra("question");
        paperBean = (DirectoryPaperBean) getIntent().getSerializableExtra("directoryPaperBean");
        // BitmapFactory.decodeFile yields null when the file cannot be decoded, leaving no image
        // for the AI request.
        questionImage = BitmapFactory.decodeFile(getIntent().getStringExtra("image_uri"));
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity, "知识点选择");
        // Starts as "收起全部" because onSuccess opens the whole tree, matching allExpanded = true.
        TopbarMenu.setRightTextView(mActivity, "收起全部", clickListener);//知识点全部收起
        ((TextView) findViewById(R.id.tv_right)).setTextColor(getResources().getColor(R.color.c1));
        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(clickListener);
        aiMarkButton = findViewById(R.id.btn_ai_mark);
        aiMarkButton.setOnClickListener(clickListener);
        // A separate list, so toggles do not alter question.knowledgeIds until an AI answer
        // replaces both.
        selectedIds = new ArrayList<>();
        if (!CollectionUtil.isEmpty(question.knowledgeIds)) {
            selectedIds.addAll(question.knowledgeIds);
        }
        clearButton = getContentViewBinding().imageView;
        clearButton.setOnClickListener(clickListener);
        searchInput = getContentViewBinding().editText;
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search key, or an unspecified action that arrives with a key event
                // such as a hardware Enter; an unspecified action with no event is ignored.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                    AppUtil.hideSoftInput(mActivity);
                    searchInput.clearFocus();
                    String userInput = searchInput.getText().toString().trim();
                    searchResults = new ArrayList<>();
                    // An empty query matches every root, so the whole tree is shown again.
                    for (int i = 0; i < allKnowledge.size(); i++) {
                        // The query is trimmed first, so a blank query behaves like the clear
                        // button.
                        collectMatching(allKnowledge.get(i), userInput);
                    }
                    if (CollectionUtil.isEmpty(searchResults)) {
                        showEmptyView();
                        return true;
                    }
                    // Results are collapsed first, so that setmDataList, which opens the whole
                    // tree, inserts each child once. The button is reset to "收起全部" and
                    // allExpanded to true to match that opened list.
                    for (int i = 0; i < searchResults.size(); i++) {
                        setTreeOpen(searchResults.get(i), false);
                    }
                    showContentView();
                    allExpanded = true;
                    ((TextView) findViewById(R.id.tv_right)).setText("收起全部");
                    mAdapter.setmDataList(new ArrayList<>(searchResults));
                    getRecyclerView().scrollToPosition(0);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void loadData() {
        // The tree comes back through onSuccess; this is also called after an AI answer so the
        // tree is redrawn with the new selection.
        mPresent.buildKnowledgeTreeSelect(new PartTimePresenter.KnowledgeTreeSelect(paperBean.bookResourceId, "k"));
    }

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }

    /**
     * Depth-first and case-sensitive; a node whose label contains the text is added with its
     * subtree and its descendants are not checked. Example: query "函数" over root "数学" with child
     * "函数" and grandchild "一次函数" adds only "函数", and "一次函数" shows under it.
     */
    private void collectMatching(DirectoryKnowledge item, String label) {
        if (item.label.contains(label)) {
            searchResults.add(item);
            return;
        }
        if (item.hasChild()) {
            for (DirectoryKnowledge child : item.children) {
                collectMatching(child, label);
            }
        }
    }

    /**
     * Applies the same open flag to the node and every descendant; the search paths call it with
     * false on each result root.
     */
    public void setTreeOpen(DirectoryKnowledge node, boolean open) {
        node.setOpen(open);
        if (node.hasChild()) {
            for (DirectoryKnowledge child : node.children) {
                setTreeOpen(child, open);
            }
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DirectoryKnowledge> mDataList) {
        // The shared clickListener is passed in, so row clicks reach the switch above.
        mAdapter = new DirectoryKnowledgeAdapter(mActivity, mDataList, R.layout.adapter_directory_knowledge_item, clickListener);
        mAdapter.setHasStableIds(true);
        return mAdapter;
    }

    @Override
    public void onSuccess(BaseListResponse<DirectoryKnowledge> data) {
        super.onSuccess(data);
        // A new list holding the same root objects as data.list, so changes the next calls make to
        // those nodes are seen through allKnowledge.
        allKnowledge = new ArrayList<>(data.list);
        DirectoryKnowledge.buildHierarchy(data.list, 0);
        // Flags are set before openAllTree so the rows are drawn with them.
        markSelectedAll(data.list);
        ((DirectoryKnowledgeAdapter) mAdapter).openAllTree();
        if (!CollectionUtil.isEmpty(selectedIds)) {
            // findScrollPosition aims ten rows past the first selected row, or the last row when
            // fewer remain.
            selectedPosition = findScrollPosition(selectedIds);//设置定位
            Log.e("Position","run: "+selectedPosition);
            //滚动到当前知识点选中位置
            if (selectedPosition > 0){
                getRecyclerView().scrollToPosition(selectedPosition);
            }
        }
    }

    private void markSelectedAll(List<DirectoryKnowledge> data) {
        for (DirectoryKnowledge item : data) {
            markSelected(item);
        }
    }

    /**
     * Sets isSelected for the node and, through recursion, every descendant from
     * question.knowledgeIds, not from selectedIds. With no stored ids it returns at once, leaving
     * any earlier flags as they were. Each child's flag is set in the loop and again by its own
     * call, with the same value.
     */
    private void markSelected(DirectoryKnowledge item) {
        if (CollectionUtil.isEmpty(question.knowledgeIds)) {
            return;
        }
        item.isSelected = question.knowledgeIds.contains(item.id);
        if (item.isSelected){
            Log.e("TAG","setKnowledgeSelected: "+item.label);
        }
        if (item.hasChild()){
            for (DirectoryKnowledge itemChildren : item.children){
                itemChildren.isSelected = question.knowledgeIds.contains(itemChildren.id);
                if (itemChildren.isSelected){
                    Log.e("TAG","setKnowledgeSelected: "+itemChildren.label);
                }
                markSelected(itemChildren);
            }
        }
    }

    /**
     * Adds the id only when absent; removal drops the first equal entry.
     */
    public void updateSelectedId(DirectoryKnowledge item, boolean isSelect) {
        if (isSelect) {
            if (!selectedIds.contains(item.id)) {
                selectedIds.add(item.id);
            }
        } else {
            selectedIds.remove(item.id);
        }

    }

    /**
     * Sends one user message holding the prompt text and the question image as a JPEG data URL, as
     * JSON with a bearer header, to the AI_ADDRESS meta-data base plus the chat-completions path.
     * The reply is handled on OkHttp's callback thread, and every UI change is posted back with
     * runOnUiThread.
     */
    public void sendMessage(String content) throws IOException {
        String base64Image = BitmapUtils.bitmapToBase64(questionImage);
        // Any line breaks in the Base64 text are removed so the data URL is one unbroken string.
        base64Image = "data:image/jpeg;base64," + base64Image.replaceAll("\n", "");

        Map<String, Object> map = new HashMap<>();
        map.put("model", "YOUR_ENDPOINT_ID");
        List<Map<String, Object>> messages = new ArrayList<>();
        //文字和图片
        messages.add(
                Map.of("role", "user",
                        "content", List.of(
                                Map.of("type", "text", "text", content),
                                Map.of(
                                        "type", "image_url",
                                        "image_url", Map.of("url", base64Image)
                                ))
                )
        );
        // Gson turns the nested maps and lists into {"model":…,
        // "messages":[{"role":"user","content":[text part, image_url part]}]}.
        map.put("messages", messages);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        String apiKey = "Bearer " + "YOUR_API_KEY";

        // 创建请求
        Request request = new Request.Builder()
                .url(com.zaltano.framework.util.AppUtil.getMetaDataValue(this, "AI_ADDRESS") + "api/v3/chat/completions/")
                .addHeader("Authorization", apiKey)
                .post(requestBody)
                .build();

        // 配置 OkHttpClient 的超时
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)  // 设置连接超时
                .readTimeout(40, TimeUnit.SECONDS)      // 设置读取超时
                .writeTimeout(40, TimeUnit.SECONDS)     // 设置写入超时
                .build();

        // 异步调用
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("okhttp", "onFailure: " + e.getMessage());
                // OkHttp calls back off the main thread, so the dialog and toast are posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                        Toast("AI标注失败");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {// 请求成功，处理响应数据
                    String body = response.body().string();
                    ChatResponse chatResponse = new Gson().fromJson(body, ChatResponse.class);
                    StringBuilder stringBuilder = new StringBuilder();
                    // The content of every choice is joined in order into one answer string.
                    for (Choice choice : chatResponse.getChoices()) {
                        stringBuilder.append(choice.getMessage().getContent());
                    }
                    Log.e("Doubao", stringBuilder.toString());
                    // Parsing runs on the callback thread; only the dialog, the state change and
                    // the reload move to the UI thread.
                    List<String> labelList = parseAnswer(stringBuilder.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                            // Both fields now point at the same list object, and loadData's
                            // onSuccess re-marks the tree from it.
                            selectedIds = labelList;
                            question.knowledgeIds =labelList;
                            loadData();
                            Toast("AI标注完成");
                        }
                    });
                } else {
                    // A non-success reply is read as an ApiError and its error code is shown.
                    String body = response.body().string();
                    ApiError apiError = new Gson().fromJson(body, ApiError.class);
                    Log.e("DoubaoError", apiError.toString());
                    Toast(apiError.getError().getCode());
                }
            }
        });
    }

    /**
     * Removes newlines, splits on "#", and maps each part to node ids. Example: "函数\n#方程" becomes
     * "函数#方程", then ["函数","方程"], then the ids of nodes with those labels. Parts matching no label
     * are dropped, and a label found at several nodes yields several ids.
     */
    private List<String> parseAnswer(String answer) {
        List<String> answerList = new ArrayList<>();
        if (answer != null && !answer.isEmpty()) {
            answer = answer.replaceAll("\\n", "");
        }
        if (answer.contains("#")) {
            answerList.addAll(Arrays.asList(answer.split("#")));
        } else {
            answerList.add(answer);
        }
        List<String> resultList = new ArrayList<>();
        for (String s : answerList) {
            List<String> ids = findIdsByLabel(allKnowledge, s);
            if (!ids.isEmpty()) {
                resultList.addAll(ids);
            }
        }
        return resultList;
    }

    /**
     * Positions count rows in the adapter's current list. Example with 50 rows: first selected row
     * at 5 leaves 44 after it, more than 10, so 15 is returned; at 42 only 7 remain, so 49, the
     * last row, is returned. With no selected row the target stays 0.
     */
    private int findScrollPosition(List<String> selectedIds) {
            // 步骤1：定位第一个选中项
            int targetPos = 0;
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                DirectoryKnowledge item = ((DirectoryKnowledge) ((DirectoryKnowledgeAdapter) mAdapter).getmDataList().get(i));
                if (selectedIds.contains(item.id)) {
                    targetPos = i;
                    break;  // 找到即终止循环
                }
            }

            // 步骤2：校验是否达到列表底部阈值
            int loadMoreThreshold = 10;
            int remainingItems = mAdapter.getItemCount() - 1 - targetPos;
            if (remainingItems > loadMoreThreshold) {
                // 剩余项足够，定位到选中项之后第10项
                return targetPos + loadMoreThreshold;
            } else {
                return mAdapter.getItemCount() - 1;
            }
    }

    /**
     * Exact match after removing all whitespace on both sides; a matched node's children are not
     * searched, so a matching label inside a matched subtree adds no extra id.
     */
    private List<String> findIdsByLabel(List<DirectoryKnowledge> nodes, String targetLabel) {
        List<String> result = new ArrayList<>();
        for (DirectoryKnowledge node : nodes) {
            // The labels were sent without their whitespace (requestDoubao), so they are matched that way.
            if (node.label.replaceAll("\\s+", "").equals(targetLabel.replaceAll("\\s+", ""))) {
                result.add(node.id);
            } else if (!CollectionUtil.isEmpty(node.getChilds())) {
                result.addAll(findIdsByLabel(node.getChilds(), targetLabel));
            }
        }
        return result;
    }

    // 在树中查找已选中的知识点id，子树的结果会覆盖之前的结果
    private String findSelectedId(List<String> ids, List<DirectoryKnowledge> nodes) {
        String result = null;
        for (DirectoryKnowledge node : nodes) {
            if (ids.contains(node.id)) {
                result = node.id;
                break;
            }
            if (node.hasChild()) {
                result = findSelectedId(ids, node.getChilds());
            }
        }
        return result;
    }


    /**
     * Shows a cancellable progress dialog, then builds the prompt and sends it on a new thread so
     * the network call stays off the main thread; the response callbacks dismiss the dialog.
     * runOnUiThread runs the dialog code at once when already on the UI thread.
     */
    private void requestDoubao() {
        if (CollectionUtil.isEmpty(allKnowledge)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = ProgressDialog.show(mActivity, "", "正在思考，请等待...");
                progressDialog.setCancelable(true);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    selectedPosition = 0;
                    // The prompt is every label comma-joined with whitespace removed, then an
                    // instruction to list the related points as "知识点1#知识点2#知识点3", the "#" form
                    // parseAnswer splits.
                    String content = joinLabels().replaceAll("\\s+", "") + "在以上知识点列表中，找出图中题目相关的知识点，按“知识点1#知识点2#知识点3”的格式输出知识点";
                    sendMessage(content);

                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();

    }

    // 递归收集全部label，用逗号连接
    private String joinLabels() {
        // Labels come in pre-order, each parent before its children.
        List<String> labels = collectLabels(allKnowledge);
        return String.join(",", labels);
    }

    private List<String> collectLabels(List<DirectoryKnowledge> items) {
        List<String> labels = new ArrayList<>();
        for (DirectoryKnowledge item : items) {
            labels.add(item.label);

            if (!CollectionUtil.isEmpty(item.children)) {
                labels.addAll(collectLabels(item.children));
            }
        }
        return labels;
    }

    /**
     * Shows a toast, sends the local "knowledge_list_changed" broadcast so other screens can
     * refresh, and closes the screen 400 ms later. The Handler uses the calling thread's Looper,
     * so this must be called on a thread that has one, such as the main thread.
     */
    public void onSaveSuccess() {
        Toast("保存成功");
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.knowledge_list_changed"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

}
